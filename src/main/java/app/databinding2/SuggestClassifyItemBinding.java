/*
 * Holds the two views of a suggestion classify item, a WSTextView label and a plain View, as final
 * fields. Static factories either inflate suggest_classify_item_layout or bind a root already
 * inflated from it. Overloads without a component supply DataBindingUtil's default and forward to
 * the deprecated ones, which pass the layout id to ViewDataBinding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;

/**
 * Views of layout suggest_classify_item_layout, as the data-binding compiler declares them.
 * The mapper builds ClassifyItemBinding.
 */
public abstract class SuggestClassifyItemBinding extends ViewDataBinding {
  @NonNull
  public final WSTextView tvClassify;

  @NonNull
  public final View vClassifySelected;

  /**
   * View arguments follow the field order. The local field count is forwarded unchanged to
   * ViewDataBinding.
   */
  public SuggestClassifyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull WSTextView tvClassify, @NonNull View vClassifySelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClassify = tvClassify;
    this.vClassifySelected = vClassifySelected;
  }

  /**
   * Passing a parent with attachToRoot false gives the root that parent's layout params without
   * adding it to the parent.
   */
  @NonNull
  public static SuggestClassifyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuggestClassifyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SuggestClassifyItemBinding>inflateInternal(inflater, R.layout.suggest_classify_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SuggestClassifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuggestClassifyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SuggestClassifyItemBinding>inflateInternal(inflater, R.layout.suggest_classify_item_layout, null, false, component);
  }

  /**
   * The view must be a root inflated from suggest_classify_item_layout, because the result is cast
   * to this type.
   */
  public static SuggestClassifyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuggestClassifyItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SuggestClassifyItemBinding) bind(component, view, R.layout.suggest_classify_item_layout);
  }
}
