/*
 * Runs a device-purchase screen. It holds the chosen quantity in count, mirrors it into two count
 * fields and a total label, and rebuilds the price breakdown whenever count changes. Stepper
 * buttons, tier cards and debounced typed edits all write count and then call getCouponInfo, which
 * sends a coupon-match request with a locally computed total. setLastPrice and updatePriceView
 * render a price result into the views. initData must run first because it creates the lists and
 * adapters the other methods use. initViewObservable sends order-creation results either to
 * payment or to an error dialog.
 */
package app.order.buydevice;

import app.client.util.ClickUtils;
import app.client.util.DecimalStyleHelper;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseResponse;
import com.smart.oem.basemodule.dialog.OneButtonAlertDialog;
import com.smart.oem.client.MainApplication;
import com.smart.oem.client.bean.CouponDetailBean;
import com.smart.oem.client.bean.EventMessage;
import com.smart.oem.client.bean.OrderBean;
import com.smart.oem.client.bean.PriceResBean;
import com.smart.oem.client.bean.SpuDetailBean;
import com.smart.oem.client.coupon.CouponChooseDialog;
import com.smart.oem.client.order.OrderViewModule;
import com.smart.oem.client.order.PaymentActivity;
import com.smart.oem.client.order.buy.BuyDeviceActivity;

import base.BasePresenter;
import app.order.buydevice.DiscountModels.PromotionItem;
import track.TrackManager;
import promotion.PackageActivityChecker;
import purchase.GameSupportUi;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import util.CommonUtils;

import org.greenrobot.eventbus.EventBus;

public class BuyDevicePresenter extends BasePresenter<BuyDeviceActivity> {
    /**
     * Quantity being bought. Steppers, tier cards and typed edits write it, and every price and
     * order call reads it. A value of 0 marks the state where no SKU or quantity is usable;
     * calculatePrice and getCouponInfo set it that way.
     */
    public int count = 1;
    /**
     * Last non-null price result passed to setLastPrice. Null means no price is known, and
     * startPayment refuses to go on in that state.
     */
    public PriceResBean priceResult = null;

    public BuyDevicePresenter(BuyDeviceActivity host) {
        super(host);
    }

    /**
     * Number shown in the total label. syncCountViews sets it equal to count, while setLastPrice
     * adds the type-9 promotion gift: count 10 with a gift of 2 gives 12.
     */
    public int totalCount = 1;
    /**
     * Backing list for tieredAdapter. setTieredPriceView refills it in place so the adapter keeps
     * seeing the same list object.
     */
    public ArrayList<SpuDetailBean.TieredPricesBean> tieredPrices;
    public BaseQuickAdapter<SpuDetailBean.TieredPricesBean, BaseViewHolder> tieredAdapter;
    /**
     * Backing list for promotionAdapter, refilled in place by updatePromotionList.
     */
    public ArrayList<PromotionItem> promotionItems;
    public PromotionAdapter promotionAdapter;

    /**
     * Replaces the contents rather than the list itself, because promotionAdapter was built over
     * this exact list. Null or empty input leaves the list empty, and the adapter is then redrawn.
     */
    public final void updatePromotionList(List<PromotionItem> promotions) {
        promotionItems.clear();
        if (promotions != null && !promotions.isEmpty()) {
            promotionItems.addAll(promotions);
        }
        promotionAdapter.notifyDataSetChanged();
    }

    /**
     * Created lazily by openCouponDialog and reused afterwards, so its choose listener is
     * registered once.
     */
    public CouponChooseDialog couponDialog;

    /**
     * With no SKU or a count of 0 or less, this zeroes count and totalCount, writes "0" into both
     * fields and the total labels, and clears priceResult. Otherwise it asks the view model for a
     * price using the SKU id and count, adding the chosen coupon id only when a coupon is chosen.
     */
    public void calculatePrice() {
        if (host.getChoosePrice() == null || count <= 0) {
            priceResult = null;
            count = 0;
            totalCount = 0;
            host.binding.buyCountEv.setText("0");
            host.binding.buyTotalCountTv.setText("0" + host.getString(R.string.unit));
            host.binding.totalPriceTv.setText("¥0");
            host.binding.buyCountEv2.setText("0");
            return;
        }

        if (host.getChooseCoupon() == null) {
            host.viewModel.getBuyPrice(0, host.getChoosePrice().getId(), count, null);
        } else {
            host.viewModel.getBuyPrice(0, host.getChoosePrice().getId(), count, null, host.getChooseCoupon().getId());
        }
    }

