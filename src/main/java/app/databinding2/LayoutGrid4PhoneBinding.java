/*
 * Holds typed references to the named views of one grid item layout and gives static entry points
 * that return this type. They either inflate that layout or bind a view that is already inflated.
 * The constructor only stores the views it is handed. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call the ViewDataBinding
 * helpers with the fixed layout id. Because the class is abstract, the object returned is the
 * concrete binding that the data binding library picks for that layout id.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public abstract class LayoutGrid4PhoneBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null. Each one is set once in the constructor and
   * kept for the whole life of the binding.
   */
  @NonNull
  public final TextView adapterAuthorTapTv;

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
  public final FrameLayout expiredAdvertisementLlyt;

  @NonNull
  public final ImageView imgAuthState;

  @NonNull
  public final ImageView imgLeftTime;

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

  /**
   * Views arrive in the same order as the fields. Several share a type, such as the TextViews and
   * ImageViews, so a subclass that swaps two of them would still compile but would wire the wrong
   * views. _localFieldCount goes straight to ViewDataBinding as the number of observed fields.
   */
  public LayoutGrid4PhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adapterAuthorTapTv, TextView adapterFreeDeviceTapTv, ImageView adapterImg,
      ImageView adapterItemSpuIv, TextView adapterModifyNameTv, CardView adapterPlane,
      TextView adapterSyncingStatueTv, TextView adapterSyncingSwitchTv, TextView adapterTimeLeftTv,
      LinearLayout cltManager, CircularProgressIndicator cpiLoading, ConstraintLayout ctlParent,
      CardView cvAuthorState, CardView cvSyncingState, CardView cvSyncingSwitch,
      ImageView deviceStatueIv, LinearLayout deviceStatueLlyt, TextView deviceStatueTv,
      ImageView expiredAdvertisementCloseIv, ImageView expiredAdvertisementIv,
      FrameLayout expiredAdvertisementLlyt, ImageView imgAuthState, ImageView imgLeftTime,
      ImageView imgSyncingState, ImageView ivDeviceMessage, ProgressBar pb,
      ShapeBlurView sbvAuthorState, ShapeBlurView sbvSyncingState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterAuthorTapTv = adapterAuthorTapTv;
    this.adapterFreeDeviceTapTv = adapterFreeDeviceTapTv;
    this.adapterImg = adapterImg;
    this.adapterItemSpuIv = adapterItemSpuIv;
    this.adapterModifyNameTv = adapterModifyNameTv;
    this.adapterPlane = adapterPlane;
    this.adapterSyncingStatueTv = adapterSyncingStatueTv;
    this.adapterSyncingSwitchTv = adapterSyncingSwitchTv;
    this.adapterTimeLeftTv = adapterTimeLeftTv;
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
    this.imgLeftTime = imgLeftTime;
    this.imgSyncingState = imgSyncingState;
    this.ivDeviceMessage = ivDeviceMessage;
    this.pb = pb;
    this.sbvAuthorState = sbvAuthorState;
    this.sbvSyncingState = sbvSyncingState;
  }

  public static LayoutGrid4PhoneBinding bind(@NonNull View view) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, or null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGrid4PhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the new view. With true, the
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGrid4PhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout. The result is cast to this type.
    return (LayoutGrid4PhoneBinding)bind(component, view, R.layout.layout_grid_4_phone);
  }

  @Deprecated
  @NonNull
  public static LayoutGrid4PhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout with the caller's parent, attach choice and component.
    return (LayoutGrid4PhoneBinding)inflateInternal(inflater, R.layout.layout_grid_4_phone, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGrid4PhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the layout's root view have no parent to
    // resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGrid4PhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-less inflate above, but with a component chosen by the caller.
    return (LayoutGrid4PhoneBinding)inflateInternal(inflater, R.layout.layout_grid_4_phone, null, false, component);
  }
}
