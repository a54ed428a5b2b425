/*
 * Holds the 18 views of a sixteen-tile phone item layout as final fields and offers the usual
 * static factories for that layout. Its members match the nine-tile base minus the spu image and
 * the two syncing text views. Factories without a component forward the default component to
 * deprecated overloads, which pass the layout id to ViewDataBinding. The concrete subclass
 * supplies the views to the constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;

/**
 * Views of layout layout_phone_16_item, as the data-binding compiler declares them.
 * The mapper builds DeviceItemBinding5.
 */
public abstract class DeviceItemBindingBase2 extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, so a reference taken from a field stays
   * valid as long as the binding exists.
   */
  @NonNull
  public final CardView adapterAdd;

  @NonNull
  public final TextView adapterAddTip;

  @NonNull
  public final ImageView adapterDeviceRenewTv;

  @NonNull
  public final ImageView adapterDeviceSettingTv;

  @NonNull
  public final ImageView adapterImg;

  @NonNull
  public final TextView adapterModifyNameTv;

  @NonNull
  public final CardView adapterPlane;

  @NonNull
  public final TextView adapterTimeLeftTv;

  @NonNull
  public final ImageView addDeviceIv;

  @NonNull
  public final LinearLayout cltManager;

  @NonNull
  public final ImageView deviceStatueIv;

  @NonNull
  public final LinearLayout deviceStatueLlyt;

  @NonNull
  public final TextView deviceStatueTv;

  @NonNull
  public final ImageView expiredAdvertisementCloseIv;

  @NonNull
  public final ImageView expiredAdvertisementIv;

  @NonNull
  public final LinearLayout expiredAdvertisementLlyt;

  @NonNull
  public final ImageView ivDeviceMessage;

  @NonNull
  public final ProgressBar pb;

  /**
   * Views arrive in field order, so two ImageView arguments swapped by a subclass would compile
   * and silently land in each other's fields.
   */
  public DeviceItemBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull CardView adapterAdd, @NonNull TextView adapterAddTip,
      @NonNull ImageView adapterDeviceRenewTv, @NonNull ImageView adapterDeviceSettingTv,
      @NonNull ImageView adapterImg, @NonNull TextView adapterModifyNameTv,
      @NonNull CardView adapterPlane, @NonNull TextView adapterTimeLeftTv,
      @NonNull ImageView addDeviceIv, @NonNull LinearLayout cltManager,
      @NonNull ImageView deviceStatueIv, @NonNull LinearLayout deviceStatueLlyt,
      @NonNull TextView deviceStatueTv, @NonNull ImageView expiredAdvertisementCloseIv,
      @NonNull ImageView expiredAdvertisementIv, @NonNull LinearLayout expiredAdvertisementLlyt,
      @NonNull ImageView ivDeviceMessage, @NonNull ProgressBar pb) {
    // The superclass is constructed first; it records the root and component and sizes field
    // tracking from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterAdd = adapterAdd;
    this.adapterAddTip = adapterAddTip;
    this.adapterDeviceRenewTv = adapterDeviceRenewTv;
    this.adapterDeviceSettingTv = adapterDeviceSettingTv;
    this.adapterImg = adapterImg;
    this.adapterModifyNameTv = adapterModifyNameTv;
    this.adapterPlane = adapterPlane;
    this.adapterTimeLeftTv = adapterTimeLeftTv;
    this.addDeviceIv = addDeviceIv;
    this.cltManager = cltManager;
    this.deviceStatueIv = deviceStatueIv;
    this.deviceStatueLlyt = deviceStatueLlyt;
    this.deviceStatueTv = deviceStatueTv;
    this.expiredAdvertisementCloseIv = expiredAdvertisementCloseIv;
    this.expiredAdvertisementIv = expiredAdvertisementIv;
    this.expiredAdvertisementLlyt = expiredAdvertisementLlyt;
    this.ivDeviceMessage = ivDeviceMessage;
    this.pb = pb;
  }

  @NonNull
  public static DeviceItemBindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceItemBindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater's rules apply: root gives layout parameters and, only when attachToRoot is
    // true, also becomes the new view's parent.
    return ViewDataBinding.<DeviceItemBindingBase2>inflateInternal(inflater, R.layout.layout_phone_16_item, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceItemBindingBase2 inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form has no parent, so it goes through the overload that passes a null
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceItemBindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Nothing is attached and no parent layout parameters are derived, so the caller must add the
    // returned root to a container.
    return ViewDataBinding.<DeviceItemBindingBase2>inflateInternal(inflater, R.layout.layout_phone_16_item, null, false, component);
  }

  public static DeviceItemBindingBase2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceItemBindingBase2 bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding resolves the binding from the layout id, and the cast holds only if the
    // resolved binding extends this class.
    return (DeviceItemBindingBase2) bind(component, view, R.layout.layout_phone_16_item);
  }
}
