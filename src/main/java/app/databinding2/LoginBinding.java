/*
 * Exposes the views of the activity_login layout as final fields so screen code can reach them
 * without findViewById. The constructor copies each argument into the field of the same name.
 * Static factories either inflate activity_login or wrap an inflated view, always through the
 * deprecated overloads that call the library's bind or inflateInternal and cast the result. The
 * overloads without a component pass DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;
import com.smart.oem.client.view.PasswordInputView;

/**
 * Abstract, so every instance the factories return is a concrete subclass that supplies the 24
 * views through the constructor.
 */
public abstract class LoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox activityAgreementCb;

  @NonNull
  public final TextView activityAgreementTv;

  @NonNull
  public final LinearLayout activityCodeLoginAgreementLlyt;

  @NonNull
  public final TextView activityForgetPwdTv;

  @NonNull
  public final TextView activityGetCodeTv;

  @NonNull
  public final TextView activityLoginBtn;

  @NonNull
  public final LinearLayout activityLoginCodeCyt;

  @NonNull
  public final EditText activityLoginCodeEdt;

  @NonNull
  public final EditText activityLoginInviteEdt;

  @NonNull
  public final LinearLayout activityLoginPwdClt;

  /**
   * Custom input view, not an EditText. Code that reads the password must use this field's own
   * type.
   */
  @NonNull
  public final PasswordInputView activityLoginPwdEdt;

  @NonNull
  public final ImageView activityLoginSwitchIv;

  @NonNull
  public final TextView activityLoginTypeTv;

  @NonNull
  public final EditText activityPhoneNumEdt;

  @NonNull
  public final LinearLayout inviteLlyt;

  /**
   * The two ImageViews ivClear and ivSelect share a type with activityLoginSwitchIv, so mixing
   * them up in the constructor would still compile.
   */
  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llLoginTypeSwitch;

  @NonNull
  public final MaterialCardView mcvLogin;

  @NonNull
  public final LinearLayout parentLlyt;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvLoginSubTitle;

  @NonNull
  public final WSTextView tvLoginTitle;

  /**
   * Arguments are positional and many share a type. For example, six are TextViews and seven are
   * LinearLayouts. A subclass that swaps two arguments of the same type would compile but store
   * the wrong views, so the order must match the field names exactly.
   */
  public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox activityAgreementCb, TextView activityAgreementTv,
      LinearLayout activityCodeLoginAgreementLlyt, TextView activityForgetPwdTv,
      TextView activityGetCodeTv, TextView activityLoginBtn, LinearLayout activityLoginCodeCyt,
      EditText activityLoginCodeEdt, EditText activityLoginInviteEdt,
      LinearLayout activityLoginPwdClt, PasswordInputView activityLoginPwdEdt,
      ImageView activityLoginSwitchIv, TextView activityLoginTypeTv, EditText activityPhoneNumEdt,
      LinearLayout inviteLlyt, ImageView ivClear, ImageView ivSelect,
      TitleNoStatusBarBinding layoutTitle, LinearLayout llLoginTypeSwitch,
      MaterialCardView mcvLogin, LinearLayout parentLlyt, TextView tvCountryCode,
      TextView tvLoginSubTitle, WSTextView tvLoginTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityAgreementCb = activityAgreementCb;
    this.activityAgreementTv = activityAgreementTv;
    this.activityCodeLoginAgreementLlyt = activityCodeLoginAgreementLlyt;
    this.activityForgetPwdTv = activityForgetPwdTv;
    this.activityGetCodeTv = activityGetCodeTv;
    this.activityLoginBtn = activityLoginBtn;
    this.activityLoginCodeCyt = activityLoginCodeCyt;
    this.activityLoginCodeEdt = activityLoginCodeEdt;
    this.activityLoginInviteEdt = activityLoginInviteEdt;
    this.activityLoginPwdClt = activityLoginPwdClt;
    this.activityLoginPwdEdt = activityLoginPwdEdt;
    this.activityLoginSwitchIv = activityLoginSwitchIv;
    this.activityLoginTypeTv = activityLoginTypeTv;
    this.activityPhoneNumEdt = activityPhoneNumEdt;
    this.inviteLlyt = inviteLlyt;
    this.ivClear = ivClear;
    this.ivSelect = ivSelect;
    this.layoutTitle = layoutTitle;
    this.llLoginTypeSwitch = llLoginTypeSwitch;
    this.mcvLogin = mcvLogin;
    this.parentLlyt = parentLlyt;
    this.tvCountryCode = tvCountryCode;
    this.tvLoginSubTitle = tvLoginSubTitle;
    this.tvLoginTitle = tvLoginTitle;
  }

  public static LoginBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the view up with activity_login's id. The cast fails unless the view came from that
    // layout.
    return (LoginBinding)bind(component, view, R.layout.activity_login);
  }

  @Deprecated
  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (LoginBinding)inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is inflated with no parent and attachToRoot false, so it comes back detached and
    // without parent-derived layout params.
    return (LoginBinding)inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }
}
