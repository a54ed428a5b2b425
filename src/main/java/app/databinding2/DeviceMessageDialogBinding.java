/*
 * Holds the four views of dialog_device_message, a CheckBox, an ImageView, a PictureView and a
 * TextView, in final fields the constructor sets once. The inflate overloads chain down to
 * inflateInternal with that layout id and the bind overloads down to the superclass bind; callers
 * that pass no component get DataBindingUtil's default one.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;
import com.smart.oem.client.view.PictureView;

/**
 * Views of the device notice dialog (layout dialog_device_message) that DeviceMessageDialog
 * reads: the notice image, its index text, the next button and the "don't remind" check.
 * The mapper builds DialogDeviceMessageBinding.
 */
public abstract class DeviceMessageDialogBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbNoRemind;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PictureView pvMessage;

  @NonNull
  public final TextView tvMessageIndex;

  /**
   * A subclass passes the views found in the inflated tree in this parameter order, and each is
   * stored once in its final field.
   */
  public DeviceMessageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull CheckBox cbNoRemind, @NonNull ImageView ivBack, @NonNull PictureView pvMessage,
      @NonNull TextView tvMessageIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbNoRemind = cbNoRemind;
    this.ivBack = ivBack;
    this.pvMessage = pvMessage;
    this.tvMessageIndex = tvMessageIndex;
  }

  @NonNull
  public static DeviceMessageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component; this form and the one-argument form are the ones not marked
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceMessageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceMessageDialogBinding>inflateInternal(inflater, R.layout.dialog_device_message, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceMessageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root to a window or
    // container itself.
    return ViewDataBinding.<DeviceMessageDialogBinding>inflateInternal(inflater, R.layout.dialog_device_message, null, false, component);
  }

  public static DeviceMessageDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceMessageDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_device_message; a view of another layout maps to
    // another binding type.
    return (DeviceMessageDialogBinding) bind(component, view, R.layout.dialog_device_message);
  }
}
