/*
 * Holds typed references to the views of the fragment_cloud_demo layout: a RecyclerView, a
 * ViewPager2 inside a FrameLayout, two CardViews, several ImageViews, two LinearLayouts and two
 * WSTextViews. A caller gets an instance in one of two ways: by inflating that layout through an
 * inflate overload, or by attaching to a view already inflated from it through bind. Both routes
 * end in ViewDataBinding, which creates the concrete subclass and passes the views to the
 * constructor. The class declares no variables, so it adds no binding logic and only exposes
 * views.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.smart.oem.basemodule.views.WSTextView;

public abstract class CloudDemoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cloudPhoneDataRv;

  @NonNull
  public final CardView cvGroup;

  @NonNull
  public final CardView cvMore;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final ImageView imgSort;

  @NonNull
  public final WSTextView indexGroupAll;

  @NonNull
  public final ImageView indexGroupAllIv;

  @NonNull
  public final ImageView indexMore;

  @NonNull
  public final ImageView ivBannerClose;

  @NonNull
  public final LinearLayout llDevicesMenu;

  @NonNull
  public final LinearLayout llFragment;

  @NonNull
  public final WSTextView tvDeviceCount;

  @NonNull
  public final ViewPager2 vp2Banner;

  /**
   * The constructor only stores the view arguments. _localFieldCount goes to ViewDataBinding,
   * which sizes its table of observed fields from it.
   */
  public CloudDemoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cloudPhoneDataRv, CardView cvGroup, CardView cvMore, FrameLayout flBanner,
      ImageView imgRefresh, ImageView imgSort, WSTextView indexGroupAll, ImageView indexGroupAllIv,
      ImageView indexMore, ImageView ivBannerClose, LinearLayout llDevicesMenu,
      LinearLayout llFragment, WSTextView tvDeviceCount, ViewPager2 vp2Banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cloudPhoneDataRv = cloudPhoneDataRv;
    this.cvGroup = cvGroup;
    this.cvMore = cvMore;
    this.flBanner = flBanner;
    this.imgRefresh = imgRefresh;
    this.imgSort = imgSort;
    this.indexGroupAll = indexGroupAll;
    this.indexGroupAllIv = indexGroupAllIv;
    this.indexMore = indexMore;
    this.ivBannerClose = ivBannerClose;
    this.llDevicesMenu = llDevicesMenu;
    this.llFragment = llFragment;
    this.tvDeviceCount = tvDeviceCount;
    this.vp2Banner = vp2Banner;
  }

  /**
   * Uses the default binding component. attachToRoot follows LayoutInflater rules: with true the
   * new hierarchy is added to root, and with false root only supplies layout parameters.
   */
  @NonNull
  public static CloudDemoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CloudDemoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding built for its
    // root. The type argument fixes the return type, so no cast is needed here.
    return ViewDataBinding.<CloudDemoFragmentBinding>inflateInternal(inflater, com.iaiphone.app.R.layout.fragment_cloud_demo, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container until a
   * caller adds it somewhere.
   */
  @NonNull
  public static CloudDemoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CloudDemoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CloudDemoFragmentBinding>inflateInternal(inflater, com.iaiphone.app.R.layout.fragment_cloud_demo, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from fragment_cloud_demo, using the default
   * component.
   */
  public static CloudDemoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudDemoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from fragment_cloud_demo. The layout id is passed so
    // ViewDataBinding can pick the binding that matches that layout.
    return (CloudDemoFragmentBinding)bind(component, view, com.iaiphone.app.R.layout.fragment_cloud_demo);
  }
}
