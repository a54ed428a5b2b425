/*
 * Exposes the views of layout_grid_9_phone: cards, images, text labels, a circular and a linear
 * progress indicator, layout containers, and two ShapeBlurView views. An instance only carries the
 * twenty-two view references its constructor receives. The inflate overloads build a new tree from
 * the layout id, and the bind overloads wrap one that was already inflated. Each chain ends in a
 * ViewDataBinding helper that takes an explicit component, which is DataBindingUtil's default
 * component when none is given.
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

public abstract class LayoutGrid9PhoneBinding extends ViewDataBinding {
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

  /**
   * Parameters are in alphabetical order of field name. Several share a type, such as the TextView
   * and ImageView ones, so swapping two arguments would compile but store the wrong view in a
   * field.
   */
  public LayoutGrid9PhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adapterAuthorTapTv, ImageView adapterImg, ImageView adapterItemSpuIv,
      TextView adapterModifyNameTv, CardView adapterPlane, TextView adapterSyncingStatueTv,
      TextView adapterSyncingSwitchTv, LinearLayout cltManager,
      CircularProgressIndicator cpiLoading, ConstraintLayout ctlParent, CardView cvAuthorState,
      CardView cvSyncingState, CardView cvSyncingSwitch, ImageView deviceStatueIv,
      LinearLayout deviceStatueLlyt, TextView deviceStatueTv, ImageView imgAuthState,
      ImageView imgSyncingState, ImageView ivDeviceMessage, ProgressBar pb,
      ShapeBlurView sbvAuthorState, ShapeBlurView sbvSyncingState) {
    // _localFieldCount sizes the base class's set of observed fields. Each of the twenty-two views
    // below is stored once and never reassigned.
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
    this.imgAuthState = imgAuthState;
    this.imgSyncingState = imgSyncingState;
    this.ivDeviceMessage = ivDeviceMessage;
    this.pb = pb;
    this.sbvAuthorState = sbvAuthorState;
    this.sbvSyncingState = sbvSyncingState;
  }

  @NonNull
  public static LayoutGrid9PhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached, so the root's XML layout params are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGrid9PhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params. The cell is also added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGrid9PhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both full-argument inflate methods pass the same layout id, which keeps this binding type
    // paired with layout_grid_9_phone.
    return ViewDataBinding.<LayoutGrid9PhoneBinding>inflateInternal(inflater, R.layout.layout_grid_9_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutGrid9PhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGrid9PhoneBinding>inflateInternal(inflater, R.layout.layout_grid_9_phone, null, false, component);
  }

  public static LayoutGrid9PhoneBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGrid9PhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // view must already be the root of a layout_grid_9_phone tree, because the layout id tells
    // ViewDataBinding which binding to build and the cast depends on it.
    return (LayoutGrid9PhoneBinding)bind(component, view, R.layout.layout_grid_9_phone);
  }
}
