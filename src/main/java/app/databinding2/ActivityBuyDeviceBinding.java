/*
 * Gives typed, final references to the views of the activity_buy_device layout and ties that
 * layout to an OrderViewModule. Instances come from the inflate overloads, which build a new view
 * tree from R.layout.activity_buy_device, or from bind, which wraps a tree that already exists.
 * Every path ends in a ViewDataBinding static helper, and the overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). After construction the view fields never
 * change, while the model is handed over through setViewModel and read back with getViewModel.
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
 * Abstract because setViewModel has no body here, so any object these factories return is an
 * instance of a concrete subclass that supplies it, seen through this type.
 */
public abstract class ActivityBuyDeviceBinding extends ViewDataBinding {

    @NonNull
    public final View bgPriceDetail;
    @NonNull
    public final LinearLayout bottomLlyt;
    @NonNull
    public final WSTextView bugDeviceAddTv;
    @NonNull
    public final RecyclerView bugDevicePriceRv;
    @NonNull
    public final EditText buyCountEv;
    @NonNull
    public final EditText buyCountEv2;
    @NonNull
    public final WSTextView buyTotalCountTv;
    @NonNull
    public final TextView confirmBtn;
    @NonNull
    public final RecyclerView customCategoryRv;
    @NonNull
    public final RecyclerView deviceTypeRv;
    @NonNull
    public final FrameLayout flPriceDetail;
    @NonNull
    public final FrameLayout flSku;
    @NonNull
    public final RecyclerView gameChannel;
    @NonNull
    public final RecyclerView gameTypeRv;
    @NonNull
    public final ImageView imgCouponCountdown;
    /**
     * Held as a TitleNoStatusBarBinding object rather than a View, so the title's own views are
     * reached through that object's fields.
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
    public final LinearLayout llCouponCountdown;
    @NonNull
    public final LinearLayout llCustomCategory;
    @NonNull
    public final LinearLayout llDetail;
    @NonNull
    public final LinearLayout llDetailParent;
    @NonNull
    public final LinearLayout llGameChannel;
    @NonNull
    public final LinearLayout llGameParent;
    @NonNull
    public final LinearLayout llGameSupport;
    @NonNull
    public final LinearLayout llGameType;
    @NonNull
    public final LinearLayout llPromotion;
    /**
     * Despite its ll prefix this is a RecyclerView, so like the fields ending in Rv it lays out no
     * items until a layout manager and an adapter are attached.
     */
    @NonNull
    public final RecyclerView llPromotionInfo;
    @NonNull
    public final LinearLayout llSpu;
    /**
     * Typed as a plain View, not a LinearLayout, so without a cast only View methods such as
     * setVisibility apply to it.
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
    public final ImageView tvAdd;
    @NonNull
    public final ImageView tvAdd2;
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
    public final ImageView tvMinus2;
    @NonNull
    public final TextView tvPackageName;
    @NonNull
    public final TextView tvPackagePrice;
    @NonNull
    public final TextView tvTitleCount;
    @NonNull
    public final WSTextView tvTotalPrice;
    @NonNull
    public final TextView tvUnfold;

    @Bindable
    public OrderViewModule mViewModel;

    /**
     * Hands the component, root view and local field count to ViewDataBinding, which uses the
     * count to size its tracking of observable fields, then copies each argument into the field of
     * the same name. The argument order must match this list exactly, because neighbours often
     * share a type: buyCountEv and buyCountEv2 are both EditText, and tvAdd and tvAdd2 are both
     * ImageView, so a swap still compiles but points fields at the wrong views.
     */
    public ActivityBuyDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, View bgPriceDetail, LinearLayout bottomLlyt, WSTextView bugDeviceAddTv, RecyclerView bugDevicePriceRv, EditText buyCountEv, EditText buyCountEv2, WSTextView buyTotalCountTv, TextView confirmBtn, RecyclerView customCategoryRv, RecyclerView deviceTypeRv, FrameLayout flPriceDetail, FrameLayout flSku, RecyclerView gameChannel, RecyclerView gameTypeRv, ImageView imgCouponCountdown, TitleNoStatusBarBinding layoutTitle, LinearLayout llBatch, LinearLayout llContainer, LinearLayout llCoupon, LinearLayout llCouponCountdown, LinearLayout llCustomCategory, LinearLayout llDetail, LinearLayout llDetailParent, LinearLayout llGameChannel, LinearLayout llGameParent, LinearLayout llGameSupport, LinearLayout llGameType, LinearLayout llPromotion, RecyclerView llPromotionInfo, LinearLayout llSpu, View llSpuEmpty, LinearLayout llSystemType, LinearLayout llTieredPricing, RecyclerView suDetailRv, RecyclerView systemTypeRv, RecyclerView tieredPricingDataRv, TextView totalPriceTv, ImageView tvAdd, ImageView tvAdd2, TextView tvBatchName, TextView tvBatchPrice, TextView tvBatchTip, WSTextView tvCountdownDiscountPrice, TextView tvCouponCount, TextView tvCouponDay, TextView tvCouponHour, TextView tvCouponMinute, ImageView tvCouponMore, TextView tvCouponPrice, TextView tvCouponSecond, TextView tvDetailClose, WSTextView tvDetailTotalPrice, TextView tvDiscountPrice, WSTextView tvDiscountTotalPrice, ImageView tvMinus, ImageView tvMinus2, TextView tvPackageName, TextView tvPackagePrice, TextView tvTitleCount, WSTextView tvTotalPrice, TextView tvUnfold) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgPriceDetail = bgPriceDetail;
        this.bottomLlyt = bottomLlyt;
        this.bugDeviceAddTv = bugDeviceAddTv;
        this.bugDevicePriceRv = bugDevicePriceRv;
        this.buyCountEv = buyCountEv;
        this.buyCountEv2 = buyCountEv2;
        this.buyTotalCountTv = buyTotalCountTv;
        this.confirmBtn = confirmBtn;
        this.customCategoryRv = customCategoryRv;
        this.deviceTypeRv = deviceTypeRv;
        this.flPriceDetail = flPriceDetail;
        this.flSku = flSku;
        this.gameChannel = gameChannel;
        this.gameTypeRv = gameTypeRv;
        this.imgCouponCountdown = imgCouponCountdown;
        this.layoutTitle = layoutTitle;
        this.llBatch = llBatch;
        this.llContainer = llContainer;
        this.llCoupon = llCoupon;
        this.llCouponCountdown = llCouponCountdown;
        this.llCustomCategory = llCustomCategory;
        this.llDetail = llDetail;
        this.llDetailParent = llDetailParent;
        this.llGameChannel = llGameChannel;
        this.llGameParent = llGameParent;
        this.llGameSupport = llGameSupport;
        this.llGameType = llGameType;
        this.llPromotion = llPromotion;
        this.llPromotionInfo = llPromotionInfo;
        this.llSpu = llSpu;
        this.llSpuEmpty = llSpuEmpty;
        this.llSystemType = llSystemType;
        this.llTieredPricing = llTieredPricing;
        this.suDetailRv = suDetailRv;
        this.systemTypeRv = systemTypeRv;
        this.tieredPricingDataRv = tieredPricingDataRv;
        this.totalPriceTv = totalPriceTv;
        this.tvAdd = tvAdd;
        this.tvAdd2 = tvAdd2;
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
        this.tvMinus2 = tvMinus2;
        this.tvPackageName = tvPackageName;
        this.tvPackagePrice = tvPackagePrice;
        this.tvTitleCount = tvTitleCount;
        this.tvTotalPrice = tvTotalPrice;
        this.tvUnfold = tvUnfold;
    }

    public abstract void setViewModel(@Nullable OrderViewModule viewModel);

    /**
     * Returns the field exactly as stored, with no copy or fallback, so the result is null unless
     * a model has been stored.
     */
    @Nullable
    public OrderViewModule getViewModel() {
        return mViewModel;
    }

    /**
     * Follows LayoutInflater rules: with attachToRoot true the new tree is added to root, and with
     * a non-null root and attachToRoot false, root only supplies layout parameters for the top
     * view.
     */
    @NonNull
    public static ActivityBuyDeviceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attaching, so the top view's layout_ attributes have no
     * parent to resolve against until the caller adds it somewhere, as passing it to
     * setContentView does.
     */
    @NonNull
    public static ActivityBuyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The only overload that inflates with a parent; it passes R.layout.activity_buy_device and
     * the given component, which may be null, to ViewDataBinding.inflateInternal.
     */
    @Deprecated
    @NonNull
    public static ActivityBuyDeviceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBuyDeviceBinding>inflateInternal(inflater, R.layout.activity_buy_device, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form with root null and attachToRoot false; the one-argument
     * inflate ends here.
     */
    @Deprecated
    @NonNull
    public static ActivityBuyDeviceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityBuyDeviceBinding>inflateInternal(inflater, R.layout.activity_buy_device, null, false, component);
    }

    /**
     * For a view tree already built from activity_buy_device, for example by
     * Activity.setContentView(int); bind wraps those views and inflates nothing new.
     */
    public static ActivityBuyDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the binding mapped to R.layout.activity_buy_device being this class, so
     * view should be the root of a tree inflated from that layout.
     */
    @Deprecated
    public static ActivityBuyDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBuyDeviceBinding)bind(component, view, R.layout.activity_buy_device);
    }
}
