/*
 * Gives typed access to the views of a guides list item: two images, a LinearLayout container and
 * a message text. Factories inflate R.layout.guides_item_layout through inflateInternal or bind an
 * existing view through the inherited three-argument bind. The fields are final and set only in
 * the constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;

public abstract class GuidesItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final ImageView ivRear;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvMsg;

  public GuidesItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFront, ImageView ivRear, LinearLayout llParent, TextView tvMsg) {
    // ivFront and ivRear are both ImageViews assigned by position, so swapping those arguments
    // would compile and exchange the two images.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFront = ivFront;
    this.ivRear = ivRear;
    this.llParent = llParent;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static GuidesItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; root may be null, and attachToRoot decides whether the item
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuidesItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless: goes through the component overload that fixes root to null and attach to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuidesItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attachment are hard-wired for the parentless path.
    return ViewDataBinding.inflateInternal(inflater, R.layout.guides_item_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static GuidesItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's root and attach flag on to inflateInternal unchanged.
    return ViewDataBinding.inflateInternal(inflater, R.layout.guides_item_layout, root, attachToRoot, component);
  }

  public static GuidesItemLayoutBinding bind(@NonNull View view) {
    // The view must be the root of a guides_item_layout inflation; the default component is added.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuidesItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Matches ViewDataBinding's protected bind(Object, View, int) through argument order, then
    // narrows its result with a cast.
    return (GuidesItemLayoutBinding)bind(component, view, R.layout.guides_item_layout);
  }
}
