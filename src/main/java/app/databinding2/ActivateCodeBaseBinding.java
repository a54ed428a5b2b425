/*
 * Declares typed handles for the activation-code renewal dialog layout: a device list, the
 * activate and cancel text views, and text views for the code and its last time. The static
 * inflate and bind overloads reach the layout through DataBindingUtil's default component unless a
 * component is passed. They return whatever binding is created for the dialog layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.iaiphone.app.R;

/**
 * Views of layout dialog_activate_code_renew, as the data-binding compiler declares them.
 * The mapper builds ActivateCodeBinding.
 */
public abstract class ActivateCodeBaseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final TextView tvActivate;

  @NonNull
  public final TextView tvActivateCode;

  @NonNull
  public final TextView tvActivateCodeLastTime;

  @NonNull
  public final TextView tvCancel;

  /**
   * Arguments arrive in the order the subclass read them from its binding slots; each view is
   * stored once and never reassigned.
   */
  public ActivateCodeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull RecyclerView rvDevice, @NonNull TextView tvActivate,
      @NonNull TextView tvActivateCode, @NonNull TextView tvActivateCodeLastTime,
      @NonNull TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDevice = rvDevice;
    this.tvActivate = tvActivate;
    this.tvActivateCode = tvActivateCode;
    this.tvActivateCodeLastTime = tvActivateCodeLastTime;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static ActivateCodeBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivateCodeBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root, and the binding still wraps the
    // inflated layout root, not the parent.
    return ViewDataBinding.<ActivateCodeBaseBinding>inflateInternal(inflater, R.layout.dialog_activate_code_renew, root, attachToRoot, component);
  }

  @NonNull
  public static ActivateCodeBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivateCodeBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivateCodeBaseBinding>inflateInternal(inflater, R.layout.dialog_activate_code_renew, null, false, component);
  }

  public static ActivateCodeBaseBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout, such as a dialog content view; no new
    // views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivateCodeBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivateCodeBaseBinding) bind(component, view, R.layout.dialog_activate_code_renew);
  }
}
