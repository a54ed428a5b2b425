/*
 * Exposes the views of the activity_renew_single_device layout as final fields and carries an
 * OrderViewModule in mViewModel for the layout's binding expressions. A caller inflates or binds
 * the layout through the static methods, which all end in the deprecated overloads that take an
 * explicit component and the layout's resource id, and then hands over the view model with
 * setViewModel. setViewModel is abstract, so how the model is stored and when the views refresh is
 * left to the subclass, while getViewModel only reads mViewModel back. The included title layout
 * arrives as its own nested TitleNoStatusBarBinding rather than as a plain view.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;
import com.smart.oem.client.order.OrderViewModule;

/**
 * Abstract, so only a subclass can build an instance and implement setViewModel.
 */
public abstract class RenewSingleDeviceBinding extends ViewDataBinding {
  @NonNull
  public final View bgPriceDetail;

  @NonNull
  public final WSTextView bugDeviceAddTv;

  @NonNull
  public final RecyclerView bugDevicePriceRv;

  @NonNull
  public final EditText buyCountEv;

  @NonNull
  public final WSTextView buyTotalCountTv;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final LinearLayout deviceDetailLlyt;

  @NonNull
  public final TextView deviceLeftTimeTv;

  /**
   * Typed as ImageView despite the Tv suffix, so TextView methods are not available on it without
   * a cast.
   */
  @NonNull
  public final ImageView deviceTimeNotenouthTv;

  @NonNull
  public final FrameLayout flPriceDetail;

  @NonNull
  public final FrameLayout flSku;

  @NonNull
  public final ImageView imgCouponCountdown;

  /**
   * A nested binding for an included layout; its own fields hold that layout's views.
   */
  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llBatch;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llCouponCountdown;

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
  public final LinearLayout llSpu;

  /**
   * Typed as a plain View, unlike the LinearLayout fields around it, so only View methods such as
   * setVisibility apply without a cast.
   */
  @NonNull
  public final View llSpuEmpty;

  @NonNull
  public final LinearLayout llSystemVersion;

  @NonNull
  public final TextView renewDeviceNameTv;

  @NonNull
  public final WSTextView renewDeviceTypeTv;

  @NonNull
  public final LinearLayout renewSingleDeviceLlyt;

  @NonNull
  public final TextView totalPriceTv;

  /**
   * An ImageView despite the tv prefix, as are tvCouponMore and tvMinus below, so text setters do
   * not apply to them.
   */
  @NonNull
  public final ImageView tvAdd;

  @NonNull
  public final TextView tvBatchName;

  @NonNull
  public final TextView tvBatchPrice;

  @NonNull
  public final TextView tvBatchTip;

  @NonNull
  public final WSTextView tvCountdownDiscountPrice;

  @NonNull
  public final TextView tvCouponCount;

  @NonNull
  public final TextView tvCouponDay;

  @NonNull
  public final TextView tvCouponHour;

  @NonNull
  public final TextView tvCouponMinute;

  @NonNull
  public final ImageView tvCouponMore;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponSecond;

  @NonNull
  public final TextView tvDetailClose;

  @NonNull
  public final WSTextView tvDetailTotalPrice;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final WSTextView tvDiscountTotalPrice;

  @NonNull
  public final ImageView tvMinus;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPackagePrice;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvPromotionName;

  @NonNull
  public final TextView tvPromotionPrice;

  @NonNull
  public final TextView tvSystemVersion;

  @NonNull
  public final TextView tvSystemVersionTitle;

  @NonNull
  public final TextView tvTitleCount;

  @NonNull
  public final WSTextView tvTotalPrice;

  @Bindable
  public OrderViewModule mViewModel;

