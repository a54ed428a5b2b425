/*
 * Gives typed access to the views of the dialog_weak_password_reset layout: two PasswordInputView
 * fields, an account and a code EditText, the account row, and four text views for country code,
 * get-code, rule and confirm. The static inflate overloads build a new view tree from that layout,
 * and the bind overloads wrap a tree that already exists. Each inflate chain ends in
 * ViewDataBinding.inflateInternal, and each bind chain ends in ViewDataBinding.bind, with this
 * layout's id. The constructor only stores the references it is given, and the final fields are
 * never reassigned.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.iaiphone.app.R;
import com.smart.oem.client.view.PasswordInputView;

public abstract class DialogWeakPasswordResetBinding extends ViewDataBinding {
  @NonNull
  public final PasswordInputView edtNewPassword;

  @NonNull
  public final PasswordInputView edtNewPasswordAgain;

  @NonNull
  public final EditText edtResetAccount;

  @NonNull
  public final EditText edtResetCode;

  @NonNull
  public final ShapeLinearLayout llResetAccount;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvGetResetCode;

  @NonNull
  public final TextView tvPasswordRule;

  @NonNull
  public final ShapeTextView tvResetConfirm;

  /**
   * Called with views already found in the inflated tree. _localFieldCount is passed up so the
   * base class can size its set of observed fields.
   */
  public DialogWeakPasswordResetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PasswordInputView edtNewPassword, PasswordInputView edtNewPasswordAgain,
      EditText edtResetAccount, EditText edtResetCode, ShapeLinearLayout llResetAccount,
      TextView tvCountryCode, TextView tvGetResetCode, TextView tvPasswordRule,
      ShapeTextView tvResetConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtNewPassword = edtNewPassword;
    this.edtNewPasswordAgain = edtNewPasswordAgain;
    this.edtResetAccount = edtResetAccount;
    this.edtResetCode = edtResetCode;
    this.llResetAccount = llResetAccount;
    this.tvCountryCode = tvCountryCode;
    this.tvGetResetCode = tvGetResetCode;
    this.tvPasswordRule = tvPasswordRule;
    this.tvResetConfirm = tvResetConfirm;
  }

  @NonNull
  public static DialogWeakPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default component DataBindingUtil holds, which may be null. It inflates with
    // no parent, so the root's XML layout params are not applied and the view is not added
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWeakPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the dialog's root view. The view is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWeakPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWeakPasswordResetBinding>inflateInternal(inflater, R.layout.dialog_weak_password_reset, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogWeakPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWeakPasswordResetBinding>inflateInternal(inflater, R.layout.dialog_weak_password_reset, null, false, component);
  }

  public static DialogWeakPasswordResetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWeakPasswordResetBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_weak_password_reset tree. The layout id selects which
    // binding is built, and the cast relies on that match.
    return (DialogWeakPasswordResetBinding)bind(component, view, R.layout.dialog_weak_password_reset);
  }
}
