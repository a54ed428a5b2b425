/*
 * Binds layout dialog_sku_list to three final fields: a FrameLayout, an ImageView and a
 * RecyclerView. Instances come from the static inflate methods, which create the view tree, or
 * from bind, which attaches to one that already exists. In both cases ViewDataBinding receives
 * R.layout.dialog_sku_list and returns the concrete subclass that supplies the views.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iaiphone.app.R;

public abstract class SkuListDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout dialogContainer;

  @NonNull
  public final ImageView ivClose;

  /**
   * This class sets no adapter, so the list stays empty until the caller provides one.
   */
  @NonNull
  public final RecyclerView rvSkuList;

  public SkuListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dialogContainer, ImageView ivClose, RecyclerView rvSkuList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogContainer = dialogContainer;
    this.ivClose = ivClose;
    this.rvSkuList = rvSkuList;
  }

  /**
   * When attachToParent is true the inflated tree joins root at once, so adding getRoot() to root
   * again would throw because the view already has a parent.
   */
  @NonNull
  public static SkuListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SkuListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SkuListDialogBinding>inflateInternal(inflater, R.layout.dialog_sku_list, root, attachToParent, component);
  }

  @NonNull
  public static SkuListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SkuListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SkuListDialogBinding>inflateInternal(inflater, R.layout.dialog_sku_list, null, false, component);
  }

  /**
   * Uses the default component; the view should be the root built from dialog_sku_list.
   */
  public static SkuListDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkuListDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (SkuListDialogBinding)bind(component, view, R.layout.dialog_sku_list);
  }
}
