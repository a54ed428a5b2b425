/*
 * Binds the course_item_type layout and exposes no child view fields, only the root and the
 * behaviour inherited from ViewDataBinding. Static factories either inflate that layout or bind an
 * existing view, and the short forms pass the default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;

public abstract class CourseItemTypeBinding extends ViewDataBinding {
  public CourseItemTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No view references are stored here, so construction only hands the component, root and local
    // field count to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CourseItemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseItemTypeBinding>inflateInternal(inflater, R.layout.course_item_type, null, false, component);
  }

  @NonNull
  public static CourseItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the inflated root is added to parent. With false, parent only
    // supplies layout parameters, as LayoutInflater does.
    return ViewDataBinding.<CourseItemTypeBinding>inflateInternal(inflater, R.layout.course_item_type, parent, attachToParent, component);
  }

  public static CourseItemTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseItemTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the explicit component and this layout id to ViewDataBinding.bind, then casts the
    // result to this type.
    return (CourseItemTypeBinding)bind(component, view, R.layout.course_item_type);
  }
}
