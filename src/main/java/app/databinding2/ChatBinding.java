/*
 * Holds final references to the views of the activity_chat_layout layout and creates instances
 * from that layout. Each inflate or bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload of the same shape. That
 * overload does the work through ViewDataBinding.inflateInternal or bind with the fixed layout id.
 * The concrete subclass supplies every view through the constructor, which only stores them.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iaiphone.app.R;

public abstract class ChatBinding extends ViewDataBinding {

  public ChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cvChat, CardView cvSend, EditText etInput, ImageView ivAudio,
      ImageView ivOnline, ImageView ivSend, FrameLayout llChatContainer, LinearLayout llMsgInput,
      LinearLayout llTextInput, ImageView tvCourse, ImageView tvNewSession) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvChat = cvChat;
    this.cvSend = cvSend;
    this.etInput = etInput;
    this.ivAudio = ivAudio;
    this.ivOnline = ivOnline;
    this.ivSend = ivSend;
    this.llChatContainer = llChatContainer;
    this.llMsgInput = llMsgInput;
    this.llTextInput = llTextInput;
    this.tvCourse = tvCourse;
    this.tvNewSession = tvNewSession;
  }

  /**
   * cvChat is a RecyclerView despite its cv prefix; tvCourse and tvNewSession below are likewise
   * ImageViews, not TextViews.
   */
  @NonNull
  public final RecyclerView cvChat;

  @NonNull
  public final CardView cvSend;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final FrameLayout llChatContainer;

  @NonNull
  public final LinearLayout llMsgInput;

  @NonNull
  public final LinearLayout llTextInput;

  @NonNull
  public final ImageView tvCourse;

  @NonNull
  public final ImageView tvNewSession;

  @NonNull
  public static ChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view, and the
    // caller must add the view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatBinding>inflateInternal(inflater, R.layout.activity_chat_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the new view is left unattached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ChatBinding>inflateInternal(inflater, R.layout.activity_chat_layout, null, false, component);
  }

  public static ChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_chat_layout; the result of ViewDataBinding.bind
    // is cast to this type.
    return (ChatBinding)bind(component, view, R.layout.activity_chat_layout);
  }
}
