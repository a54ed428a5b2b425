/*
 * Gives typed access to the two views of R.layout.layout_grid_16_ad, a CardView and an ImageView.
 * Callers obtain instances through the static inflate and bind factories, which end in
 * ViewDataBinding calls keyed by that layout id. DataBindingUtil.getDefaultComponent() is filled
 * in when no component is given.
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

public abstract class GridAdBinding extends ViewDataBinding {
  @NonNull
  public final CardView adapterAdd;

  @NonNull
  public final ImageView addDeviceIv;

  /**
   * Both views are stored in final fields right after the super call registers the root.
   */
  public GridAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull CardView adapterAdd, @NonNull ImageView addDeviceIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterAdd = adapterAdd;
    this.addDeviceIv = addDeviceIv;
  }

  @NonNull
  public static GridAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GridAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When the view is a RecyclerView item, pass the parent and false, so layout parameters
    // resolve while the adapter adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GridAdBinding>inflateInternal(inflater, R.layout.layout_grid_16_ad, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GridAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GridAdBinding>inflateInternal(inflater, R.layout.layout_grid_16_ad, null, false, component);
  }

  public static GridAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GridAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_grid_16_ad as inflated for data binding; the result is
    // cast to this type.
    return (GridAdBinding)bind(component, view, R.layout.layout_grid_16_ad);
  }
}
