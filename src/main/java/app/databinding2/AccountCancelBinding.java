/*
 * Declares the view references for the account-cancel layout and the static factories that produce
 * a binding for it. Each shorter bind or inflate overload fills in DataBindingUtil's default
 * component and forwards to a deprecated overload. That overload binds or inflates layout
 * activity_account_cancel and casts the result to this type. A concrete subclass supplies the
 * views through the constructor.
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

import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;

public abstract class AccountCancelBinding extends ViewDataBinding {
  @NonNull
  public final WSTextView accountIdTv;

  @NonNull
  public final EditText codeEdt;

  @NonNull
  public final WSTextView confirmBtn;

  @NonNull
  public final WSTextView getCodeTv;

  /**
   * This is the binding of an included title layout, not a plain view.
   */
  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final TextView phoneNumTv;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged, and the six views are stored exactly
   * as passed.
   */
  public AccountCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WSTextView accountIdTv, EditText codeEdt, WSTextView confirmBtn, WSTextView getCodeTv,
      TitleNoStatusBarBinding layoutTitle, TextView phoneNumTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountIdTv = accountIdTv;
    this.codeEdt = codeEdt;
    this.confirmBtn = confirmBtn;
    this.getCodeTv = getCodeTv;
    this.layoutTitle = layoutTitle;
    this.phoneNumTv = phoneNumTv;
  }

  public static AccountCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws if the view was bound to some other binding class.
    return (AccountCancelBinding)bind(component, view, R.layout.activity_account_cancel);
  }

  @Deprecated
  @NonNull
  public static AccountCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attachToRoot decide where the inflated tree is placed.
    return (AccountCancelBinding)inflateInternal(inflater, R.layout.activity_account_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static AccountCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new root is not attached to any view
    // group.
    return (AccountCancelBinding)inflateInternal(inflater, R.layout.activity_account_cancel, null, false, component);
  }
}
