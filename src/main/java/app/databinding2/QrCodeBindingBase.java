/*
 * Holds the three views of a QR code dialog, a close image, the code image and a save text, and
 * offers static factories that inflate that layout or bind to an existing view. The short
 * overloads add the default component and call the deprecated ones, which pass the layout id to
 * the base. The fields are set once in the constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;

/**
 * Views of layout dialog_wechat_custom, as the data-binding compiler declares them.
 * The mapper builds QrCodeBinding.
 */
public abstract class QrCodeBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final TextView tvSave;

  public QrCodeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView imgClose, @NonNull ImageView imgCode, @NonNull TextView tvSave) {
    // The base receives the component, root and local field count before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgCode = imgCode;
    this.tvSave = tvSave;
  }

  @NonNull
  public static QrCodeBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is null, the inflated view gets no parent layout parameters, whatever attachToRoot
    // says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrCodeBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QrCodeBindingBase>inflateInternal(inflater, R.layout.dialog_wechat_custom, root, attachToRoot, component);
  }

  @NonNull
  public static QrCodeBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrCodeBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the three-argument form called with a null parent and attachToRoot false.
    return ViewDataBinding.<QrCodeBindingBase>inflateInternal(inflater, R.layout.dialog_wechat_custom, null, false, component);
  }

  public static QrCodeBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrCodeBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the base returns; the cast expects that binding to be
    // this type or a subclass.
    return (QrCodeBindingBase) bind(component, view, R.layout.dialog_wechat_custom);
  }
}
