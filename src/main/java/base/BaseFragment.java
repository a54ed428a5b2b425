package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.smart.oem.basemodule.base.AppViewModelFactory;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.base.BaseViewModel;

import repository.RepositoryProvider;

/**
 * A tab or page bound to the layout {@link #initContentView()} names, with a view model of the type
 * its subclass gives. initParam runs in onCreate; initData and initViewObservable once the view is
 * made.
 */
public abstract class BaseFragment<B extends ViewDataBinding, VM extends ViewModel> extends Fragment {

    public B binding;
    public VM viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(), container, false);
        return binding.getRoot();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        viewModel = (VM) new ViewModelProvider(this, new AppViewModelFactory(requireActivity().getApplication(), RepositoryProvider.getRepository()))
                .get(BaseActivity.viewModelClass(getClass(), BaseViewModel.class));
        initData();
        initViewObservable();
    }

    public abstract int initContentView();

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    /** Back pressed while this page shows: false when the page consumed it. */
    public boolean onBackPressed() {
        return true;
    }
}
