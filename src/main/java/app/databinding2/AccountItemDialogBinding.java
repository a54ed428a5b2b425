/*
 * Holds typed references to the image views, text views and plain view of one inflated layout, so
 * callers can reach them without looking each one up. Every static entry point ends in the base
 * class's bind or inflateInternal with the same layout resource, so that id appears three times
 * and must change in all three places together. The overloads that take no component argument
 * fetch the default component from DataBindingUtil and pass it to the deprecated overloads that
 * take one.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;

/**
 * Abstract, so real instances come from a concrete subclass returned by bind or inflate, not from
 * calling this constructor in app code.
 */
public abstract class AccountItemDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAccountAvatar;

  @NonNull
  public final AppCompatImageView ivCurrent;

  @NonNull
  public final AppCompatImageView ivRemove;

  @NonNull
  public final View tvGuideLineEnd;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  /**
   * Each view argument must be the matching view from the inflated layout. The base constructor
   * takes the root and the count of locally observed fields before the final fields are set.
   */
  public AccountItemDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAccountAvatar, AppCompatImageView ivCurrent, AppCompatImageView ivRemove,
      View tvGuideLineEnd, TextView tvMobile, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAccountAvatar = ivAccountAvatar;
    this.ivCurrent = ivCurrent;
    this.ivRemove = ivRemove;
    this.tvGuideLineEnd = tvGuideLineEnd;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
  }

  /**
   * Binds a view tree that is already inflated. The view must be the root of
   * dialog_account_item_layout.
   */
  public static AccountItemDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new view is added to root. With false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static AccountItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountItemDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding registered for this layout id is a subclass of this type.
    return (AccountItemDialogBinding)bind(component, view, R.layout.dialog_account_item_layout);
  }

  @Deprecated
  @NonNull
  public static AccountItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AccountItemDialogBinding)inflateInternal(inflater, R.layout.dialog_account_item_layout, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the root view gets no layout parameters until something adds it to a
   * container.
   */
  @NonNull
  public static AccountItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with a null root and attachToRoot false.
    return (AccountItemDialogBinding)inflateInternal(inflater, R.layout.dialog_account_item_layout, null, false, component);
  }
}
