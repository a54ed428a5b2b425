/*
 * Runs the device purchase screen. It builds two presenters: spuPresenter handles spu and sku
 * selection, and pricePresenter handles price and coupons. Both presenters read and write the
 * selection state kept here through the public getters and setters. initData sets up the title
 * bar, asks the view model for its lists, starts both presenters and then applies the launch
 * intent; onNewIntent applies any later intent the same way. A coupon passed in the intent becomes
 * the chosen coupon and drives which spu and sku are selected. A timer counts down to the active
 * coupon's end time and reloads coupon info when that time passes.
 */
package com.smart.oem.client.order.buy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.iaiphone.app.R;
import com.smart.oem.client.MainActivity;
import com.smart.oem.client.bean.CouponCountdownBean;
import com.smart.oem.client.bean.CouponDetailBean;
import com.smart.oem.client.bean.PriceResBean;
import com.smart.oem.client.bean.SpuDetailBean;
import com.smart.oem.client.order.OrderViewModule;
import com.smart.oem.sdk.plus.ui.utils.StringUtils;

import track.TrackManager;
import feature.FeatureSwitch;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import promotion.PackageActivityChecker;

import app.databinding2.ActivityBuyDeviceBinding;

import app.order.buydevice.BuyDevicePresenter;
import app.order.buydevice.BuyDevicePresenter2;

public class BuyDeviceActivity extends BaseBuyDeviceActivity<ActivityBuyDeviceBinding, OrderViewModule> {


