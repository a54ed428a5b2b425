/*
 * Declares the five TextViews of layout popup_window_overtime_filter and the static factories that
 * produce the binding. The inflate overloads create the layout under an optional parent or
 * detached. The bind overloads attach a binding to a view already inflated from it. Overloads
 * without a component take DataBindingUtil's default component, then go through the deprecated
 * overloads into ViewDataBinding keyed on the layout id.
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
 * Views of layout popup_window_overtime_filter, as the data-binding compiler declares them.
 * The mapper builds FilterBinding.
 */
public abstract class FilterViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFilter1;

  @NonNull
  public final TextView tvFilter3;

  @NonNull
  public final TextView tvFilter5;

  @NonNull
  public final TextView tvFilter7;

  @NonNull
  public final TextView tvFilterAll;

  /**
   * The mapper's subclass supplies the five views in this fixed order: tvFilter1, tvFilter3,
   * tvFilter5, tvFilter7 and tvFilterAll. Each is stored unchanged.
   */
  public FilterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView tvFilter1, @NonNull TextView tvFilter3, @NonNull TextView tvFilter5,
      @NonNull TextView tvFilter7, @NonNull TextView tvFilterAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFilter1 = tvFilter1;
    this.tvFilter3 = tvFilter3;
    this.tvFilter5 = tvFilter5;
    this.tvFilter7 = tvFilter7;
    this.tvFilterAll = tvFilterAll;
  }

  @NonNull
  public static FilterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent only shapes layout parameters and the caller adds the
    // returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with the same layout id, differing only in parent and
    // attachment.
    return ViewDataBinding.<FilterViewBinding>inflateInternal(inflater, R.layout.popup_window_overtime_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the popup's content view is returned free for the caller to
    // place.
    return ViewDataBinding.<FilterViewBinding>inflateInternal(inflater, R.layout.popup_window_overtime_filter, null, false, component);
  }

  public static FilterViewBinding bind(@NonNull View view) {
    // Uses the default component, so a component set through DataBindingUtil applies here too.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from popup_window_overtime_filter, the layout id passed
    // to the lookup.
    return (FilterViewBinding) bind(component, view, R.layout.popup_window_overtime_filter);
  }
}
