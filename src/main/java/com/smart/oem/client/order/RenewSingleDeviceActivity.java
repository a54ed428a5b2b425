/*
 * Drives the screen for renewing one device: it shows the device's name and remaining time, loads
 * the products offered for it, and lets the user pick a package (sku), a quantity from 1 to 100
 * and a coupon before creating a renewal order. Work moves through the view model's LiveData: the
 * product list reaches onSpuListLoaded, then selectSpu picks a sku, getCouponInfo asks for
 * matching coupons, and the match result runs updateSkuUI and calculatePrice. The price result
 * reaches onPriceLoaded and refreshPriceDisplay. The confirm button creates the order, and
 * onOrderCreated either shows a finished dialog or opens PaymentActivity. The selected sku,
 * buyCount, the coupon fields and their auto-select flags are shared by all of these steps, so
 * each user action ends by restarting the coupon match and price chain. A coupon passed in the
 * intent is kept until the product list has loaded, and is then checked against the product's
 * scope.
 */
package com.smart.oem.client.order;

import app.client.util.DecimalStyleHelper;
import app.client.util.DeviceStatusUtil;
import app.databinding2.RenewSingleDeviceBinding;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StrikethroughSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.base.BaseResponse;
import com.smart.oem.basemodule.dialog.OneButtonAlertDialog;
import com.smart.oem.client.MainApplication;
import com.smart.oem.client.bean.CouponCountdownBean;
import com.smart.oem.client.bean.CouponDetailBean;
import com.smart.oem.client.bean.EventMessage;
import com.smart.oem.client.bean.GameSupportBean;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.bean.OrderBean;
import com.smart.oem.client.bean.PriceResBean;
import com.smart.oem.client.bean.SpuDetailBean;
import com.smart.oem.client.coupon.CouponChooseDialog;
import com.smart.oem.client.manager.DeviceManager;
import com.smart.oem.client.util.Util;
import com.smart.oem.sdk.plus.ui.utils.StringUtils;

import feature.FeatureSwitch;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.Timer;
import java.util.TimerTask;

import promotion.PackageActivityChecker;

import purchase.GameSupportUi;

import util.CommonUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * binding and viewModel are not declared here, so they come from BaseActivity, typed by the two
 * generic arguments.
 */
public class RenewSingleDeviceActivity extends BaseActivity<RenewSingleDeviceBinding, OrderViewModule> {

    /**
     * The sku whose price, tiers and id drive every coupon match, price request and order; it is
     * null between selectSpu's reset and the choice of a new sku.
     */
    public SpuDetailBean.SkusBean selectedSku = null;


    /**
     * 每个售卖sku
     */
    public ArrayList<SpuDetailBean.SkusBean> skus;

    /**
     * 系统版本
     */
    public SpuDetailBean.PropertiesBean.PropertyValuesBean selectedSystemVersion;


    /**
     * Holds only the device's user phone id, added in initData; it is sent with every price, order
     * and payment request.
     */
    public ArrayList<Long> instanceNos;

    /**
     * Device looked up in DeviceManager from the "instanceNo" intent extra; it supplies the name,
     * expiry time and user phone id.
     */
    public InstancePhoneRes.InstancePhone instancePhone;

    /**
     * Last non-null price response. onPriceLoaded falls back to it when a null result arrives,
     * goToPayment requires it, and calculatePrice and getCouponInfo clear it when no sku or count
     * is usable.
     */
    public PriceResBean priceResult = null;


    /**
     * 购买数量
     */
    public int buyCount = 1;


    /**
     * Timer thread that ticks the coupon countdown every 20 ms; each start cancels the previous
     * one, and onDestroy cancels it as well.
     */
    public Timer countdownTimer;

    /**
     * The timer thread writes this holder and updateCountdownUi reads it; the same instance is
     * reused for every tick.
     */
    public final CouponCountdownBean countdownBean = new CouponCountdownBean();
    /**
     * Coupon received through the "coupon" extra. While it is non-null, onSpuListLoaded applies
     * its product scope instead of the default product selection.
     */
    public CouponDetailBean intentCoupon;
    /**
     * The user's choice in the coupon dialog. selectSku copies it into couponAllowed, except for
     * package-activity skus, so turning a coupon off stays in force across later sku changes.
     */
    public boolean couponAutoSelect = true;
    /**
     * 是否自动使用匹配到的优惠券
     */
    public boolean couponAllowed;
    /**
     * 自动匹配的优惠券
     */
    public CouponDetailBean autoCoupon;
    /**
     * 是否有可用优惠券
     */
    public boolean couponApplicable;

    /**
     * The order is only created when a sku list exists and a sku plus a non-zero count are chosen;
     * buyCount becomes 0 when calculatePrice or getCouponInfo finds nothing usable.
     */
    private void onConfirmClick(View v) {
        if (skus == null || skus.isEmpty()) {
            CommonUtils.showToast(getString(R.string.deviceRenewConfirmDisable));
            return;
        }
        if (selectedSku == null || buyCount == 0) {
            CommonUtils.showToast(getString(R.string.payRenewChooseTip));
            return;
        }
        // The order result arrives later through createOrderData (onOrderCreated) or
        // createOrderErrData, not as a return value.
        viewModel.orderCreate(1, selectedSku.getId(), buyCount, instanceNos, "", selectedCoupon == null ? null : selectedCoupon.getId());
    }

