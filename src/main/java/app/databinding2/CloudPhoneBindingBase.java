/*
 * Exposes the three views of dialog_widget_choose_suggestion as typed final fields: the count
 * text, the height-limited cloud phone list and the confirm button. A concrete subclass supplies
 * them once through the constructor. Callers obtain an instance by inflating the layout or by
 * binding an already inflated root. Each path passes the layout id to the base class, and the
 * overloads without a component use DataBindingUtil's default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.MaxHeightRecyclerView;

/**
 * Views of layout dialog_widget_choose_suggestion, as the data-binding compiler declares them.
 * The mapper builds CloudPhoneSelectBinding.
 */
public abstract class CloudPhoneBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView countTv;

  @NonNull
  public final MaxHeightRecyclerView rvCloudPhone;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Assigns the three views the subclass extracted. _localFieldCount passes to the base class to
   * size its observed-field table.
   */
  public CloudPhoneBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView countTv, @NonNull MaxHeightRecyclerView rvCloudPhone,
      @NonNull TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countTv = countTv;
    this.rvCloudPhone = rvCloudPhone;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static CloudPhoneBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated dialog content is
    // added to root, or root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudPhoneBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_widget_choose_suggestion and returns the binding built for
    // it.
    return ViewDataBinding.<CloudPhoneBindingBase>inflateInternal(inflater, R.layout.dialog_widget_choose_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static CloudPhoneBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudPhoneBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the content is inflated free-standing, as dialog content
    // usually is before being set on the dialog.
    return ViewDataBinding.<CloudPhoneBindingBase>inflateInternal(inflater, R.layout.dialog_widget_choose_suggestion, null, false, component);
  }

  public static CloudPhoneBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudPhoneBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_widget_choose_suggestion inflation for the base class
    // to return a binding of this type.
    return (CloudPhoneBindingBase) bind(component, view, R.layout.dialog_widget_choose_suggestion);
  }
}
