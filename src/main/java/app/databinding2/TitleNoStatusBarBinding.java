package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;

/**
 * Views of the title bar layout layout_title_no_status_bar (back image, title, right image and
 * right text), which most screens include as layoutTitle. The mapper builds TitleBarBinding2 for it.
 */
public abstract class TitleNoStatusBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final WSTextView tvRight;

  @NonNull
  public final WSTextView tvTitle;

  public TitleNoStatusBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView imageBack, @NonNull ImageView ivRight, @NonNull WSTextView tvRight,
      @NonNull WSTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.ivRight = ivRight;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TitleNoStatusBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleNoStatusBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleNoStatusBarBinding>inflateInternal(inflater, R.layout.layout_title_no_status_bar, root, attachToRoot, component);
  }

  @NonNull
  public static TitleNoStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleNoStatusBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TitleNoStatusBarBinding>inflateInternal(inflater, R.layout.layout_title_no_status_bar, null, false, component);
  }

  public static TitleNoStatusBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleNoStatusBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (TitleNoStatusBarBinding) bind(component, view, R.layout.layout_title_no_status_bar);
  }
}
