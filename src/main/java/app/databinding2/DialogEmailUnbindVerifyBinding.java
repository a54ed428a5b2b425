/*
 * Binds the dialog_email_unbind_verify layout, holding its code input, two card views and two text
 * views in final non-null fields. Instances come from the static inflate or bind methods. The
 * short forms supply DataBindingUtil.getDefaultComponent() and delegate to the component-taking
 * overloads, which use this layout's id.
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

import com.google.android.material.card.MaterialCardView;
import com.iaiphone.app.R;

public abstract class DialogEmailUnbindVerifyBinding extends ViewDataBinding {
  /**
   * etVerifyCode is the only editable view in the binding; its text is read from this field.
   */
  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final MaterialCardView mcvCancel;

  @NonNull
  public final MaterialCardView mcvConfirm;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvVerifyCode;

  /**
   * Arguments are stored in the same order as they are declared, and each becomes an immutable
   * reference for the binding's lifetime.
   */
  public DialogEmailUnbindVerifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etVerifyCode, MaterialCardView mcvCancel,
      MaterialCardView mcvConfirm, TextView tvPhone, TextView tvVerifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etVerifyCode = etVerifyCode;
    this.mcvCancel = mcvCancel;
    this.mcvConfirm = mcvConfirm;
    this.tvPhone = tvPhone;
    this.tvVerifyCode = tvVerifyCode;
  }

  @NonNull
  public static DialogEmailUnbindVerifyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEmailUnbindVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root is inflated detached, so whatever shows the dialog must supply the
    // container.
    return ViewDataBinding.<DialogEmailUnbindVerifyBinding>inflateInternal(inflater, R.layout.dialog_email_unbind_verify, null, false, component);
  }

  @NonNull
  public static DialogEmailUnbindVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEmailUnbindVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the root to parent during inflation. False only uses parent for
    // layout parameters.
    return ViewDataBinding.<DialogEmailUnbindVerifyBinding>inflateInternal(inflater, R.layout.dialog_email_unbind_verify, parent, attachToParent, component);
  }

  public static DialogEmailUnbindVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEmailUnbindVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_email_unbind_verify, since that layout id
    // is what is passed to ViewDataBinding.bind.
    return (DialogEmailUnbindVerifyBinding)bind(component, view, R.layout.dialog_email_unbind_verify);
  }
}
