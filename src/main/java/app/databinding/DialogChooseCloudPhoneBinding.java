/*
 * Holds the ImageView imgBack and the RecyclerView rvCloudPhone of the dialog_choose_cloud_phone
 * layout and offers the static ways to obtain a binding for it. Inflate overloads without a
 * component fetch DataBindingUtil's default one and forward to the versions that call
 * ViewDataBinding.inflateInternal with this layout id. The bind pair works the same way for a view
 * that is already inflated. Both fields are final and are filled only by the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutResources;

public abstract class DialogChooseCloudPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rvCloudPhone;

  public DialogChooseCloudPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, RecyclerView rvCloudPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.rvCloudPhone = rvCloudPhone;
  }

  @NonNull
  public static DialogChooseCloudPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChooseCloudPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and defaults only the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChooseCloudPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseCloudPhoneBinding>inflateInternal(inflater, LayoutResources.dialog_choose_cloud_phone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogChooseCloudPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a view hierarchy itself.
    return ViewDataBinding.<DialogChooseCloudPhoneBinding>inflateInternal(inflater, LayoutResources.dialog_choose_cloud_phone, null, false, component);
  }

  public static DialogChooseCloudPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseCloudPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so any other binding class would throw ClassCastException.
    return (DialogChooseCloudPhoneBinding)bind(component, view, LayoutResources.dialog_choose_cloud_phone);
  }
}
