/*
 * Gives typed access to the views of the activity_device_clone_history layout: a title section, a
 * LinearLayout page container and a RecyclerView for the history list. There are two ways in. The
 * inflate overloads build a new hierarchy from the layout, and bind attaches to a root that has
 * already been inflated. Each path ends in a ViewDataBinding helper that is keyed by the layout
 * id, and its result is cast to this type. The non-deprecated overloads only add DataBindingUtil's
 * default component and then forward.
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

public abstract class DeviceCloneHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final RecyclerView rvCloneHistory;

  @NonNull
  public final LinearLayout pageContainer;

  /**
   * The parameters come in the order title, container, list, while the assignments below run
   * title, list, container. A subclass must pass them by parameter position. Every field is final
   * and non-null, so each of these views has to exist in the layout.
   */
  public DeviceCloneHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleNoStatusBarBinding layoutTitle, LinearLayout pageContainer, RecyclerView rvCloneHistory) {
    // _localFieldCount is the number of observable local fields the ViewDataBinding base tracks
    // for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.rvCloneHistory = rvCloneHistory;
    this.pageContainer = pageContainer;
  }

  /**
   * The view must be the root of a hierarchy inflated from activity_device_clone_history. Both
   * bind overloads cast the helper's result to this type on that assumption.
   */
  public static DeviceCloneHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceCloneHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceCloneHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeviceCloneHistoryBinding)bind(component, view, R.layout.activity_device_clone_history);
  }

  @Deprecated
  @NonNull
  public static DeviceCloneHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeviceCloneHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_clone_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The root element's layout params are therefore
   * not resolved against any container, and the caller must add the returned root view itself.
   */
  @NonNull
  public static DeviceCloneHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceCloneHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DeviceCloneHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_clone_history, null, false, component);
  }
}
