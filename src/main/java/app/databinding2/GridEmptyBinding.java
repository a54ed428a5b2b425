/*
 * Declares the views of layout layout_grid_9_empty, which hold an add card with its tip text, an
 * image and a guide text view. It also provides static inflate and bind factories. Overloads
 * without a component argument fill in DataBindingUtil's default component and forward to the
 * deprecated overloads, which call ViewDataBinding with this layout id.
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

import com.iaiphone.app.R;

/**
 * Views of layout layout_grid_9_empty, as the data-binding compiler declares them.
 * The mapper builds AddDeviceGuideBinding.
 */
public abstract class GridEmptyBinding extends ViewDataBinding {
  /**
   * A card holding the add entry. adapterAddTip and addDeviceIv sit with it in the same layout.
   */
  @NonNull
  public final CardView adapterAdd;

  @NonNull
  public final TextView adapterAddTip;

  @NonNull
  public final ImageView addDeviceIv;

  @NonNull
  public final TextView tvGuide;

  /**
   * Views arrive in this fixed order from the mapper's subclass and are stored without checks.
   */
  public GridEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull CardView adapterAdd, @NonNull TextView adapterAddTip,
      @NonNull ImageView addDeviceIv, @NonNull TextView tvGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterAdd = adapterAdd;
    this.adapterAddTip = adapterAddTip;
    this.addDeviceIv = addDeviceIv;
    this.tvGuide = tvGuide;
  }

  @NonNull
  public static GridEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Whether the inflated root joins root depends on attachToRoot. With false, the parent only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call with layout_grid_9_empty.
    return ViewDataBinding.<GridEmptyBinding>inflateInternal(inflater, R.layout.layout_grid_9_empty, root, attachToRoot, component);
  }

  @NonNull
  public static GridEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false for attachment, so the caller must add the returned root view.
    return ViewDataBinding.<GridEmptyBinding>inflateInternal(inflater, R.layout.layout_grid_9_empty, null, false, component);
  }

  public static GridEmptyBinding bind(@NonNull View view) {
    // Goes through the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GridEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from layout_grid_9_empty, the layout id this lookup
    // uses.
    return (GridEmptyBinding) bind(component, view, R.layout.layout_grid_9_empty);
  }
}
