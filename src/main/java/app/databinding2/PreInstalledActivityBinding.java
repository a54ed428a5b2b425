/*
 * Holds the views of the activity_pre_installed screen: an app RecyclerView, confirm and delete
 * text buttons, and an included title bar exposed as its own nested binding. The inflate methods
 * create the tree from that layout, and bind wraps one that already exists; either way the
 * constructor fixes the four fields.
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

import com.iaiphone.app.R;

public abstract class PreInstalledActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView appRv;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView deleteBtn;

  /**
   * Nested binding for an included layout, so its views are reached through layoutTitle's own
   * fields rather than directly on this class.
   */
  @NonNull
  public final LayoutTitleNoStatusBarBinding layoutTitle;

  public PreInstalledActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView appRv, TextView confirmBtn, TextView deleteBtn,
      LayoutTitleNoStatusBarBinding layoutTitle) {
    // Fields are final and are set only after the base constructor has stored the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.appRv = appRv;
    this.confirmBtn = confirmBtn;
    this.deleteBtn = deleteBtn;
    this.layoutTitle = layoutTitle;
  }

  @NonNull
  public static PreInstalledActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which stays null unless it was set in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreInstalledActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PreInstalledActivityBinding>inflateInternal(inflater, R.layout.activity_pre_installed, root, attachToRoot, component);
  }

  @NonNull
  public static PreInstalledActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreInstalledActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places getRoot() itself, for example with
    // setContentView.
    return ViewDataBinding.<PreInstalledActivityBinding>inflateInternal(inflater, R.layout.activity_pre_installed, null, false, component);
  }

  public static PreInstalledActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreInstalledActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from activity_pre_installed; the cast relies on the layout id
    // mapping to this type.
    return (PreInstalledActivityBinding)bind(component, view, R.layout.activity_pre_installed);
  }
}
