/*
 * Binds the msg_item_layout layout, holding two text views and one plain view in final fields.
 * Static factories inflate the layout or bind an existing view. The short forms delegate to the
 * component-taking overloads with DataBindingUtil.getDefaultComponent().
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

import com.iaiphone.app.R;

public abstract class MsgItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLastMsg;

  /**
   * tvLine is typed as View, not TextView, so only View methods such as visibility and background
   * are available on it without a cast.
   */
  @NonNull
  public final View tvLine;

  @NonNull
  public final TextView tvMsg;

  /**
   * Arguments map in order onto tvLastMsg, tvLine and tvMsg. Swapping the two TextView arguments
   * would still compile but would bind the wrong views.
   */
  public MsgItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLastMsg, View tvLine, TextView tvMsg) {
    // The base class receives the component, root and local field count before the fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLastMsg = tvLastMsg;
    this.tvLine = tvLine;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static MsgItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and is not attached.
    return ViewDataBinding.<MsgItemLayoutBinding>inflateInternal(inflater, R.layout.msg_item_layout, null, false, component);
  }

  @NonNull
  public static MsgItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MsgItemLayoutBinding>inflateInternal(inflater, R.layout.msg_item_layout, parent, attachToParent, component);
  }

  public static MsgItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the explicit component and msg_item_layout's id to ViewDataBinding.bind, then casts
    // the result to this binding type.
    return (MsgItemLayoutBinding)bind(component, view, R.layout.msg_item_layout);
  }
}
