/*
 * Gives typed access to three views of layout popup_window_group: a CardView, a FrameLayout and a
 * RecyclerView. The static inflate methods build that layout, and bind attaches to a copy that
 * already exists. Each path supplies R.layout.popup_window_group to ViewDataBinding, which returns
 * the concrete subclass whose constructor fills the final fields.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iaiphone.app.R;

public abstract class GroupPopupBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvParent;

  @NonNull
  public final FrameLayout flParent;

  /**
   * This class sets no adapter, so the list shows no rows until the caller attaches one.
   */
  @NonNull
  public final RecyclerView rvGroup;

  /**
   * The three views have distinct types, so a change in the order of the arguments shows up as a
   * compile error rather than a misplaced view.
   */
  public GroupPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvParent, FrameLayout flParent, RecyclerView rvGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvParent = cvParent;
    this.flParent = flParent;
    this.rvGroup = rvGroup;
  }

  @NonNull
  public static GroupPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<GroupPopupBinding>inflateInternal(inflater, R.layout.popup_window_group, root, attachToParent, component);
  }

  /**
   * With no root, the inflated tree comes back detached, and the caller adds getRoot() to a window
   * or parent itself.
   */
  @NonNull
  public static GroupPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GroupPopupBinding>inflateInternal(inflater, R.layout.popup_window_group, null, false, component);
  }

  /**
   * Uses the default component; the view should be the root built from popup_window_group.
   */
  public static GroupPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (GroupPopupBinding)bind(component, view, R.layout.popup_window_group);
  }
}
