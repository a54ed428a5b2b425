/*
 * Binding for layout_grid_4_ad, holding its card, its add image and its parent constraint layout.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id; the shorter
 * overloads fill in DataBindingUtil's default component. bind wraps a view that was already
 * inflated from the layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;

/**
 * Views of layout layout_grid_4_ad, as the data-binding compiler declares them.
 * The mapper builds AddDeviceItemBinding2.
 */
public abstract class AbstractAddDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView adapterAdd;

  @NonNull
  public final ImageView addDeviceIv;

  @NonNull
  public final ConstraintLayout ctlParent;

  public AbstractAddDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull CardView adapterAdd, @NonNull ImageView addDeviceIv,
      @NonNull ConstraintLayout ctlParent) {
    // The base class keeps the binding component, the root view and the local field count; the
    // three views are then stored for callers.
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterAdd = adapterAdd;
    this.addDeviceIv = addDeviceIv;
    this.ctlParent = ctlParent;
  }

  @NonNull
  public static AbstractAddDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is passed through the four-argument overload, which does the
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractAddDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AbstractAddDeviceItemBinding>inflateInternal(inflater, R.layout.layout_grid_4_ad, root, attachToRoot, component);
  }

  @NonNull
  public static AbstractAddDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractAddDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false means LayoutInflater has no parent for the layout's root
    // layout attributes; the three-argument inflate can supply one.
    return ViewDataBinding.<AbstractAddDeviceItemBinding>inflateInternal(inflater, R.layout.layout_grid_4_ad, null, false, component);
  }

  public static AbstractAddDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractAddDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for layout_grid_4_ad being of this type.
    return (AbstractAddDeviceItemBinding) bind(component, view, R.layout.layout_grid_4_ad);
  }
}
