/*
 * Gives typed access to six views of the activity_permission_manager layout, including the
 * included title layout as its own TitleNoStatusBarBinding and a MaxHeightRecyclerView. Callers
 * either bind an already inflated root or inflate the layout; the overloads without a component
 * argument supply DataBindingUtil's default component and pass through to the deprecated overloads
 * that take it explicitly and name the layout by resource id.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.MaxHeightRecyclerView;
import com.smart.oem.basemodule.views.WSTextView;

/**
 * Abstract, so every instance is a subclass that fills the final fields through the constructor
 * below.
 */
public abstract class PermissionManagerBinding extends ViewDataBinding {
  @NonNull
  public final View diver;

  @NonNull
  public final ImageView ivPermissionSwitch;

  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llytPermissionTypeSwitch;

  @NonNull
  public final MaxHeightRecyclerView rvPermissionType;

  @NonNull
  public final WSTextView tvPermissionType;

  /**
   * Each view reference is stored once in a final field, so a binding keeps pointing at the views
   * it was built with; _localFieldCount goes straight on to ViewDataBinding.
   */
  public PermissionManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View diver, ImageView ivPermissionSwitch, TitleNoStatusBarBinding layoutTitle,
      LinearLayout llytPermissionTypeSwitch, MaxHeightRecyclerView rvPermissionType,
      WSTextView tvPermissionType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diver = diver;
    this.ivPermissionSwitch = ivPermissionSwitch;
    this.layoutTitle = layoutTitle;
    this.llytPermissionTypeSwitch = llytPermissionTypeSwitch;
    this.rvPermissionType = rvPermissionType;
    this.tvPermissionType = tvPermissionType;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one has been set.
   */
  public static PermissionManagerBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PermissionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionManagerBinding bind(@NonNull View root,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it to this class.
    return (PermissionManagerBinding)bind(component, root, R.layout.activity_permission_manager);
  }

  @NonNull
  @Deprecated
  public static PermissionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PermissionManagerBinding)ViewDataBinding.<PermissionManagerBinding>inflateInternal(inflater, R.layout.activity_permission_manager, root, attachToRoot, component);
  }

  @NonNull
  public static PermissionManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the root detached and without parent layout
    // params, so the caller must add getRoot() to a hierarchy itself.
    return (PermissionManagerBinding)ViewDataBinding.<PermissionManagerBinding>inflateInternal(inflater, R.layout.activity_permission_manager, null, false, component);
  }
}