    /**
     * Plus button: adds one to the count, capped at 100, and restarts the coupon match so that the
     * coupon and price follow the new amount.
     */
    public class IncreaseClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Increment first, then clamp, so tapping at 100 leaves the count at 100.
            buyCount++;
            if (buyCount > 100) {
                buyCount = 100;
            }
            binding.buyCountEv.setText(buyCount + "");
            binding.buyTotalCountTv.setText(buyCount + "");
            getCouponInfo();

        }
    }

    /**
     * Minus button: takes one from the count with a floor of 1, then restarts the coupon match and
     * price chain.
     */
    public class DecreaseClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            buyCount--;
            if (buyCount < 1) {
                buyCount = 1;
            }
            binding.buyCountEv.setText(buyCount + "");
            binding.buyTotalCountTv.setText(buyCount + "");
            getCouponInfo();

        }
    }

    /**
     * Watches typed quantities in buyCountEv and passes them to the 500 ms debounce in
     * scheduleBuyCountUpdate.
     */
    public class BuyCountTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The focus check means text set in code while the field is unfocused (button taps,
            // price results) does not schedule a debounced update; typing requires focus, so user
            // edits always do.
            if (binding.buyCountEv.hasFocus()) {
                scheduleBuyCountUpdate(s);
            }
        }
    }

    /**
     * Closes the price-detail panel and its dim background, and resets the toggle arrow to the
     * "up" icon that llDetail uses for the closed state.
     */
    private void onPriceDetailClose(View v) {
        binding.flPriceDetail.setVisibility(View.GONE);
        binding.bgPriceDetail.setVisibility(View.GONE);
        binding.tvDetailClose.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_btn_zk_up_green, 0);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Handles the product list from getSpuByUserPhoneId: a null list shows an error toast, an
     * empty list switches to the empty layout, and otherwise it picks a product, fills the header
     * and system version, and starts sku selection.
     */
    private void onSpuListLoaded(ArrayList<SpuDetailBean> spuDetailBeans) {
        if (spuDetailBeans == null) {
            CommonUtils.showToast(getString(R.string.packageError));
            return;
        }
        if (spuDetailBeans.isEmpty()) {
            binding.llSpu.setVisibility(View.GONE);
            binding.llSpuEmpty.setVisibility(View.VISIBLE);
            return;
        }
        binding.llSpu.setVisibility(View.VISIBLE);
        binding.llSpuEmpty.setVisibility(View.GONE);
        // A product is only picked on the first non-empty load; later loads keep the current spu.
        if (spu == null) {
            // Sorts ascending by price, with the sort field breaking ties. Example: (3000, sort
            // 2), (2000, sort 5), (2000, sort 1) orders as (2000,1), (2000,5), (3000,2), and
            // (2000,1) becomes spu.
            spuDetailBeans.sort(new Comparator<SpuDetailBean>() {
                @Override
                public int compare(SpuDetailBean o1, SpuDetailBean o2) {
                    int pres, lats;
                    if (o1.getPrice() == o2.getPrice()) {
                        pres = o1.getSort();
                        lats = o2.getSort();
                    } else {
                        pres = o1.getPrice();
                        lats = o2.getPrice();
                    }
                    return pres - lats;
                }
            });
            spu = spuDetailBeans.get(0);
        }
        if (spuDetailBeans.isEmpty()) {
            binding.renewSingleDeviceLlyt.setVisibility(View.GONE);
        } else {
            // The header block is hidden only when both name and introduction are empty; otherwise
            // each text view is shown or hidden on its own.
            if (TextUtils.isEmpty(spu.getIntroduction()) && TextUtils.isEmpty(spu.getName())) {
                binding.renewSingleDeviceLlyt.setVisibility(View.GONE);
            } else {
                binding.renewSingleDeviceLlyt.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(spu.getName())) {
                    binding.tvProduct.setVisibility(View.GONE);
                } else {
                    binding.tvProduct.setVisibility(View.VISIBLE);
                    binding.tvProduct.setText(spu.getName());
                }
                if (TextUtils.isEmpty(spu.getIntroduction())) {
                    binding.renewDeviceTypeTv.setVisibility(View.GONE);
                } else {
                    binding.renewDeviceTypeTv.setText(spu.getIntroduction());
                    binding.renewDeviceTypeTv.setVisibility(View.VISIBLE);
                }
            }
        }

        binding.llSystemVersion.setVisibility(View.VISIBLE);
        // For every type except "game_customized", the first value of the property with id 2 (the
        // system-version property, see isSystemVersionProperty) becomes selectedSystemVersion. If
        // that property has no values, the loop stops and the earlier version is kept.
        if (!"game_customized".equals(spu.getSpuType())) {
            for (SpuDetailBean.PropertiesBean properties : spu.getProperties()) {
                if (2 == properties.getPropertyId()) {
                    if (properties.getPropertyValues() == null || properties.getPropertyValues().isEmpty()) {
                        break;
                    }
                    if (properties.getPropertyValues() != null && !properties.getPropertyValues().isEmpty()) {
                        selectedSystemVersion = properties.getPropertyValues().get(0);
                        viewModel.systemVersion.setValue(selectedSystemVersion.getValueName());
                        break;
                    }
                }
            }
        } else {
            // Game-customized products have no system version, so the version value is cleared and
            // its views are hidden.
            viewModel.systemVersion.setValue("");
            binding.tvSystemVersionTitle.setText("");
            binding.deviceLeftTimeTv.setVisibility(View.VISIBLE);
            binding.tvSystemVersionTitle.setVisibility(View.GONE);
            binding.tvSystemVersion.setVisibility(View.GONE);
        }

        // An intent coupon may restrict which sku is chosen, so its scope check replaces the
        // default selection, which would pick the last sku.
        if (intentCoupon != null) {
            applyCouponScope();
        } else {
            selectDefaultSpu(spu);
        }
    }

    /**
     * Shows the price response. Amounts are integers in hundredths, so a payPrice of 4990 displays
     * as the money prefix plus "49.90". The pay button uses the styled text from
     * DecimalStyleHelper and falls back to the plain string when the helper returns null.
     */
    private void onPriceLoaded(PriceResBean sku) {
        if (sku != null) {
            priceResult = sku;
            // 商品价格明细中的总价
            String totalPriceStr = String.format(getString(R.string.money) + "%.2f", (double) sku.getPrice().getPayPrice() / 100);
            binding.tvDetailTotalPrice.setText(totalPriceStr);
            SpannableString style = DecimalStyleHelper.setDecimalStyle(totalPriceStr);
            // 支付按钮上的总价
            binding.totalPriceTv.setText(style != null ? style : totalPriceStr);
            binding.buyCountEv.setText(buyCount + "");
            binding.buyTotalCountTv.setText(buyCount + "");

            refreshPriceDisplay(sku.getPromotions());
        } else if (priceResult != null) {
            buyCount = priceResult.getItems().get(0).getCount();
            binding.buyCountEv.setText(buyCount + "");
            binding.buyTotalCountTv.setText(buyCount + "");
            String totalPriceStr = String.format(getString(R.string.money) + "%.2f", (double) priceResult.getPrice().getPayPrice() / 100);
            SpannableString style = DecimalStyleHelper.setDecimalStyle(totalPriceStr);
            binding.totalPriceTv.setText(style != null ? style : totalPriceStr);
            refreshPriceDisplay(priceResult.getPromotions());
        }
    }

    private void onOrderCreated(OrderBean data) {
        // A pay order id of 0 is treated as an order with nothing left to pay, so a finished
        // dialog with a back-home action is shown instead of opening payment.
        if (data.getPayOrderId() == 0) {
            errorDialog = OneButtonAlertDialog.showDialog(this, getString(R.string.haveFinished), getString(R.string.paymentSuccessTips), false, getString(R.string.backHome), () -> {
                goHomeAfterPayment();
            });
        } else {
            goToPayment(data.getTradeOrderId(), data.getPayOrderId()); // 跳转 商城支付
        }
        // Runs in both branches, so the coupon list (and through it the price) is fetched again
        // after an order is placed.
        getCouponInfo(); // 刷新优惠信息
    }

    /**
     * Posts an EventMessage with code 6001 on the default EventBus, goes to the main activity and
     * closes this screen.
     */
    private void goHomeAfterPayment() {
        EventBus.getDefault().post(new EventMessage<>(6001, ""));
        MainApplication.getMainApplication().toMainActivity();
        finish();
    }


    /**
     * Coupon sent with price and order requests. selectSku clears it, an empty match result clears
     * it, and it is set by the dialog, by the intent coupon, or by onCouponsMatched when auto-use
     * is allowed.
     */
    public CouponDetailBean selectedCoupon;
    /**
     * Created once on first use and reused; its arguments are refreshed each time it is shown.
     */
    public CouponChooseDialog couponDialog;

    /**
     * 自动匹配到的优惠券
     */
    public final void onCouponsMatched(List<CouponDetailBean> data) {
        // The caller only passes a non-empty list, so index 0 exists. autoCoupon is always
        // replaced; selectedCoupon changes only when auto-use is allowed, so a coupon chosen by
        // the user or taken from the intent survives a new match.
        autoCoupon = data.get(0);
        if (couponAllowed) {
            selectedCoupon = autoCoupon;
        }
    }

    /**
     * Returns the first tier whose range holds buyCount: the lower bound is inclusive, the upper
     * bound is exclusive, and 0 means no bound on that side. Example: tiers [0,5), [5,10), [10,0)
     * give the second tier for 7 and the third for 12. It returns null for an empty list or when
     * no tier matches.
     */
    public final SpuDetailBean.TieredPricesBean findMatchingTier(List<SpuDetailBean.TieredPricesBean> priceList) {
        if (priceList == null || priceList.size() <= 0) {
            return null;
        }
        for (SpuDetailBean.TieredPricesBean tier : priceList) {
            int geCount = tier.getGeCount();
            int ltCount = tier.getLtCount();
            // Both bounds set: geCount <= count < ltCount.
            if (geCount > 0 && ltCount > 0) {
                if (geCount <= buyCount && buyCount < ltCount) {
                    return tier;
                }
            } else if (geCount == 0) {
                if (buyCount < ltCount) {
                    return tier;
                }
            } else if (ltCount == 0) {
                if (geCount <= buyCount) {
                    return tier;
                }
            }
        }
        return null;
    }

    /**
     * Reads a coupon from the intent. It is called from initData and from onNewIntent, so a coupon
     * can also arrive while the screen is already open.
     */
    public final void handleCouponIntent(Intent intent) {
        // An open chooser would still show the old coupon state, so it is closed before the new
        // coupon is applied.
        if (couponDialog != null && couponDialog.isAdded()) {
            couponDialog.dismissAllowingStateLoss();
        }
        binding.flPriceDetail.setVisibility(View.GONE);
        // The field is replaced even with null, so an intent without a coupon clears the previous
        // intent coupon and onSpuListLoaded falls back to the default selection.
        intentCoupon = intent.getParcelableExtra("coupon");
        if (intentCoupon == null) {
            return;
        }
        selectedCoupon = intentCoupon;
        applyCouponScope();
    }

    /**
     * Checks the intent coupon against the current product: scope 1 always applies, scope 2 needs
     * the spu id in the scope values, and scope 3 needs one of the product's skus to be listed. A
     * miss shows the unusable-coupon toast. Empty scope values, or a scope outside 1 to 3, return
     * without a toast or a selection.
     */
    public final void applyCouponScope() {
        // Before the product list has loaded there is nothing to check; onSpuListLoaded calls this
        // method again once spu is set.
        if (spu == null) {
            return;
        }
        switch (intentCoupon.getProductScope()) {
            case 1:
                // 平台通用
                selectSpuForIntentCoupon(spu, 0, 0);
                break;
            case 2:
                // 指定spu
                long[] vals = intentCoupon.getProductScopeValues();
                if (vals == null || vals.length == 0) {
                    return;
                }
                // Only the current spu is compared, because this screen keeps a single product.
                boolean hit = false;
                for (long val : vals) {
                    if (spu.getId() == val) {
                        selectSpuForIntentCoupon(spu, 0, 0);
                        hit = true;
                        break;
                    }
                }
                if (!hit) {
                    CommonUtils.showToast(getString(R.string.couponUnuesful));
                }
                break;
            case 3:
                // 指定sku
                vals = intentCoupon.getProductScopeValues();
                if (vals == null || vals.length == 0) {
                    return;
                }
                hit = false;
                // Scope 3 scans the product's full sku list, not the filtered skus. If the matched
                // sku is later missing from the filtered list, selectSpu falls back to the last
                // sku.
                for (SpuDetailBean.SkusBean skusBean : spu.getSkus()) {
                    for (long val : vals) {
                        if (val == skusBean.getId()) {
                            // 找到这个sku的系统版本
                            Optional<SpuDetailBean.SkusBean.PropertiesBean> properties = skusBean.getProperties().stream().filter(RenewSingleDeviceActivity::isSystemVersionProperty).findFirst();
                            // A listed sku that has no system-version property is skipped, and the
                            // search moves on to the next scope value.
                            if (properties.isPresent()) {
                                SpuDetailBean.SkusBean.PropertiesBean sysv = properties.get();
                                selectSpuForIntentCoupon(spu, sysv.getValueId(), skusBean.getId());
                                hit = true;
                                break;
                            }
                        }
                    }
                    if (hit) {
                        break;
                    }
                }
                if (!hit) {
                    CommonUtils.showToast(getString(R.string.couponUnuesful));
                }
        }
    }

    /**
     * Property id 2 is the one this screen treats as the system version, both here and in
     * onSpuListLoaded.
     */
    public static boolean isSystemVersionProperty(SpuDetailBean.SkusBean.PropertiesBean p) {
        return p.getPropertyId() == 2;
    }

    /**
     * Selects the product and sku for the intent coupon, then puts the coupon back and turns
     * auto-use off.
     */
    private void selectSpuForIntentCoupon(SpuDetailBean spu, long sysVersionId, long skuId) {
        selectSpu(spu, sysVersionId, skuId);
        // selectSpu runs selectSku, which clears selectedCoupon, so the intent coupon has to be
        // set again afterwards.
        selectedCoupon = intentCoupon;
        // With auto-use off, onCouponsMatched only updates autoCoupon and does not replace the
        // intent coupon when a match result is handled later.
        couponAllowed = false;
    }

    /**
     * Passing 0 for the sku id means selectSpu matches no sku by id and selects the last one.
     */
    public final void selectDefaultSpu(SpuDetailBean spu) {
        selectSpu(spu, 0, 0);
    }

    /**
     * Fills the price-detail panel. The unit price is the sku price, or the matching tier's price
     * for price type 2. A promotion, or a market price above the unit price, shows the discount
     * section. The total discount combines the first promotion and the platform subsidy, then the
     * package name line is built.
     */
    public final void refreshPriceDisplay(List<PriceResBean.Promotions> promotions) {
        int productPrice = selectedSku.getPrice();
        int marketPrice = selectedSku.getMarketPrice();
        // 阶梯价格
        if (selectedSku.getPriceType() == 2) {
            SpuDetailBean.TieredPricesBean tier = findMatchingTier(selectedSku.getTieredPrices());
            if (tier != null) {
                productPrice = tier.getPrice();
                if ("discount_product".equals(selectedSku.getActivityType())) {
                    marketPrice = tier.getMarketPrice();
                }
            }
        }
        float discount = 0F;
        // The discount section is shown when the response carries promotions or when the market
        // price exceeds the unit price, which is the platform subsidy.
        if ((promotions != null && !promotions.isEmpty()) || marketPrice > productPrice) {
            binding.llPromotionInfo.setVisibility(View.VISIBLE); // 显示总体活动优惠
            if (promotions != null && !promotions.isEmpty()) {
                String activityType = selectedSku.getActivityType();
                PriceResBean.Promotions datum = promotions.get(0);
                binding.tvPromotionName.setText(datum.getName());
                binding.tvPromotionPrice.setText(String.format(Locale.getDefault(), "-" + getString(R.string.money) + "%.2f", (double) datum.getDiscountPrice() / 100));
                // Only the first promotion is used, and its amount becomes the starting discount
                // in currency units.
                discount += (datum.getDiscountPrice() / 100.00F);
                String coupon = String.format(Locale.getDefault(), getString(R.string.money) + "%.2f", (double) datum.getDiscountPrice() / 100);
                // The displayed list price is the larger of market and unit price, so totals never
                // show below the unit price.
                int productMarketPrice = productPrice;
                if (productPrice <= marketPrice) {
                    productMarketPrice = marketPrice;
                }
                binding.tvTotalPrice.setText(String.format(Locale.getDefault(), getString(R.string.money) + "%.2f", (double) (buyCount * productMarketPrice) / 100));
                binding.tvPackagePrice.setText(String.format(Locale.getDefault(), getString(R.string.money) + "%.2f", (double) productMarketPrice / 100));
                // For discount-product skus, the promotion row stays visible when no coupon is
                // selected; with a coupon the row is hidden and the first promotion's amount is
                // shown as the coupon discount.
                if (!StringUtils.isBlankOrUndefined(activityType) && activityType.contains("discount_product")) {
                    if (selectedCoupon == null) {
                        binding.tvCouponPrice.setText("");
                    } else {
                        binding.llPromotionInfo.setVisibility(View.GONE);
                        binding.tvCouponPrice.setText("-" + coupon);
                        binding.tvCountdownDiscountPrice.setText(coupon);
                    }
                } else {
                    // For other skus, the first promotion is treated as the coupon discount. The
                    // row reappears only for a platform subsidy, and the subsidy per unit times
                    // buyCount is added to the discount.
                    binding.llPromotionInfo.setVisibility(View.GONE);
                    binding.tvCouponPrice.setText("-" + coupon);
                    binding.tvCountdownDiscountPrice.setText(coupon);
                    // 平台补贴
                    if (marketPrice > productPrice) {
                        binding.llPromotionInfo.setVisibility(View.VISIBLE);
                        binding.tvTotalPrice.setText(String.format(Locale.getDefault(), getString(R.string.money) + "%.2f", (double) (buyCount * marketPrice) / 100));
                        binding.tvPackagePrice.setText(String.format(Locale.getDefault(), getString(R.string.money) + "%.2f", (double) marketPrice / 100));
                        binding.tvPromotionName.setText(getString(R.string.platformDiscount));
                        int discountPrice = marketPrice - productPrice;
                        // Example: market 3000, unit 2500, buyCount 2 and a promotion of 800 give
                        // 8.00 + 5.00 × 2 = 18.00 total discount.
                        discount += (discountPrice / 100.0F * buyCount);
                        String platformDiscount = String.format(Locale.getDefault(), getString(R.string.money) + "%.2f", (double) discountPrice / 100 * buyCount);
                        binding.tvPromotionPrice.setText("-" + platformDiscount);
                    }
                }
            } else {
                // Without promotions, the section was opened only because market price exceeds
                // unit price, so only the subsidy row is filled.
                if (marketPrice > productPrice) {
                    binding.tvTotalPrice.setText(String.format(Locale.getDefault(), getString(R.string.money) + "%.2f", (double) (buyCount * marketPrice) / 100));
                    binding.tvPackagePrice.setText(String.format(Locale.getDefault(), getString(R.string.money) + "%.2f", (double) marketPrice / 100));
                    binding.tvPromotionName.setText(getString(R.string.platformDiscount));
                    int discountPrice = marketPrice - productPrice;
                    discount += (discountPrice / 100.0F * buyCount);
                    String platformDiscount = String.format(Locale.getDefault(), getString(R.string.money) + "%.2f", (double) discountPrice / 100 * buyCount);
                    binding.tvPromotionPrice.setText("-" + platformDiscount);
                    binding.tvCouponPrice.setText("");
                }

            }

            // -￥0.00
            binding.tvDiscountTotalPrice.setText(String.format(Locale.getDefault(), "-" + getString(R.string.money) + "%.2f", discount));
            // The "already discounted" label appears only for a positive discount.
            if (discount > 0) {
                binding.tvDiscountPrice.setText(String.format(Locale.getDefault(), getString(R.string.alreadyDiscount) + getString(R.string.money) + "%.2f", discount));
            } else {
                binding.tvDiscountPrice.setText("");
            }
        } else {
            // With no promotion and no subsidy, every discount field shows zero or is cleared, and
            // totals use the unit price.
            binding.llPromotionInfo.setVisibility(View.GONE);
            binding.tvDiscountTotalPrice.setText("-" + getString(R.string.money) + "0.00");
            binding.tvDiscountPrice.setText("");
            binding.tvPromotionName.setText("--");
            binding.tvPromotionPrice.setText("¥0");
            binding.tvTotalPrice.setText(String.format(Locale.getDefault(), getString(R.string.money) + "%.2f", (double) (buyCount * productPrice) / 100));
            binding.tvPackagePrice.setText(String.format(Locale.getDefault(), getString(R.string.money) + "%.2f", (double) productPrice / 100));
            binding.tvCouponPrice.setText("");
        }

        // Builds "product name, system version, first sku property (count)"; each part is added
        // only when it exists.
        StringBuilder name = new StringBuilder();
        if (spu != null) {
            name.append(spu.getName() + " ");
        }
        if (selectedSystemVersion != null) {
            name.append(selectedSystemVersion.getValueName());
        }
        if (selectedSku != null && selectedSku.getProperties() != null && !selectedSku.getProperties().isEmpty()) {
            name.append(" ").append(selectedSku.getProperties().get(0).getValueName());
        }
        name.append("（").append(buyCount).append("）");

        binding.tvPackageName.setText(name);
        // Redraws the sku cards so the highlight follows the selected sku.
        priceAdapter.notifyDataSetChanged();
    }

    public HashMap<Long, HashMap<String, SpuDetailBean.SkusBean>> skuMapByspu;
    public HashMap<String, SpuDetailBean.SkusBean> skuMapByProperty;

    /**
     * Rebuilds the sku list for the current product and selects one, then starts the coupon match
     * and the supported-games request. skus is also the adapter's data list, so it is changed in
     * place and the adapter is told to redraw.
     */
    public final void selectSpu(SpuDetailBean spu, long sysVersionId, long skuId) {
        // Clears the selected sku and coupon first, so a failed sku lookup leaves nothing selected
        // and getCouponInfo takes its reset branch.
        selectSku(null);
        binding.renewDeviceTypeTv.setText(spu.getIntroduction());
        // Clearing in place keeps the adapter's reference valid.
        skus.clear();
        List<SpuDetailBean.PropertiesBean> properties = spu.getProperties();
        if (properties != null && !properties.isEmpty()) {
            // Filtering uses the activity's spu and selectedSystemVersion; skus stay empty when
            // the product has no properties.
            ArrayList<SpuDetailBean.SkusBean> sk = viewModel.filterSku(RenewSingleDeviceActivity.this.spu, selectedSystemVersion, null);
            if (!sk.isEmpty()) {
                skus.addAll(sk);
            }
        }
        if (!skus.isEmpty()) {
            // 每次重置购买数量
            this.buyCount = 1;
            // The count resets to 1 only when skus exist; otherwise getCouponInfo sets it to 0.
            binding.buyCountEv.setText(String.valueOf(this.buyCount));
            binding.buyTotalCountTv.setText(buyCount + "");
            binding.totalPriceTv.setText("¥0");
            // A sku with the requested id wins; with id 0 or no match, the last sku in the list is
            // chosen.
            for (SpuDetailBean.SkusBean sku : skus) {
                if (skuId == sku.getId()) {
                    selectSku(sku);
                    break;
                }
            }
            if (selectedSku == null) {
                // 未指定sku时默认选择最后一个
                selectSku(skus.get(skus.size() - 1));
            }
        }
        // Starts the chain couponMatch, couponMatchResult observer, updateSkuUI and
        // calculatePrice, which ends in onPriceLoaded.
        getCouponInfo();

        viewModel.getSupportGame(String.valueOf(RenewSingleDeviceActivity.this.spu.getId()));

        priceAdapter.notifyDataSetChanged();
    }


    /**
     * Horizontal card list of skus, built in initData over the same skus list.
     */
    public BaseQuickAdapter<SpuDetailBean.SkusBean, BaseViewHolder> priceAdapter;

    /**
     * Package-activity skus never auto-use a coupon; for other skus, couponAllowed follows the
     * user's last dialog choice.
     */
    public final void selectSku(SpuDetailBean.SkusBean sku) {
        selectedSku = sku;
        // 套餐活动商品不自动使用优惠券
        if (PackageActivityChecker.isPackageActivity(sku)) {
            couponAllowed = false;
        } else {
            couponAllowed = couponAutoSelect;
        }
        // Every sku change drops the coupon, because coupons are matched per sku and amount.
        selectedCoupon = null;
    }

    /**
     * Opens the coupon chooser with the current matched list and selection. The listener is
     * attached once, when the dialog is first created.
     */
    public final void showCouponDialog() {
        if (couponDialog == null) {
            couponDialog = new CouponChooseDialog();
            // Choosing a new coupon selects it and re-enables auto-use. Choosing the selected
            // coupon again deselects it and disables auto-use, so later match results do not
            // select a coupon again.
            couponDialog.setOnCouponChooseListener(new CouponChooseDialog.OnCouponChooseListener() {
                @Override
                public void onCouponChoose(CouponDetailBean item) {
                    if (selectedCoupon == null) {
                        selectedCoupon = item;
                        couponAllowed = true;
                        couponAutoSelect = true;
                    } else {
                        if (selectedCoupon.getId() == item.getId()) {
                            selectedCoupon = null;
                            couponAllowed = false;
                            couponAutoSelect = false;
                        } else {
                            selectedCoupon = item;
                            couponAllowed = true;
                            couponAutoSelect = true;
                        }
                    }
                    // Refreshes the countdown strip and requests a new price with the chosen
                    // coupon, without matching coupons again.
                    updateSkuUI();
                    calculatePrice();
                }
            });
        }
        // The check prevents showing the same fragment twice when the chooser is already added.
        if (!couponDialog.isAdded() && !couponDialog.isVisible()) {
            Bundle args = couponDialog.getArguments();
            if (args == null) {
                args = new Bundle();
            }
            // Arguments are rewritten on every open, so the chooser always gets the latest coupons
            // and the current selection under the "renewSingle" source.
            args.putParcelableArrayList("coupon", coupons);
            args.putParcelable("chooseCoupon", selectedCoupon);
            args.putString("from", "renewSingle");
            couponDialog.setArguments(args);
            couponDialog.show(getSupportFragmentManager(), "CouponChooseDialog");
        }
    }

    /**
     * One pending debounce at a time; each keystroke replaces it.
     */
    public CountDownTimer inputDebounceTimer;

    /**
     * Applies typed quantities after 500 ms without further edits; the 100 ms ticks do nothing.
     */
    public final void scheduleBuyCountUpdate(Editable s) {
        if (inputDebounceTimer != null) {
            inputDebounceTimer.cancel();
        }
        // Replacing the timer means only the last edit in a burst is applied.
        inputDebounceTimer = new CountDownTimer(500, 100) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                try {
                    if (s == null) {
                        return;
                    }
                    // A cleared field resets the count to 1 and restarts the coupon match.
                    if (TextUtils.isEmpty(s.toString())) {
                        buyCount = 1;
                        binding.buyCountEv.setText(buyCount + "");
                        getCouponInfo();
                        return;
                    }
                    // Writing the clamped value back triggers the watcher again while the field
                    // has focus; this check stops that second pass once the value is unchanged.
                    if (buyCount == Integer.parseInt(s.toString())) {
                        return;
                    }
                    // Typed values are clamped to 1 to 100. For example, 250 becomes 100 and 0
                    // becomes 1, and the cursor is moved to the end of the rewritten text.
                    buyCount = Integer.parseInt(s.toString());
                    if (buyCount < 1) {
                        buyCount = 1;
                    }
                    if (buyCount > 100) {
                        buyCount = 100;
                    }
                    binding.buyCountEv.setText(buyCount + "");
                    binding.buyCountEv.setSelection(String.valueOf(buyCount).length());
                    binding.buyTotalCountTv.setText(buyCount + "");

                    getCouponInfo();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        inputDebounceTimer.start();
    }

    /**
     * The product this screen sells; it is set once, when the first non-empty list arrives.
     */
    public SpuDetailBean spu = null;

    /**
     * Opens PaymentActivity for a created order. It requires a selected sku, a price result and a
     * positive trade order id, and shows a toast otherwise.
     */
    public final void goToPayment(long tradeOrderId, long payOrderId) {
        if (selectedSku == null || priceResult == null) {
            CommonUtils.showToast(getString(R.string.payRenewChooseTip));
            return;
        }
        if (tradeOrderId <= 0) {
            CommonUtils.showToast(getString(R.string.payRenewChooseTip2));
            return;
        }
        Intent intent = new Intent(RenewSingleDeviceActivity.this, PaymentActivity.class);
        intent.putExtra("orderBizType", "RENEWAL");
        intent.putExtra("gradeId", spu.getId());
        intent.putExtra("goodsId", selectedSku.getId()); // skuId
        intent.putExtra("goodsSkuName", spu.getName());
        // totalCount is always 1, while the chosen quantity travels as goodsCount.
        intent.putExtra("totalCount", 1); // 默认1
        intent.putExtra("goodsCount", buyCount); // 商品总数量
        intent.putExtra("tradeOrderId", tradeOrderId);  // 订单id
        intent.putExtra("payOrderId", payOrderId);  // 支付id
        intent.putExtra("instanceNos", instanceNos);
        startActivity(intent);
    }

    public OneButtonAlertDialog errorDialog;

    /**
     * Requests the buy price for the current sku and count, adding the coupon id only when one is
     * selected; the result arrives in onPriceLoaded.
     */
    public final void calculatePrice() {
        if (selectedSku != null && buyCount > 0) {
            if (selectedCoupon == null) {
                viewModel.getBuyPrice(1, selectedSku.getId(), buyCount, instanceNos);
            } else {
                viewModel.getBuyPrice(1, selectedSku.getId(), buyCount, instanceNos, selectedCoupon.getId());
            }

        } else {
            // With no sku or a zero count, the price and count are reset to 0; confirm and the
            // detail toggle then refuse to act.
            priceResult = null;
            buyCount = 0;
            binding.buyCountEv.setText(buyCount + "");
            binding.buyTotalCountTv.setText(buyCount + "");
            binding.totalPriceTv.setText("¥0");
        }
    }

    /**
     * Formats the countdown with a leading zero below 10. Days are folded into hours, so 1 day and
     * 1 hour shows "25". Millis holds hundredths of a second, from 0 to 99.
     */
    public final void updateCountdownUi() {
        int hours = countdownBean.getDay() * 24 + countdownBean.getHour();
        int minutes = countdownBean.getMinute();
        int seconds = countdownBean.getSecond();
        int mills = countdownBean.getMills();
        viewModel.countDownHour.set(String.format(Locale.getDefault(), hours < 10 ? "0%d" : "%d", hours));
        viewModel.countDownMinutes.set(String.format(Locale.getDefault(), minutes < 10 ? "0%d" : "%d", minutes));
        viewModel.countDownSecond.set(String.format(Locale.getDefault(), seconds < 10 ? "0%d" : "%d", seconds));
        viewModel.countDownMillis.set(String.format(Locale.getDefault(), mills < 10 ? "0%d" : "%d", mills));

    }

    /**
     * Replaced on each match result and handed to the coupon chooser.
     */
    public ArrayList<CouponDetailBean> coupons; // 优惠券list

    /**
     * Asks the server for coupons matching the current amount, spu id and sku id for "renewal".
     * The amount is the unit price times buyCount, using the market price for package-activity
     * skus. Example: unit 2500 × 3 sends "7500".
     */
    public final void getCouponInfo() {
        if (selectedSku != null && buyCount > 0) {
            // A tier that matches buyCount replaces the unit price, using the same
            // package-activity rule for choosing the tier's market or sale price.
            int price = PackageActivityChecker.isPackageActivity(selectedSku) ? selectedSku.getMarketPrice() : selectedSku.getPrice();
            if (selectedSku.getPriceType() == 2) {
                // 阶梯价格
                SpuDetailBean.TieredPricesBean priceTier = findMatchingTier(selectedSku.getTieredPrices());
                if (priceTier != null) {
                    price = PackageActivityChecker.isPackageActivity(selectedSku) ? priceTier.getMarketPrice() : priceTier.getPrice();
                }
            }
            viewModel.couponMatch(String.valueOf(price * buyCount), new String[]{String.valueOf(spu.getId() + "")}, new String[]{String.valueOf(selectedSku.getId() + "")}, "renewal");
        } else {
            // With no sku or a zero count, everything is reset to 0 and the coupon is dropped,
            // then the countdown strip is hidden through updateSkuUI.
            priceResult = null;
            buyCount = 0;
            binding.buyCountEv.setText(buyCount + "");
            binding.buyTotalCountTv.setText(buyCount + "");
            binding.totalPriceTv.setText("¥0");
            binding.tvDiscountPrice.setText("");
            selectedCoupon = null;
            couponApplicable = false;
            updateSkuUI();
        }
    }

    /**
     * Sets up the screen. The intent coupon is read first, then the device is found, the product
     * list is requested, the sku adapter is built and every click and text listener is attached.
     */
    @Override
    public void initData() {
        super.initData();
        FeatureSwitch.checkProductBuy(this);

        binding.setViewModel(viewModel);
        binding.layoutTitle.tvTitle.setText(getString(R.string.recharge));
        binding.layoutTitle.imageBack.setOnClickListener(this::onBackClick);

        // spu is still null here, so this only stores the intent coupon; the scope check runs in
        // onSpuListLoaded.
        handleCouponIntent(getIntent());

        String instanceNo = getIntent().getStringExtra("instanceNo");
        this.instancePhone = DeviceManager.getInstance().getDeviceInstanceBy(instanceNo);
        binding.renewDeviceTypeTv.setVisibility(View.GONE);
        // When no device matches the extra, a toast is shown and the rest of the setup below is
        // skipped.
        if (instancePhone == null) {
            CommonUtils.showToast(getString(R.string.errorData));
            return;
        }

        binding.renewDeviceNameTv.setText(instancePhone.getPhoneName()); // 描述设备名

        // 设备剩余时间
        String remainTime = Util.getRemainTime(this, instancePhone.getExpireTime(), 0);
        // The low-time notice appears when the remaining seconds fall below
        // DeviceStatusUtil.DEVICE_EXPIRE_TIME.
        if (Util.getRemainTimeSecond(instancePhone.getExpireTime()) < DeviceStatusUtil.DEVICE_EXPIRE_TIME) {
            binding.deviceTimeNotenouthTv.setVisibility(View.VISIBLE);
        } else {
            binding.deviceTimeNotenouthTv.setVisibility(View.GONE);
        }

        viewModel.deviceLeftTime.setValue(getString(R.string.labelExpire) + remainTime);
        List<Long> gradeIds = new ArrayList<>();
        gradeIds.add(instancePhone.getPhoneGradeId());

        // The product list comes back through spuDetailBeanData to onSpuListLoaded, which relies
        // on skus and priceAdapter created below.
        viewModel.getSpuByUserPhoneId(instancePhone.getUserPhoneId(), 1);
        skuMapByspu = new HashMap<>();
        skuMapByProperty = new HashMap<>();
        skus = new ArrayList<>();

        instanceNos = new ArrayList<>();
        instanceNos.add(instancePhone.getUserPhoneId());

        binding.bugDevicePriceRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Each card shows the property with id 1 as its label, the price (or the lowest tier price
        // as a starting price), a struck-through market price, an icon, a badge and a promotion
        // line. The selected sku gets the highlighted background.
        priceAdapter = new BaseQuickAdapter<SpuDetailBean.SkusBean, BaseViewHolder>(R.layout.adapter_price_item, skus) {
            public final RequestOptions requestOptions = new RequestOptions();
            public final StrikethroughSpan strikethroughSpan = new StrikethroughSpan(); // 中划线

            @Override
            public void convert(@NonNull BaseViewHolder helper, SpuDetailBean.SkusBean item) {
                View flParent = helper.getView(R.id.fl_parent);
                int position = getItemPosition(item);
                ViewGroup.MarginLayoutParams margin = (RecyclerView.LayoutParams) flParent.getLayoutParams();
                // Cards are 12 dp apart, with 24 dp of edge padding before the first card and
                // after the last.
                margin.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, position == 0 ? 24 : 12, RenewSingleDeviceActivity.this.getResources().getDisplayMetrics());
                margin.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, position == priceAdapter.getData().size() - 1 ? 24 : 0, RenewSingleDeviceActivity.this.getResources().getDisplayMetrics());

                View bgLl = helper.getView(R.id.bg_llyt);
                TextView packageDayTv = helper.getView(R.id.package_day_tv);
                TextView packagePrice = helper.getView(R.id.package_price_tv);
                TextView packageEach = helper.getView(R.id.package_each_tv);
                ImageView iconView = helper.getView(R.id.iv_package_icon);

                TextView marketPriceTv = helper.getView(R.id.tv_market_price);
                TextView priceDesc = helper.getView(R.id.tv_price_desc);
                View occupyView = helper.getView(R.id.occupy_view);
                TextView batchDesc = helper.getView(R.id.tv_batch_desc);
                TextView label = helper.getView(R.id.tv_label);

                List<SpuDetailBean.SkusBean.PropertiesBean> pro = item.getProperties();
                String proname = "";
                if (pro != null && !pro.isEmpty()) {
                    for (SpuDetailBean.SkusBean.PropertiesBean propertiesBean : pro) {
                        if (propertiesBean.getPropertyId() == 1) {
                            proname = propertiesBean.getValueName();
                            break;
                        }
                    }
                }
                packageDayTv.setText(proname);

                int orginPrice = item.getPrice();
                int marketPrice = item.getMarketPrice();
                List<SpuDetailBean.TieredPricesBean> tieredPrices = item.getTieredPrices();
                String activityType = item.getActivityType();
                // Tiered skus show the lowest tier price with the "rise" suffix. The lowest tier
                // market price is kept only for "discount_product" skus; other skus compare
                // against the sku's market price.
                if (item.getPriceType() == 2 && tieredPrices != null && tieredPrices.size() > 0) {
                    // 阶梯价格
                    orginPrice = tieredPrices.get(0).getPrice();
                    marketPrice = tieredPrices.get(0).getMarketPrice();
                    for (SpuDetailBean.TieredPricesBean tier : tieredPrices) {
                        int price = tier.getPrice();
                        int market = tier.getMarketPrice();
                        if (price < orginPrice) {
                            orginPrice = price;
                        }
                        if (market < marketPrice) {
                            marketPrice = market;
                        }
                    }
                    // 显示起步价格
                    String priceStr = String.format(getString(R.string.money) + "%.2f", (double) orginPrice / 100) + getString(R.string.rise);
                    SpannableString sty = DecimalStyleHelper.setDecimalStyle(priceStr, 3);
                    packagePrice.setText(sty != null ? sty : priceStr);
                    if (!"discount_product".equals(activityType)) {
                        marketPrice = item.getMarketPrice();
                    }
                } else {
                    marketPrice = item.getMarketPrice();
                    String pricce = String.format(getString(R.string.money) + "%.2f", (double) orginPrice / 100);
                    SpannableString sty = DecimalStyleHelper.setDecimalStyle(pricce);
                    packagePrice.setText(sty != null ? sty : pricce);
                }
                // The strike-through always shows the sku's own market price, even when a lower
                // tier market price was used for the comparison. Example: tiers priced 2000 and
                // 1800 with a sku market price of 2600 strike "26.00".
                if (marketPrice > orginPrice) {
                    marketPriceTv.setVisibility(View.VISIBLE);
                    String old = String.format(Locale.getDefault(), getString(R.string.money) + "%.2f", (float) item.getMarketPrice() / 100);
                    SpannableString spnStr = new SpannableString(old);
                    spnStr.setSpan(strikethroughSpan, 0, old.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    marketPriceTv.setText(spnStr);
                } else {
                    marketPriceTv.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(item.getPicUrl())) {
                    iconView.setVisibility(View.GONE);
                } else {
                    iconView.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(item.getPicUrl()).apply(requestOptions).into(iconView);
                }
                packageEach.setText(item.getPriceDesc());
                if (RenewSingleDeviceActivity.this.selectedSku != null && item.getId() == RenewSingleDeviceActivity.this.selectedSku.getId()) {
                    bgLl.setBackgroundResource(R.drawable.shape_bg_transparent_b1_maincolor_r20);
                } else {
                    bgLl.setBackgroundResource(R.drawable.ai_shape_bg_ret_white_r20);
                }
                // A missing promotion text, or the literal "null", shows a spacer instead.
                if (TextUtils.isEmpty(item.getSkuPromotionDesc()) || item.getSkuPromotionDesc().equals("null")) {
                    occupyView.setVisibility(View.VISIBLE);
                    batchDesc.setVisibility(View.GONE);
                } else {
                    occupyView.setVisibility(View.GONE);
                    batchDesc.setVisibility(View.VISIBLE);
                    batchDesc.setText(item.getSkuPromotionDesc());
                }

                if (StringUtils.isBlankOrUndefined(item.getBadge())) {
                    label.setVisibility(View.GONE);
                } else {
                    label.setVisibility(View.VISIBLE);
                    label.setText(item.getBadge());
                }
                priceDesc.setText(item.getPriceDesc());

                // Tapping a card resets the count to 1 and selects that sku without a coupon. The
                // count views are rewritten by onPriceLoaded when the new price arrives.
                flParent.setOnClickListener(v -> {
                    buyCount = 1;
                    selectSku(item);
                    getCouponInfo();
                    notifyDataSetChanged();
                });
            }
        };
        // Shown by the adapter when skus is empty.
        View emtpy = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        TextView empty = emtpy.findViewById(R.id.empty_tv);
        empty.setText(getString(R.string.tipEmptySku));
        priceAdapter.setEmptyView(emtpy);
        binding.bugDevicePriceRv.setAdapter(priceAdapter);

        IncreaseClickListener increase = new IncreaseClickListener();
        DecreaseClickListener decrease = new DecreaseClickListener();
        BuyCountTextWatcher textWatcher = new BuyCountTextWatcher();
        // 商品数量减
        binding.tvMinus.setOnClickListener(decrease);
        // 商品数量加
        binding.tvAdd.setOnClickListener(increase);
        // 商品数量输入
        binding.buyCountEv.addTextChangedListener(textWatcher);

        binding.confirmBtn.setOnClickListener(this::onConfirmClick);

        // 隐藏商品价格明细
        binding.flPriceDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setVisibility(View.GONE);
            }
        });

        // 展开或收起商品价格明细
        binding.llDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a zero count there is no price to show, so the detail panel stays closed.
                if (buyCount <= 0) {
                    return;
                }
                if (binding.flPriceDetail.getVisibility() == View.VISIBLE) {
                    binding.flPriceDetail.setVisibility(View.GONE);
                    binding.bgPriceDetail.setVisibility(View.GONE);
                    binding.tvDetailClose.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_btn_zk_up_green, 0);
                } else {
                    binding.flPriceDetail.setVisibility(View.VISIBLE);
                    binding.bgPriceDetail.setVisibility(View.VISIBLE);
                    binding.tvDetailClose.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_btn_zk_down_green, 0);
                }
            }
        });

        // 隐藏商品价格明细
        binding.bgPriceDetail.setOnClickListener(this::onPriceDetailClose);

        // An empty listener makes this view clickable, so taps on it are consumed instead of
        // reaching views behind it.
        binding.llDetailParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // 打开优惠券
        binding.llCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCouponDialog();
            }
        });
        // 打开价格明细
        binding.llCouponCountdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 打开价格明细页面
                binding.flPriceDetail.setVisibility(View.VISIBLE);
                binding.bgPriceDetail.setVisibility(View.VISIBLE);
                binding.tvDetailClose.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_btn_zk_down_green, 0);
            }
        });
        binding.llGameParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the current supported-games list and opens GameSupportActivity with it
                // under "game".
                ArrayList<GameSupportBean> data = new ArrayList<>(viewModel.gameSupportResult.getValue());
                Intent intent = new Intent(RenewSingleDeviceActivity.this, GameSupportActivity.class);
                intent.putParcelableArrayListExtra("game", data);
                RenewSingleDeviceActivity.this.startActivity(intent);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_renew_single_device;
    }

    /**
     * Connects the view-model results to this screen: product list, price, order success and
     * failure, coupon matches and supported games.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.spuDetailBeanData.observe(this, this::onSpuListLoaded);

        // 获取抵扣后的金额
        viewModel.buyPriceData.observe(this, this::onPriceLoaded);

        viewModel.createOrderData.observe(this, this::onOrderCreated);

        viewModel.createOrderErrData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse errMsg) {
                // Order errors are handled by GameSupportUi, which gets the error code and
                // message, a number parsed from the message, the current coupon, count and sku id,
                // and a callback that restarts the coupon match.
                GameSupportUi.showOrderErrorDialog(
                        RenewSingleDeviceActivity.this,
                        errMsg.getCode(),
                        errMsg.getMsg(),
                        binding.confirmBtn,
                        this::refreshCouponInfo,
                        selectedCoupon,
                        RenewSingleDeviceActivity.this.viewModel,
                        buyCount,
                        GameSupportUi.getNumberFromString(errMsg.getMsg()),
                        selectedSku.getId(),
                        1);
            }

            // Refreshing coupons also refreshes the price, because each match result ends in
            // calculatePrice.
            private void refreshCouponInfo() {
                // 刷新价格和可用优惠券
                getCouponInfo();
            }
        });

        viewModel.couponMatchResult.observe(this, new Observer<List<CouponDetailBean>>() {
            @Override
            public void onChanged(List<CouponDetailBean> data) {
                coupons = new ArrayList<>(data);
                // A non-empty match shows the usable count and records the first coupon as
                // autoCoupon, which may also become the selection.
                if (data != null && !data.isEmpty()) {
                    binding.tvCouponCount.setBackgroundResource(R.drawable.shape_bg_ffff767a_ffff283e_r20);
                    binding.tvCouponCount.setText(getString(R.string.couponUsable, data.size()));
                    binding.tvCouponCount.setTextColor(getColor(R.color.white));
                    binding.tvCouponMore.setImageResource(R.mipmap.icon_btn_zk_right_red);
                    onCouponsMatched(data);
                    couponApplicable = true;
                } else {
                    // No usable coupons: the selection is dropped so the price request goes out
                    // without a coupon.
                    selectedCoupon = null;
                    binding.tvCouponCount.setBackgroundResource(R.drawable.shape_bg_main_color50_r20);
                    binding.tvCouponCount.setText(getString(R.string.notUnused));
                    binding.tvCouponCount.setTextColor(getColor(R.color.white));
                    binding.tvCouponMore.setImageResource(R.mipmap.icon_btn_zk_right_green50);
                    couponApplicable = false;
                }
                // updateSkuUI runs first, so the countdown uses the coupon just chosen, and the
                // price request then carries the same selection.
                updateSkuUI();
                calculatePrice();
            }
        });

        viewModel.gameSupportResult.observe(this, new Observer<List<GameSupportBean>>() {
            @Override
            public void onChanged(List<GameSupportBean> bean) {
                GameSupportUi.updateGameSupportUI(RenewSingleDeviceActivity.this, bean, binding.llGameSupport, binding.llGameParent);
            }
        });
    }


    /**
     * Cancelling stops the countdown's timer thread, which would otherwise keep ticking after the
     * screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    /**
     * Called when the existing screen receives a new intent, so a new coupon is applied to the
     * product already loaded.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleCouponIntent(intent);
    }

    /**
     * Starts a countdown to the shown coupon's expiry. The selected coupon wins over the
     * auto-matched one. Nothing starts unless the end time is a numeric string, which is read as
     * epoch milliseconds.
     */
    public final void startCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        CouponDetailBean coupon = selectedCoupon != null ? selectedCoupon : autoCoupon;
        // Because of this early return, a coupon without a usable end time leaves no countdown
        // running, as the previous timer was cancelled above.
        if (coupon == null || StringUtils.isBlankOrUndefined(coupon.getValidEndTime()) || !StringUtils.isNumeric(coupon.getValidEndTime())) {
            return;
        }
        CouponDetailBean couponSnapshot = coupon;
        // A new Timer per start. The field points at it so the next start, stopCountdown or
        // onDestroy can cancel it; the task cancels its own timer at expiry.
        Timer timer = new Timer(false);
        countdownTimer = timer;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (couponSnapshot == null) {
                    return;
                }
                // Milliseconds left until the coupon ends, recomputed on every 20 ms tick.
                long required = Long.parseLong(couponSnapshot.getValidEndTime()) - System.currentTimeMillis();
                // On expiry the timer stops and coupons are matched again on the UI thread, which
                // drops or replaces the expired coupon.
                if (required <= 0) {
                    timer.cancel();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getCouponInfo();
                        }
                    });
                    return;
                }
                // Splits the remaining time. Example: 90061234 ms gives 1 day, 1 hour, 1 minute, 1
                // second and 234 ms.
                long remain = required / 1000;
                int day = (int) (remain / 3600 / 24);
                remain = remain - day * 24L * 3600;
                int hour = (int) (remain / 3600);
                remain = remain - hour * 3600L;
                int min = (int) (remain / 60);
                remain = remain - min * 60L;
                int sec = (int) remain;
                // Whatever is left after removing whole days, hours, minutes and seconds, from 0
                // to 999 ms.
                int mill = (int) (required - day * 24L * 3600 * 1000 - hour * 3600L * 1000 - min * 60L * 1000 - sec * 1000L);
                countdownBean.setDay(day);
                countdownBean.setHour(hour);
                countdownBean.setMinute(min);
                countdownBean.setSecond(sec);
                // Divided by 10, so the display shows hundredths of a second; 234 ms becomes 23.
                countdownBean.setMills(mill / 10);
                updateCountdownUi();
            }
        }, 0, 20);
    }

    /**
     * Cancels the running countdown; the field keeps the cancelled timer until the next start
     * replaces it.
     */
    public final void stopCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    /**
     * Shows or hides the coupon countdown strip. A coupon is shown only while coupons are
     * applicable, and the selected coupon is preferred over the auto-matched one.
     */
    public final void updateSkuUI() {
        CouponDetailBean showCoupon = couponApplicable ? (selectedCoupon != null ? selectedCoupon : autoCoupon) : null;
        // The sku frame moves down to 64 dp to make room for the countdown strip, and back to 20
        // dp without it.
        int otherMargin = CommonUtils.dp2px(RenewSingleDeviceActivity.this, showCoupon == null ? 20f : 64f);
        FrameLayout.LayoutParams margin = (FrameLayout.LayoutParams) binding.flSku.getLayoutParams();
        margin.topMargin = otherMargin;
        binding.flSku.setLayoutParams(margin);
        binding.imgCouponCountdown.setVisibility(showCoupon == null ? View.GONE : View.VISIBLE);
        binding.llCouponCountdown.setVisibility(showCoupon != null ? View.VISIBLE : View.GONE);
        // With a coupon, the countdown starts and the strip shows that coupon's price in currency
        // units; otherwise the background is cleared and the countdown stops.
        if (showCoupon != null) {
            startCountdown();
            binding.bugDevicePriceRv.setBackgroundResource(R.mipmap.bg_quspon_bluse);
            binding.tvCountdownDiscountPrice.setText(String.format(Locale.getDefault(), getString(R.string.money) + "%.2f",
                    (float) showCoupon.getCouponPrice() / 100));
        } else {
            binding.bugDevicePriceRv.setBackgroundResource(0);
            stopCountdown();
        }
    }
}
