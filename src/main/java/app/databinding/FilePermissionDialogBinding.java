/*
 * Gives typed access to the two card views and the image view of the dialog_all_file_permission
 * layout, and static factories that inflate that layout or bind a view already inflated from it.
 * Factories without a component argument pass DataBindingUtil's default component to the matching
 * deprecated overload, which hands the layout id to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutResources;

public abstract class FilePermissionDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvCancel;

  @NonNull
  public final CardView cvConfirm;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Keeps the views handed in by the concrete binding; _localFieldCount goes to ViewDataBinding as
   * the number of observed local fields.
   */
  public FilePermissionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvCancel, CardView cvConfirm, ImageView imgIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCancel = cvCancel;
    this.cvConfirm = cvConfirm;
    this.imgIcon = imgIcon;
  }

  @NonNull
  public static FilePermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilePermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root when attachToRoot is true; otherwise root, which may be null, only
    // supplies layout parameters.
    return ViewDataBinding.<FilePermissionDialogBinding>inflateInternal(inflater, LayoutResources.dialog_all_file_permission, root, attachToRoot, component);
  }

  @NonNull
  public static FilePermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilePermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FilePermissionDialogBinding>inflateInternal(inflater, LayoutResources.dialog_all_file_permission, null, false, component);
  }

  public static FilePermissionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilePermissionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout id and casts the result to this type.
    return (FilePermissionDialogBinding)bind(component, view, LayoutResources.dialog_all_file_permission);
  }
}
