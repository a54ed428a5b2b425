/*
 * Keeps the ten views of an inflated popup layout in final fields and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. Each overload without a
 * component argument forwards DataBindingUtil's default component to its deprecated twin. Those
 * twins hand the fixed layout resource to ViewDataBinding, which builds the concrete subclass for
 * it.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;

/**
 * Views of the day filter popup (layout day_selector_popup_window) that DaySelectorPopup reads:
 * one row per choice (all, 1, 3, 5, 7 days) and the tick image shown on the chosen one. The
 * mapper builds DateFilterPopupBinding.
 */
public abstract class DaySelectorPopupWindowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivFiveDay;

  @NonNull
  public final ImageView ivOneDay;

  @NonNull
  public final ImageView ivSevenDay;

  @NonNull
  public final ImageView ivThreeDay;

  @NonNull
  public final LinearLayout llytAll;

  @NonNull
  public final LinearLayout llytFiveDay;

  @NonNull
  public final LinearLayout llytOneDay;

  @NonNull
  public final LinearLayout llytSevenDay;

  @NonNull
  public final LinearLayout llytThreeDay;

  /**
   * Stores each view reference as given, in the order a subclass passes them. _localFieldCount
   * goes to ViewDataBinding, which sizes its tracking of observed fields by it.
   */
  public DaySelectorPopupWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView ivAll, @NonNull ImageView ivFiveDay, @NonNull ImageView ivOneDay,
      @NonNull ImageView ivSevenDay, @NonNull ImageView ivThreeDay, @NonNull LinearLayout llytAll,
      @NonNull LinearLayout llytFiveDay, @NonNull LinearLayout llytOneDay,
      @NonNull LinearLayout llytSevenDay, @NonNull LinearLayout llytThreeDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAll = ivAll;
    this.ivFiveDay = ivFiveDay;
    this.ivOneDay = ivOneDay;
    this.ivSevenDay = ivSevenDay;
    this.ivThreeDay = ivThreeDay;
    this.llytAll = llytAll;
    this.llytFiveDay = llytFiveDay;
    this.llytOneDay = llytOneDay;
    this.llytSevenDay = llytSevenDay;
    this.llytThreeDay = llytThreeDay;
  }

  @NonNull
  public static DaySelectorPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DaySelectorPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is also added to root. With a null root no layout
    // parameters are derived from a parent, following LayoutInflater's rules.
    return ViewDataBinding.<DaySelectorPopupWindowBinding>inflateInternal(inflater, R.layout.day_selector_popup_window, root, attachToRoot, component);
  }

  @NonNull
  public static DaySelectorPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DaySelectorPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and a false attach flag mean the returned root view has no parent and no
    // parent-derived layout parameters, so the caller must add it to a container.
    return ViewDataBinding.<DaySelectorPopupWindowBinding>inflateInternal(inflater, R.layout.day_selector_popup_window, null, false, component);
  }

  public static DaySelectorPopupWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DaySelectorPopupWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build or look up for the view, and the
    // cast holds only if that binding is of this type.
    return (DaySelectorPopupWindowBinding) bind(component, view, R.layout.day_selector_popup_window);
  }
}
