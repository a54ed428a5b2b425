package com.smart.oem.basemodule.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import repository.RepositoryProvider;

/**
 * A screen bound to its layout ({@link #binding}) with a view model of the type its subclass names
 * ({@link #viewModel}). The hooks run in order: initParam, then the layout and view model are made,
 * then initData and initViewObservable.
 */
public abstract class BaseActivity<B extends ViewDataBinding, VM extends ViewModel> extends AppCompatActivity {

    public B binding;
    public VM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setLifecycleOwner(this);
        viewModel = createViewModel();
        initData();
        initViewObservable();
    }

    @SuppressWarnings("unchecked")
    public VM createViewModel() {
        return (VM) new ViewModelProvider(this, new AppViewModelFactory(getApplication(), RepositoryProvider.getRepository()))
                .get(viewModelClass(getClass(), BaseViewModel.class));
    }

    /** The class of the second type argument that the nearest generic superclass gives. */
    @SuppressWarnings("unchecked")
    public static Class<? extends ViewModel> viewModelClass(Class<?> type, Class<? extends ViewModel> fallback) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) superType).getActualTypeArguments();
                if (args.length > 1 && args[1] instanceof Class && ViewModel.class.isAssignableFrom((Class<?>) args[1])) {
                    return (Class<? extends ViewModel>) args[1];
                }
            }
        }
        return fallback;
    }

    public abstract int getLayoutId();

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    /** Gives the view with this id the height of the status bar, for screens drawn under it. */
    public void paddingStatusBar(int id) {
        View view = findViewById(id);
        if (view == null) {
            return;
        }
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = resId > 0 ? getResources().getDimensionPixelSize(resId) : 0;
        view.getLayoutParams().height = height;
        view.requestLayout();
    }

    /** Dark status-bar icons, for screens with a light top. */
    public void setStatusBarLightColor() {
        new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(true);
    }
}
