/*
 * Declares typed view handles for a title bar layout with a back image, a title, a right-hand text
 * and a progress bar, and the static entry points that create that binding. Overloads without a
 * component argument pass DataBindingUtil's default component on to the deprecated overloads,
 * which carry the layout resource id. Every path ends in inflateInternal or ViewDataBinding.bind,
 * so the object returned is whatever binding is created for this layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;

/**
 * Views of layout layout_title_no_status_bar_with_progress, as the data-binding compiler declares them.
 * The mapper builds TitleLayoutBindingImpl.
 */
public abstract class AbstractTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WSTextView tvRight;

  @NonNull
  public final WSTextView tvTitle;

  /**
   * Receives the views the subclass already located through layout mapping and stores each in a
   * final field; the three leading arguments go unchanged to ViewDataBinding.
   */
  public AbstractTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView imageBack, @NonNull LinearLayout llTitle,
      @NonNull ProgressBar progressBar, @NonNull WSTextView tvRight, @NonNull WSTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.llTitle = llTitle;
    this.progressBar = progressBar;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AbstractTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AbstractTitleLayoutBinding>inflateInternal(inflater, R.layout.layout_title_no_status_bar_with_progress, root, attachToRoot, component);
  }

  @NonNull
  public static AbstractTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the root gets no parent layout params; attach it
    // yourself.
    return ViewDataBinding.<AbstractTitleLayoutBinding>inflateInternal(inflater, R.layout.layout_title_no_status_bar_with_progress, null, false, component);
  }

  public static AbstractTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated from this layout without inflating again; the cast assumes the binding
    // produced for the view belongs to this layout.
    return (AbstractTitleLayoutBinding) bind(component, view, R.layout.layout_title_no_status_bar_with_progress);
  }
}
