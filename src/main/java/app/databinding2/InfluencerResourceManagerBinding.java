/*
 * Declares the binding type for the influencer resource manager layout, with one final field for
 * each view that has an id. These include two RecyclerViews, a SmartRefreshLayout with its
 * ClassicsHeader, several MaterialCardView buttons, filter and count texts, and the binding of an
 * included title layout. The constructor takes all twenty-four views in field order and stores
 * them. Static inflate and bind methods are the ways to obtain an instance. The overloads without
 * a component pass DataBindingUtil's default component to the overloads that take one. Those end
 * in ViewDataBinding.inflateInternal or the base bind with the
 * activity_influencer_resource_manager layout id.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.iaiphone.app.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smart.oem.basemodule.views.WSTextView;

public abstract class InfluencerResourceManagerBinding extends ViewDataBinding {

  @NonNull
  public final MaterialCardView btnSaveToDevice;

  @NonNull
  public final Space btnSpace;

  @NonNull
  public final MaterialCardView btnUpload;

  @NonNull
  public final RecyclerView crDir;

  @NonNull
  public final FrameLayout flPushRecord;

  @NonNull
  public final FrameLayout flUpload;

  @NonNull
  public final ImageView imgRedPoint;

  @NonNull
  public final ImageView ivAddFolder;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivFilterArrow;

  @NonNull
  public final ImageView ivMove;

  @NonNull
  public final ImageView ivUser;

  /**
   * Holds the included title layout's own binding, so its child views are fields of that object
   * and not of this one.
   */
  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final LinearLayout lltFilter;

  @NonNull
  public final MaterialCardView mcvToRecord;

  @NonNull
  public final MaterialCardView mcvToReport;

  /**
   * The refresh header is held as its own field next to srlRefresh, so callers can reach both
   * without searching the view tree.
   */
  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final RecyclerView rvResource;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final WSTextView tvUserName;

  /**
   * The type is plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View verticalDiver;

  public InfluencerResourceManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView btnSaveToDevice, Space btnSpace,
      MaterialCardView btnUpload, RecyclerView crDir, FrameLayout flPushRecord, FrameLayout flUpload,
      ImageView imgRedPoint, ImageView ivAddFolder, ImageView ivDelete, ImageView ivFilterArrow,
      ImageView ivMove, ImageView ivUser, TitleNoStatusBarBinding layoutTitle, LinearLayout lltFilter,
      MaterialCardView mcvToRecord, MaterialCardView mcvToReport, ClassicsHeader refreshHeader,
      RecyclerView rvResource, SmartRefreshLayout srlRefresh, TextView tvAll, TextView tvFilter,
      TextView tvTotalCount, WSTextView tvUserName, View verticalDiver) {
    // The base constructor runs first with the local field count. Each assignment below then
    // copies one parameter into the field of the same name, and no view is checked or changed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveToDevice = btnSaveToDevice;
    this.btnSpace = btnSpace;
    this.btnUpload = btnUpload;
    this.crDir = crDir;
    this.flPushRecord = flPushRecord;
    this.flUpload = flUpload;
    this.imgRedPoint = imgRedPoint;
    this.ivAddFolder = ivAddFolder;
    this.ivDelete = ivDelete;
    this.ivFilterArrow = ivFilterArrow;
    this.ivMove = ivMove;
    this.ivUser = ivUser;
    this.layoutTitle = layoutTitle;
    this.lltFilter = lltFilter;
    this.mcvToRecord = mcvToRecord;
    this.mcvToReport = mcvToReport;
    this.refreshHeader = refreshHeader;
    this.rvResource = rvResource;
    this.srlRefresh = srlRefresh;
    this.tvAll = tvAll;
    this.tvFilter = tvFilter;
    this.tvTotalCount = tvTotalCount;
    this.tvUserName = tvUserName;
    this.verticalDiver = verticalDiver;
  }

  @NonNull
  public static InfluencerResourceManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Default entry point: no parent, not attached, default component. Because there is no parent,
    // the root's layout_ attributes get no parent LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InfluencerResourceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag; only the component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfluencerResourceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to the given parent. With false, the
    // parent only supplies LayoutParams for it.
    return ViewDataBinding.<InfluencerResourceManagerBinding>inflateInternal(inflater, R.layout.activity_influencer_resource_manager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InfluencerResourceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root and false to the overload above.
    return ViewDataBinding.<InfluencerResourceManagerBinding>inflateInternal(inflater, R.layout.activity_influencer_resource_manager, null, false, component);
  }

  public static InfluencerResourceManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfluencerResourceManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the existing view, and the result
    // is cast to this type.
    return (InfluencerResourceManagerBinding)bind(component, view, R.layout.activity_influencer_resource_manager);
  }
}
