/*
 * Wraps the activity_set_new_device_history layout in a binding that holds three references: a
 * nested TitleNoStatusBarBinding, a LinearLayout and a RecyclerView. Each bind and inflate
 * overload funnels into ViewDataBinding with that single layout id, and callers that omit a
 * component receive DataBindingUtil.getDefaultComponent().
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

public abstract class SetDeviceHistoryBinding extends ViewDataBinding {
  /**
   * This field holds a binding object for the title area rather than a view, so the views inside
   * it are reached through that object.
   */
  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final LinearLayout pageContainer;

  /**
   * No adapter is attached to rvHistory here. The code that owns the binding must set one.
   */
  @NonNull
  public final RecyclerView rvHistory;

  /**
   * The constructor hands the first three arguments to ViewDataBinding unchanged and stores the
   * rest in field order, without null checks.
   */
  public SetDeviceHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleNoStatusBarBinding layoutTitle, LinearLayout pageContainer, RecyclerView rvHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.pageContainer = pageContainer;
    this.rvHistory = rvHistory;
  }

  public static SetDeviceHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetDeviceHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on activity_set_new_device_history producing a binding that extends this
    // class. A mismatched id throws ClassCastException.
    return (SetDeviceHistoryBinding)bind(component, view, R.layout.activity_set_new_device_history);
  }

  @NonNull
  public static SetDeviceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SetDeviceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true makes root the parent of the new view. With false, root only shapes its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SetDeviceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SetDeviceHistoryBinding)inflateInternal(inflater, R.layout.activity_set_new_device_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SetDeviceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload fixes root to null and attachToRoot to false, matching the path taken by
    // inflate(inflater).
    return (SetDeviceHistoryBinding)inflateInternal(inflater, R.layout.activity_set_new_device_history, null, false, component);
  }
}