  /**
   * Parameters run in string order of their names, matching the field declarations, and many share
   * the TextView type, so swapping two of them still compiles but wires each field to the other's
   * view. _localFieldCount goes straight on to ViewDataBinding.
   */
  public RenewSingleDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgPriceDetail, WSTextView bugDeviceAddTv, RecyclerView bugDevicePriceRv,
      EditText buyCountEv, WSTextView buyTotalCountTv, TextView confirmBtn,
      LinearLayout deviceDetailLlyt, TextView deviceLeftTimeTv, ImageView deviceTimeNotenouthTv,
      FrameLayout flPriceDetail, FrameLayout flSku, ImageView imgCouponCountdown,
      TitleNoStatusBarBinding layoutTitle, LinearLayout llBatch, LinearLayout llCoupon,
      LinearLayout llCouponCountdown, LinearLayout llDetail, LinearLayout llDetailParent,
      LinearLayout llGameParent, LinearLayout llGameSupport, LinearLayout llPromotion,
      LinearLayout llPromotionInfo, LinearLayout llSpu, View llSpuEmpty,
      LinearLayout llSystemVersion, TextView renewDeviceNameTv, WSTextView renewDeviceTypeTv,
      LinearLayout renewSingleDeviceLlyt, TextView totalPriceTv, ImageView tvAdd,
      TextView tvBatchName, TextView tvBatchPrice, TextView tvBatchTip,
      WSTextView tvCountdownDiscountPrice, TextView tvCouponCount, TextView tvCouponDay,
      TextView tvCouponHour, TextView tvCouponMinute, ImageView tvCouponMore, TextView tvCouponPrice,
      TextView tvCouponSecond, TextView tvDetailClose, WSTextView tvDetailTotalPrice,
      TextView tvDiscountPrice, WSTextView tvDiscountTotalPrice, ImageView tvMinus,
      TextView tvPackageName, TextView tvPackagePrice, TextView tvProduct,
      TextView tvPromotionName, TextView tvPromotionPrice, TextView tvSystemVersion,
      TextView tvSystemVersionTitle, TextView tvTitleCount, WSTextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgPriceDetail = bgPriceDetail;
    this.bugDeviceAddTv = bugDeviceAddTv;
    this.bugDevicePriceRv = bugDevicePriceRv;
    this.buyCountEv = buyCountEv;
    this.buyTotalCountTv = buyTotalCountTv;
    this.confirmBtn = confirmBtn;
    this.deviceDetailLlyt = deviceDetailLlyt;
    this.deviceLeftTimeTv = deviceLeftTimeTv;
    this.deviceTimeNotenouthTv = deviceTimeNotenouthTv;
    this.flPriceDetail = flPriceDetail;
    this.flSku = flSku;
    this.imgCouponCountdown = imgCouponCountdown;
    this.layoutTitle = layoutTitle;
    this.llBatch = llBatch;
    this.llCoupon = llCoupon;
    this.llCouponCountdown = llCouponCountdown;
    this.llDetail = llDetail;
    this.llDetailParent = llDetailParent;
    this.llGameParent = llGameParent;
    this.llGameSupport = llGameSupport;
    this.llPromotion = llPromotion;
    this.llPromotionInfo = llPromotionInfo;
    this.llSpu = llSpu;
    this.llSpuEmpty = llSpuEmpty;
    this.llSystemVersion = llSystemVersion;
    this.renewDeviceNameTv = renewDeviceNameTv;
    this.renewDeviceTypeTv = renewDeviceTypeTv;
    this.renewSingleDeviceLlyt = renewSingleDeviceLlyt;
    this.totalPriceTv = totalPriceTv;
    this.tvAdd = tvAdd;
    this.tvBatchName = tvBatchName;
    this.tvBatchPrice = tvBatchPrice;
    this.tvBatchTip = tvBatchTip;
    this.tvCountdownDiscountPrice = tvCountdownDiscountPrice;
    this.tvCouponCount = tvCouponCount;
    this.tvCouponDay = tvCouponDay;
    this.tvCouponHour = tvCouponHour;
    this.tvCouponMinute = tvCouponMinute;
    this.tvCouponMore = tvCouponMore;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponSecond = tvCouponSecond;
    this.tvDetailClose = tvDetailClose;
    this.tvDetailTotalPrice = tvDetailTotalPrice;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDiscountTotalPrice = tvDiscountTotalPrice;
    this.tvMinus = tvMinus;
    this.tvPackageName = tvPackageName;
    this.tvPackagePrice = tvPackagePrice;
    this.tvProduct = tvProduct;
    this.tvPromotionName = tvPromotionName;
    this.tvPromotionPrice = tvPromotionPrice;
    this.tvSystemVersion = tvSystemVersion;
    this.tvSystemVersionTitle = tvSystemVersionTitle;
    this.tvTitleCount = tvTitleCount;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Abstract here, so storing the model into mViewModel and asking for a rebind are up to the
   * subclass; a null argument is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable OrderViewModule viewModule);

  @Nullable
  public OrderViewModule getViewModel() {
    return mViewModel;
  }

  /**
   * Passes DataBindingUtil's default component, null unless one has been set, to the deprecated
   * overload below.
   */
  public static RenewSingleDeviceBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RenewSingleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RenewSingleDeviceBinding bind(@NonNull View root,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast narrows it to this class for the
    // activity_renew_single_device layout.
    return (RenewSingleDeviceBinding)bind(component, root, R.layout.activity_renew_single_device);
  }

  @NonNull
  @Deprecated
  public static RenewSingleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic in the binding type, so this cast adds no check beyond what the
    // type argument already gives.
    return (RenewSingleDeviceBinding)ViewDataBinding.<RenewSingleDeviceBinding>inflateInternal(inflater, R.layout.activity_renew_single_device, root, attachToRoot, component);
  }

  @NonNull
  public static RenewSingleDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RenewSingleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached and without parent layout
    // params, so the caller must attach getRoot(), for example through setContentView.
    return (RenewSingleDeviceBinding)ViewDataBinding.<RenewSingleDeviceBinding>inflateInternal(inflater, R.layout.activity_renew_single_device, null, false, component);
  }
}
