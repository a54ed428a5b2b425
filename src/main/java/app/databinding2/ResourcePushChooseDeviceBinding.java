/*
 * Holds the device chooser screen's views as final fields: a title bar, a device list, a save card
 * and its count text. Static factories either inflate activity_resource_push_choose_device or bind
 * a root already inflated from it. Overloads without a component fill in DataBindingUtil's default
 * component and forward to the deprecated ones, which hand the layout id to ViewDataBinding and
 * return the concrete subclass. The fields are assigned once in the constructor and never change.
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

import com.google.android.material.card.MaterialCardView;
import com.iaiphone.app.R;

/**
 * Views of the resource push device chooser (layout activity_resource_push_choose_device) that
 * ResourcePushChooseDeviceActivity reads: title bar, device list and the save card with its
 * count text. The mapper builds ActivityResourcePushChooseDeviceBinding.
 */
public abstract class ResourcePushChooseDeviceBinding extends ViewDataBinding {
  /**
   * This is the included title bar's own binding, not a plain view, so the title's child views are
   * reached through it.
   */
  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final MaterialCardView mcvSave;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final TextView tvChoose;

  /**
   * The local field count goes unchanged to ViewDataBinding, which sizes its table of watched
   * observables with it. Subclasses pass the views they found in the inflated tree, in field
   * order.
   */
  public ResourcePushChooseDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleNoStatusBarBinding layoutTitle, @NonNull MaterialCardView mcvSave,
      @NonNull RecyclerView rvDevice, @NonNull TextView tvChoose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.mcvSave = mcvSave;
    this.rvDevice = rvDevice;
    this.tvChoose = tvChoose;
  }

  /**
   * With attachToRoot true, the new root is added to root. With false, root only supplies layout
   * params.
   */
  @NonNull
  public static ResourcePushChooseDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourcePushChooseDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResourcePushChooseDeviceBinding>inflateInternal(inflater, R.layout.activity_resource_push_choose_device, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root is created detached and without layout params from a
   * container.
   */
  @NonNull
  public static ResourcePushChooseDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourcePushChooseDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ResourcePushChooseDeviceBinding>inflateInternal(inflater, R.layout.activity_resource_push_choose_device, null, false, component);
  }

  /**
   * The view must be the root of an activity_resource_push_choose_device inflation, because the
   * result is cast to this type.
   */
  public static ResourcePushChooseDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResourcePushChooseDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ResourcePushChooseDeviceBinding) bind(component, view, R.layout.activity_resource_push_choose_device);
  }
}
