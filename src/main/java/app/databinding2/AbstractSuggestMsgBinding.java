/*
 * Declares the typed view handle for the suggestion item layout and the static entry points that
 * create it, either by inflating the layout or by wrapping a view already inflated from it. Each
 * inflate and bind overload without a component argument fills in DataBindingUtil's default
 * component and delegates to its deprecated counterpart, which names the layout resource.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.iaiphone.app.R;

/**
 * Views of layout suggest_item_layout, as the data-binding compiler declares them.
 * The mapper builds SuggestMsgBinding.
 */
public abstract class AbstractSuggestMsgBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view found during layout mapping; read it instead of
   * calling findViewById.
   */
  @NonNull
  public final ShapeTextView tvSuggestMsg;

  public AbstractSuggestMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ShapeTextView tvSuggestMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSuggestMsg = tvSuggestMsg;
  }

  @NonNull
  public static AbstractSuggestMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractSuggestMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil, so the concrete binding for
    // this layout is created and returned typed as this class.
    return ViewDataBinding.<AbstractSuggestMsgBinding>inflateInternal(inflater, R.layout.suggest_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AbstractSuggestMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractSuggestMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // container itself.
    return ViewDataBinding.<AbstractSuggestMsgBinding>inflateInternal(inflater, R.layout.suggest_item_layout, null, false, component);
  }

  public static AbstractSuggestMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractSuggestMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (AbstractSuggestMsgBinding) bind(component, view, R.layout.suggest_item_layout);
  }
}