    /**
     * Uses the same reset guard as calculatePrice, but also clears the discount text, the chosen
     * coupon and the package-coupon flag, then redraws the coupon banner through updateSkuUI.
     * Otherwise it computes a total in hundredths (the views divide by 100) as unit price times
     * count and sends it for coupon matching.
     */
    public void getCouponInfo() {
        if (host.getChoosePrice() == null || count <= 0) {
            priceResult = null;
            count = 0;
            totalCount = 0;

            host.binding.buyCountEv.setText("0");
            host.binding.buyCountEv2.setText("0");
            host.binding.buyTotalCountTv.setText("0" + host.getString(R.string.unit));
            host.binding.totalPriceTv.setText("¥0");
            host.binding.tvDiscountPrice.setText("");
            host.setChooseCoupon(null);
            host.setPackageHasCoupon(false);
            updateSkuUI();
            return;
        }

        SpuDetailBean.SkusBean sku = host.getChoosePrice();
        int basePrice;
        // The base unit price is the market price when the SKU is in a package activity, otherwise
        // the sale price.
        if (PackageActivityChecker.isPackageActivity(host.getChoosePrice())) {
            basePrice = host.getChoosePrice().getMarketPrice();
        } else {
            basePrice = host.getChoosePrice().getPrice();
        }

        // Price type 2 means tiered pricing. If a tier matches count, its price replaces the SKU
        // price, chosen by the same package rule; if none matches, the SKU price stays. Example:
        // tiers [1,10) at 500 and ≥10 at 400 with count 12 give 400 × 12 = 4800.
        if (sku.getPriceType() == 2) {
            List<SpuDetailBean.TieredPricesBean> tieredPrices = host.getChoosePrice().getTieredPrices();
            SpuDetailBean.TieredPricesBean tieredPricesBean = findMatchingTier(tieredPrices);

            if (tieredPricesBean != null) {
                if (PackageActivityChecker.isPackageActivity(host.getChoosePrice())) {
                    basePrice = tieredPricesBean.getMarketPrice();
                } else {
                    basePrice = tieredPricesBean.getPrice();
                }
            }
        }

        int totalAmount = basePrice * count;
        String totalPrice = String.valueOf(totalAmount);
        String spuId = String.valueOf(host.getChooseSpu().getId());
        String skuId = String.valueOf(host.getChoosePrice().getId());

        // The single SPU id and SKU id are each wrapped in one-element arrays, the total is passed
        // as a decimal string, and the scene is "buy".
        host.viewModel.couponMatch(totalPrice, new String[]{spuId}, new String[]{skuId}, "buy");
    }

