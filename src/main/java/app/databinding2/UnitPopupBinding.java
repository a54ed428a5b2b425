/*
 * Exposes the two AppCompatCheckBox views of the popup_window_unit layout as final fields.
 * Instances come from inflate, which creates that layout, or from bind on an existing view, and
 * both go through ViewDataBinding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class UnitPopupBinding extends ViewDataBinding {
  /**
   * Each checkbox keeps its own checked state; this class sets no rule linking tvDay and tvHour.
   */
  @NonNull
  public final AppCompatCheckBox tvDay;

  @NonNull
  public final AppCompatCheckBox tvHour;

  /**
   * Stores both checkboxes; no observed fields are set up here.
   */
  public UnitPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox tvDay, AppCompatCheckBox tvHour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDay = tvDay;
    this.tvHour = tvHour;
  }

  @NonNull
  public static UnitPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnitPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for a freshly inflated popup_window_unit, attached to root only if
    // attachToRoot is true.
    return ViewDataBinding.<UnitPopupBinding>inflateInternal(inflater, com.iaiphone.app.R.layout.popup_window_unit, root, attachToRoot, component);
  }

  @NonNull
  public static UnitPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnitPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container.
    return ViewDataBinding.<UnitPopupBinding>inflateInternal(inflater, com.iaiphone.app.R.layout.popup_window_unit, null, false, component);
  }

  public static UnitPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnitPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from popup_window_unit.
    return (UnitPopupBinding)bind(component, view, com.iaiphone.app.R.layout.popup_window_unit);
  }
}
