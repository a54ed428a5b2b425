/*
 * Holds typed references to the views of the adapter_phone_item_demo layout, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * inflate and bind overload ends in the variant that takes an explicit binding component; the
 * shorter forms fill that in with DataBindingUtil.getDefaultComponent(). The constructor stores
 * each view once in a final field, so the references cannot change for the life of the binding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;

public abstract class AdapterPhoneItemDemoBinding extends ViewDataBinding {
  /**
   * All nine view fields are marked non-null, so callers can use them without null checks once
   * inflate or bind has returned.
   */
  @NonNull
  public final ConstraintLayout adapterAdd;

  @NonNull
  public final TextView adapterDeviceRefreshTv;

  @NonNull
  public final TextView adapterDeviceRenewTv;

  @NonNull
  public final TextView adapterLoginTv;

  @NonNull
  public final TextView adapterModifyNameTv;

  @NonNull
  public final CardView adapterPlane;

  @NonNull
  public final TextView adapterRegisterTv;

  @NonNull
  public final LinearLayout llPhoneItem;

  @NonNull
  public final LinearLayout llytBottom;

  public AdapterPhoneItemDemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout adapterAdd, TextView adapterDeviceRefreshTv, TextView adapterDeviceRenewTv,
      TextView adapterLoginTv, TextView adapterModifyNameTv, CardView adapterPlane,
      TextView adapterRegisterTv, LinearLayout llPhoneItem, LinearLayout llytBottom) {
    // The component, root view and local field count go to ViewDataBinding first, because Java
    // requires the superclass constructor to run before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterAdd = adapterAdd;
    this.adapterDeviceRefreshTv = adapterDeviceRefreshTv;
    this.adapterDeviceRenewTv = adapterDeviceRenewTv;
    this.adapterLoginTv = adapterLoginTv;
    this.adapterModifyNameTv = adapterModifyNameTv;
    this.adapterPlane = adapterPlane;
    this.adapterRegisterTv = adapterRegisterTv;
    this.llPhoneItem = llPhoneItem;
    this.llytBottom = llytBottom;
  }

  @NonNull
  public static AdapterPhoneItemDemoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterPhoneItemDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false gives a detached root whose layout parameters come
    // from no container, so the caller must add it to a parent itself.
    return ViewDataBinding.<AdapterPhoneItemDemoBinding>inflateInternal(inflater, R.layout.adapter_phone_item_demo, null, false, component);
  }

  @NonNull
  public static AdapterPhoneItemDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterPhoneItemDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AdapterPhoneItemDemoBinding>inflateInternal(inflater, R.layout.adapter_phone_item_demo, parent, attachToParent, component);
  }

  public static AdapterPhoneItemDemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPhoneItemDemoBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding result is cast to this type, so the view passed in is expected to be the
    // root of adapter_phone_item_demo.
    return (AdapterPhoneItemDemoBinding)bind(component, view, R.layout.adapter_phone_item_demo);
  }
}
