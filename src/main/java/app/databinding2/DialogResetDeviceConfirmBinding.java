/*
 * Binds the dialog_reset_device_confirm layout. It keeps references to an input field, two shaped
 * linear containers, a device list, two shaped action texts and three plain text views. Shaped
 * widgets come from the com.hjq.shape library, so those fields expose that library's view types
 * rather than the plain Android ones. Static inflate and bind factories all route to the overloads
 * that take a binding component. The short forms pass the default component from DataBindingUtil.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.iaiphone.app.R;

public abstract class DialogResetDeviceConfirmBinding extends ViewDataBinding {
  /**
   * etResetConfirm is a ShapeEditText, so the typed text is read from this field like any EditText
   * subclass.
   */
  @NonNull
  public final ShapeEditText etResetConfirm;

  @NonNull
  public final ShapeLinearLayout llResetInputConfirm;

  @NonNull
  public final ShapeLinearLayout llResetSingleCountdown;

  /**
   * rvResetDeviceGroup is a plain RecyclerView. It shows nothing until the caller gives it an
   * adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView rvResetDeviceGroup;

  @NonNull
  public final ShapeTextView tvResetCancel;

  @NonNull
  public final ShapeTextView tvResetConfirm;

  @NonNull
  public final TextView tvResetConfirmInputTip;

  @NonNull
  public final TextView tvResetDeviceCount;

  @NonNull
  public final TextView tvResetSingleCountdown;

  /**
   * Nine views are passed in after the count and stored one-to-one. Their order in the signature
   * must match the order used by whatever constructs the binding.
   */
  public DialogResetDeviceConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeEditText etResetConfirm, ShapeLinearLayout llResetInputConfirm,
      ShapeLinearLayout llResetSingleCountdown, RecyclerView rvResetDeviceGroup,
      ShapeTextView tvResetCancel, ShapeTextView tvResetConfirm, TextView tvResetConfirmInputTip,
      TextView tvResetDeviceCount, TextView tvResetSingleCountdown) {
    // ViewDataBinding receives the root and component before any view field is set, as the Java
    // constructor rules require.
    super(_bindingComponent, _root, _localFieldCount);
    this.etResetConfirm = etResetConfirm;
    this.llResetInputConfirm = llResetInputConfirm;
    this.llResetSingleCountdown = llResetSingleCountdown;
    this.rvResetDeviceGroup = rvResetDeviceGroup;
    this.tvResetCancel = tvResetCancel;
    this.tvResetConfirm = tvResetConfirm;
    this.tvResetConfirmInputTip = tvResetConfirmInputTip;
    this.tvResetDeviceCount = tvResetDeviceCount;
    this.tvResetSingleCountdown = tvResetSingleCountdown;
  }

  @NonNull
  public static DialogResetDeviceConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogResetDeviceConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent and attachToParent false returns a root that belongs to no
    // container.
    return ViewDataBinding.<DialogResetDeviceConfirmBinding>inflateInternal(inflater, R.layout.dialog_reset_device_confirm, null, false, component);
  }

  @NonNull
  public static DialogResetDeviceConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogResetDeviceConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogResetDeviceConfirmBinding>inflateInternal(inflater, R.layout.dialog_reset_device_confirm, parent, attachToParent, component);
  }

  public static DialogResetDeviceConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogResetDeviceConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id and the given component to ViewDataBinding.bind, then casts the
    // result to this binding type.
    return (DialogResetDeviceConfirmBinding)bind(component, view, R.layout.dialog_reset_device_confirm);
  }
}
