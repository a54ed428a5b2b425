/*
 * Holds typed references to the twenty-three views of layout layout_phone_4item: two CardViews,
 * several TextViews, ImageViews and LinearLayouts, and a ProgressBar. The constructor stores each
 * reference once and all fields are final, so a holder keeps pointing at one view tree. The
 * inflate overloads create a new tree, and the bind overloads attach to an existing one. Each
 * short form forwards to a longer form with DataBindingUtil's default component, and the longer
 * forms look the layout up through ViewDataBinding. The class is abstract, so a concrete subclass
 * fills in the views.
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

public abstract class Phone4ItemBinding extends ViewDataBinding {
  /**
   * The fields are declared in alphabetical order, the same order the constructor parameters use.
   */
  @NonNull
  public final CardView adapterAdd;

  @NonNull
  public final TextView adapterAddTip;

  @NonNull
  public final TextView adapterAuthorTapTv;

  @NonNull
  public final ImageView adapterDeviceRefreshTv;

  @NonNull
  public final ImageView adapterDeviceRenewTv;

  @NonNull
  public final TextView adapterFreeDeviceTapTv;

  @NonNull
  public final ImageView adapterImg;

  @NonNull
  public final ImageView adapterItemSpuIv;

  @NonNull
  public final TextView adapterModifyNameTv;

  @NonNull
  public final CardView adapterPlane;

  @NonNull
  public final TextView adapterSyncingStatueTv;

  @NonNull
  public final TextView adapterSyncingSwitchTv;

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

  /**
   * pb is the only ProgressBar in the layout.
   */
  @NonNull
  public final ProgressBar pb;

  /**
   * Parameters follow the field order exactly; swapping two of the same type, for example two
   * ImageViews, would still compile but would wire each field to the wrong view.
   */
  public Phone4ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView adapterAdd, TextView adapterAddTip, TextView adapterAuthorTapTv,
      ImageView adapterDeviceRefreshTv, ImageView adapterDeviceRenewTv,
      TextView adapterFreeDeviceTapTv, ImageView adapterImg, ImageView adapterItemSpuIv,
      TextView adapterModifyNameTv, CardView adapterPlane, TextView adapterSyncingStatueTv,
      TextView adapterSyncingSwitchTv, TextView adapterTimeLeftTv, ImageView addDeviceIv,
      LinearLayout cltManager, ImageView deviceStatueIv, LinearLayout deviceStatueLlyt,
      TextView deviceStatueTv, ImageView expiredAdvertisementCloseIv,
      ImageView expiredAdvertisementIv, LinearLayout expiredAdvertisementLlyt,
      ImageView ivDeviceMessage, ProgressBar pb) {
    // The base class is set up first; it sizes its observed-field table from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterAdd = adapterAdd;
    this.adapterAddTip = adapterAddTip;
    this.adapterAuthorTapTv = adapterAuthorTapTv;
    this.adapterDeviceRefreshTv = adapterDeviceRefreshTv;
    this.adapterDeviceRenewTv = adapterDeviceRenewTv;
    this.adapterFreeDeviceTapTv = adapterFreeDeviceTapTv;
    this.adapterImg = adapterImg;
    this.adapterItemSpuIv = adapterItemSpuIv;
    this.adapterModifyNameTv = adapterModifyNameTv;
    this.adapterPlane = adapterPlane;
    this.adapterSyncingStatueTv = adapterSyncingStatueTv;
    this.adapterSyncingSwitchTv = adapterSyncingSwitchTv;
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
  public static Phone4ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Phone4ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Phone4ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root; when it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<Phone4ItemBinding>inflateInternal(inflater, R.layout.layout_phone_4item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Phone4ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller places the returned tree itself.
    return ViewDataBinding.<Phone4ItemBinding>inflateInternal(inflater, R.layout.layout_phone_4item, null, false, component);
  }

  public static Phone4ItemBinding bind(@NonNull View view) {
    // Wraps a view that was inflated from layout_phone_4item, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Phone4ItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view, keyed by the layout_phone_4item layout id.
    return (Phone4ItemBinding)bind(component, view, R.layout.layout_phone_4item);
  }
}
