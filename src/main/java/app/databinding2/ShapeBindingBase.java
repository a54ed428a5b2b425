/*
 * Holds the seven views of the brand and model selection dialog as final fields: two ShapeTextView
 * buttons, two RecyclerViews and three labels. Static factories either inflate
 * dialog_phone_mock_model_selection or bind a root already inflated from it. Overloads without a
 * component supply DataBindingUtil's default component and forward to the deprecated ones. Those
 * pass the layout id to ViewDataBinding, which returns the concrete subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.iaiphone.app.R;

/**
 * Views of layout dialog_phone_mock_model_selection, as the data-binding compiler declares them.
 * The mapper builds ChooseBrandModelBinding.
 */
public abstract class ShapeBindingBase extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnConfirm;

  @NonNull
  public final ShapeTextView btnReset;

  @NonNull
  public final RecyclerView rvBrands;

  @NonNull
  public final RecyclerView rvModels;

  @NonNull
  public final TextView tvBrandLabel;

  @NonNull
  public final TextView tvModelLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * The local field count is forwarded unchanged to ViewDataBinding, which uses it to size its
   * table of watched observables. View arguments are positional, so the two RecyclerViews or the
   * three TextViews could be swapped without a compile error.
   */
  public ShapeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ShapeTextView btnConfirm, @NonNull ShapeTextView btnReset,
      @NonNull RecyclerView rvBrands, @NonNull RecyclerView rvModels,
      @NonNull TextView tvBrandLabel, @NonNull TextView tvModelLabel, @NonNull TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.rvBrands = rvBrands;
    this.rvModels = rvModels;
    this.tvBrandLabel = tvBrandLabel;
    this.tvModelLabel = tvModelLabel;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true, the new root is added to root. With false, root is used only for
   * layout params.
   */
  @NonNull
  public static ShapeBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShapeBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShapeBindingBase>inflateInternal(inflater, R.layout.dialog_phone_mock_model_selection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the dialog root has no container layout params until it is added
   * somewhere.
   */
  @NonNull
  public static ShapeBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShapeBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShapeBindingBase>inflateInternal(inflater, R.layout.dialog_phone_mock_model_selection, null, false, component);
  }

  /**
   * The view must come from dialog_phone_mock_model_selection, because the result is cast to this
   * type.
   */
  public static ShapeBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShapeBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (ShapeBindingBase) bind(component, view, R.layout.dialog_phone_mock_model_selection);
  }
}
