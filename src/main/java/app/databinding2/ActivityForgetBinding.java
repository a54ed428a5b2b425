/*
 * Exposes eleven fields for the activity_forget layout, three of them EditText inputs and one the
 * nested title binding, together with static inflate and bind factories. Component-less overloads
 * fetch DataBindingUtil's default component and forward to the component-taking overloads. Those
 * overloads resolve R.layout.activity_forget through ViewDataBinding. The views are assigned once
 * in the constructor and then read through the public final fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;

/**
 * Abstract, so instances come from a subclass that supplies the views; this type fixes only their
 * names and widget types.
 */
public abstract class ActivityForgetBinding extends ViewDataBinding {
  @NonNull
  public final WSTextView activityConfirmBtn;

  @NonNull
  public final EditText activityForgetCodeEdt;

  @NonNull
  public final TextView activityGetCodeTv;

  @NonNull
  public final LinearLayout activityLoginCodeCyt;

  @NonNull
  public final EditText activityNewPwdEdt;

  @NonNull
  public final EditText activityPhoneNumEdt;

  @NonNull
  public final ImageView imgEye;

  /**
   * A nested binding of the title layout, so its views are reached through this object rather than
   * directly.
   */
  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView tvPwdTip;

  @NonNull
  public final TextView tvSwitch;

  /**
   * Each view argument lands in the field of the same name; _localFieldCount goes to
   * ViewDataBinding, which sizes its local-field observer slots from it.
   */
  public ActivityForgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WSTextView activityConfirmBtn, EditText activityForgetCodeEdt, TextView activityGetCodeTv,
      LinearLayout activityLoginCodeCyt, EditText activityNewPwdEdt, EditText activityPhoneNumEdt,
      ImageView imgEye, TitleNoStatusBarBinding layoutTitle, TextView tvPhoneCode,
      TextView tvPwdTip, TextView tvSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityConfirmBtn = activityConfirmBtn;
    this.activityForgetCodeEdt = activityForgetCodeEdt;
    this.activityGetCodeTv = activityGetCodeTv;
    this.activityLoginCodeCyt = activityLoginCodeCyt;
    this.activityNewPwdEdt = activityNewPwdEdt;
    this.activityPhoneNumEdt = activityPhoneNumEdt;
    this.imgEye = imgEye;
    this.layoutTitle = layoutTitle;
    this.tvPhoneCode = tvPhoneCode;
    this.tvPwdTip = tvPwdTip;
    this.tvSwitch = tvSwitch;
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and left unattached; the caller adds the root view, for example
    // with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityForgetBinding>inflateInternal(inflater, R.layout.activity_forget, null, false, component);
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated root, and attachToRoot true also
    // adds the tree under it.
    return ViewDataBinding.<ActivityForgetBinding>inflateInternal(inflater, R.layout.activity_forget, root, attachToRoot, component);
  }

  public static ActivityForgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding returned for R.layout.activity_forget to this type.
    return (ActivityForgetBinding)bind(component, view, R.layout.activity_forget);
  }
}
