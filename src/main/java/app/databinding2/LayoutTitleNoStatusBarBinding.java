/*
 * Offers inflate and bind factories for the title bar layout that return this type. The
 * constructor passes the back and right icons and the two WSTextViews unchanged to
 * TitleNoStatusBarBinding. Each factory passes R.layout.layout_title_no_status_bar to the library.
 * Overloads without a component use DataBindingUtil's default, and the result is cast to this
 * class.
 */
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
 * The other name the bindings use for the title bar layout_title_no_status_bar: some cast the
 * included title to it and hand it on as a TitleNoStatusBarBinding, so it is that class under the
 * layout's default binding name, and TitleBarBinding2, the one concrete binding, extends it.
 */
public abstract class LayoutTitleNoStatusBarBinding extends TitleNoStatusBarBinding {
  public LayoutTitleNoStatusBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView imageBack, @NonNull ImageView ivRight, @NonNull WSTextView tvRight,
      @NonNull WSTextView tvTitle) {
    // Adds no fields: the four views land wherever TitleNoStatusBarBinding keeps them, in this
    // argument order.
    super(_bindingComponent, _root, _localFieldCount, imageBack, ivRight, tvRight, tvTitle);
  }

  @NonNull
  public static LayoutTitleNoStatusBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleNoStatusBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The object the library builds must extend this class, or the cast at this return fails at
    // run time.
    return ViewDataBinding.<LayoutTitleNoStatusBarBinding>inflateInternal(inflater, R.layout.layout_title_no_status_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTitleNoStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleNoStatusBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflate with a null parent and attachToRoot false, so no parent layout parameters
    // apply.
    return ViewDataBinding.<LayoutTitleNoStatusBarBinding>inflateInternal(inflater, R.layout.layout_title_no_status_bar, null, false, component);
  }

  public static LayoutTitleNoStatusBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitleNoStatusBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from layout_title_no_status_bar; the explicit cast fails if
    // the mapper returns a binding of another class for it.
    return (LayoutTitleNoStatusBarBinding) bind(component, view, R.layout.layout_title_no_status_bar);
  }
}
