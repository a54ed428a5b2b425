/*
 * Holds, as public final fields, the views that callers of this binding read directly, and
 * provides static ways to obtain a binding. The inflate overloads inflate layout_grid_16_phone
 * through ViewDataBinding.inflateInternal. The bind overloads wrap a view already inflated from
 * that layout. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones that take one. The constructor only stores the views it is handed, so a concrete
 * subclass must map the layout and pass the views in the declared parameter order.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.blurview.ShapeBlurView;

/**
 * Views of layout layout_grid_16_phone, as the data-binding compiler declares them.
 * The mapper builds DeviceItemBinding3.
 */
public abstract class BaseDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView adapterAuthorTapTv;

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
  public final LinearLayout cltManager;

  @NonNull
  public final CircularProgressIndicator cpiLoading;

  @NonNull
  public final ConstraintLayout ctlParent;

  @NonNull
  public final CardView cvAuthorState;

  @NonNull
  public final CardView cvSyncingState;

  @NonNull
  public final CardView cvSyncingSwitch;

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
  public final ImageView imgAuthState;

  @NonNull
  public final ImageView imgSyncingState;

  @NonNull
  public final ImageView ivDeviceMessage;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final ShapeBlurView sbvAuthorState;

  @NonNull
  public final ShapeBlurView sbvSyncingState;

  public BaseDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView adapterAuthorTapTv, @NonNull ImageView adapterImg,
      @NonNull ImageView adapterItemSpuIv, @NonNull TextView adapterModifyNameTv,
      @NonNull CardView adapterPlane, @NonNull TextView adapterSyncingStatueTv,
      @NonNull TextView adapterSyncingSwitchTv, @NonNull LinearLayout cltManager,
      @NonNull CircularProgressIndicator cpiLoading, @NonNull ConstraintLayout ctlParent,
      @NonNull CardView cvAuthorState, @NonNull CardView cvSyncingState,
      @NonNull CardView cvSyncingSwitch, @NonNull ImageView deviceStatueIv,
      @NonNull LinearLayout deviceStatueLlyt, @NonNull TextView deviceStatueTv,
      @NonNull ImageView expiredAdvertisementCloseIv, @NonNull ImageView expiredAdvertisementIv,
      @NonNull LinearLayout expiredAdvertisementLlyt, @NonNull ImageView imgAuthState,
      @NonNull ImageView imgSyncingState, @NonNull ImageView ivDeviceMessage,
      @NonNull ProgressBar pb, @NonNull ShapeBlurView sbvAuthorState,
      @NonNull ShapeBlurView sbvSyncingState) {
    // _localFieldCount goes to the base class as the number of observable fields this binding can
    // watch. The views are then stored in the order the parameters list them.
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterAuthorTapTv = adapterAuthorTapTv;
    this.adapterImg = adapterImg;
    this.adapterItemSpuIv = adapterItemSpuIv;
    this.adapterModifyNameTv = adapterModifyNameTv;
    this.adapterPlane = adapterPlane;
    this.adapterSyncingStatueTv = adapterSyncingStatueTv;
    this.adapterSyncingSwitchTv = adapterSyncingSwitchTv;
    this.cltManager = cltManager;
    this.cpiLoading = cpiLoading;
    this.ctlParent = ctlParent;
    this.cvAuthorState = cvAuthorState;
    this.cvSyncingState = cvSyncingState;
    this.cvSyncingSwitch = cvSyncingSwitch;
    this.deviceStatueIv = deviceStatueIv;
    this.deviceStatueLlyt = deviceStatueLlyt;
    this.deviceStatueTv = deviceStatueTv;
    this.expiredAdvertisementCloseIv = expiredAdvertisementCloseIv;
    this.expiredAdvertisementIv = expiredAdvertisementIv;
    this.expiredAdvertisementLlyt = expiredAdvertisementLlyt;
    this.imgAuthState = imgAuthState;
    this.imgSyncingState = imgSyncingState;
    this.ivDeviceMessage = ivDeviceMessage;
    this.pb = pb;
    this.sbvAuthorState = sbvAuthorState;
    this.sbvSyncingState = sbvSyncingState;
  }

  @NonNull
  public static BaseDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which stays null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_grid_16_phone and builds the binding for its root view. With
    // attachToRoot false, root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<BaseDeviceItemBinding>inflateInternal(inflater, R.layout.layout_grid_16_phone, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's layout_* attributes have nothing to resolve
    // against and are not applied. The caller must add the view and set its parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the three-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<BaseDeviceItemBinding>inflateInternal(inflater, R.layout.layout_grid_16_phone, null, false, component);
  }

  public static BaseDeviceItemBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from layout_grid_16_phone, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build. The cast assumes the result is a
    // BaseDeviceItemBinding subtype and throws ClassCastException otherwise.
    return (BaseDeviceItemBinding) bind(component, view, R.layout.layout_grid_16_phone);
  }
}
