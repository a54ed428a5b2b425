/*
 * Exposes four views of the layout_grid_16_empty layout as final fields: a CardView, an ImageView
 * and two TextViews. Instances come from the inflate overloads, which inflate that layout, or from
 * bind, which attaches to a view already inflated from it. In both cases ViewDataBinding builds
 * the concrete subclass.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyGridBinding extends ViewDataBinding {
  @NonNull
  public final CardView adapterAdd;

  @NonNull
  public final TextView adapterAddTip;

  @NonNull
  public final ImageView addDeviceIv;

  @NonNull
  public final TextView tvGuide;

  /**
   * Only assigns the views. With no variables declared, no binding logic runs after construction.
   */
  public EmptyGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView adapterAdd, TextView adapterAddTip, ImageView addDeviceIv, TextView tvGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterAdd = adapterAdd;
    this.adapterAddTip = adapterAddTip;
    this.addDeviceIv = addDeviceIv;
    this.tvGuide = tvGuide;
  }

  /**
   * Convenience overload that uses the default component; with attachToRoot true the new view is
   * added to root.
   */
  @NonNull
  public static EmptyGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyGridBinding>inflateInternal(inflater, com.iaiphone.app.R.layout.layout_grid_16_empty, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root to a container itself.
   */
  @NonNull
  public static EmptyGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmptyGridBinding>inflateInternal(inflater, com.iaiphone.app.R.layout.layout_grid_16_empty, null, false, component);
  }

  public static EmptyGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for layout_grid_16_empty, and the cast expects a view from
    // that layout.
    return (EmptyGridBinding)bind(component, view, com.iaiphone.app.R.layout.layout_grid_16_empty);
  }
}
