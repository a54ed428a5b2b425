/*
 * Holds typed references to the views of layout item_starter_package: a grade ImageView, a
 * ConstraintLayout card, and TextViews for description, name and price. The constructor stores
 * each reference once, and all fields are final, so one holder belongs to one item view. The
 * inflate overloads create a new item tree, and the bind overloads wrap an existing one. The short
 * forms use DataBindingUtil's default component and forward to longer forms that resolve
 * item_starter_package through ViewDataBinding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;

public abstract class StarterPackageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGradeIcon;

  /**
   * packageCard is the ConstraintLayout that holds the card's content.
   */
  @NonNull
  public final ConstraintLayout packageCard;

  @NonNull
  public final TextView tvPackageDescription;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPackagePrice;

  /**
   * The three TextView parameters, description, name and price, share a type; their order here
   * decides which view each field points to.
   */
  public StarterPackageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGradeIcon, ConstraintLayout packageCard, TextView tvPackageDescription,
      TextView tvPackageName, TextView tvPackagePrice) {
    // The base class is initialised before the fields, with the local field count it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGradeIcon = ivGradeIcon;
    this.packageCard = packageCard;
    this.tvPackageDescription = tvPackageDescription;
    this.tvPackageName = tvPackageName;
    this.tvPackagePrice = tvPackagePrice;
  }

  @NonNull
  public static StarterPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StarterPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StarterPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // List adapters usually pass the parent with attachToRoot false, so the parent's layout
    // parameters apply while the list itself attaches the view.
    return ViewDataBinding.<StarterPackageItemBinding>inflateInternal(inflater, R.layout.item_starter_package, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StarterPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Gives a detached tree without parent layout parameters.
    return ViewDataBinding.<StarterPackageItemBinding>inflateInternal(inflater, R.layout.item_starter_package, null, false, component);
  }

  public static StarterPackageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StarterPackageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_starter_package, found by that
    // layout id.
    return (StarterPackageItemBinding)bind(component, view, R.layout.item_starter_package);
  }
}
