/*
 * Holds the views of a device group header row in the reset list: the header row, an arrow, name,
 * count and device-name texts, and two divider views. It adds static factories that inflate the
 * item layout or bind to an existing view. Each short overload fills in the default component and
 * delegates to a deprecated overload that names the layout id. The constructor stores the seven
 * views in the order the subclass passes them, after the base has taken the component, root and
 * local field count.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;

/**
 * Views of layout item_reset_device_group, as the data-binding compiler declares them.
 * The mapper builds ResetGroupHeaderBinding.
 */
public abstract class ResetGroupHeaderBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView ivResetGroupArrow;

  @NonNull
  public final LinearLayout llResetGroupHeader;

  @NonNull
  public final TextView tvResetDeviceNames;

  @NonNull
  public final TextView tvResetGroupCount;

  @NonNull
  public final TextView tvResetGroupName;

  /**
   * Typed as a plain View rather than a widget, so the subclass may pass any View here.
   */
  @NonNull
  public final View viewResetGroupBottomDivider;

  @NonNull
  public final View viewResetGroupHeaderDivider;

  /**
   * Parameters follow the alphabetical order of the field names. For example, tvResetDeviceNames
   * comes before tvResetGroupCount, so a subclass passing views by position must keep that order.
   */
  public ResetGroupHeaderBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView ivResetGroupArrow, @NonNull LinearLayout llResetGroupHeader,
      @NonNull TextView tvResetDeviceNames, @NonNull TextView tvResetGroupCount,
      @NonNull TextView tvResetGroupName, @NonNull View viewResetGroupBottomDivider,
      @NonNull View viewResetGroupHeaderDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResetGroupArrow = ivResetGroupArrow;
    this.llResetGroupHeader = llResetGroupHeader;
    this.tvResetDeviceNames = tvResetDeviceNames;
    this.tvResetGroupCount = tvResetGroupCount;
    this.tvResetGroupName = tvResetGroupName;
    this.viewResetGroupBottomDivider = viewResetGroupBottomDivider;
    this.viewResetGroupHeaderDivider = viewResetGroupHeaderDivider;
  }

  @NonNull
  public static ResetGroupHeaderBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // For a list row, passing the parent with attachToRoot false gives the row the parent's layout
    // parameters without adding it to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResetGroupHeaderBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResetGroupHeaderBindingBase>inflateInternal(inflater, R.layout.item_reset_device_group, root, attachToRoot, component);
  }

  @NonNull
  public static ResetGroupHeaderBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResetGroupHeaderBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so root layout attributes that need a parent are not applied to the row.
    return ViewDataBinding.<ResetGroupHeaderBindingBase>inflateInternal(inflater, R.layout.item_reset_device_group, null, false, component);
  }

  public static ResetGroupHeaderBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResetGroupHeaderBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base builds; the cast assumes it is this type or a
    // subclass.
    return (ResetGroupHeaderBindingBase) bind(component, view, R.layout.item_reset_device_group);
  }
}