    /**
     * Read from the intent with 0 when absent, and passed unchanged into createOrder.
     */
    public Long resourcePageId;//来源页
    public ArrayList<CouponDetailBean> couponDetailBeans;
    /**
     * Coupon picked by the user or taken from an incoming intent. setChoosePrice clears it on
     * every new sku, and createOrder sends its id. When null, the countdown falls back to
     * bestCoupon.
     */
    public CouponDetailBean chooseCoupon;
    public CouponDetailBean bestCoupon;
    /**
     * Holds the intent's "coupon" extra. When it is non-null, handleIntent copies it into
     * chooseCoupon and selects the spu and sku by coupon.
     */
    public CouponDetailBean couponFromPackage;
    public String defaultSpuType;
    public boolean packageHasCoupon;
    public boolean autoSelectCoupon;
    public SpuDetailBean selectedSpu;
    /**
     * Owned by startCountdown and cancelled by startCountdown, stopCountdown and onDestroy.
     */
    public Timer countdownTimer;
    public BuyDevicePresenter2 spuPresenter = null;
    public BuyDevicePresenter pricePresenter = null;
    public SpuDetailBean.SkusBean choosePrice = null;
    /**
     * Both default ids come from the intent, with 0 when the extra is missing.
     */
    public long defaultSkuId = 0;
    public long defaultSystemId = 0;
    /**
     * Shared state: the timer thread fills it in startCountdown, and updateCountdownText formats
     * it into the view model.
     */
    public final CouponCountdownBean countdownBean = new CouponCountdownBean();
    /**
     * setChoosePrice uses this for skus that are not package activities.
     */
    public boolean normalSkuSelectCouponFlag = true;//普通SKU是否选择优惠券
    /**
     * Read only from the launch intent's "isBackToMain" extra, so an intent delivered later
     * through onNewIntent does not change it.
     */
    public boolean backToMain = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_device;
    }

    /**
     * Wraps spuId in a new SpuDetailBean with the fixed values "ordinary" and 1. It puts the bean
     * and the other arguments under the extra keys that handleIntent reads back; "spuType" ends up
     * in defaultSpuType.
     */
    public static void startActivity(Context context, Long resourcePageId, long spuId, long defaultSkuId, long defaultSystemId, String spuType) {
        SpuDetailBean bean = new SpuDetailBean(spuId, "ordinary", 1);
        Intent intent = new Intent(context, BuyDeviceActivity.class);
        intent.putExtra("resourcePageId", resourcePageId);
        intent.putExtra("chooseSpu", bean);
        intent.putExtra("defaultSkuId", defaultSkuId);
        intent.putExtra("defaultSystemId", defaultSystemId);
        intent.putExtra("spuType", spuType);
        context.startActivity(intent);
    }


    /**
     * initData and initViewObservable call into both presenters, so this must have run before
     * either of them.
     */
    @Override
    public void initPresenters() {
        super.initPresenters();
        spuPresenter = new BuyDevicePresenter2(this);
        pricePresenter = new BuyDevicePresenter(this);
    }

    @Override
    public void initData() {
        super.initData();
        TrackManager.getInstance().cTrack("checkout_counter_buy_phone_page");
        FeatureSwitch.checkProductBuy(this);
        // Reads only getIntent(), the intent that launched this screen.
        readBackToMain();
        binding.setViewModel(viewModel);
        binding.layoutTitle.tvTitle.setText(getString(R.string.buyPhone));
        binding.layoutTitle.imageBack.setImageResource(R.mipmap.icon_back_white);
        binding.layoutTitle.tvTitle.setTextColor(getColor(R.color.white));
        applyTextColor(binding.layoutTitle.tvRight, getColor(R.color.white));
        binding.layoutTitle.imageBack.setOnClickListener(this::onBackClick);
        viewModel.getGradeIconList();
        spuPresenter.initData();
        viewModel.getStarterPackageList();
        // Both presenters are started before handleIntent, because a coupon in the intent calls
        // spuPresenter.selectSpuSkuByCoupon.
        pricePresenter.initData();
        // 处理intent中的数据
        handleIntent(getIntent());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        spuPresenter.initViewObservable();
        pricePresenter.initViewObservable();
    }

    @Override
    public void onBackPressed() {
        // With backToMain set, MainActivity is started with CLEAR_TOP so activities above an
        // existing instance close. This screen finishes in either case.
        if (backToMain) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setStatusBarLightColor();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The Timer's thread is not a daemon. Without cancelling, it would keep ticking and
        // writing to the view model after the screen is gone.
        super.onDestroy();
        // 清理资源
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 处理新的intent
        handleIntent(intent);
    }

    /**
     * Resets the screen for an intent. It closes a coupon dialog that is still attached, hides the
     * price detail panel and its backdrop, and overwrites every intent-derived field, using 0 for
     * missing longs and null for missing objects. chooseCoupon is replaced only when a "coupon"
     * extra is present; otherwise the earlier value stays.
     */
    public final void handleIntent(Intent intent) {
        if (pricePresenter != null
                && pricePresenter.getCouponChooseDialog() != null
                && pricePresenter.getCouponChooseDialog().isAdded()) {
            // dismissAllowingStateLoss permits dismissal even after state has been saved, which
            // can be the case when this runs from onNewIntent.
            pricePresenter.getCouponChooseDialog().dismissAllowingStateLoss();
        }
        binding.flPriceDetail.setVisibility(View.GONE);
        binding.bgPriceDetail.setVisibility(View.GONE);
        couponFromPackage = intent.getParcelableExtra("coupon");
        this.selectedSpu = intent.getParcelableExtra("chooseSpu");
        this.resourcePageId = intent.getLongExtra("resourcePageId", 0L);
        this.defaultSkuId = intent.getLongExtra("defaultSkuId", 0L);
        this.defaultSystemId = intent.getLongExtra("defaultSystemId", 0L);
        this.defaultSpuType = intent.getStringExtra("spuType");
        if (couponFromPackage == null) {
            return;
        }
        chooseCoupon = couponFromPackage;
        spuPresenter.selectSpuSkuByCoupon();
    }

    public final void readBackToMain() {
        Intent intent = getIntent();
        if (intent != null) {
            backToMain = intent.getBooleanExtra("isBackToMain", false);
        }
    }

    /**
     * Days are folded into the hour field, so 1 day and 3 hours shows as "27". Each part is
     * zero-padded to at least two digits. When called from startCountdown, this runs on the timer
     * thread.
     */
    public final void updateCountdownText() {
        int totalHour = countdownBean.getDay() * 24 + countdownBean.getHour();
        int minute = countdownBean.getMinute();
        int second = countdownBean.getSecond();
        int mills = countdownBean.getMills();
        String h = totalHour < 10 ? "0%d" : "%d";
        String m = minute < 10 ? "0%d" : "%d";
        String s = second < 10 ? "0%d" : "%d";
        String ms = mills < 10 ? "0%d" : "%d";
        viewModel.countDownHour.set(String.format(Locale.getDefault(), h, totalHour));
        viewModel.countDownMinutes.set(String.format(Locale.getDefault(), m, minute));
        viewModel.countDownSecond.set(String.format(Locale.getDefault(), s, second));
        viewModel.countDownMillis.set(String.format(Locale.getDefault(), ms, mills));
    }

    public void setChoosePrice(SpuDetailBean.SkusBean choosePrice) {
        this.choosePrice = choosePrice;
        pricePresenter.setTieredPriceView(choosePrice);
        // Package-activity skus never auto-select a coupon. Other skus follow
        // normalSkuSelectCouponFlag.
        autoSelectCoupon = PackageActivityChecker.isPackageActivity(choosePrice) ? false : normalSkuSelectCouponFlag;
        this.chooseCoupon = null;
    }

    /**
     * Counts down to the end time of chooseCoupon, or of bestCoupon when none is chosen. If there
     * is no coupon, or its end time is blank or not numeric, it returns after cancelling any
     * previous timer, so no countdown runs.
     */
    public void startCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        CouponDetailBean bean = chooseCoupon == null ? bestCoupon : chooseCoupon;
        if (bean == null || StringUtils.isBlankOrUndefined(bean.getValidEndTime()) || !StringUtils.isNumeric(bean.getValidEndTime())) {
            return;
        }
        CouponDetailBean couponCopy = bean;
        Timer timer = new Timer(false);
        countdownTimer = timer;
        // Fires immediately, then every 20 ms, on the timer thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (couponCopy != null) {
                    // The end time is read as epoch milliseconds, since it is compared against
                    // System.currentTimeMillis.
                    long advanceTimeMillis = Long.parseLong(couponCopy.getValidEndTime());
                    long offset = advanceTimeMillis - System.currentTimeMillis();
                    // Once the coupon has expired, the timer stops itself and coupon info is
                    // reloaded on the UI thread.
                    if (offset <= 0) {
                        timer.cancel();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                getCouponInfo();
                            }
                        });
                        return;
                    }
                    // Example: an offset of 90061500 ms gives seconds 90061, day 1, hour 25-24=1,
                    // minute 1501-60-1440=1, second 90061-60-3600-86400=1, and mills
                    // (90061500-90061000)/10=50.
                    long seconds = offset / 1000;
                    long day = seconds / 3600 / 24;
                    long hour = seconds / 3600 - day * 24;
                    long minute = seconds / 60 - hour * 60 - day * 24 * 60;
                    long second = seconds - minute * 60 - hour * 3600 - day * 24 * 3600;
                    countdownBean.setDay((int) day);
                    countdownBean.setHour((int) hour);
                    countdownBean.setMinute((int) minute);
                    countdownBean.setSecond((int) second);
                    // The leftover 0 to 999 ms is cast to int and then divided by 10, so mills
                    // holds hundredths of a second from 0 to 99.
                    countdownBean.setMills((int) (offset - (day * 24 * 3600 + hour * 3600 + minute * 60 + second) * 1000) / 10);
                    updateCountdownText();
                }
            }
        }, 0, 20);
    }


    /**
     * Cancels without clearing the field, so onDestroy or a later startCountdown may cancel it
     * again, which Timer permits.
     */
    public void stopCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    private void onBackClick(View v) {
        this.onBackPressed();
    }

    public void calculatePrice() {
        pricePresenter.calculatePrice();
    }

    /**
     * Sends the chosen sku and amount with the chosen coupon's id, or null when no coupon is
     * chosen, plus the source page. The other arguments are fixed.
     */
    public void createOrder(long skuId, int amount) {
        viewModel.orderCreate(
                0,
                skuId, amount, null,
                "", null, true,
                chooseCoupon == null ? null : chooseCoupon.getId(),
                resourcePageId
        );
    }

    /**
     * The accessors below share the selection state with the presenters. Those that are not plain
     * fields forward to spuPresenter or pricePresenter.
     */
    public CouponDetailBean getBestCoupon() {
        return bestCoupon;
    }

    public CouponDetailBean getChooseCoupon() {
        return chooseCoupon;
    }

    public SpuDetailBean.SkusBean getChoosePrice() {
        return choosePrice;
    }

    /**
     * Asks spuPresenter for its chosen spu, unlike getSelectedSpu, which returns what the intent
     * or setSelectedSpu stored.
     */
    public SpuDetailBean getChooseSpu() {
        return spuPresenter.getChooseSpu();
    }

    public ArrayList<CouponDetailBean> getCouponDetailBeans() {
        return couponDetailBeans;
    }

    public CouponDetailBean getCouponFromPackage() {
        return couponFromPackage;
    }


    public void getCouponInfo() {
        pricePresenter.getCouponInfo();
    }


    public long getDefaultSkuId() {
        return defaultSkuId;
    }

    public String getDefaultSpuType() {
        return defaultSpuType;
    }

    public long getDefaultSystemId() {
        return defaultSystemId;
    }


    public Long getResourcePageId() {
        return resourcePageId;
    }

    public SpuDetailBean getSelectedSpu() {
        return selectedSpu;
    }

    public SpuDetailBean.PropertiesBean.PropertyValuesBean getSysPropertiesBean() {
        return spuPresenter.getSysPropertiesBean();
    }

    public int getTotalCount() {
        return pricePresenter.getTotalCount();
    }


    public boolean isAutoSelectCoupon() {
        return autoSelectCoupon;
    }


    public boolean isNormalSkuSelectCouponFlag() {
        return normalSkuSelectCouponFlag;
    }


    public boolean isPackageHasCoupon() {
        return packageHasCoupon;
    }

    public void resetTotal() {
        pricePresenter.resetTotal();
    }

    public void setAutoSelectCoupon(boolean autoSelectCoupon) {
        this.autoSelectCoupon = autoSelectCoupon;
    }

    public void setBestCoupon(CouponDetailBean bestCoupon) {
        this.bestCoupon = bestCoupon;
    }

    public void setChooseCoupon(CouponDetailBean chooseCoupon) {
        this.chooseCoupon = chooseCoupon;
    }

    public void setCouponDetailBeans(ArrayList<CouponDetailBean> couponDetailBeans) {
        this.couponDetailBeans = couponDetailBeans;
    }

    public void setCouponFromPackage(CouponDetailBean couponFromPackage) {
        this.couponFromPackage = couponFromPackage;
    }

    public void setLatPrice(PriceResBean latPrice) {
        pricePresenter.setLastPrice(latPrice);
    }

    public void setNormalSkuSelectCouponFlag(boolean normalSkuSelectCouponFlag) {
        this.normalSkuSelectCouponFlag = normalSkuSelectCouponFlag;
    }

    public void setPackageHasCoupon(boolean packageHasCoupon) {
        this.packageHasCoupon = packageHasCoupon;
    }

    public void setSelectedSpu(SpuDetailBean selectedSpu) {
        this.selectedSpu = selectedSpu;
    }

    public void updateSkuUI() {
        pricePresenter.updateSkuUI();
    }

    public void updateSpuItemUI() {
        spuPresenter.updateSpuItemUI();
    }
}
