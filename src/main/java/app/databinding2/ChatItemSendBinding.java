/*
 * Gives typed access to the views of R.layout.chat_item_send: an ImageView, a FrameLayout and two
 * TextViews. All factories route to ViewDataBinding with that layout id, filling in
 * DataBindingUtil.getDefaultComponent() where no component is given.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;

public abstract class ChatItemSendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThinking;

  @NonNull
  public final FrameLayout parentPlane;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTime;

  /**
   * Views are taken in name order and stored in final fields, so this binding cannot be repointed
   * at other views after construction.
   */
  public ChatItemSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView ivThinking, @NonNull FrameLayout parentPlane, @NonNull TextView tvSend,
      @NonNull TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThinking = ivThinking;
    this.parentPlane = parentPlane;
    this.tvSend = tvSend;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ChatItemSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a list row, pass the parent and false. Layout parameters then resolve against the parent,
   * while the adapter, not the inflater, adds the row.
   */
  @NonNull
  public static ChatItemSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatItemSendBinding>inflateInternal(inflater, R.layout.chat_item_send, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatItemSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the width and height given on the layout's top element are not applied.
    return ViewDataBinding.<ChatItemSendBinding>inflateInternal(inflater, R.layout.chat_item_send, null, false, component);
  }

  public static ChatItemSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemSendBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of chat_item_send as inflated for data binding; the returned binding
    // is cast to this type.
    return (ChatItemSendBinding)bind(component, view, R.layout.chat_item_send);
  }
}
