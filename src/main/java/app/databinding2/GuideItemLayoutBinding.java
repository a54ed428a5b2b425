/*
 * Binds the guide_item_layout layout, keeping its single text view in a final field. Static
 * inflate and bind factories delegate, with the default component, to overloads that pass this
 * layout's id to ViewDataBinding.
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

public abstract class GuideItemLayoutBinding extends ViewDataBinding {
  /**
   * tvSuggestMsg is the only child reference this binding exposes; any other view in the layout
   * has to be reached through the root.
   */
  @NonNull
  public final TextView tvSuggestMsg;

  public GuideItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSuggestMsg) {
    // The base class gets the component, root and local field count before the text view is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSuggestMsg = tvSuggestMsg;
  }

  @NonNull
  public static GuideItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuideItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached, because no parent is given and attachToParent is false.
    return ViewDataBinding.<GuideItemLayoutBinding>inflateInternal(inflater, R.layout.guide_item_layout, null, false, component);
  }

  @NonNull
  public static GuideItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuideItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a parent and attachToParent false, the parent only supplies layout parameters. True
    // also adds the root to it.
    return ViewDataBinding.<GuideItemLayoutBinding>inflateInternal(inflater, R.layout.guide_item_layout, parent, attachToParent, component);
  }

  public static GuideItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuideItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding result to this type, for a view that is the root of
    // guide_item_layout.
    return (GuideItemLayoutBinding)bind(component, view, R.layout.guide_item_layout);
  }
}
