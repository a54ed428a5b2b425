/*
 * Gives typed access to the five views of the suggestion row: two lists, the layout root, the
 * refresh text and the ask entry. A concrete subclass assigns each final field once in the
 * constructor, after which they do not change. Rows are created with an inflate overload or
 * attached to an existing view with bind, all keyed to the layout chat_item_suggest. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iaiphone.app.R;

/**
 * Views of the suggestion row in the AI chat (layout chat_item_suggest) that ChatAdapter's
 * ChatSuggestViewHolder reads: the classify tabs, the suggestion list, the refresh button and
 * the "ask a question" entry. The mapper builds ChatItemSuggestBinding.
 */
public abstract class ChatSuggestItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cvSuggest;

  @NonNull
  public final LinearLayout llytAskQuestion;

  @NonNull
  public final FrameLayout parentPlane;

  @NonNull
  public final RecyclerView rvClassify;

  @NonNull
  public final TextView tvRefresh;

  /**
   * Stores the five views handed over by the subclass. _localFieldCount is forwarded to the base
   * class to size its observed-field table.
   */
  public ChatSuggestItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull RecyclerView cvSuggest, @NonNull LinearLayout llytAskQuestion,
      @NonNull FrameLayout parentPlane, @NonNull RecyclerView rvClassify,
      @NonNull TextView tvRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSuggest = cvSuggest;
    this.llytAskQuestion = llytAskQuestion;
    this.parentPlane = parentPlane;
    this.rvClassify = rvClassify;
    this.tvRefresh = tvRefresh;
  }

  @NonNull
  public static ChatSuggestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the parent is used only for layout parameters, so the caller, such
    // as an adapter, keeps control of adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatSuggestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates chat_item_suggest into root and returns the binding built for that
    // layout.
    return ViewDataBinding.<ChatSuggestItemBinding>inflateInternal(inflater, R.layout.chat_item_suggest, root, attachToRoot, component);
  }

  @NonNull
  public static ChatSuggestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatSuggestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters and is left
    // unattached.
    return ViewDataBinding.<ChatSuggestItemBinding>inflateInternal(inflater, R.layout.chat_item_suggest, null, false, component);
  }

  public static ChatSuggestItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatSuggestItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing chat_item_suggest root view through the base class,
    // then casts it to this type.
    return (ChatSuggestItemBinding) bind(component, view, R.layout.chat_item_suggest);
  }
}
