/*
 * Gives typed access to four views of the activity_guide layout: a DotListBlackView, an ImageView,
 * a ShapeTextView and a ViewPager2. The inflate overloads build a new view tree from
 * R.layout.activity_guide and wrap it. The bind overloads wrap a tree that already exists. Each
 * overload without a component argument forwards DataBindingUtil.getDefaultComponent() to its
 * deprecated sibling, which does the work through ViewDataBinding.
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
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.view.ShapeTextView;
import com.iaiphone.app.R;
import com.smart.oem.client.view.DotListBlackView;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final DotListBlackView dbvIndex;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ShapeTextView tvSkip;

  @NonNull
  public final ViewPager2 vpImg;

  public ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotListBlackView dbvIndex, ImageView imgBg, ShapeTextView tvSkip, ViewPager2 vpImg) {
    // Java requires the super call to come first. _localFieldCount sizes the base class's table of
    // listeners for observable variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.dbvIndex = dbvIndex;
    this.imgBg = imgBg;
    this.tvSkip = tvSkip;
    this.vpImg = vpImg;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; a non-null root also supplies
    // layout params for the top view.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the tree stays detached and its top view gets no layout params
    // from a parent.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
  }

  public static ActivityGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id matches this class, so view should be the root of an
    // activity_guide tree.
    return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
  }
}
