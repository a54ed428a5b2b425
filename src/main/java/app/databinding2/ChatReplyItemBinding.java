/*
 * Holds typed references to the twelve views of the reply row, so callers reach them without
 * findViewById. The abstract class is completed by a concrete subclass, which fills every final
 * field once through the constructor. Callers either inflate chat_item_reply through one of the
 * four inflate overloads or wrap an already inflated row with bind. Every path ends in the base
 * class's inflateInternal or bind with this layout id, and the overloads without a component fall
 * back to DataBindingUtil's default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iaiphone.app.R;

/**
 * Views of an assistant reply row in the AI chat (layout chat_item_reply) that ChatAdapter's
 * ChatReplyViewHolder reads: robot name and thinking image, the reply, guide and FAQ lists,
 * and the copy/good/not-good tool row. The mapper builds ChatItemReplyBinding.
 */
public abstract class ChatReplyItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView copyIv;

  @NonNull
  public final ImageView goodIv;

  @NonNull
  public final ImageView ivRobotThinking;

  @NonNull
  public final LinearLayout llytRobotName;

  @NonNull
  public final LinearLayout llytTool;

  @NonNull
  public final ImageView notgoodIv;

  @NonNull
  public final FrameLayout parentPlane;

  @NonNull
  public final RecyclerView rvAssist;

  @NonNull
  public final RecyclerView rvFaqGuide;

  @NonNull
  public final RecyclerView rvGuide;

  @NonNull
  public final TextView tvRobotName;

  @NonNull
  public final TextView tvTime;

  /**
   * Receives the views the subclass pulled out of the inflated tree and stores each one unchanged
   * in the field of the same name. _localFieldCount goes to the base class, which sizes its table
   * of observed fields with it.
   */
  public ChatReplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView copyIv, @NonNull ImageView goodIv, @NonNull ImageView ivRobotThinking,
      @NonNull LinearLayout llytRobotName, @NonNull LinearLayout llytTool,
      @NonNull ImageView notgoodIv, @NonNull FrameLayout parentPlane,
      @NonNull RecyclerView rvAssist, @NonNull RecyclerView rvFaqGuide,
      @NonNull RecyclerView rvGuide, @NonNull TextView tvRobotName, @NonNull TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyIv = copyIv;
    this.goodIv = goodIv;
    this.ivRobotThinking = ivRobotThinking;
    this.llytRobotName = llytRobotName;
    this.llytTool = llytTool;
    this.notgoodIv = notgoodIv;
    this.parentPlane = parentPlane;
    this.rvAssist = rvAssist;
    this.rvFaqGuide = rvFaqGuide;
    this.rvGuide = rvGuide;
    this.tvRobotName = tvRobotName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ChatReplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, root only supplies layout
    // parameters and the row is not added to it, which is how a RecyclerView row has to be
    // inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatReplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates chat_item_reply and returns the binding built for its root. The
    // type argument only types the result.
    return ViewDataBinding.<ChatReplyItemBinding>inflateInternal(inflater, R.layout.chat_item_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ChatReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatReplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false inflate the row detached, without parent layout
    // parameters.
    return ViewDataBinding.<ChatReplyItemBinding>inflateInternal(inflater, R.layout.chat_item_reply, null, false, component);
  }

  public static ChatReplyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatReplyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class resolves the binding for this view and layout id. The view must be the root
    // of a chat_item_reply inflation for the cast to this type to hold.
    return (ChatReplyItemBinding) bind(component, view, R.layout.chat_item_reply);
  }
}
