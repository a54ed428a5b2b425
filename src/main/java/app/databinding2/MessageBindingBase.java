/*
 * Declares the single message TextView of the message-tip popup, plus static factories that
 * inflate that layout or bind an existing view to it. Every factory ends in the library call with
 * R.layout.popup_window_msgtip, and the short overloads add DataBindingUtil's default component.
 * The result is the mapper's concrete class, cast to this type.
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
 * Views of layout popup_window_msgtip, as the data-binding compiler declares them.
 * The mapper builds MessageFrameBinding.
 */
public abstract class MessageBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView tvMsg;

  /**
   * tvMsg is stored as passed; the field count goes to ViewDataBinding unchanged.
   */
  public MessageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static MessageBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the popup root to a non-null root; false with a non-null root only
    // borrows its layout parameters.
    return ViewDataBinding.<MessageBindingBase>inflateInternal(inflater, R.layout.popup_window_msgtip, root, attachToRoot, component);
  }

  @NonNull
  public static MessageBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent: null root and attachToRoot false.
    return ViewDataBinding.<MessageBindingBase>inflateInternal(inflater, R.layout.popup_window_msgtip, null, false, component);
  }

  public static MessageBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageBindingBase bind(@NonNull View view, @Nullable Object component) {
    // view must come from popup_window_msgtip; a view from another layout yields a binding this
    // cast can't accept.
    return (MessageBindingBase) bind(component, view, R.layout.popup_window_msgtip);
  }
}
