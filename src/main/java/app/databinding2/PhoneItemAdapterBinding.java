/*
 * Exposes the id-bearing views of the adapter_phone_item layout as final fields, so code that
 * fills one phone card can reach each view directly. Callers either inflate a new tree or wrap an
 * existing one with bind. When the card is a RecyclerView row, inflate it with the list as parent
 * and attachToRoot false, because the list attaches rows itself. The constructor then fixes every
 * view reference for the lifetime of that tree, so a recycled row keeps the same binding and only
 * the contents of its views change.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.blurview.ShapeBlurView;

/**
 * Abstract; instances come only from inflate or bind, and all 38 view fields are annotated
 * non-null references into one inflated tree.
 */
public abstract class PhoneItemAdapterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adapterAdd;

  @NonNull
  public final TextView adapterAddTip;

  @NonNull
  public final TextView adapterAuthorTapTv;

  @NonNull
  public final ImageView adapterDeviceRenewIv;

  @NonNull
  public final TextView adapterFreeDeviceTapTv;

  @NonNull
  public final ImageView adapterGradeIv;

  @NonNull
  public final ImageView adapterImg;

  @NonNull
  public final TextView adapterLoginTv;

  @NonNull
  public final ImageView adapterManageTv;

  @NonNull
  public final TextView adapterModifyNameTv;

  @NonNull
  public final CardView adapterPlane;

  @NonNull
  public final TextView adapterRegisterTv;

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

  /**
   * Material circular indicator, a different widget from the plain ProgressBar in pb. Changing the
   * visibility of one leaves the other as it was.
   */
  @NonNull
  public final CircularProgressIndicator cpiLoading;

  @NonNull
  public final CardView cvAuthorState;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final CardView cvSyncingState;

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
  public final LinearLayout llLoginRegister;

  @NonNull
  public final LinearLayout llPhoneItem;

  /**
   * Plain ProgressBar; unlike cpiLoading it is the framework widget, so Material indicator methods
   * are not available on it.
   */
  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final ShapeBlurView sbvAuthorState;

  @NonNull
  public final ShapeBlurView sbvLogin;

  @NonNull
  public final ShapeBlurView sbvSyncingState;

  @NonNull
  public final TextView tvGuideTip;

  public PhoneItemAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adapterAdd, TextView adapterAddTip, TextView adapterAuthorTapTv,
      ImageView adapterDeviceRenewIv, TextView adapterFreeDeviceTapTv, ImageView adapterGradeIv,
      ImageView adapterImg, TextView adapterLoginTv, ImageView adapterManageTv,
      TextView adapterModifyNameTv, CardView adapterPlane, TextView adapterRegisterTv,
      TextView adapterSyncingStatueTv, TextView adapterSyncingSwitchTv, TextView adapterTimeLeftTv,
      ImageView addDeviceIv, LinearLayout cltManager, CircularProgressIndicator cpiLoading,
      CardView cvAuthorState, CardView cvContent, CardView cvSyncingState, ImageView deviceStatueIv,
      LinearLayout deviceStatueLlyt, TextView deviceStatueTv, ImageView expiredAdvertisementCloseIv,
      ImageView expiredAdvertisementIv, FrameLayout expiredAdvertisementLlyt,
      ImageView imgAuthState, ImageView imgLeftTime, ImageView imgSyncingState,
      ImageView ivDeviceMessage, LinearLayout llLoginRegister, LinearLayout llPhoneItem,
      ProgressBar pb, ShapeBlurView sbvAuthorState, ShapeBlurView sbvLogin,
      ShapeBlurView sbvSyncingState, TextView tvGuideTip) {
    // The base constructor receives the root view and the local field count before any field is
    // set. The long positional parameter list must keep the same order as the fields. Neighbours
    // of the same type, such as adapterAddTip and adapterAuthorTapTv, would swap silently if
    // reordered, because the compiler cannot tell them apart.
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterAdd = adapterAdd;
    this.adapterAddTip = adapterAddTip;
    this.adapterAuthorTapTv = adapterAuthorTapTv;
    this.adapterDeviceRenewIv = adapterDeviceRenewIv;
    this.adapterFreeDeviceTapTv = adapterFreeDeviceTapTv;
    this.adapterGradeIv = adapterGradeIv;
    this.adapterImg = adapterImg;
    this.adapterLoginTv = adapterLoginTv;
    this.adapterManageTv = adapterManageTv;
    this.adapterModifyNameTv = adapterModifyNameTv;
    this.adapterPlane = adapterPlane;
    this.adapterRegisterTv = adapterRegisterTv;
    this.adapterSyncingStatueTv = adapterSyncingStatueTv;
    this.adapterSyncingSwitchTv = adapterSyncingSwitchTv;
    this.adapterTimeLeftTv = adapterTimeLeftTv;
    this.addDeviceIv = addDeviceIv;
    this.cltManager = cltManager;
    this.cpiLoading = cpiLoading;
    this.cvAuthorState = cvAuthorState;
    this.cvContent = cvContent;
    this.cvSyncingState = cvSyncingState;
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
    this.llLoginRegister = llLoginRegister;
    this.llPhoneItem = llPhoneItem;
    this.pb = pb;
    this.sbvAuthorState = sbvAuthorState;
    this.sbvLogin = sbvLogin;
    this.sbvSyncingState = sbvSyncingState;
    this.tvGuideTip = tvGuideTip;
  }

  @NonNull
  public static PhoneItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default component, null unless one was set, and forwards it, so this overload
    // behaves like the four-argument one with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates adapter_phone_item under root. For a list row, root is the RecyclerView and
    // attachToRoot must be false, otherwise the inflater adds the row to the list before the list
    // does.
    return ViewDataBinding.<PhoneItemAdapterBinding>inflateInternal(inflater, R.layout.adapter_phone_item, root, attachToRoot, component);
  }

  @NonNull
  public static PhoneItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the returned root has no container, and the caller decides where it
    // goes.
    return ViewDataBinding.<PhoneItemAdapterBinding>inflateInternal(inflater, R.layout.adapter_phone_item, null, false, component);
  }

  public static PhoneItemAdapterBinding bind(@NonNull View view) {
    // Uses the default component, the same value that the inflate overloads without a component
    // argument pass.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneItemAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree that was already inflated from adapter_phone_item; the cast assumes the runtime
    // maps that layout id to this binding type.
    return (PhoneItemAdapterBinding)bind(component, view, R.layout.adapter_phone_item);
  }
}
