/*
 * Holds the eleven views of the device share dialog as final fields: a background
 * ConstraintLayout, a share LinearLayout, a plain View named empty, and text views, six of them
 * WSTextView. Static factories either inflate dialog_device_share or bind a root already inflated
 * from it. Overloads without a component fill in DataBindingUtil's default and forward to the
 * deprecated ones, which hand the layout id to ViewDataBinding and return the concrete subclass.
 * Each field is assigned once in the constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;

/**
 * Views of layout dialog_device_share, as the data-binding compiler declares them.
 * The mapper builds ShareDeviceBinding.
 */
public abstract class ShareDeviceViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bgLlyt;

  /**
   * Typed as View rather than a widget, so only View methods are available on it.
   */
  @NonNull
  public final View empty;

  @NonNull
  public final LinearLayout shareLlyt;

  @NonNull
  public final WSTextView tvDeviceName;

  @NonNull
  public final WSTextView tvEnableCtrl;

  @NonNull
  public final TextView tvGenerateQrcode;

  @NonNull
  public final WSTextView tvHours;

  @NonNull
  public final WSTextView tvOnlyWatch;

  @NonNull
  public final WSTextView tvRemainTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvToMyShare;

  /**
   * Arguments are positional and must follow the declared field order. Two same-typed views
   * swapped here, such as tvHours and tvOnlyWatch, would compile and bind the wrong views.
   */
  public ShareDeviceViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ConstraintLayout bgLlyt, @NonNull View empty, @NonNull LinearLayout shareLlyt,
      @NonNull WSTextView tvDeviceName, @NonNull WSTextView tvEnableCtrl,
      @NonNull TextView tvGenerateQrcode, @NonNull WSTextView tvHours,
      @NonNull WSTextView tvOnlyWatch, @NonNull WSTextView tvRemainTime, @NonNull TextView tvTip,
      @NonNull TextView tvToMyShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLlyt = bgLlyt;
    this.empty = empty;
    this.shareLlyt = shareLlyt;
    this.tvDeviceName = tvDeviceName;
    this.tvEnableCtrl = tvEnableCtrl;
    this.tvGenerateQrcode = tvGenerateQrcode;
    this.tvHours = tvHours;
    this.tvOnlyWatch = tvOnlyWatch;
    this.tvRemainTime = tvRemainTime;
    this.tvTip = tvTip;
    this.tvToMyShare = tvToMyShare;
  }

  /**
   * With attachToRoot true, the inflated root is added to root. With false, root only supplies
   * layout params.
   */
  @NonNull
  public static ShareDeviceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareDeviceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShareDeviceViewBinding>inflateInternal(inflater, R.layout.dialog_device_share, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root is created without container layout params.
   */
  @NonNull
  public static ShareDeviceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareDeviceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShareDeviceViewBinding>inflateInternal(inflater, R.layout.dialog_device_share, null, false, component);
  }

  /**
   * The view must be the root of a dialog_device_share inflation for the cast to hold.
   */
  public static ShareDeviceViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareDeviceViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShareDeviceViewBinding) bind(component, view, R.layout.dialog_device_share);
  }
}