    /**
     * Call this before anything that touches tieredPrices, promotionItems or the two adapters,
     * since they are created only here. One minus listener and one plus listener are shared by
     * both stepper pairs, so either pair changes the same count.
     */
    public void initData() {
        tieredPrices = new ArrayList<>();
        promotionItems = new ArrayList<>();

        MinusClickListener minusClickListener = new MinusClickListener();
        AddClickListener addClickListener = new AddClickListener();

        host.binding.tvMinus.setOnClickListener(minusClickListener);
        host.binding.tvAdd.setOnClickListener(addClickListener);
        host.binding.tvMinus2.setOnClickListener(minusClickListener);
        host.binding.tvAdd2.setOnClickListener(addClickListener);

        host.binding.llDetailParent.setOnClickListener(BuyDevicePresenter::onDetailParentClick);
        // Tapping the dimmed backdrop collapses the price detail panel.
        host.binding.bgPriceDetail.setOnClickListener(this::collapsePriceDetail);

        // Toggles the price detail panel and its backdrop, and swaps the arrow icon: down-arrow
        // when opening, up-arrow when closing. The tap is ignored while count is 0 or less.
        host.binding.llDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (count <= 0) {
                    return;
                }
                if (host.binding.flPriceDetail.getVisibility() == View.VISIBLE) {
                    host.binding.flPriceDetail.setVisibility(View.GONE);
                    host.binding.bgPriceDetail.setVisibility(View.GONE);
                    host.binding.tvDetailClose.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_btn_zk_up_green, 0);
                } else {
                    host.binding.flPriceDetail.setVisibility(View.VISIBLE);
                    host.binding.bgPriceDetail.setVisibility(View.VISIBLE);
                    host.binding.tvDetailClose.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_btn_zk_down_green, 0);
                }
            }
        });

        host.binding.confirmBtn.setOnClickListener(this::onConfirmClick);
        host.binding.llCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCouponDialog();
            }
        });
        // Tapping the coupon countdown banner only opens the detail panel; this listener never
        // closes it.
        host.binding.llCouponCountdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                host.binding.flPriceDetail.setVisibility(View.VISIBLE);
                host.binding.bgPriceDetail.setVisibility(View.VISIBLE);
                host.binding.tvDetailClose.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_btn_zk_down_green, 0);
            }
        });

        // One watcher is shared by both count fields, so edits in either one go through the same
        // debounce timer.
        bindCountWatchers();

        // Horizontal row of tier cards drawn from the shared tieredPrices list.
        host.binding.tieredPricingDataRv.setLayoutManager(new LinearLayoutManager(host, LinearLayoutManager.HORIZONTAL, false));
        tieredAdapter = new BaseQuickAdapter<SpuDetailBean.TieredPricesBean, BaseViewHolder>(R.layout.adapter_tiered_item, tieredPrices) {
            // Sets count to the tier's geCount. If geCount is 0 it uses 1, the lowest count below
            // ltCount, and if both are 0 it uses 1. It then redraws every card so the highlight moves.
            private void onTierSelected(int geCount, int ltCount, View view) {
                if (geCount > 0) {
                    count = geCount;
                } else if (ltCount > 0) {
                    count = 1;
                } else {
                    count = 1;
                }
                syncCountViews();
                BuyDevicePresenter.this.getCouponInfo();
                tieredAdapter.notifyDataSetChanged();
            }

            @Override
            public void convert(BaseViewHolder helper, SpuDetailBean.TieredPricesBean item) {
                View flParent = helper.getView(R.id.fl_parent);
                // The position is looked up per item so the first card has no left margin and
                // every later card gets 8dp, which puts gaps only between cards.
                int adapterPosition = getItemPosition(item);

                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) flParent.getLayoutParams();
                lp.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, adapterPosition == 0 ? 0 : 8, host.getResources().getDisplayMetrics());

                TextView priceTv = helper.getView(R.id.price_tv);
                TextView countTv = helper.getView(R.id.count_tv);

                // Prices are stored in hundredths, so 1250 becomes 12.50 with the money prefix and
                // a per-unit suffix before decimal styling.
                double priceValue = ((double) (item.getPrice())) / 100.0;
                CharSequence priceStr = DecimalStyleHelper.setDecimalStyle(String.format(host.getString(R.string.money) + "%.2f", priceValue) + "/" + host.getString(R.string.unit), 3);
                priceTv.setText(priceStr);

                int geCount = item.getGeCount();
                int ltCount = item.getLtCount();

                // Each tier is a half-open range [geCount, ltCount), and 0 on either side leaves
                // that side open. The highlight tests mirror findMatchingTier. Example: ge 10 and
                // lt 0 reads "≥ 10" and is highlighted for any count from 10 up. A tier with both
                // bounds 0 is never highlighted for a positive count.
                if (geCount > 0 && ltCount > 0) {
                    String countStr = geCount + " ≤ " + host.getString(R.string.numberUnits) + " < " + ltCount;
                    countTv.setText(countStr);
                    if (geCount <= count && count < ltCount) {
                        flParent.setBackgroundResource(R.drawable.shape_bg_white_b_maincolor_r20);
                    } else {
                        flParent.setBackgroundResource(R.drawable.shape_bg_white_r20);
                    }
                } else if (geCount == 0) {
                    String countStr = host.getString(R.string.numberUnits) + " < " + ltCount;
                    countTv.setText(countStr);
                    if (count < ltCount) {
                        flParent.setBackgroundResource(R.drawable.shape_bg_white_b_maincolor_r20);
                    } else {
                        flParent.setBackgroundResource(R.drawable.shape_bg_white_r20);
                    }
                } else if (ltCount == 0) {
                    String countStr = host.getString(R.string.numberUnits) + " ≥ " + geCount;
                    countTv.setText(countStr);
                    if (geCount <= count) {
                        flParent.setBackgroundResource(R.drawable.shape_bg_white_b_maincolor_r20);
                    } else {
                        flParent.setBackgroundResource(R.drawable.shape_bg_white_r20);
                    }
                }

                // The lambda captures this card's bounds, so a tap sets count from the tier that
                // was tapped.
                flParent.setOnClickListener(v -> onTierSelected(geCount, ltCount, v));
            }
        };
        host.binding.tieredPricingDataRv.setAdapter(tieredAdapter);

        // Vertical promotion list built over promotionItems.
        host.binding.llPromotionInfo.setLayoutManager(new LinearLayoutManager(host));
        promotionAdapter = new PromotionAdapter(R.layout.item_buy_device_promotion_info, promotionItems);

        host.binding.llPromotionInfo.setAdapter(promotionAdapter);
    }

    // Intentionally does nothing; only consumes the click.
    public static void onDetailParentClick(View view) {
    }

    /**
     * Hides the panel and backdrop and restores the up-arrow, the same steps as the closing branch
     * of the llDetail toggle.
     */
    private void collapsePriceDetail(View view) {
        host.binding.flPriceDetail.setVisibility(View.GONE);
        host.binding.bgPriceDetail.setVisibility(View.GONE);
        host.binding.tvDetailClose.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_btn_zk_up_green, 0);
    }

    /**
     * Goes on to createOrder2 only when ClickUtils.canSubmit allows it for this view.
     */
    private void onConfirmClick(View v) {
        if (!ClickUtils.canSubmit(host, v)) {
            return;
        }
        this.createOrder2();
    }

    /**
     * Posts an event with code 6001 and an empty payload on the default EventBus, opens the main
     * activity, then finishes this screen.
     */
    private void returnHome() {
        EventBus.getDefault().post(new EventMessage<>(6001, ""));
        MainApplication.getMainApplication().toMainActivity();
        host.finish();
    }

    /**
     * Call this once the view model exists. Created orders go to onOrderCreated, and failed ones
     * open the GameSupportUi error dialog.
     */
    public void initViewObservable() {
        host.viewModel.createOrderData.observe(host, this::onOrderCreated);
        host.viewModel.createOrderErrData.observe(host, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                // Collects what the error dialog receives: response code and message, the confirm
                // button, the current coupon, the view model, count, a number extracted from the
                // message text, and the SKU id. The task detail id is fixed at 0.
                AppCompatActivity activity = host;
                int statusCode = baseResponse.getCode();

                String message = baseResponse.getMsg();

                TextView targetView = host.binding.confirmBtn;
                // The dialog's confirm action reruns getCouponInfo for the current count.
                Runnable onConfirm = this::refreshCoupon;
                CouponDetailBean chooseCoupon = host.getChooseCoupon();
                OrderViewModule viewModel = host.viewModel;
                int selectedCount = BuyDevicePresenter.this.count;

                int numberFromString = GameSupportUi.getNumberFromString(baseResponse.getMsg());

                long skuId = host.getChoosePrice().getId();
                int taskDetailId = 0;

                GameSupportUi.showOrderErrorDialog(
                        activity,
                        statusCode,
                        message,
                        targetView,
                        onConfirm,
                        chooseCoupon,
                        viewModel,
                        selectedCount,
                        numberFromString,
                        skuId,
                        taskDetailId
                );
            }

            private void refreshCoupon() {
                getCouponInfo();
            }
        });
    }

    /**
     * A pay order id of 0 shows a one-button dialog whose button runs returnHome. Any other id
     * goes to startPayment. In both cases getCouponInfo runs afterwards to rematch coupons for the
     * current count.
     */
    private void onOrderCreated(OrderBean result) {
        if (result.getPayOrderId() == 0) {
            OneButtonAlertDialog.showDialog(host, host.getString(R.string.haveFinished),
                    host.getString(R.string.paymentSuccessTips), false, host.getString(R.string.backHome), () -> returnHome());
        } else {
            startPayment(result.getTradeOrderId(), result.getPayOrderId());
        }
        getCouponInfo();
    }

    /**
     * Debounce timer for typed counts. Each new edit cancels the previous timer, so only the
     * latest edit is applied.
     */
    public CountDownTimer countdownTimer;

    /**
     * Applies an edit 500 ms after it happens, or 2000 ms when the field was emptied, which gives
     * longer to type into an empty field before it resets to 1. Ticks every 100 ms do nothing;
     * only onFinish acts.
     */
    public final void scheduleCountUpdate(Editable s) {
        if (null != countdownTimer) {
            countdownTimer.cancel();
        }
        long countDownInterval = 500;
        if (s != null) {
            if (TextUtils.isEmpty(s.toString())) {
                countDownInterval = 2000;
            }
        }
        countdownTimer = new CountDownTimer(countDownInterval, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                try {
                    if (s == null) {
                        return;
                    }
                    // A field that is still empty when the timer ends resets count to 1, writes it
                    // into both fields, and refreshes coupons and tier cards.
                    if (TextUtils.isEmpty(s.toString())) {
                        count = 1;
                        host.binding.buyCountEv.setText(count + "");
                        host.binding.buyCountEv2.setText(count + "");
                        getCouponInfo();
                        refreshTieredAdapter();
                        return;
                    }
                    // Text that is not a whole number, or too large for an int, throws here; count
                    // keeps its old value and the catch below writes it back to both fields.
                    int newValue = Integer.parseInt(s.toString());
                    // Writing count back into the fields fires the watcher again. On that second
                    // pass the parsed value equals count, and this return ends the cycle.
                    if (count == newValue) {
                        return;
                    }

                    count = Integer.parseInt(s.toString());

                    // Typed input is clamped to 1–100, the same range the steppers keep. Typing
                    // 250 gives 100, and both fields are rewritten.
                    if (count < 1) {
                        count = 1;
                    }

                    if (count > 100) {
                        count = 100;
                    }

                    syncCountViews();
                    // Puts the cursor after the last digit in both fields once their text has been
                    // replaced.
                    host.binding.buyCountEv.setSelection(String.valueOf(count).length());
                    host.binding.buyCountEv2.setSelection(String.valueOf(count).length());
                    getCouponInfo();
                    refreshTieredAdapter();
                } catch (Exception e) {
                    e.printStackTrace();
                    host.binding.buyCountEv.setText(count + "");
                    host.binding.buyCountEv2.setText(count + "");
                }
            }
        };
        countdownTimer.start();
    }

    /**
     * Needs a SKU, a non-zero count and a stored price result; otherwise it shows the choose tip.
     * Only a positive trade order id opens PaymentActivity, and any other id shows a second tip.
     * goodsCount is fixed at 1 while totalCount carries count, and systemName is added only when a
     * system property is selected.
     */
    public final void startPayment(long tradeOrderId, long payOrderId) {
        if (host.getChoosePrice() == null || count == 0 || priceResult == null) {
            CommonUtils.showToast(host.getString(R.string.payRenewChooseTip));
            return;
        }
        if (tradeOrderId > 0) {
            Intent intent = new Intent(host, PaymentActivity.class);
            intent.putExtra("orderBizType", "BUY");
            intent.putExtra("gradeId", host.getChooseSpu().getId());
            intent.putExtra("goodsId", host.getChoosePrice().getId());
            intent.putExtra("goodsSkuName", host.getChooseSpu().getName());
            intent.putExtra("totalCount", count);
            intent.putExtra("goodsCount", 1);
            intent.putExtra("tradeOrderId", tradeOrderId);
            intent.putExtra("payOrderId", payOrderId);
            intent.putExtra("priceType", host.getChoosePrice().getPriceType());
            intent.putExtra("resourcePageId", host.getResourcePageId());
            if (host.getSysPropertiesBean() != null) {
                intent.putExtra("systemName", host.getSysPropertiesBean().getValueName());
            }
            host.startActivity(intent);
            return;
        }
        CommonUtils.showToast(host.getString(R.string.payRenewChooseTip2));
    }

    /**
     * Uses the same SKU and count guard as startPayment but does not require priceResult. It
     * records a tracking event, then passes the SKU id and count to host.createOrder.
     */
    public final void createOrder2() {
        if (host.getChoosePrice() == null || count == 0) {
            CommonUtils.showToast(host.getString(R.string.payRenewChooseTip));
            return;
        }
        TrackManager.getInstance().cTrack("checkout_counter_buy_phone_buy");
        host.createOrder(host.getChoosePrice().getId(), count);
    }

    /**
     * Returns the first tier, in list order, whose range contains count, or null for a null or
     * empty list or when no tier fits. Example: tiers [0,5) and [5,0) with count 5: the first
     * fails because 5 < 5 is false, and the second matches because 5 ≥ 5.
     */
    public final SpuDetailBean.TieredPricesBean findMatchingTier(List<SpuDetailBean.TieredPricesBean> tieredPrices) {
        if (tieredPrices != null && tieredPrices.size() > 0) {
            for (SpuDetailBean.TieredPricesBean tier : tieredPrices) {
                int geCount = tier.getGeCount();
                int ltCount = tier.getLtCount();

                if (geCount > 0 && ltCount > 0) {
                    if (geCount <= count && count < ltCount) {
                        return tier;
                    }
                } else if (geCount == 0) {
                    if (count < ltCount) {
                        return tier;
                    }
                } else if (ltCount == 0) {
                    if (geCount <= count) {
                        return tier;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Sets totalCount back to count, dropping any gift added by setLastPrice, and writes count
     * into both fields and the total label. Writing the fields fires the watcher, whose timer then
     * ends with no change.
     */
    public final void syncCountViews() {
        totalCount = count;
        host.binding.buyCountEv.setText(count + "");
        host.binding.buyCountEv2.setText(count + "");
        host.binding.buyTotalCountTv.setText(totalCount + host.getString(R.string.unit));
    }

    public final void bindCountWatchers() {
        CountTextWatcher countTextWatcher = new CountTextWatcher();
        host.binding.buyCountEv.addTextChangedListener(countTextWatcher);
        host.binding.buyCountEv2.addTextChangedListener(countTextWatcher);
    }

    /**
     * Redraws tier cards so the highlight follows count. It does nothing without a SKU, with count
     * 0 or less, or when the SKU's price type is not 2.
     */
    public final void refreshTieredAdapter() {
        if (host.getChoosePrice() == null || count <= 0) {
            return;
        }
        if (host.getChoosePrice().getPriceType() != 2) {
            return;
        }
        tieredAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the quantity to 1 and syncs the views. No price or coupon request is sent here.
     */
    public void resetTotal() {
        count = 1;
        syncCountViews();
    }

    /**
     * Re-enables the steppers, then stores a non-null result. A null argument keeps the stored
     * result and restores count from its first item. If no result was ever stored, nothing is
     * drawn.
     */
    public void setLastPrice(PriceResBean bean) {
        host.binding.tvMinus.setEnabled(true);
        host.binding.tvAdd.setEnabled(true);
        if (bean != null) {
            priceResult = bean;
        } else {
            if (null != priceResult) {
                count = priceResult.getItems().get(0).getCount();
            }
        }
        if (priceResult == null) {
            return;
        }
        // Finds the first promotion of type 9. Its discount count is added to totalCount, and its
        // name labels the batch row. With no such promotion the gift is 0 and the batch row and
        // tip are hidden.
        int batchGift = 0;
        String batchName = "";
        if (priceResult.getPromotions() != null && priceResult.getPromotions().size() > 0) {
            for (int i = 0; i < priceResult.getPromotions().size(); i++) {
                if (priceResult.getPromotions().get(i).getType() == 9) {
                    batchGift = priceResult.getPromotions().get(i).getDiscountCount();
                    batchName = priceResult.getPromotions().get(i).getName();
                    break;
                }
            }
        }
        if (batchGift > 0) {
            host.binding.llBatch.setVisibility(View.VISIBLE);
            host.binding.tvBatchTip.setVisibility(View.VISIBLE);
            host.binding.tvBatchTip.setText(host.getString(R.string.batchGiveDeviceTip, batchGift));
            // Uses the generic batch label when the promotion has no name.
            if (TextUtils.isEmpty(batchName)) {
                host.binding.tvBatchName.setText(host.getString(R.string.batchBuyDevice) + " ( " + host.getString(R.string.batchBuyDevice1, batchGift) + " )");
            } else {
                host.binding.tvBatchName.setText(batchName + " ( " + host.getString(R.string.batchBuyDevice1, batchGift) + " )");
            }
        } else {
            host.binding.llBatch.setVisibility(View.GONE);
            host.binding.tvBatchTip.setVisibility(View.GONE);
            host.binding.tvBatchTip.setText("");
        }
        // Example: count 10 with a gift of 2 shows 12 in the total label while both fields still
        // show 10.
        totalCount = count + batchGift;
        host.binding.buyCountEv.setText(count + "");
        host.binding.buyCountEv2.setText(count + "");
        host.binding.buyTotalCountTv.setText(totalCount + host.getString(R.string.unit));
        // Only a focused field has its cursor moved to the end.
        if (host.binding.buyCountEv.hasFocus()) {
            host.binding.buyCountEv.setSelection(host.binding.buyCountEv.getText().toString().length());
        }
        if (host.binding.buyCountEv2.hasFocus()) {
            host.binding.buyCountEv2.setSelection(host.binding.buyCountEv2.getText().toString().length());
        }
        // The pay price is in hundredths, so 4800 becomes the money symbol plus "48.00". The
        // detail panel gets plain text; the total label gets the styled text when styling returns
        // non-null.
        String priceWithoutStyle = String.format(host.getString(R.string.money) + "%.2f", priceResult.getPrice().getPayPrice() / 100.0);

        SpannableString priceStr = DecimalStyleHelper.setDecimalStyle(priceWithoutStyle);
        host.binding.tvDetailTotalPrice.setText(priceWithoutStyle);

        host.binding.totalPriceTv.setText(priceStr != null ? priceStr : priceWithoutStyle);
        updatePriceView(priceResult, priceResult.getPromotions());
        refreshTieredAdapter();
    }

    /**
     * Clears the shared list first, so a null or non-tiered SKU leaves no stale cards, and hides
     * the tier section. For tiered SKUs it copies the tiers into the same list and redraws.
     */
    public void setTieredPriceView(SpuDetailBean.SkusBean data) {
        tieredPrices.clear();
        if (data == null || data.getPriceType() != 2) {
            host.binding.llTieredPricing.setVisibility(View.GONE);
            return;
        }

        host.binding.llTieredPricing.setVisibility(View.VISIBLE);
        List<SpuDetailBean.TieredPricesBean> tieredPrices = data.getTieredPrices();
        this.tieredPrices.addAll(tieredPrices);
        tieredAdapter.notifyDataSetChanged();
    }

    /**
     * Picks the coupon to advertise: the chosen coupon, or the best coupon when none is chosen,
     * but only while the package has coupons. With a coupon, the SKU block moves down to a 66dp
     * top margin, the countdown banner shows the coupon value, and the countdown starts. Without
     * one, the margin is 24dp, the background is cleared and the countdown stops.
     */
    public void updateSkuUI() {
        CouponDetailBean coupon = host.getChooseCoupon();
        CouponDetailBean couponDetailBean = host.getBestCoupon();
        if (host.isPackageHasCoupon()) {
            if (coupon == null) {
                coupon = couponDetailBean;
            }
        } else {
            coupon = null;
        }
        int spuHeight = CommonUtils.dp2px(host, (float) (coupon == null ? 24 : 66));
        FrameLayout.LayoutParams ll = (FrameLayout.LayoutParams) host.binding.flSku.getLayoutParams();
        ll.topMargin = spuHeight;
        host.binding.flSku.setLayoutParams(ll);
        host.binding.llCouponCountdown.setVisibility(coupon == null ? View.GONE : View.VISIBLE);
        if (coupon != null) {
            host.startCountdown();
            host.binding.bugDevicePriceRv.setBackgroundResource(R.mipmap.bg_quspon_bluse);
            host.binding.tvCountdownDiscountPrice.setText(String.format(Locale.getDefault(), host.getString(R.string.money) + "%.2f", coupon.getCouponPrice() / 100f));
        } else {
            host.binding.bugDevicePriceRv.setBackgroundResource(0);
            host.stopCountdown();
        }
    }

    /**
     * The reference unit price is the SKU market price, or the sale price when the market price is
     * 0. For tiered SKUs, the last tier's market price (or its price when that is 0) replaces it.
     * Type-7 promotion amounts go into couponPrice; all other types feed platformPromotionTotal
     * and the item list.
     */
    public final void updatePriceView(PriceResBean priceResult, List<PriceResBean.Promotions> promotions) {
        SpuDetailBean.SkusBean selectedSku = host.getChoosePrice();
        int singlePrice = selectedSku.getMarketPrice();
        if (singlePrice == 0) {
            singlePrice = selectedSku.getPrice();
        }
        SpuDetailBean.TieredPricesBean matchingTier = null;
        if (selectedSku.getPriceType() == 2) {
            matchingTier = findMatchingTier(host.getChoosePrice().getTieredPrices());
            List<SpuDetailBean.TieredPricesBean> tieredPrices = selectedSku.getTieredPrices();
            if (tieredPrices != null && !tieredPrices.isEmpty()) {
                SpuDetailBean.TieredPricesBean lastTier = tieredPrices.get(tieredPrices.size() - 1);
                if (lastTier.getMarketPrice() == 0) {
                    singlePrice = lastTier.getPrice();
                } else {
                    singlePrice = lastTier.getMarketPrice();
                }
            }
        }

        List<PriceResBean.Promotions> filteredPromotions = DiscountModels.filterPromotionsExcludingType(promotions, 7);
        int platformPromotionTotal = DiscountModels.sumDiscountPrice(filteredPromotions);
        int couponPrice = DiscountModels.sumDiscountPriceByType(promotions, 7);
        boolean isTieredPrice = selectedSku.getPriceType() == 2 && selectedSku.getTieredPrices() != null
                && !selectedSku.getTieredPrices().isEmpty();
        boolean isDiscountActivity = "discount_product".equals(selectedSku.getActivityType()) ||
                "unit_seq_fixed_discount".equals(selectedSku.getActivityType());
        boolean hasCouponPrice = host.getChooseCoupon() != null || couponPrice > 0;
        // A non-tiered SKU in a discount activity, with any non-coupon promotion or any coupon
        // present, gets platformDiscountPrice forced to 0, so no platform-discount row is added.
        boolean isSkuDiscountActivity = isDiscountActivity && !isTieredPrice && (!filteredPromotions.isEmpty() || hasCouponPrice);
        // minAndMax starts as the SKU market price and, for tiered SKUs, becomes the last tier's
        // market price. It is passed to calculatePlatformDiscountPrice together with actualPrice
        // and count.
        int minAndMax = selectedSku.getMarketPrice();
        int actualPrice = selectedSku.getPrice();
        if (isTieredPrice) {
            List<SpuDetailBean.TieredPricesBean> tieredPrices = selectedSku.getTieredPrices();
            SpuDetailBean.TieredPricesBean lastTier = tieredPrices.get(tieredPrices.size() - 1);
            minAndMax = lastTier.getMarketPrice();
        }
        // actualPrice starts as the SKU price and is replaced by the matching tier's price
        // when a tier fits count.
        if (matchingTier != null) {
            actualPrice = matchingTier.getPrice();
        }
        int platformDiscountPrice = isSkuDiscountActivity ? 0
                : DiscountModels.calculatePlatformDiscountPrice(minAndMax, actualPrice, count);
        ArrayList<PromotionItem> promotionItems = new ArrayList<>(DiscountModels.buildPromotionItems(filteredPromotions));
        // A positive platform discount is appended after the promotion items.
        if (platformDiscountPrice > 0) {
            PromotionItem item = DiscountModels.buildPlatformDiscountItem(host.getString(R.string.platformDiscount), platformDiscountPrice);
            promotionItems.add(item);
        }

        host.binding.llPromotionInfo.setVisibility(DiscountModels.shouldShowPromotionInfo(filteredPromotions, platformDiscountPrice) ? View.VISIBLE : View.GONE);

        updatePromotionList(promotionItems);

        // The original total is the reference unit price times count: 500 × 3 = 1500 shows as
        // 15.00.
        host.binding.tvTotalPrice.setText(String.format(Locale.getDefault(), host.getString(R.string.money) + "%.2f", singlePrice * count / 100.0));
        host.binding.tvPackagePrice.setText(String.format(Locale.getDefault(), host.getString(R.string.money) + "%.2f", singlePrice / 100.0));

        // When no type-7 amount came through the promotions but a coupon is chosen, the coupon
        // price from the result's price block is used instead.
        if (couponPrice <= 0 && host.getChooseCoupon() != null && priceResult != null && priceResult.getPrice() != null) {
            couponPrice = priceResult.getPrice().getCouponPrice();
        }

        // With a chosen coupon the coupon row is filled even when the amount is 0.00.
        if (couponPrice > 0 || host.getChooseCoupon() != null) {
            String couponPriceStr = String.format(Locale.getDefault(), host.getString(R.string.money) + "%.2f", couponPrice / 100.0);
            host.binding.tvCouponPrice.setText("-" + couponPriceStr);
            host.binding.tvCountdownDiscountPrice.setText(couponPriceStr);
        } else {
            host.binding.tvCouponPrice.setText("");
            host.binding.tvCountdownDiscountPrice.setText("");
        }
        // The three parts are summed: 200 + 300 + 500 = 1000 shows as "-" plus the money symbol
        // and 10.00. The "already discounted" line is filled only when the sum is positive.
        int totalDiscountPrice = platformPromotionTotal + platformDiscountPrice + couponPrice;
        host.binding.tvDiscountTotalPrice.setText(String.format(Locale.getDefault(), "-" + host.getString(R.string.money) + "%.2f", totalDiscountPrice / 100.0));
        if (totalDiscountPrice > 0) {
            host.binding.tvDiscountPrice.setText(String.format(Locale.getDefault(), host.getString(R.string.alreadyDiscount) + host.getString(R.string.money) + "%.2f", totalDiscountPrice / 100.0));
        } else {
            host.binding.tvDiscountPrice.setText("");
        }

        // Builds the package name from the SPU name, the system property value and the first SKU
        // property value, then the count and unit in full-width brackets. Missing pieces are
        // skipped.
        StringBuilder skuPropertyBuilder = new StringBuilder();
        SpuDetailBean selectedSpu = host.getChooseSpu();
        if (selectedSpu != null) {
            skuPropertyBuilder.append(selectedSpu.getName() + " ");
        }
        SpuDetailBean.PropertiesBean.PropertyValuesBean sysPropertiesBean = host.getSysPropertiesBean();
        if (sysPropertiesBean != null) {
            skuPropertyBuilder.append(sysPropertiesBean.getValueName());
        }
        if (host.getChoosePrice() != null&& host.getChoosePrice().getProperties() != null && !host.getChoosePrice().getProperties().isEmpty()) {
            skuPropertyBuilder.append(" ");
            skuPropertyBuilder.append(host.getChoosePrice().getProperties().get(0).getValueName());
        }
        skuPropertyBuilder.append("（").append(count).append(host.getString(R.string.unit)).append("）");
        host.binding.tvPackageName.setText(skuPropertyBuilder);
        host.updateSpuItemUI();
    }

    /**
     * Decrements count with a floor of 1, so 0 or 1 both end at 1. It then syncs the views,
     * requests coupon info and redraws the tier cards.
     */
    public class MinusClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            count--;
            if (count < 1) {
                count = 1;
            }
            syncCountViews();
            getCouponInfo();
            refreshTieredAdapter();
        }
    }

    /**
     * Increments count with a ceiling of 100, then follows the same sync, coupon and tier steps as
     * the minus listener.
     */
    public class AddClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            count++;
            if (count > 100) {
                count = 100;
            }
            syncCountViews();
            getCouponInfo();
            refreshTieredAdapter();
        }
    }

    /**
     * Only afterTextChanged acts. The other two callbacks ignore their arguments, including a
     * parameter named count that is separate from the field.
     */
    public class CountTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            scheduleCountUpdate(s);
        }
    }

    /**
     * Creates and wires the dialog on first use. Choosing the coupon already selected unselects it
     * and clears the auto-select and normal-SKU flags. Choosing a different coupon, or any coupon
     * when none is chosen, selects it and sets both flags. The banner is then redrawn and the host
     * recalculates the price.
     */
    public final void openCouponDialog() {
        if (couponDialog == null) {
            couponDialog = new CouponChooseDialog();
            couponDialog.setOnCouponChooseListener(new CouponChooseDialog.OnCouponChooseListener() {
                @Override
                public void onCouponChoose(CouponDetailBean coupon) {
                    if (host.getChooseCoupon() == null) {
                        host.setChooseCoupon(coupon);
                        host.setAutoSelectCoupon(true);
                        host.setNormalSkuSelectCouponFlag(true);
                    } else {
                        if (host.getChooseCoupon().getId() == coupon.getId()) {
                            host.setChooseCoupon(null);
                            host.setAutoSelectCoupon(false);
                            host.setNormalSkuSelectCouponFlag(false);
                        } else {
                            host.setChooseCoupon(coupon);
                            host.setAutoSelectCoupon(true);
                            host.setNormalSkuSelectCouponFlag(true);
                        }
                    }
                    updateSkuUI();
                    host.calculatePrice();
                }
            });
        }
        // Returns early when the dialog is already added or visible, so it is never shown twice at
        // once.
        if (couponDialog.isAdded() || couponDialog.isVisible()) {
            return;
        }
        // Reuses any existing arguments bundle but overwrites the coupon list and current choice
        // each time, so the dialog opens with the current state.
        Bundle bundle = couponDialog.getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putParcelableArrayList("coupon", host.getCouponDetailBeans());
        bundle.putParcelable("chooseCoupon", host.getChooseCoupon());
        couponDialog.setArguments(bundle);
        couponDialog.show(host.getSupportFragmentManager(), CouponChooseDialog.class.getSimpleName());
    }

    /**
     * Returns null until openCouponDialog has run once.
     */
    public CouponChooseDialog getCouponChooseDialog() {
        return couponDialog;
    }

    /**
     * Returns count, the purchased quantity, and not totalCount, which may include gifted devices.
     */
    public int getTotalCount() {
        return count;
    }
}
