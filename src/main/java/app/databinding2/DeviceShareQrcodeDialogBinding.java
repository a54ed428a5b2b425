/*
 * Gives typed access to thirteen views of R.layout.dialog_device_share_qrcode. Among them are the
 * ImageView ivQrcode, a CircleImage, two WSTextViews, a Space and a plain View. Callers obtain
 * instances through the static inflate and bind factories, which end in ViewDataBinding calls
 * keyed by that layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.CircleImage;
import com.smart.oem.basemodule.views.WSTextView;

public abstract class DeviceShareQrcodeDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bgLlyt;

  /**
   * A Space draws nothing; it only takes up room in the layout.
   */
  @NonNull
  public final Space centerMargin;

  /**
   * Typed only as View, so only the View API is reachable without a cast.
   */
  @NonNull
  public final View empty;

  /**
   * CircleImage comes from the base module's views package, as does WSTextView below.
   */
  @NonNull
  public final CircleImage ivHeader;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCopy;

  /**
   * Typed as FrameLayout, unlike the LinearLayout fields whose names share the ll prefix.
   */
  @NonNull
  public final FrameLayout llPoster;

  @NonNull
  public final LinearLayout llSavePicture;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvToMyShare;

  @NonNull
  public final WSTextView tvUserid;

  @NonNull
  public final WSTextView tvUsername;

  /**
   * The thirteen views come sorted by field name and are assigned in that order. A view added to
   * the layout must be added to both lists together.
   */
  public DeviceShareQrcodeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull ConstraintLayout bgLlyt, @NonNull Space centerMargin,
      @NonNull View empty, @NonNull CircleImage ivHeader, @NonNull ImageView ivQrcode,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCopy, @NonNull FrameLayout llPoster,
      @NonNull LinearLayout llSavePicture, @NonNull TextView tvBack, @NonNull TextView tvToMyShare,
      @NonNull WSTextView tvUserid, @NonNull WSTextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLlyt = bgLlyt;
    this.centerMargin = centerMargin;
    this.empty = empty;
    this.ivHeader = ivHeader;
    this.ivQrcode = ivQrcode;
    this.llBottom = llBottom;
    this.llCopy = llCopy;
    this.llPoster = llPoster;
    this.llSavePicture = llSavePicture;
    this.tvBack = tvBack;
    this.tvToMyShare = tvToMyShare;
    this.tvUserid = tvUserid;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static DeviceShareQrcodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceShareQrcodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceShareQrcodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the dialog tree to root; false leaves the adding to the caller, while
    // root still supplies layout parameters.
    return ViewDataBinding.<DeviceShareQrcodeDialogBinding>inflateInternal(inflater, R.layout.dialog_device_share_qrcode, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DeviceShareQrcodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the top element's layout_ attributes are not applied.
    return ViewDataBinding.<DeviceShareQrcodeDialogBinding>inflateInternal(inflater, R.layout.dialog_device_share_qrcode, null, false, component);
  }

  public static DeviceShareQrcodeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceShareQrcodeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of dialog_device_share_qrcode as inflated for data binding; the result is
    // cast to this type.
    return (DeviceShareQrcodeDialogBinding)bind(component, view, R.layout.dialog_device_share_qrcode);
  }
}
