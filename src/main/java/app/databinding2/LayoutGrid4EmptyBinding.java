/*
 * Binds the layout_grid_4_empty layout, exposing a card, an image, a parent constraint container
 * and two text views as final non-null fields. Every inflate and bind call ends in an overload
 * that takes a binding component. The short forms fill that in with
 * DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;

public abstract class LayoutGrid4EmptyBinding extends ViewDataBinding {
  /**
   * adapterAdd is typed as CardView here. A field with the same name is a ConstraintLayout in
   * AdapterPhoneItemDemoBinding, so code shared between the two cannot treat them alike without a
   * common View type.
   */
  @NonNull
  public final CardView adapterAdd;

  @NonNull
  public final TextView adapterAddTip;

  @NonNull
  public final ImageView addDeviceIv;

  @NonNull
  public final ConstraintLayout ctlParent;

  @NonNull
  public final TextView tvGuide;

  /**
   * The five views are stored in declaration order, and each stays fixed for the binding's
   * lifetime.
   */
  public LayoutGrid4EmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView adapterAdd, TextView adapterAddTip, ImageView addDeviceIv,
      ConstraintLayout ctlParent, TextView tvGuide) {
    // The superclass constructor runs first with the root and local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterAdd = adapterAdd;
    this.adapterAddTip = adapterAddTip;
    this.addDeviceIv = addDeviceIv;
    this.ctlParent = ctlParent;
    this.tvGuide = tvGuide;
  }

  @NonNull
  public static LayoutGrid4EmptyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGrid4EmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root to a container itself.
    return ViewDataBinding.<LayoutGrid4EmptyBinding>inflateInternal(inflater, R.layout.layout_grid_4_empty, null, false, component);
  }

  @NonNull
  public static LayoutGrid4EmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGrid4EmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutGrid4EmptyBinding>inflateInternal(inflater, R.layout.layout_grid_4_empty, parent, attachToParent, component);
  }

  public static LayoutGrid4EmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGrid4EmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here is layout_grid_4_empty, and the result is cast to this type.
    return (LayoutGrid4EmptyBinding)bind(component, view, R.layout.layout_grid_4_empty);
  }
}
