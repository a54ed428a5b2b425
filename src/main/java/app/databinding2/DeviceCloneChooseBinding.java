/*
 * Exposes four parts of the activity_device_clone_choose_device layout: the nested title binding
 * layoutTitle, the LinearLayout pageContainer, the RecyclerView rvGroupDevice and the WSTextView
 * tvConfirm. Instances come from the static bind and inflate factories. These resolve the layout's
 * binding through ViewDataBinding, cast it to this type, and default the component to
 * DataBindingUtil.getDefaultComponent() when none is given.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;

public abstract class DeviceCloneChooseBinding extends ViewDataBinding {
  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final LinearLayout pageContainer;

  /**
   * Holds only the view itself; this class assigns no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView rvGroupDevice;

  @NonNull
  public final WSTextView tvConfirm;

  /**
   * The four references are stored after super() returns, so they are still null while the
   * ViewDataBinding constructor runs.
   */
  public DeviceCloneChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleNoStatusBarBinding layoutTitle, LinearLayout pageContainer, RecyclerView rvGroupDevice,
      WSTextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.pageContainer = pageContainer;
    this.rvGroupDevice = rvGroupDevice;
    this.tvConfirm = tvConfirm;
  }

  public static DeviceCloneChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceCloneChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceCloneChooseBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeviceCloneChooseBinding)bind(component, view, R.layout.activity_device_clone_choose_device);
  }

  @NonNull
  public static DeviceCloneChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceCloneChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root detached, for the caller to
    // attach.
    return (DeviceCloneChooseBinding)inflateInternal(inflater, R.layout.activity_device_clone_choose_device, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DeviceCloneChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeviceCloneChooseBinding)inflateInternal(inflater, R.layout.activity_device_clone_choose_device, root, attachToRoot, component);
  }
}
