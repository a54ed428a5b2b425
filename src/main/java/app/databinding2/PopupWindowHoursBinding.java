/*
 * Holds the six check boxes of the hours popup layout and offers static factories that either
 * inflate that layout or wrap a view that is already inflated. Each inflate overload without a
 * component fills in the default component and calls the deprecated overload, which passes the
 * layout id to inflateInternal. The bind pair works the same way through the base class bind. The
 * constructor only stores the views it is given, so a subclass must supply them in the listed
 * order.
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

import com.iaiphone.app.R;

/**
 * Views of layout popup_window_hours, as the data-binding compiler declares them.
 * The mapper builds HoursSelectBinding.
 */
public abstract class PopupWindowHoursBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox tvHours1;

  @NonNull
  public final AppCompatCheckBox tvHours12;

  @NonNull
  public final AppCompatCheckBox tvHours2;

  @NonNull
  public final AppCompatCheckBox tvHours24;

  @NonNull
  public final AppCompatCheckBox tvHours3;

  @NonNull
  public final AppCompatCheckBox tvHours5;

  public PopupWindowHoursBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatCheckBox tvHours1, @NonNull AppCompatCheckBox tvHours12,
      @NonNull AppCompatCheckBox tvHours2, @NonNull AppCompatCheckBox tvHours24,
      @NonNull AppCompatCheckBox tvHours3, @NonNull AppCompatCheckBox tvHours5) {
    // The local field count goes to the base unchanged; this class declares no observable fields
    // of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHours1 = tvHours1;
    this.tvHours12 = tvHours12;
    this.tvHours2 = tvHours2;
    this.tvHours24 = tvHours24;
    this.tvHours3 = tvHours3;
    this.tvHours5 = tvHours5;
  }

  @NonNull
  public static PopupWindowHoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The root is used for layout parameters. Only when attachToRoot is true does it also become
    // the parent of the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowHoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupWindowHoursBinding>inflateInternal(inflater, R.layout.popup_window_hours, root, attachToRoot, component);
  }

  @NonNull
  public static PopupWindowHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowHoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated view has no parent and takes no layout
    // parameters from one.
    return ViewDataBinding.<PopupWindowHoursBinding>inflateInternal(inflater, R.layout.popup_window_hours, null, false, component);
  }

  public static PopupWindowHoursBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWindowHoursBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding that the base bind returns, and that result is cast here.
    // The view is therefore expected to come from popup_window_hours.
    return (PopupWindowHoursBinding) bind(component, view, R.layout.popup_window_hours);
  }
}
