/*
 * Gives typed access to five views of the activity_preview_layout layout: a MaterialCardView, a
 * FrameLayout, an ImageView, a PhotoView and a TextView. Inflate overloads build the tree from
 * R.layout.activity_preview_layout, and bind overloads wrap an existing one. The
 * argument-free-component overloads pass DataBindingUtil.getDefaultComponent() to the deprecated
 * ones.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.card.MaterialCardView;
import com.iaiphone.app.R;

public abstract class ActivityPreviewLayoutBinding extends ViewDataBinding {
  /**
   * Held as a MaterialCardView, so TextView setters are not available on it; tvLoadAll is the
   * TextView field in this class.
   */
  @NonNull
  public final MaterialCardView btnLoadAll;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivBack;

  /**
   * PhotoView from the photoview library is an ImageView subclass that adds zoom and pan gestures.
   */
  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final TextView tvLoadAll;

  public ActivityPreviewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView btnLoadAll, FrameLayout container, ImageView ivBack,
      PhotoView photoView, TextView tvLoadAll) {
    // Java requires super first; _localFieldCount sizes the base class's listener table for
    // observable variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoadAll = btnLoadAll;
    this.container = container;
    this.ivBack = ivBack;
    this.photoView = photoView;
    this.tvLoadAll = tvLoadAll;
  }

  @NonNull
  public static ActivityPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the top view; the tree is attached to it only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityPreviewLayoutBinding>inflateInternal(inflater, R.layout.activity_preview_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false leave the tree detached, with no parent layout params.
    return ViewDataBinding.<ActivityPreviewLayoutBinding>inflateInternal(inflater, R.layout.activity_preview_layout, null, false, component);
  }

  public static ActivityPreviewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid because the layout id matches this class; view should be an
    // activity_preview_layout root.
    return (ActivityPreviewLayoutBinding)bind(component, view, R.layout.activity_preview_layout);
  }
}
