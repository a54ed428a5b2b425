/*
 * Declares the three views of layout_renew_devices, a RecyclerView, a LinearLayout and a TextView,
 * as final fields set once by the constructor. All inflate overloads reach inflateInternal and
 * both bind overloads reach the superclass bind, each with the layout_renew_devices resource id;
 * the overloads without a component pass DataBindingUtil's default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iaiphone.app.R;

/**
 * Views of layout layout_renew_devices, as the data-binding compiler declares them.
 * The mapper builds DeviceListBinding.
 */
public abstract class DeviceListViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView deviceListRv;

  @NonNull
  public final LinearLayout llRenewDevices;

  @NonNull
  public final TextView rechooseTv;

  /**
   * _localFieldCount goes straight to the superclass, which sizes its observer tracking by it.
   */
  public DeviceListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull RecyclerView deviceListRv, @NonNull LinearLayout llRenewDevices,
      @NonNull TextView rechooseTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceListRv = deviceListRv;
    this.llRenewDevices = llRenewDevices;
    this.rechooseTv = rechooseTv;
  }

  @NonNull
  public static DeviceListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attach flag through unchanged; with attachToRoot true the
    // inflated root is added to that parent.
    return ViewDataBinding.<DeviceListViewBinding>inflateInternal(inflater, R.layout.layout_renew_devices, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the root comes back unattached and takes no layout params from a
    // parent.
    return ViewDataBinding.<DeviceListViewBinding>inflateInternal(inflater, R.layout.layout_renew_devices, null, false, component);
  }

  public static DeviceListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceListViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_renew_devices and so maps to this
    // binding type.
    return (DeviceListViewBinding) bind(component, view, R.layout.layout_renew_devices);
  }
}
