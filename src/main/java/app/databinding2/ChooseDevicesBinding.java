/*
 * Holds final references to the views of the activity_device_transfer layout and creates instances
 * from it. The inflate and bind overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overload of matching shape.
 * That overload calls ViewDataBinding.inflateInternal or bind with the fixed layout id. The
 * constructor only stores what the concrete subclass passes in. Callers then reach the two
 * checkboxes, the two text inputs and the text views directly through the public fields.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;

public abstract class ChooseDevicesBinding extends ViewDataBinding {

  /**
   * Stores the nineteen references unchanged and passes _localFieldCount to ViewDataBinding.
   * layoutTitle is a TitleNoStatusBarBinding rather than a View, so its views are reached through
   * that object and not through fields here.
   */
  public ChooseDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityLoginCodeCyt, AppCompatCheckBox cbNotRecoverCheck,
      AppCompatCheckBox cbRecoverCheck, EditText etReceiveNo, EditText etVerifyCode,
      ImageView ivIconCode, ImageView ivIconTel, TitleNoStatusBarBinding layoutTitle,
      LinearLayout llChooseDevices, LinearLayout llNotRecover, LinearLayout llRecover,
      ConstraintLayout llRecoverFactory, TextView tvChooseCount, WSTextView tvConfirmTransfer,
      TextView tvGetVerifyCode, TextView tvRestoreFactoryDesc, TextView tvRestoreFactoryTitle,
      TextView tvTransferRule, TextView tvTransferTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityLoginCodeCyt = activityLoginCodeCyt;
    this.cbNotRecoverCheck = cbNotRecoverCheck;
    this.cbRecoverCheck = cbRecoverCheck;
    this.etReceiveNo = etReceiveNo;
    this.etVerifyCode = etVerifyCode;
    this.ivIconCode = ivIconCode;
    this.ivIconTel = ivIconTel;
    this.layoutTitle = layoutTitle;
    this.llChooseDevices = llChooseDevices;
    this.llNotRecover = llNotRecover;
    this.llRecover = llRecover;
    this.llRecoverFactory = llRecoverFactory;
    this.tvChooseCount = tvChooseCount;
    this.tvConfirmTransfer = tvConfirmTransfer;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvRestoreFactoryDesc = tvRestoreFactoryDesc;
    this.tvRestoreFactoryTitle = tvRestoreFactoryTitle;
    this.tvTransferRule = tvTransferRule;
    this.tvTransferTitle = tvTransferTitle;
  }

  @NonNull
  public final LinearLayout activityLoginCodeCyt;

  @NonNull
  public final AppCompatCheckBox cbNotRecoverCheck;

  @NonNull
  public final AppCompatCheckBox cbRecoverCheck;

  @NonNull
  public final EditText etReceiveNo;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView ivIconCode;

  @NonNull
  public final ImageView ivIconTel;

  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llChooseDevices;

  @NonNull
  public final LinearLayout llNotRecover;

  @NonNull
  public final LinearLayout llRecover;

  /**
   * llRecoverFactory is a ConstraintLayout, not a LinearLayout like llRecover and llNotRecover.
   */
  @NonNull
  public final ConstraintLayout llRecoverFactory;

  @NonNull
  public final TextView tvChooseCount;

  /**
   * tvConfirmTransfer is typed as WSTextView from the base module, unlike the other text fields,
   * which are plain TextViews.
   */
  @NonNull
  public final WSTextView tvConfirmTransfer;

  @NonNull
  public final TextView tvGetVerifyCode;

  @NonNull
  public final TextView tvRestoreFactoryDesc;

  @NonNull
  public final TextView tvRestoreFactoryTitle;

  @NonNull
  public final TextView tvTransferRule;

  @NonNull
  public final TextView tvTransferTitle;

  @NonNull
  public static ChooseDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the caller must add the
    // returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChooseDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true with a non-null root adds the inflated view to root during inflation.
    return ViewDataBinding.<ChooseDevicesBinding>inflateInternal(inflater, R.layout.activity_device_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChooseDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<ChooseDevicesBinding>inflateInternal(inflater, R.layout.activity_device_transfer, null, false, component);
  }

  public static ChooseDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_device_transfer; the result of ViewDataBinding.bind is
    // cast to this type.
    return (ChooseDevicesBinding)bind(component, view, R.layout.activity_device_transfer);
  }
}
