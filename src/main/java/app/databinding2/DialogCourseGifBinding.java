/*
 * Holds the close and GIF image views of dialog_course_gif_layout and offers static factories that
 * inflate or bind that layout. Each inflate overload without a component fills in
 * DataBindingUtil's default component and passes on to the overload with a component. That
 * overload calls inflateInternal with the layout id, and bind follows the same pattern through
 * ViewDataBinding.bind. The class is abstract, so the object returned is the concrete binding the
 * mapper creates for this layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;

/**
 * Views of layout dialog_course_gif_layout, as the data-binding compiler declares them.
 * The mapper builds GifDialogBinding.
 */
public abstract class DialogCourseGifBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGif;

  public DialogCourseGifBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView ivClose, @NonNull ImageView ivGif) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivGif = ivGif;
  }

  @NonNull
  public static DialogCourseGifBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCourseGifBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCourseGifBinding>inflateInternal(inflater, R.layout.dialog_course_gif_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCourseGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCourseGifBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root view, so the caller has to
    // attach it somewhere itself.
    return ViewDataBinding.<DialogCourseGifBinding>inflateInternal(inflater, R.layout.dialog_course_gif_layout, null, false, component);
  }

  public static DialogCourseGifBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCourseGifBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the cast relies on the mapper returning a
    // DialogCourseGifBinding for it.
    return (DialogCourseGifBinding) bind(component, view, R.layout.dialog_course_gif_layout);
  }
}
