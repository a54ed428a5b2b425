/*
 * Exposes the four views of the layout_title layout as final fields: an ImageView, a plain View
 * and two WSTextViews. The inflate overloads create the layout and bind attaches to one already
 * inflated. Both go through ViewDataBinding, which supplies the views to the constructor of a
 * concrete subclass.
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

import com.smart.oem.basemodule.views.WSTextView;

public abstract class TitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final WSTextView tvRight;

  /**
   * Typed as a plain View, so only View methods such as changing layout parameters or visibility
   * are available without a cast.
   */
  @NonNull
  public final View tvStatusBar;

  @NonNull
  public final WSTextView tvTitle;

  /**
   * Only stores the views. No variables exist, so there is nothing to rebind.
   */
  public TitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBack, WSTextView tvRight, View tvStatusBar, WSTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.tvRight = tvRight;
    this.tvStatusBar = tvStatusBar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_title; with attachToRoot true the title hierarchy is added under root.
    return ViewDataBinding.<TitleLayoutBinding>inflateInternal(inflater, com.iaiphone.app.R.layout.layout_title, root, attachToRoot, component);
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is left unattached.
    return ViewDataBinding.<TitleLayoutBinding>inflateInternal(inflater, com.iaiphone.app.R.layout.layout_title, null, false, component);
  }

  public static TitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of layout_title.
    return (TitleLayoutBinding)bind(component, view, com.iaiphone.app.R.layout.layout_title);
  }
}
