/*
 * Exposes the close button and three text views of dialog_common_text as final fields. The binding
 * is created either by inflating that layout or by binding a view already inflated from it. Every
 * overload ends in the base class's bind or inflateInternal with the same layout id.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;

public abstract class CommonTextDialogBinding extends ViewDataBinding {
  /**
   * An ImageButton, which is focusable and clickable by default while showing an image.
   */
  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Three arguments share the TextView type, so only their position decides which field gets which
   * view.
   */
  public CommonTextDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ivClose, TextView tvDetail, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvDetail = tvDetail;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * The view passed in must be the root of dialog_common_text.
   */
  public static CommonTextDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the result to root. False uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonTextDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the base bind returns for this layout id to this type.
    return (CommonTextDialogBinding)bind(component, view, R.layout.dialog_common_text);
  }

  @Deprecated
  @NonNull
  public static CommonTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Keep this layout id in step with the one in bind and in the inflate without a root.
    return (CommonTextDialogBinding)inflateInternal(inflater, R.layout.dialog_common_text, root, attachToRoot, component);
  }

  @NonNull
  public static CommonTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters.
    return (CommonTextDialogBinding)inflateInternal(inflater, R.layout.dialog_common_text, null, false, component);
  }
}
