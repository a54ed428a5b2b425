/*
 * Gives typed access to the views of the activity_upgrade_device layout: five RecyclerViews, many
 * LinearLayouts and TextViews, two FrameLayouts, a checkbox, a plain View and a nested title
 * binding. The inflate overloads build a new tree from R.layout.activity_upgrade_device, and the
 * bind overloads wrap one that already exists. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call into
 * ViewDataBinding. The constructor takes every view reference as an argument and stores each in a
 * final field, so the references never change afterwards.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;

/**
 * Abstract, so instances come through the static inflate and bind methods rather than a direct
 * constructor call.
 */
public abstract class ActivityUpgradeDeviceBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods such as visibility and background apply without
   * a cast.
   */
  @NonNull
  public final View bgPriceDetail;

  @NonNull
  public final WSTextView bugDeviceAddTv;

  /**
   * This is one of five RecyclerViews here, along with customCategoryRv, deviceListRv,
   * deviceTypeRv and systemTypeRv. None of them gets an adapter in this class.
   */
  @NonNull
  public final RecyclerView buyDevicePriceRv;

  @NonNull
  public final WSTextView buyTotalCountTv;

  /**
   * Typed as a TextView, not a Button; click listeners still work on it because they are defined
   * on View.
   */
  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final RecyclerView customCategoryRv;

  @NonNull
  public final RecyclerView deviceListRv;

  @NonNull
  public final RecyclerView deviceTypeRv;

  /**
   * flNoPackage and flPriceDetail are separate FrameLayouts, each reached only through its own
   * field.
   */
  @NonNull
  public final FrameLayout flNoPackage;

  @NonNull
  public final FrameLayout flPriceDetail;

  /**
   * A TitleNoStatusBarBinding rather than a View. The views inside it are reached through that
   * binding's fields.
   */
  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llBatch;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llCustomCategory;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llDetailParent;

  @NonNull
  public final LinearLayout llGameParent;

  @NonNull
  public final LinearLayout llGameSupport;

  @NonNull
  public final LinearLayout llPromotion;

  @NonNull
  public final LinearLayout llPromotionInfo;

  @NonNull
  public final LinearLayout llRenewDevices;

  @NonNull
  public final LinearLayout llSystemType;

  @NonNull
  public final TextView rechooseTv;

  /**
   * An AppCompatCheckBox, so its checked state is read with isChecked() on this field.
   */
  @NonNull
  public final AppCompatCheckBox saveDataUpgradeCb;

  /**
   * A separate LinearLayout from saveDataUpgradeCb. Changing the visibility of this layout also
   * affects the checkbox if the checkbox sits inside it.
   */
  @NonNull
  public final LinearLayout saveDataUpgradeLlyt;

  @NonNull
  public final RecyclerView systemTypeRv;

  /**
   * totalPriceTv is a TextView, while tvTotalPrice further down is a WSTextView. They are two
   * distinct views, so updating one leaves the other unchanged.
   */
  @NonNull
  public final TextView totalPriceTv;

  @NonNull
  public final TextView tvBatchName;

  @NonNull
  public final TextView tvBatchPrice;

  @NonNull
  public final TextView tvBatchTip;

  @NonNull
  public final TextView tvCouponCount;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvDetailClose;

  @NonNull
  public final WSTextView tvDetailTotalPrice;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final WSTextView tvDiscountTotalPrice;

  /**
   * A plain TextView whose content is set directly through this field.
   */
  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPackagePrice;

  @NonNull
  public final TextView tvPromotionName;

  @NonNull
  public final TextView tvPromotionPrice;

  @NonNull
  public final TextView tvTitleCount;

  @NonNull
  public final WSTextView tvTotalPrice;

  public ActivityUpgradeDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgPriceDetail, WSTextView bugDeviceAddTv,
      RecyclerView buyDevicePriceRv, WSTextView buyTotalCountTv, TextView confirmBtn,
      RecyclerView customCategoryRv, RecyclerView deviceListRv,
      RecyclerView deviceTypeRv, FrameLayout flNoPackage, FrameLayout flPriceDetail,
      TitleNoStatusBarBinding layoutTitle, LinearLayout llBatch, LinearLayout llContainer,
      LinearLayout llCoupon, LinearLayout llCustomCategory, LinearLayout llDetail,
      LinearLayout llDetailParent, LinearLayout llGameParent, LinearLayout llGameSupport,
      LinearLayout llPromotion, LinearLayout llPromotionInfo, LinearLayout llRenewDevices,
      LinearLayout llSystemType, TextView rechooseTv, AppCompatCheckBox saveDataUpgradeCb,
      LinearLayout saveDataUpgradeLlyt, RecyclerView systemTypeRv, TextView totalPriceTv,
      TextView tvBatchName, TextView tvBatchPrice, TextView tvBatchTip, TextView tvCouponCount,
      TextView tvCouponPrice, TextView tvDetailClose, WSTextView tvDetailTotalPrice,
      TextView tvDiscountPrice, WSTextView tvDiscountTotalPrice, TextView tvEmptyMessage,
      TextView tvPackageName, TextView tvPackagePrice, TextView tvPromotionName,
      TextView tvPromotionPrice, TextView tvTitleCount, WSTextView tvTotalPrice) {
    // Java requires this call first. _localFieldCount sizes the base class's array of listeners
    // for observable variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgPriceDetail = bgPriceDetail;
    this.bugDeviceAddTv = bugDeviceAddTv;
    this.buyDevicePriceRv = buyDevicePriceRv;
    this.buyTotalCountTv = buyTotalCountTv;
    this.confirmBtn = confirmBtn;
    this.customCategoryRv = customCategoryRv;
    this.deviceListRv = deviceListRv;
    this.deviceTypeRv = deviceTypeRv;
    this.flNoPackage = flNoPackage;
    this.flPriceDetail = flPriceDetail;
    this.layoutTitle = layoutTitle;
    this.llBatch = llBatch;
    this.llContainer = llContainer;
    this.llCoupon = llCoupon;
    this.llCustomCategory = llCustomCategory;
    this.llDetail = llDetail;
    this.llDetailParent = llDetailParent;
    this.llGameParent = llGameParent;
    this.llGameSupport = llGameSupport;
    this.llPromotion = llPromotion;
    this.llPromotionInfo = llPromotionInfo;
    this.llRenewDevices = llRenewDevices;
    this.llSystemType = llSystemType;
    this.rechooseTv = rechooseTv;
    this.saveDataUpgradeCb = saveDataUpgradeCb;
    this.saveDataUpgradeLlyt = saveDataUpgradeLlyt;
    this.systemTypeRv = systemTypeRv;
    this.totalPriceTv = totalPriceTv;
    this.tvBatchName = tvBatchName;
    this.tvBatchPrice = tvBatchPrice;
    this.tvBatchTip = tvBatchTip;
    this.tvCouponCount = tvCouponCount;
    this.tvCouponPrice = tvCouponPrice;
    this.tvDetailClose = tvDetailClose;
    this.tvDetailTotalPrice = tvDetailTotalPrice;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDiscountTotalPrice = tvDiscountTotalPrice;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvPackageName = tvPackageName;
    this.tvPackagePrice = tvPackagePrice;
    this.tvPromotionName = tvPromotionName;
    this.tvPromotionPrice = tvPromotionPrice;
    this.tvTitleCount = tvTitleCount;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static ActivityUpgradeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpgradeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, it gives the top view its layout params. The tree is attached to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityUpgradeDeviceBinding>inflateInternal(inflater, R.layout.activity_upgrade_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpgradeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component forwarding, without a parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpgradeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false return a detached tree with no parent layout params.
    return ViewDataBinding.<ActivityUpgradeDeviceBinding>inflateInternal(inflater, R.layout.activity_upgrade_device, null, false, component);
  }

  public static ActivityUpgradeDeviceBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpgradeDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because R.layout.activity_upgrade_device is this class's layout; view should
    // be the root of that tree.
    return (ActivityUpgradeDeviceBinding)bind(component, view, R.layout.activity_upgrade_device);
  }
}
