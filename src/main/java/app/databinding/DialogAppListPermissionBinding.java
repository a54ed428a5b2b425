/*
 * Declares the typed view fields for the dialog_app_list_permission layout and the static entry
 * points that create a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout resource, and DataBindingUtil's default
 * component is filled in when the caller gives none. bind does the same for a view that is already
 * inflated. The three view fields are final and set once by the constructor, which subclasses call
 * after they have located the views.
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

public abstract class DialogAppListPermissionBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvCancel;

  @NonNull
  public final CardView cvConfirm;

  @NonNull
  public final ImageView imgIcon;

  public DialogAppListPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvCancel, CardView cvConfirm, ImageView imgIcon) {
    // _localFieldCount is passed up unchanged; DialogAppListPermissionBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCancel = cvCancel;
    this.cvConfirm = cvConfirm;
    this.imgIcon = imgIcon;
  }

  @NonNull
  public static DialogAppListPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAppListPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAppListPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAppListPermissionBinding>inflateInternal(inflater, LayoutResources.dialog_app_list_permission, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAppListPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAppListPermissionBinding>inflateInternal(inflater, LayoutResources.dialog_app_list_permission, null, false, component);
  }

  public static DialogAppListPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppListPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so a binding of any other class would throw
    // ClassCastException.
    return (DialogAppListPermissionBinding)bind(component, view, LayoutResources.dialog_app_list_permission);
  }
}
