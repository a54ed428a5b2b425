/*
 * Binds the activity_permission_list layout, exposing its title bar as a nested binding and its
 * list as a MaxHeightRecyclerView. Instances come from inflate, which builds a new tree from
 * R.layout.activity_permission_list, or from bind, which wraps an existing tree. Every overload
 * ends in a ViewDataBinding call with that layout id and either the default or a supplied
 * component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.MaxHeightRecyclerView;

public abstract class ActivityPermissionListBinding extends ViewDataBinding {
  /**
   * The title bar is held as its own TitleNoStatusBarBinding rather than as a view. Its inner
   * widgets are reached through that binding's fields.
   */
  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final MaxHeightRecyclerView rvPermissionType;

  public ActivityPermissionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleNoStatusBarBinding layoutTitle,
      MaxHeightRecyclerView rvPermissionType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.rvPermissionType = rvPermissionType;
  }

  @NonNull
  public static ActivityPermissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionListBinding>inflateInternal(inflater, R.layout.activity_permission_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermissionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that carries no container
    // layout parameters.
    return ViewDataBinding.<ActivityPermissionListBinding>inflateInternal(inflater, R.layout.activity_permission_list, null, false, component);
  }

  public static ActivityPermissionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPermissionListBinding)bind(component, view, R.layout.activity_permission_list);
  }
}
