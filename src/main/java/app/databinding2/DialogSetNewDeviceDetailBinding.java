/*
 * Binds the views of the new-device detail dialog and carries a SetNewDeviceDetailViewModel as its
 * bindable variable. The three views are fixed at construction; the model goes through the
 * abstract setViewModel, and getViewModel returns the mViewModel field, which is null until
 * assigned. Factories inflate R.layout.dialog_set_new_device_detail or bind a view already
 * inflated from it.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;
import com.smart.oem.client.newdevice.SetNewDeviceDetailViewModel;

public abstract class DialogSetNewDeviceDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final WSTextView tvOtherParams;

  @Bindable
  public SetNewDeviceDetailViewModel mViewModel;

  public DialogSetNewDeviceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flParent, TextView tvBack, WSTextView tvOtherParams) {
    // Passes the first three arguments up to ViewDataBinding, then stores flParent, tvBack and
    // tvOtherParams by position.
    super(_bindingComponent, _root, _localFieldCount);
    this.flParent = flParent;
    this.tvBack = tvBack;
    this.tvOtherParams = tvOtherParams;
  }

  /**
   * Abstract, so the concrete subclass supplies the body; a null model is accepted.
   */
  public abstract void setViewModel(@Nullable SetNewDeviceDetailViewModel viewModel);

  @Nullable
  public SetNewDeviceDetailViewModel getViewModel() {
    // Returns mViewModel as it stands, null before any assignment.
    return mViewModel;
  }

  @NonNull
  public static DialogSetNewDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component added; attachToRoot decides whether the view joins root, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSetNewDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the component overload forces null root and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSetNewDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null root and false attach, the route for parentless inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_set_new_device_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogSetNewDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the caller's root and attach flag with the dialog_set_new_device_detail id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_set_new_device_detail, root, attachToRoot, component);
  }

  public static DialogSetNewDeviceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetNewDeviceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The component-first call picks the inherited protected bind; its ViewDataBinding result is
    // cast to this type.
    return (DialogSetNewDeviceDetailBinding)bind(component, view, R.layout.dialog_set_new_device_detail);
  }
}
