/*
 * Holds typed references to the views of the activity_choose_transfer_devices layout and offers
 * static factories that either inflate that layout or wrap a view that is already inflated. Every
 * factory funnels into one of the two deprecated overloads, which pass the layout id to the
 * library's bind or inflateInternal and cast the result to this type. The shorter overloads differ
 * only in supplying DataBindingUtil's default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;

/**
 * Abstract, so any instance the factories return is a concrete subclass that passes the three
 * views in through the constructor.
 */
public abstract class ChooseTransferDevicesBinding extends ViewDataBinding {
  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final RecyclerView rvGroupDevice;

  @NonNull
  public final WSTextView tvConfirm;

  public ChooseTransferDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleNoStatusBarBinding layoutTitle, RecyclerView rvGroupDevice, WSTextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.rvGroupDevice = rvGroupDevice;
    this.tvConfirm = tvConfirm;
  }

  /**
   * The default component is null unless one was registered with
   * DataBindingUtil.setDefaultComponent.
   */
  public static ChooseTransferDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChooseTransferDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseTransferDevicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ChooseTransferDevicesBinding)bind(component, view, R.layout.activity_choose_transfer_devices);
  }

  @Deprecated
  @NonNull
  public static ChooseTransferDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ChooseTransferDevicesBinding)inflateInternal(inflater, R.layout.activity_choose_transfer_devices, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseTransferDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChooseTransferDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root view unattached and without layout
    // params taken from a parent, so the caller must add it, for example with
    // setContentView(binding.getRoot()).
    return (ChooseTransferDevicesBinding)inflateInternal(inflater, R.layout.activity_choose_transfer_devices, null, false, component);
  }
}
