/*
 * Declares the binding type for the QR code scan confirmation layout. It holds a cancel card, a
 * login card, a title text and the included title layout's binding. Instances come from static
 * inflate overloads that build activity_qrcode_scan_confirm, or from bind for an existing view.
 * The overloads without a component add DataBindingUtil's default component before delegating.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;

public abstract class QrcodeScanConfirmBinding extends ViewDataBinding {

  @NonNull
  public final MaterialCardView cvCancel;

  @NonNull
  public final MaterialCardView cvLogin;

  /**
   * The binding of the included title layout, separate from the tvTitle text view below.
   */
  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final WSTextView tvTitle;

  public QrcodeScanConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvCancel, MaterialCardView cvLogin, TitleNoStatusBarBinding layoutTitle,
      WSTextView tvTitle) {
    // The base constructor receives the component, root and local field count, and the four views
    // are then stored as they are given.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCancel = cvCancel;
    this.cvLogin = cvLogin;
    this.layoutTitle = layoutTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static QrcodeScanConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QrcodeScanConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrcodeScanConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new root is added to the given parent. Otherwise the parent only
    // provides LayoutParams.
    return ViewDataBinding.<QrcodeScanConfirmBinding>inflateInternal(inflater, R.layout.activity_qrcode_scan_confirm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QrcodeScanConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach for the component-only overload.
    return ViewDataBinding.<QrcodeScanConfirmBinding>inflateInternal(inflater, R.layout.activity_qrcode_scan_confirm, null, false, component);
  }

  public static QrcodeScanConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrcodeScanConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library build the right binding for the view, and the cast narrows
    // the general result to this type.
    return (QrcodeScanConfirmBinding)bind(component, view, R.layout.activity_qrcode_scan_confirm);
  }
}
