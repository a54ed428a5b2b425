/*
 * Holds typed references to the two views of layout layout_grid_9_ad, a CardView and an ImageView,
 * each stored in a final field by the constructor. Instances come only from the static inflate or
 * bind methods, which pass that fixed layout id to ViewDataBinding. The non-deprecated overloads
 * fill in DataBindingUtil's default component and forward to the deprecated ones.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;

public abstract class GridAdBinding2 extends ViewDataBinding {
  @NonNull
  public final CardView adapterAdd;

  @NonNull
  public final ImageView addDeviceIv;

  /**
   * Both views are stored exactly as passed; the super call must run first, as Java requires
   * before any field assignment.
   */
  public GridAdBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CardView adapterAdd, ImageView addDeviceIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterAdd = adapterAdd;
    this.addDeviceIv = addDeviceIv;
  }

  @NonNull
  public static GridAdBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    // A null root makes attachToParent irrelevant; with a root and true, the card joins root at
    // once, so adding getRoot() again would fail.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GridAdBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<GridAdBinding2>inflateInternal(inflater, R.layout.layout_grid_9_ad, root, attachToParent, component);
  }

  @NonNull
  public static GridAdBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GridAdBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GridAdBinding2>inflateInternal(inflater, R.layout.layout_grid_9_ad, null, false, component);
  }

  /**
   * The view passed in should be the root built from layout_grid_9_ad.
   */
  public static GridAdBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GridAdBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (GridAdBinding2)bind(component, view, R.layout.layout_grid_9_ad);
  }
}
