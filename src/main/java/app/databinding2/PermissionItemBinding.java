/*
 * Declares the one view of the permission-tip row, tvTip, and the static inflate and bind entry
 * points for layout assist_item_permission. Overloads without a component use DataBindingUtil's
 * default; every path ends in inflateInternal or the inherited bind with the same layout id.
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

import com.iaiphone.app.R;

/**
 * Views of layout assist_item_permission, as the data-binding compiler declares them.
 * The mapper builds TipBinding.
 */
public abstract class PermissionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTip;

  /**
   * Stores tvTip as given once the base constructor has run; no check is made.
   */
  public PermissionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTip = tvTip;
  }

  @NonNull
  public static PermissionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PermissionItemBinding>inflateInternal(inflater, R.layout.assist_item_permission, root, attachToRoot, component);
  }

  @NonNull
  public static PermissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the row comes back detached, without layout parameters from a container.
    return ViewDataBinding.<PermissionItemBinding>inflateInternal(inflater, R.layout.assist_item_permission, null, false, component);
  }

  public static PermissionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding the inherited bind creates for this layout id.
    return (PermissionItemBinding) bind(component, view, R.layout.assist_item_permission);
  }
}
