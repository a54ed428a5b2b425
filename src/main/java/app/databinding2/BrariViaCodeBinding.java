/*
 * Exposes typed references to the views of layout activity_agent_center_buy_activationcode. A
 * caller gets an instance from a static inflate method, which builds the view tree from that
 * layout, or from bind, which wraps a tree that already exists. Both paths pass this fixed layout
 * id to ViewDataBinding helpers. Because this class is abstract, those helpers return a concrete
 * subclass, and that subclass hands each view to the constructor, which stores it in a final
 * field. After that the fields are read-only and keep the same view objects for the life of the
 * binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;

/**
 * Abstract, so it cannot be created with new; the only route to an instance is the static
 * factories below, which go through ViewDataBinding.
 */
public abstract class BrariViaCodeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLlyt;

  /**
   * Typed as WSTextView from the base module, so callers reach that class's own members without a
   * cast.
   */
  @NonNull
  public final WSTextView bugDeviceAddTv;

  @NonNull
  public final RecyclerView bugDevicePriceRv;

  /**
   * The only EditText among the fields, and so the only one here that accepts typed input.
   */
  @NonNull
  public final EditText buyCountEv2;

  @NonNull
  public final WSTextView buyTotalCountTv;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final ImageView deliveryMode1Iv;

  @NonNull
  public final LinearLayout deliveryMode1Llyt;

  @NonNull
  public final ImageView deliveryMode2Iv;

  @NonNull
  public final LinearLayout deliveryMode2Llyt;

  @NonNull
  public final RecyclerView deviceTypeRv;

  @NonNull
  public final FrameLayout flPriceDetail;

  @NonNull
  public final FrameLayout flSku;

  /**
   * Unlike every other field, this one is not an android.widget or androidx view type but a class
   * from this same package (it is used without an import), so its views are reached through that
   * object.
   */
  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llBatch;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llDeliveryMode;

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
  public final LinearLayout llRebate;

  @NonNull
  public final LinearLayout llSpu;

  /**
   * Declared as a plain View while its neighbours are LinearLayouts, so only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View llSpuEmpty;

  @NonNull
  public final LinearLayout llSystemType;

  @NonNull
  public final LinearLayout llTieredPricing;

  @NonNull
  public final RecyclerView suDetailRv;

  @NonNull
  public final RecyclerView systemTypeRv;

  @NonNull
  public final RecyclerView tieredPricingDataRv;

  @NonNull
  public final TextView totalPriceTv;

  @NonNull
  public final ImageView tvAdd2;

  @NonNull
  public final TextView tvAllRebate;

  @NonNull
  public final TextView tvBatchName;

  @NonNull
  public final TextView tvBatchPrice;

  @NonNull
  public final TextView tvBatchTip;

  @NonNull
  public final TextView tvCouponCount;

  @NonNull
  public final ImageView tvCouponMore;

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

  @NonNull
  public final ImageView tvMinus2;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPackagePrice;

  @NonNull
  public final TextView tvPromotionName;

  @NonNull
  public final TextView tvPromotionPrice;

  @NonNull
  public final TextView tvRebate;

  @NonNull
  public final TextView tvTitleCount;

  @NonNull
  public final WSTextView tvTotalPrice;

  /**
   * The arguments are positional, so the subclass must pass them in exactly this order. Many of
   * them share a type (for example about twenty LinearLayouts and many TextViews), so a swap among
   * those would still compile and put the wrong view in a field.
   */
  public BrariViaCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLlyt, WSTextView bugDeviceAddTv, RecyclerView bugDevicePriceRv,
      EditText buyCountEv2, WSTextView buyTotalCountTv, TextView confirmBtn,
      ImageView deliveryMode1Iv, LinearLayout deliveryMode1Llyt, ImageView deliveryMode2Iv,
      LinearLayout deliveryMode2Llyt, RecyclerView deviceTypeRv, FrameLayout flPriceDetail,
      FrameLayout flSku, TitleNoStatusBarBinding layoutTitle, LinearLayout llAdd,
      LinearLayout llBatch, LinearLayout llContainer, LinearLayout llCoupon,
      LinearLayout llDeliveryMode, LinearLayout llDetail, LinearLayout llDetailParent,
      LinearLayout llGameParent, LinearLayout llGameSupport, LinearLayout llPromotion,
      LinearLayout llPromotionInfo, LinearLayout llRebate, LinearLayout llSpu, View llSpuEmpty,
      LinearLayout llSystemType, LinearLayout llTieredPricing, RecyclerView suDetailRv,
      RecyclerView systemTypeRv, RecyclerView tieredPricingDataRv, TextView totalPriceTv,
      ImageView tvAdd2, TextView tvAllRebate, TextView tvBatchName, TextView tvBatchPrice,
      TextView tvBatchTip, TextView tvCouponCount, ImageView tvCouponMore, TextView tvCouponPrice,
      TextView tvDetailClose, WSTextView tvDetailTotalPrice, TextView tvDiscountPrice,
      WSTextView tvDiscountTotalPrice, ImageView tvMinus2, TextView tvPackageName,
      TextView tvPackagePrice, TextView tvPromotionName, TextView tvPromotionPrice,
      TextView tvRebate, TextView tvTitleCount, WSTextView tvTotalPrice) {
    // Java requires super to run before the field assignments; ViewDataBinding keeps the component
    // and root view, and _localFieldCount sizes its per-variable observer storage.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final, so this is its only assignment; @NonNull is not checked at runtime, so
    // values are stored exactly as passed.
    this.bottomLlyt = bottomLlyt;
    this.bugDeviceAddTv = bugDeviceAddTv;
    this.bugDevicePriceRv = bugDevicePriceRv;
    this.buyCountEv2 = buyCountEv2;
    this.buyTotalCountTv = buyTotalCountTv;
    this.confirmBtn = confirmBtn;
    this.deliveryMode1Iv = deliveryMode1Iv;
    this.deliveryMode1Llyt = deliveryMode1Llyt;
    this.deliveryMode2Iv = deliveryMode2Iv;
    this.deliveryMode2Llyt = deliveryMode2Llyt;
    this.deviceTypeRv = deviceTypeRv;
    this.flPriceDetail = flPriceDetail;
    this.flSku = flSku;
    this.layoutTitle = layoutTitle;
    this.llAdd = llAdd;
    this.llBatch = llBatch;
    this.llContainer = llContainer;
    this.llCoupon = llCoupon;
    this.llDeliveryMode = llDeliveryMode;
    this.llDetail = llDetail;
    this.llDetailParent = llDetailParent;
    this.llGameParent = llGameParent;
    this.llGameSupport = llGameSupport;
    this.llPromotion = llPromotion;
    this.llPromotionInfo = llPromotionInfo;
    this.llRebate = llRebate;
    this.llSpu = llSpu;
    this.llSpuEmpty = llSpuEmpty;
    this.llSystemType = llSystemType;
    this.llTieredPricing = llTieredPricing;
    this.suDetailRv = suDetailRv;
    this.systemTypeRv = systemTypeRv;
    this.tieredPricingDataRv = tieredPricingDataRv;
    this.totalPriceTv = totalPriceTv;
    this.tvAdd2 = tvAdd2;
    this.tvAllRebate = tvAllRebate;
    this.tvBatchName = tvBatchName;
    this.tvBatchPrice = tvBatchPrice;
    this.tvBatchTip = tvBatchTip;
    this.tvCouponCount = tvCouponCount;
    this.tvCouponMore = tvCouponMore;
    this.tvCouponPrice = tvCouponPrice;
    this.tvDetailClose = tvDetailClose;
    this.tvDetailTotalPrice = tvDetailTotalPrice;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDiscountTotalPrice = tvDiscountTotalPrice;
    this.tvMinus2 = tvMinus2;
    this.tvPackageName = tvPackageName;
    this.tvPackagePrice = tvPackagePrice;
    this.tvPromotionName = tvPromotionName;
    this.tvPromotionPrice = tvPromotionPrice;
    this.tvRebate = tvRebate;
    this.tvTitleCount = tvTitleCount;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Uses DataBindingUtil's process-wide default component, which is null unless the app has
   * installed one with setDefaultComponent.
   */
  @NonNull
  public static BrariViaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // If root is non-null and attachToParent is true, the new tree is added to root. With a root
    // but false, root only supplies layout params. With a null root, attachToParent has no effect.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the component explicitly. The non-deprecated inflate methods forward
   * here or to the null-root overload below, always with the same layout id.
   */
  @Deprecated
  @NonNull
  public static BrariViaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<BrariViaCodeBinding>inflateInternal(inflater, R.layout.activity_agent_center_buy_activationcode, root, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no container layout
   * params until something adds it to one.
   */
  @NonNull
  public static BrariViaCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrariViaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the new tree detached, so the caller must add getRoot() to a
    // window or view group itself.
    return ViewDataBinding.<BrariViaCodeBinding>inflateInternal(inflater, R.layout.activity_agent_center_buy_activationcode, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, for example through setContentView. The view should be
   * the root built from activity_agent_center_buy_activationcode, because that layout id decides
   * which binding the library creates for it.
   */
  public static BrariViaCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrariViaCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same fixed layout id as inflate, so both paths yield this binding type for this
    // layout.
    return (BrariViaCodeBinding)bind(component, view, R.layout.activity_agent_center_buy_activationcode);
  }
}
