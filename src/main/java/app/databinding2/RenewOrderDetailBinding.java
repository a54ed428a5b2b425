/*
 * Holds the views of the renew-order price detail layout: a frame, five linear layouts for the
 * batch, coupon, detail and promotion rows, and text views for names, prices and totals. The
 * constructor stores each view once in a final field, and because the class is abstract a subclass
 * supplies them. Static inflate and bind methods obtain an instance by inflating
 * R.layout.layout_renew_order_detail or by attaching to a view already inflated from it. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * which do the work.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;

public abstract class RenewOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPriceDetail;

  @NonNull
  public final LinearLayout llBatch;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llDetailParent;

  @NonNull
  public final LinearLayout llPromotion;

  @NonNull
  public final LinearLayout llPromotionInfo;

  @NonNull
  public final TextView tvBatchName;

  @NonNull
  public final TextView tvBatchPrice;

  @NonNull
  public final TextView tvCouponCount;

  /**
   * Typed ImageView, not TextView, despite the tv prefix, so text methods are not available on it.
   */
  @NonNull
  public final ImageView tvCouponMore;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final WSTextView tvDetailTotalPrice;

  @NonNull
  public final WSTextView tvDiscountTotalPrice;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPackagePrice;

  @NonNull
  public final TextView tvPromotionName;

  @NonNull
  public final TextView tvPromotionPrice;

  @NonNull
  public final WSTextView tvTotalPrice;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields a subclass tracks; the view
   * arguments are stored as given, with no null check.
   */
  public RenewOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flPriceDetail, LinearLayout llBatch, LinearLayout llCoupon,
      LinearLayout llDetailParent, LinearLayout llPromotion, LinearLayout llPromotionInfo,
      TextView tvBatchName, TextView tvBatchPrice, TextView tvCouponCount, ImageView tvCouponMore,
      TextView tvCouponPrice, WSTextView tvDetailTotalPrice, WSTextView tvDiscountTotalPrice,
      TextView tvPackageName, TextView tvPackagePrice, TextView tvPromotionName,
      TextView tvPromotionPrice, WSTextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPriceDetail = flPriceDetail;
    this.llBatch = llBatch;
    this.llCoupon = llCoupon;
    this.llDetailParent = llDetailParent;
    this.llPromotion = llPromotion;
    this.llPromotionInfo = llPromotionInfo;
    this.tvBatchName = tvBatchName;
    this.tvBatchPrice = tvBatchPrice;
    this.tvCouponCount = tvCouponCount;
    this.tvCouponMore = tvCouponMore;
    this.tvCouponPrice = tvCouponPrice;
    this.tvDetailTotalPrice = tvDetailTotalPrice;
    this.tvDiscountTotalPrice = tvDiscountTotalPrice;
    this.tvPackageName = tvPackageName;
    this.tvPackagePrice = tvPackagePrice;
    this.tvPromotionName = tvPromotionName;
    this.tvPromotionPrice = tvPromotionPrice;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static RenewOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated view is not added to root, and root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it carefully!
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static RenewOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id under root and returns the binding created for
    // it, typed by the explicit type argument.
    return ViewDataBinding.<RenewOrderDetailBinding>inflateInternal(inflater, R.layout.layout_renew_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static RenewOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it carefully!
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static RenewOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the layout's own root layout parameters are not
    // applied until the caller adds the view to a parent.
    return ViewDataBinding.<RenewOrderDetailBinding>inflateInternal(inflater, R.layout.layout_renew_order_detail, null, false, component);
  }

  public static RenewOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it carefully!
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static RenewOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_renew_order_detail; if bind resolves a binding of
    // another type, a ClassCastException is thrown.
    return (RenewOrderDetailBinding)bind(component, view, R.layout.layout_renew_order_detail);
  }
}
