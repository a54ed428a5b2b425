/*
 * Holds typed references to the views of the dialog_device_transfer_notice layout: a FrameLayout,
 * a LinearLayout, an AppCompatTextView, three TextViews and two WSTextViews. Callers create it by
 * inflating that layout or by binding to a view already inflated from it. Both paths go through
 * ViewDataBinding, which creates the concrete subclass and supplies the views to the constructor.
 * No variables are declared, so the class serves only as a holder of views.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.oem.basemodule.views.WSTextView;

public abstract class DeviceTransferNoticeDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView tvChooseCount;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvReceiveNo;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final WSTextView wtvLeft;

  @NonNull
  public final WSTextView wtvRight;

  /**
   * Stores each view once. The fields are final and marked non-null, so a concrete subclass has to
   * supply every view.
   */
  public DeviceTransferNoticeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContent, LinearLayout llButton,
      TextView tvChooseCount, TextView tvNotice, TextView tvReceiveNo, AppCompatTextView tvTitle,
      WSTextView wtvLeft, WSTextView wtvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.llButton = llButton;
    this.tvChooseCount = tvChooseCount;
    this.tvNotice = tvNotice;
    this.tvReceiveNo = tvReceiveNo;
    this.tvTitle = tvTitle;
    this.wtvLeft = wtvLeft;
    this.wtvRight = wtvRight;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated view is added to root; with
   * false root only contributes layout parameters.
   */
  @NonNull
  public static DeviceTransferNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceTransferNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource and returns the binding for its root; root may be null
    // when attachToRoot is false.
    return ViewDataBinding.<DeviceTransferNoticeDialogBinding>inflateInternal(inflater, com.iaiphone.app.R.layout.dialog_device_transfer_notice, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceTransferNoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceTransferNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and takes no layout
    // parameters from one.
    return ViewDataBinding.<DeviceTransferNoticeDialogBinding>inflateInternal(inflater, com.iaiphone.app.R.layout.dialog_device_transfer_notice, null, false, component);
  }

  /**
   * For a view already inflated from dialog_device_transfer_notice; uses the default component.
   */
  public static DeviceTransferNoticeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceTransferNoticeDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view being the root of this layout, whose id is passed for the
    // lookup.
    return (DeviceTransferNoticeDialogBinding)bind(component, view, com.iaiphone.app.R.layout.dialog_device_transfer_notice);
  }
}
