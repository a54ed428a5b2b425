/*
 * Gives typed access to twenty-nine views of R.layout.fragment_cloud. Among them are two
 * RecyclerViews, a SmartRefreshLayout with a ClassicsHeader, a ViewPager2, an EditText, and custom
 * DotListView, DotListBlackView and WSTextView widgets. The class holds no logic of its own:
 * callers obtain it through the static inflate and bind factories, each of which ends in a
 * ViewDataBinding call keyed by the fragment_cloud layout id. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.iaiphone.app.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smart.oem.basemodule.views.WSTextView;
import com.smart.oem.client.view.DotListBlackView;
import com.smart.oem.client.view.DotListView;

public abstract class CloudFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DotListView cloudDotlist;

  @NonNull
  public final ConstraintLayout cloudPhoneDataLlyt;

  /**
   * One of two RecyclerViews in this layout, rvDeviceList being the other. Each needs its own
   * layout manager and adapter before it shows rows.
   */
  @NonNull
  public final RecyclerView cloudPhoneDataRv;

  @NonNull
  public final CardView cvGroup;

  @NonNull
  public final CardView cvMore;

  @NonNull
  public final DotListBlackView dlBanner;

  @NonNull
  public final TextView emptyDeviceTipTv;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final FrameLayout flSearchEmpty;

  @NonNull
  public final FrameLayout flSearchParent;

  @NonNull
  public final ImageView imgBatch;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgSort;

  /**
   * WSTextView from the base module's views package, like tvDeviceCount; the other text fields are
   * plain TextViews.
   */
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

  /**
   * Exposed as its own field beside srlRefresh, so the header can be reached without going through
   * the refresh layout.
   */
  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final RecyclerView rvDeviceList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvBackAllList;

  @NonNull
  public final WSTextView tvDeviceCount;

  @NonNull
  public final TextView tvPagesIndex;

  /**
   * Typed only as View, so nothing beyond the View API is available without a cast.
   */
  @NonNull
  public final View vOccupy;

  /**
   * A ViewPager2 shows pages only once an adapter is set on it, and this binding sets none.
   */
  @NonNull
  public final ViewPager2 vp2Banner;

  /**
   * The twenty-nine views arrive sorted by field name and are assigned in that same order. Adding
   * a view to fragment_cloud means adding it to the parameters and the assignments in step.
   */
  public CloudFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull DotListView cloudDotlist, @NonNull ConstraintLayout cloudPhoneDataLlyt,
      @NonNull RecyclerView cloudPhoneDataRv, @NonNull CardView cvGroup, @NonNull CardView cvMore,
      @NonNull DotListBlackView dlBanner, @NonNull TextView emptyDeviceTipTv,
      @NonNull EditText etSearch, @NonNull FrameLayout flBanner, @NonNull FrameLayout flSearch,
      @NonNull FrameLayout flSearchEmpty, @NonNull FrameLayout flSearchParent,
      @NonNull ImageView imgBatch, @NonNull ImageView imgSearch, @NonNull ImageView imgSort,
      @NonNull WSTextView indexGroupAll, @NonNull ImageView indexGroupAllIv,
      @NonNull ImageView indexMore, @NonNull ImageView ivBannerClose,
      @NonNull LinearLayout llDevicesMenu, @NonNull LinearLayout llFragment,
      @NonNull ClassicsHeader refreshHeader, @NonNull RecyclerView rvDeviceList,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvBackAllList,
      @NonNull WSTextView tvDeviceCount, @NonNull TextView tvPagesIndex, @NonNull View vOccupy,
      @NonNull ViewPager2 vp2Banner) {
    // ViewDataBinding takes the root and local field count first; the final view fields can only
    // be set after that super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.cloudDotlist = cloudDotlist;
    this.cloudPhoneDataLlyt = cloudPhoneDataLlyt;
    this.cloudPhoneDataRv = cloudPhoneDataRv;
    this.cvGroup = cvGroup;
    this.cvMore = cvMore;
    this.dlBanner = dlBanner;
    this.emptyDeviceTipTv = emptyDeviceTipTv;
    this.etSearch = etSearch;
    this.flBanner = flBanner;
    this.flSearch = flSearch;
    this.flSearchEmpty = flSearchEmpty;
    this.flSearchParent = flSearchParent;
    this.imgBatch = imgBatch;
    this.imgSearch = imgSearch;
    this.imgSort = imgSort;
    this.indexGroupAll = indexGroupAll;
    this.indexGroupAllIv = indexGroupAllIv;
    this.indexMore = indexMore;
    this.ivBannerClose = ivBannerClose;
    this.llDevicesMenu = llDevicesMenu;
    this.llFragment = llFragment;
    this.refreshHeader = refreshHeader;
    this.rvDeviceList = rvDeviceList;
    this.srlRefresh = srlRefresh;
    this.tvBackAllList = tvBackAllList;
    this.tvDeviceCount = tvDeviceCount;
    this.tvPagesIndex = tvPagesIndex;
    this.vOccupy = vOccupy;
    this.vp2Banner = vp2Banner;
  }

  @NonNull
  public static CloudFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CloudFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a fragment, pass the container and false, so layout parameters resolve while the
    // fragment manager attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CloudFragmentBinding>inflateInternal(inflater, R.layout.fragment_cloud, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CloudFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the top element's layout_ attributes are not applied.
    return ViewDataBinding.<CloudFragmentBinding>inflateInternal(inflater, R.layout.fragment_cloud, null, false, component);
  }

  public static CloudFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_cloud as inflated for data binding; the result is cast
    // to this type.
    return (CloudFragmentBinding)bind(component, view, R.layout.fragment_cloud);
  }
}
