/*
 * Holds the single message TextView of the empty-search-result layout and offers static factories.
 * The inflate overloads create layout_empty_search_result under an optional parent or detached,
 * and the bind overloads wrap a view already inflated from it. Each overload without a component
 * argument passes DataBindingUtil's default component to the deprecated overload that takes one,
 * and those overloads call into ViewDataBinding.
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
 * Views of layout layout_empty_search_result, as the data-binding compiler declares them.
 * The mapper builds EmptyMessageBinding.
 */
public abstract class EmptyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEmptyMessage;

  /**
   * The concrete subclass passes its local field count and the TextView it found in the tree, and
   * the view is stored as given.
   */
  public EmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView tvEmptyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmptyMessage = tvEmptyMessage;
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Whether the new root is added to root is decided by attachToRoot. With false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyLayoutBinding>inflateInternal(inflater, R.layout.layout_empty_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed and nothing is attached, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<EmptyLayoutBinding>inflateInternal(inflater, R.layout.layout_empty_search_result, null, false, component);
  }

  public static EmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on layout_empty_search_result. A view inflated from another layout does
    // not give a binding of this type.
    return (EmptyLayoutBinding) bind(component, view, R.layout.layout_empty_search_result);
  }
}
