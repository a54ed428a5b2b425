/*
 * Gives a binding that exposes one TextView from faq_guide_item_layout, and static ways to get
 * one. A caller can inflate the layout through inflateInternal or bind a view already inflated
 * from it; the overloads without a component fall back to the default one.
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

/**
 * Views of layout faq_guide_item_layout, as the data-binding compiler declares them.
 * The mapper builds FaqGuideBinding.
 */
public abstract class ChatFaqItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFaqGuide;

  public ChatFaqItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView tvFaqGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFaqGuide = tvFaqGuide;
  }

  @NonNull
  public static ChatFaqItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatFaqItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the inflated view takes layout parameters from
    // root but is not added to it, so the caller must add it.
    return ViewDataBinding.<ChatFaqItemBinding>inflateInternal(inflater, R.layout.faq_guide_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChatFaqItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatFaqItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChatFaqItemBinding>inflateInternal(inflater, R.layout.faq_guide_item_layout, null, false, component);
  }

  public static ChatFaqItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatFaqItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library builds a ChatFaqItemBinding subtype for this layout id;
    // otherwise it throws ClassCastException.
    return (ChatFaqItemBinding) bind(component, view, R.layout.faq_guide_item_layout);
  }
}
