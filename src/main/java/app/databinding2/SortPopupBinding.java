/*
 * Holds the three option text views of the sort popup layout R.layout.popup_window_sort: default,
 * time ascending and time descending. Instances come from inflating that layout or from binding to
 * a view already inflated from it. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones, which call into ViewDataBinding.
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

public abstract class SortPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvTimeAsc;

  @NonNull
  public final TextView tvTimeDesc;

  /**
   * The three views are stored as passed; since the class is abstract, a concrete subclass
   * supplies them after mapping the layout.
   */
  public SortPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDefault, TextView tvTimeAsc, TextView tvTimeDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDefault = tvDefault;
    this.tvTimeAsc = tvTimeAsc;
    this.tvTimeDesc = tvTimeDesc;
  }

  @NonNull
  public static SortPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it carefully!
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static SortPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is also added to root.
    return ViewDataBinding.<SortPopupBinding>inflateInternal(inflater, R.layout.popup_window_sort, root, attachToRoot, component);
  }

  @NonNull
  public static SortPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it carefully!
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static SortPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and not attached: the caller must add the binding's root view to a parent itself.
    return ViewDataBinding.<SortPopupBinding>inflateInternal(inflater, R.layout.popup_window_sort, null, false, component);
  }

  public static SortPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it carefully!
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static SortPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the view resolves to, so a view inflated from another layout causes a
    // ClassCastException here.
    return (SortPopupBinding)bind(component, view, R.layout.popup_window_sort);
  }
}
