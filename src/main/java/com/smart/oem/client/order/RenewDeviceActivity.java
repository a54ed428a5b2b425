/*
 * Runs the renewal checkout screen, which shows the devices being renewed, the package SKUs of one
 * SPU, a buy-count stepper, coupon choice with an expiry countdown and a price breakdown, then
 * creates the order and opens payment. Intent extras seed the SPU, the chosen phones and an
 * optional coupon; loading SKUs resets the selection and calls getCouponInfo, whose matched
 * coupons arrive on couponMatchResult, which in turn calls calculatePrice, and the priced answer
 * on buyPriceData drives updatePriceDetail. A count or SKU change re-enters this chain at
 * getCouponInfo, and a coupon choice in the dialog re-enters it at calculatePrice. Order creation
 * runs submitOrder, then createOrderData, handleOrderCreated and startPayment. Fields such as
 * buyCount, selectedSku, selectedCoupon and selectedPhones are shared state read by all these
 * steps, and amounts are integers divided by 100 for two-decimal display.
 */
package com.smart.oem.client.order;

import app.client.util.ClickUtils;
import app.client.util.DecimalStyleHelper;
import app.client.util.DeviceStatusUtil;
import app.databinding2.ActivityRenewDeviceBinding;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StrikethroughSpan;
import android.util.Log;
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
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.basemodule.base.BaseResponse;
import com.smart.oem.basemodule.dialog.OneButtonAlertDialog;
import com.smart.oem.client.MainApplication;
import com.smart.oem.client.bean.CouponCountdownBean;
import com.smart.oem.client.bean.CouponDetailBean;
import com.smart.oem.client.bean.EventMessage;
import com.smart.oem.client.bean.GameChannelBean;
import com.smart.oem.client.bean.GameSupportBean;
import com.smart.oem.client.bean.GradePhone;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.bean.OrderBean;
import com.smart.oem.client.bean.PriceResBean;
import com.smart.oem.client.bean.SpuDetailBean;
import com.smart.oem.client.coupon.CouponChooseDialog;
import com.smart.oem.client.util.Util;
import com.smart.oem.sdk.plus.ui.utils.StringUtils;

import feature.FeatureSwitch;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Timer;
import java.util.TimerTask;

import promotion.PackageActivityChecker;

import category.CustomCategoryHelper;
import purchase.GameSupportUi;

import util.CommonUtils;
import util.Logger;

import org.greenrobot.eventbus.EventBus;

/**
 * 续费确认支付页
 *
 * <p>展示续费设备列表、套餐价格、优惠券与金额明细，并创建订单发起支付。
 */
public class RenewDeviceActivity extends BaseActivity<ActivityRenewDeviceBinding, OrderViewModule> {

    /**
     * The SPU whose SKUs are offered; set from the "chooseSpu" extra and read by loadSkus,
     * getCouponInfo, startPayment and the package-name line of the price detail.
     */
    public SpuDetailBean spuDetail = null;
    /**
     * Values of the SPU's spec property (property id 2), refilled by loadSkus; the list object is
     * kept and cleared in place.
     */
    public ArrayList<SpuDetailBean.PropertiesBean.PropertyValuesBean> propertyValues;
    /**
     * Spec value used to filter SKUs; loadSkus chooses it only when there is no game channel,
     * otherwise it stays null.
     */
    public SpuDetailBean.PropertiesBean.PropertyValuesBean selectedPropertyValue;
    /**
     * Backing list handed to skuAdapter at construction, so it is always cleared and refilled in
     * place rather than replaced.
     */
    public ArrayList<SpuDetailBean.SkusBean> skuList;
    /**
     * Current SKU, set through setSelectedSku so coupon availability and the chosen coupon reset
     * together; null means nothing can be priced or ordered.
     */
    public SpuDetailBean.SkusBean selectedSku = null;
    /**
     * Renewal periods bought per device. The stepper and the edit field keep it between 1 and 100,
     * while getCouponInfo and calculatePrice drop it to 0 when there is no SKU or no device, and
     * the next call lifts 0 back to 1.
     */
    public int buyCount = 1;
    /**
     * Devices to renew, keyed by instance number, so two phones with the same instance number
     * count once; its size multiplies every total and coupon amount.
     */
    public HashMap<String, GradePhone> selectedPhones = null;
    /**
     * Channel from the "chooseChannel" extra; when present, loadSkus skips choosing a spec value
     * and passes the channel to filterSku instead.
     */
    public GameChannelBean gameChannel;

    public BaseQuickAdapter<SpuDetailBean.SkusBean, BaseViewHolder> skuAdapter;
    /**
     * Phones from the intent, sorted by expire time; this is the list given to phoneAdapter, which
     * is why setupPhoneAdapter runs after handleIntent.
     */
    public List<GradePhone> chosenPhones = null;
    public BaseQuickAdapter<GradePhone, BaseViewHolder> phoneAdapter;
    public long startTime;
    /**
     * Last non-null price response; startPayment requires it, and a null response on buyPriceData
     * falls back to it to restore the count and totals.
     */
    public PriceResBean priceResult = null;
    /**
     * Debounce timer for typing in the buy-count field; each edit cancels the previous one.
     */
    public CountDownTimer countDownTimer;
    /**
     * Reused buffer of user phone ids, cleared and rebuilt from selectedPhones before each price,
     * order or payment call.
     */
    public ArrayList<Long> phoneIds = new ArrayList<>();
    public String tag = "RenewDeviceActivity";
    public OneButtonAlertDialog orderErrorDialog;

    /**
     * Coupon passed in with the "coupon" extra; useCoupon clears it when it does not apply to this
     * SPU or its SKUs.
     */
    public CouponDetailBean preCoupon;

    public CouponChooseDialog couponDialog;
    /**
     * Last coupon-match result, handed to the coupon dialog as its list.
     */
    public ArrayList<CouponDetailBean> couponList;

    /**
     * Holds the remaining time split into parts; written by the countdown timer task and read by
     * refreshCountdown.
     */
    public final CouponCountdownBean couponCountdownBean = new CouponCountdownBean(); // 倒计时

    /**
     * Set to the first matched coupon in handleCouponList whether or not it may be auto-selected,
     * and shown in the countdown strip when no coupon is selected.
     */
    public CouponDetailBean defaultUnavailableCoupon; // 默认展示的优惠券
    public CouponDetailBean selectedCoupon; // 选中的优惠券

    /**
     * True when the last coupon match returned at least one coupon; updateSkuUI shows the
     * countdown strip only then.
     */
    public boolean couponMatched; // 是否匹配到优惠券
    /**
     * When true, handleCouponList auto-selects the first matched coupon; it is false for
     * package-activity SKUs, after the user deselects in the dialog, and after a passed-in coupon
     * was applied.
     */
    public boolean couponAvaiable; // 优惠券是否可用
    /**
     * Remembers whether the user last chose or cleared a coupon in the dialog; setSelectedSku
     * copies it into couponAvaiable for SKUs that are not package activities.
     */
    public boolean couponDefaultAvaiable = true;
    /**
     * Repeating timer started by startCountdown, replaced on each start and cancelled by
     * stopCountdown and onDestroy.
     */
    public Timer couponTimer; // 优惠券倒计时
    /**
     * SKUs that CustomCategoryHelper reports as not matching this value are removed from the list;
     * it is 0 when no phones were passed.
     */
    public long customCategoryValueId; // 设备定制品类 id

    @Override
    public int getLayoutId() {
        return R.layout.activity_renew_device;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds the screen in a fixed order: bindings and empty containers, then the SKU adapter,
     * then handleIntent (which fills and notifies that adapter), then click and text listeners,
     * and last the phone adapter, which needs chosenPhones from the intent.
     */
    @Override
    public void initData() {
        super.initData();
        // 功能开关检查
        FeatureSwitch.checkProductBuy(this);

        binding.setViewModel(viewModel);

        binding.layoutTitle.tvTitle.setText(getString(R.string.chargePhone1));
        binding.layoutTitle.imageBack.setOnClickListener(this::onBackClick);

        // These containers must exist before handleIntent runs, because it fills them.
        propertyValues = new ArrayList<>();
        skuList = new ArrayList<>();
        selectedPhones = new HashMap<>();

        startTime = System.currentTimeMillis();

        //套餐列表
        binding.bugDevicePriceRv.setLayoutManager(new LinearLayoutManager(
                this, RecyclerView.HORIZONTAL, false));
        // One horizontal card per SKU. Each bind works out the shown sale price and the
        // struck-through market price from the SKU, or from its tiers when it is tier-priced, and
        // highlights the card whose id equals selectedSku's.
        skuAdapter = new BaseQuickAdapter<SpuDetailBean.SkusBean, BaseViewHolder>(R.layout.adapter_price_item, skuList) {
            public final RequestOptions requestOptions = new RequestOptions();
            public final StrikethroughSpan ssPlus = new StrikethroughSpan();

            @Override
            public void convert(BaseViewHolder holder, SpuDetailBean.SkusBean item) {
                // Margins depend on position: 24dp left on the first card, 12dp left on the rest,
                // and 24dp right only on the last, so the row has equal outer padding.
                View flContent = holder.getView(R.id.fl_parent);
                int position = getItemPosition(item);
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) flContent.getLayoutParams();
                if (position == 0) {
                    lp.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f
                            , getResources().getDisplayMetrics());
                } else {
                    lp.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12F
                            , getResources().getDisplayMetrics());
                }
                lp.rightMargin = position == skuAdapter.getData().size() - 1 ?
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f
                                , getResources().getDisplayMetrics()) : 0;
                View llItemBg = holder.getView(R.id.bg_llyt);
                TextView tv_package_day_tv = holder.getView(R.id.package_day_tv);
                TextView tv_package_price_tv = holder.getView(R.id.package_price_tv);
                TextView tv_package_each_tv = holder.getView(R.id.package_each_tv);
                ImageView iv_package_icon = holder.getView(R.id.iv_package_icon);
                TextView tvMarketPrice = holder.getView(R.id.tv_market_price);
                TextView tvPriceDesc = holder.getView(R.id.tv_price_desc);
                View vOccupyView = holder.getView(R.id.occupy_view);
                TextView tvBatchDesc = holder.getView(R.id.tv_batch_desc);
                TextView tvLabel = holder.getView(R.id.tv_label);

                String name = "";
                // The card title is the value name of the first property with id 1, or empty when
                // there is no such property.
                List<SpuDetailBean.SkusBean.PropertiesBean> properties = item.getProperties();
                if (null != properties && !properties.isEmpty()) {
                    for (SpuDetailBean.SkusBean.PropertiesBean property : properties) {
                        if (property.getPropertyId() == 1) {
                            //拿到规格name
                            name = property.getValueName();
                            break;
                        }
                    }
                }
                tv_package_day_tv.setText(name);
                //根据activityType显示
                List<SpuDetailBean.TieredPricesBean> tieredPrices = item.getTieredPrices();
                String activityType = item.getActivityType();
                double temMarketPrice = item.getMarketPrice();
                double temPrice = item.getPrice();

                // Tier-priced SKU (price type 2 with tiers) shows its lowest tier price with the
                // "rise" suffix, e.g. tiers priced 3000 and 2500 show the money prefix, 25.00,
                // then the suffix. The lowest tier market price is kept for the strike-through
                // only for discount_product activities; other SKUs fall back to the SKU market
                // price.
                if (item.getPriceType() == 2
                        && null != tieredPrices && !tieredPrices.isEmpty()) {
                    temPrice = tieredPrices.get(0).getPrice();
                    temMarketPrice = tieredPrices.get(0).getMarketPrice();
                    for (SpuDetailBean.TieredPricesBean bean : tieredPrices) {
                        if (bean.getPrice() < temPrice) {
                            temPrice = bean.getPrice();
                        }
                        if (bean.getMarketPrice() < temMarketPrice) {
                            temMarketPrice = bean.getMarketPrice();
                        }
                    }
                    StringBuilder tempPriceStr = new StringBuilder();
                    tempPriceStr.append(String.format(getString(R.string.money) + "%.2f", temPrice / 100)).append(getString(R.string.rise));
                    //拼接"起"放后面进行样式处理
                    SpannableString finalDecimalStyle = DecimalStyleHelper.setDecimalStyle(tempPriceStr.toString(), 3);
                    if (finalDecimalStyle != null) {
                        tv_package_price_tv.setText(finalDecimalStyle);
                    } else {
                        tv_package_price_tv.setText(tempPriceStr);
                    }
                    if ("discount_product".equals(activityType)) {
                        temMarketPrice = temMarketPrice;
                    } else {
                        temMarketPrice = item.getMarketPrice();
                    }
                } else {
                    // Fixed-price SKU: the SKU price divided by 100 with two decimals, e.g. 1990
                    // becomes 19.90 after the money prefix.
                    String formatPrice = String.format(getString(R.string.money) + "%.2f", temPrice / 100);
                    SpannableString finalDecimalStyle = DecimalStyleHelper.setDecimalStyle(formatPrice);
                    if (finalDecimalStyle != null) {
                        tv_package_price_tv.setText(finalDecimalStyle);
                    } else {
                        tv_package_price_tv.setText(formatPrice);
                    }
                }
                // The market price is struck through and shown only when it exceeds the shown
                // price; an equal or lower one is hidden.
                if (temMarketPrice > temPrice) {
                    tvMarketPrice.setVisibility(View.VISIBLE);
                    String str = String.format(Locale.getDefault(), getString(R.string.money) + "%.2f"
                            , temMarketPrice / 100f
                    );
                    SpannableString spannableString = new SpannableString(str);
                    spannableString.setSpan(ssPlus, 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvMarketPrice.setText(spannableString);
                } else {
                    tvMarketPrice.setVisibility(View.GONE);
                }

                // The icon is loaded with Glide only when a picture URL is present; otherwise the
                // view is hidden so a recycled card shows no icon.
                if (TextUtils.isEmpty(item.getPicUrl())) {
                    iv_package_icon.setVisibility(View.GONE);
                } else {
                    iv_package_icon.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(item.getPicUrl())
                            .apply(requestOptions)
                            .into(iv_package_icon);
                }
                tv_package_each_tv.setText(item.getPriceDesc());
                // Selection is compared by id, so a SKU object from a rebuilt list still
                // highlights when its id matches selectedSku.
                if (RenewDeviceActivity.this.selectedSku != null && item.getId() == RenewDeviceActivity.this.selectedSku.getId()) {
                    llItemBg.setBackgroundResource(this.getSelectedBackgroundRes());
                    llItemBg.setBackgroundResource(R.drawable.shape_bg_transparent_b1_maincolor_r20);//选中
                    tv_package_day_tv.setTextColor(getColor(R.color.black));

                } else {
                    llItemBg.setBackgroundResource(R.drawable.ai_shape_bg_ret_white_r20);//未选中
                    tv_package_day_tv.setTextColor(getColor(R.color.black));
                }
                if (temMarketPrice > temPrice) {
                    tvMarketPrice.setVisibility(View.VISIBLE);
                    String str = String.format(Locale.getDefault(), getString(R.string.money) + "%.2f"
                            , temMarketPrice / 100f
                    );
                    SpannableString spannableString = new SpannableString(str);
                    spannableString.setSpan(ssPlus, 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvMarketPrice.setText(spannableString);
                } else {
                    tvMarketPrice.setVisibility(View.GONE);
                }

                ViewGroup.MarginLayoutParams tvlp = (ViewGroup.MarginLayoutParams) tvPriceDesc.getLayoutParams();
                // A promotion text that is empty or the literal string "null" counts as absent.
                // With text, the batch line replaces the spacer and the price description gets a
                // 26dp bottom margin; without it, 16dp.
                if (!TextUtils.isEmpty(item.getSkuPromotionDesc()) && !item.getSkuPromotionDesc().equals("null")) {
                    vOccupyView.setVisibility(View.GONE);
                    tvBatchDesc.setVisibility(View.VISIBLE);
                    tvBatchDesc.setText(item.getSkuPromotionDesc());
                    tvlp.bottomMargin = CommonUtils.dp2px(RenewDeviceActivity.this, 26);
                } else {
                    vOccupyView.setVisibility(View.VISIBLE);
                    tvBatchDesc.setVisibility(View.GONE);
                    tvlp.bottomMargin = CommonUtils.dp2px(RenewDeviceActivity.this, 16);
                }
                tvPriceDesc.setLayoutParams(tvlp);

                // The badge label shows only when StringUtils does not report it blank or
                // undefined.
                if (StringUtils.isBlankOrUndefined(item.getBadge())) {
                    tvLabel.setVisibility(View.GONE);
                } else {
                    tvLabel.setVisibility(View.VISIBLE);
                    tvLabel.setText(item.getBadge());
                }

                tvPriceDesc.setText(item.getPriceDesc());

                // The click handler is set again on every bind and captures this item.
                holder.getView(R.id.fl_parent).setOnClickListener(v -> onSkuClick(item, v));
            }

            public final int getSelectedBackgroundRes() {
                return R.drawable.shape_bg_transparent_b1_maincolor_r20;
            }

            /**
             * 选中套餐，重置购买次数并刷新优惠券信息
             *
             * @param item 项目
             * @param v    视图
             */
            private void onSkuClick(SpuDetailBean.SkusBean item, View v) {
                Log.e(RenewDeviceActivity.this.tag, "convert:  totalCount = 1;");
                buyCount = 1;
                setSelectedSku(item);
                // Resetting the count and SKU and then calling getCouponInfo restarts the
                // coupon-match and price chain; notifyDataSetChanged redraws the highlight at
                // once.
                getCouponInfo();
                notifyDataSetChanged();
            }
        };

        // Shown by the adapter when skuList is empty, e.g. when the custom-category filter removes
        // every SKU.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        TextView emptyTv = emptyView.findViewById(R.id.empty_tv);
        emptyTv.setText(getString(R.string.tipEmptySku));

        skuAdapter.setEmptyView(emptyView);
        binding.bugDevicePriceRv.setAdapter(skuAdapter);


        // 注意：这里必须在 skuAdapter 初始化之后调用，因为 handleIntent 中可能会调用 skuAdapter.notifyDataSetChanged()
        handleIntent(getIntent());

        // The stepper buttons change buyCount by one within 1 to 100 and re-run coupon matching.
        View.OnClickListener minusClickListener = new MinusClickListener();
        View.OnClickListener plusClickListener = new PlusClickListener();
        binding.tvMinus.setOnClickListener(minusClickListener);
        binding.tvAdd.setOnClickListener(plusClickListener);

        // Typed counts go through BuyCountWatcher, which only reacts while the field has focus.
        TextWatcher textWatcher = new BuyCountWatcher();
        binding.buyCountEv.addTextChangedListener(textWatcher);

        binding.confirmBtn.setOnClickListener(this::submitOrder);
        //优惠券
        binding.flPriceDetail.llCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCouponDialog();
            }
        });
        //点击倒计时显示费用明细
        binding.llCouponCountdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.flPriceDetail.flPriceDetail.setVisibility(View.VISIBLE);
                binding.bgPriceDetail.setVisibility(View.VISIBLE);
                binding.tvDetailClose
                        .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_btn_zk_down_green, 0);
            }
        });
        //隐藏明细
        binding.bgPriceDetail.setOnClickListener(this::hidePriceDetail);
        //费用明细条
        binding.llDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail strip toggles the price-detail panel and its backdrop, and always
                // collapses the device list so only one panel is open.
                if (binding.flPriceDetail.flPriceDetail.getVisibility() == View.VISIBLE) {
                    binding.flPriceDetail.flPriceDetail.setVisibility(View.GONE);
                    binding.bgPriceDetail.setVisibility(View.GONE);
                    binding.tvDetailClose
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_btn_zk_up_green, 0);
                } else {
                    binding.flPriceDetail.flPriceDetail.setVisibility(View.VISIBLE);
                    binding.bgPriceDetail.setVisibility(View.VISIBLE);
                    binding.tvDetailClose
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_btn_zk_down_green, 0);
                }
                binding.llRenewDevices.llRenewDevices.setVisibility(View.GONE);
                binding.tvBatchTip
                        .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_btn_zk_up_green, 0);
            }
        });
        //展开/收起续费设备列表
        binding.tvBatchTip.setOnClickListener(this::togglePriceDetail);
        //支持游戏
        binding.llGameParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the current game-support list from the view model into the intent for
                // GameSupportActivity.
                ArrayList<GameSupportBean> gameList = new ArrayList<>(viewModel.gameSupportResult.getValue());
                Intent intent = new Intent(RenewDeviceActivity.this, GameSupportActivity.class);
                intent.putParcelableArrayListExtra("game", gameList);
                startActivity(intent);
            }
        });
        // Runs after handleIntent so the adapter is built on chosenPhones from the launching
        // intent.
        setupPhoneAdapter();
    }

    /**
     * Creates the renewal order. After the ClickUtils gate it rebuilds phoneIds from every
     * selected phone and needs at least one phone and a SKU. The order carries buyCount and the
     * selected coupon id, or null when no coupon is chosen, and the result arrives on
     * createOrderData or createOrderErrData.
     */
    private void submitOrder(View view) {
        if (!ClickUtils.canSubmit(this, view)) {
            return;
        }

        phoneIds.clear();
        Iterator<Map.Entry<String, GradePhone>> phoneIter = selectedPhones.entrySet().iterator();
        while (phoneIter.hasNext()) {
            Map.Entry<String, GradePhone> entry = phoneIter.next();
            phoneIds.add(entry.getValue().getUserPhoneId());
        }
        if (phoneIds.size() == 0 || selectedSku == null) {
            CommonUtils.showToast(getString(R.string.payRenewChooseTip));
            return;
        }

        viewModel.orderCreate(1, selectedSku.getId(), buyCount, phoneIds, "",
                selectedCoupon == null ? null : selectedCoupon.getId());
    }

    /**
     * A backdrop tap closes both the device list and the price-detail panel and resets both arrows
     * to the up icon.
     */
    private void hidePriceDetail(View view) {
        binding.llRenewDevices.llRenewDevices.setVisibility(View.GONE);
        binding.flPriceDetail.flPriceDetail.setVisibility(View.GONE);
        binding.bgPriceDetail.setVisibility(View.GONE);
        binding.tvDetailClose
                .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_btn_zk_up_green, 0);
        binding.tvBatchTip
                .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_btn_zk_up_green, 0);
    }

    /**
     * Toggles the renew-device list with its backdrop and always closes the price-detail panel,
     * mirroring the detail-strip handler.
     */
    private void togglePriceDetail(View view) {
        if (binding.llRenewDevices.llRenewDevices.getVisibility() == View.VISIBLE) {
            binding.llRenewDevices.llRenewDevices.setVisibility(View.GONE);
            binding.bgPriceDetail.setVisibility(View.GONE);
            binding.tvBatchTip
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_btn_zk_up_green, 0);
        } else {
            binding.llRenewDevices.llRenewDevices.setVisibility(View.VISIBLE);
            binding.bgPriceDetail.setVisibility(View.VISIBLE);
            binding.tvBatchTip
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_btn_zk_down_green, 0);
        }
        binding.flPriceDetail.flPriceDetail.setVisibility(View.GONE);
        binding.tvDetailClose
                .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_btn_zk_up_green, 0);
    }

    /**
     * A pay order id of 0 is treated as already done: a one-button dialog with the finished and
     * payment-success texts leads back home. Any other id goes to startPayment. Coupon matching is
     * refreshed on both paths.
     */
    private void handleOrderCreated(OrderBean orderBean) {
        if (orderBean.getPayOrderId() == 0) {
            orderErrorDialog = OneButtonAlertDialog.showDialog(this,
                    getString(R.string.haveFinished),
                    getString(R.string.paymentSuccessTips),
                    false, getString(R.string.backHome), this::backToHome);
        } else {
            startPayment(orderBean.getTradeOrderId(), orderBean.getPayOrderId());
        }

        // 刷新优惠券信息
        getCouponInfo();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Price response handler. A non-null result is stored, its pay price is shown in the total
        // and the detail, and the count fields are rewritten; e.g. buyCount 2 with 3 phones shows
        // 6 as the total count. A null result restores buyCount from the first item of the last
        // good response and redraws from it, so the previous totals stay on screen.
        viewModel.buyPriceData.observe(this, priceResBean -> {
            if (priceResBean != null) {
                priceResult = priceResBean;
                String formatPrice = String.format(getString(R.string.money) + "%.2f", priceResBean.getPrice().getPayPrice() / 100.0);
                binding.flPriceDetail.tvDetailTotalPrice.setText(formatPrice);
                SpannableString finalDecimalStyle = DecimalStyleHelper.setDecimalStyle(formatPrice);
                if (finalDecimalStyle != null) {
                    binding.totalPriceTv.setText(finalDecimalStyle);
                } else {
                    binding.totalPriceTv.setText(formatPrice);
                }
                binding.buyCountEv.setText("" + buyCount);
                binding.buyTotalCountTv.setText("" + (buyCount * selectedPhones.size()));

                updatePriceDetail(priceResBean.getPromotions());
            } else {
                if (priceResult != null) {
                    buyCount = priceResult.getItems().get(0).getCount();
                    binding.buyCountEv.setText("" + buyCount);
                    binding.buyTotalCountTv.setText("" + (buyCount * selectedPhones.size()));
                    String formatPrice = String.format(getString(R.string.money) + "%.2f", priceResult.getPrice().getPayPrice() / 100.0);
                    SpannableString finalDecimalStyle = DecimalStyleHelper.setDecimalStyle(formatPrice);
                    if (finalDecimalStyle != null) {
                        binding.flPriceDetail.tvDetailTotalPrice.setText(finalDecimalStyle);
                    } else {
                        binding.flPriceDetail.tvDetailTotalPrice.setText(formatPrice);
                    }
                    if (finalDecimalStyle != null) {
                        binding.totalPriceTv.setText(finalDecimalStyle);
                    } else {
                        binding.totalPriceTv.setText(formatPrice);
                    }
                    updatePriceDetail(priceResult.getPromotions());
                }

            }
        });

        viewModel.createOrderData.observe(this, orderBean -> {
            handleOrderCreated(orderBean);
        });

        // On order failure the error dialog gets a retry action that re-runs getCouponInfo, along
        // with the coupon, the count, the SKU id and a number parsed from the message; selectedSku
        // must still be set here.
        viewModel.createOrderErrData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse response) {
                //创建订单失败重新计算和更新优惠券
                GameSupportUi.showOrderErrorDialog(RenewDeviceActivity.this, response.getCode(), response.getMsg(), binding.confirmBtn, () -> {
                    getCouponInfo();
                }, selectedCoupon, viewModel, buyCount, GameSupportUi.getNumberFromString(response.getMsg()),
                        selectedSku.getId(), 1);
            }
        });

        // Coupon-match handler. A non-empty list shows the usable count and lets handleCouponList
        // pick the default coupon and possibly the selected one; an empty list clears
        // selectedCoupon. Either way updateSkuUI and calculatePrice follow, so pricing uses the
        // coupon decided here.
        viewModel.couponMatchResult.observe(this, new Observer<List<CouponDetailBean>>() {
            @Override
            public void onChanged(List<CouponDetailBean> couponDetailBeans) {
                couponList = new ArrayList<CouponDetailBean>(couponDetailBeans);
                if (couponDetailBeans != null && !couponDetailBeans.isEmpty()) {
                    //优惠券提示显示
                    binding.flPriceDetail.tvCouponCount.setBackgroundResource(R.drawable.shape_bg_ffff767a_ffff283e_r20);
                    binding.flPriceDetail.tvCouponCount.setText(getString(R.string.couponUsable, couponDetailBeans.size()));
                    binding.flPriceDetail.tvCouponCount.setTextColor(getColor(R.color.white));
                    binding.flPriceDetail.tvCouponMore.setImageResource(R.mipmap.icon_btn_zk_right_red);
                    handleCouponList(couponDetailBeans);
                    couponMatched = true;
                } else {
                    selectedCoupon = null;
                    binding.flPriceDetail.tvCouponCount.setBackgroundResource(R.drawable.shape_bg_main_color50_r20);
                    binding.flPriceDetail.tvCouponCount.setText(getString(R.string.notUnused));
                    binding.flPriceDetail.tvCouponCount.setTextColor(getColor(R.color.white));
                    binding.flPriceDetail.tvCouponMore.setImageResource(R.mipmap.icon_btn_zk_right_green50);
                    couponMatched = false;
                }
                //更新界面和价格
                updateSkuUI();
                calculatePrice();
            }
        });

        viewModel.gameSupportResult.observe(this, new Observer<List<GameSupportBean>>() {
            @Override
            public void onChanged(List<GameSupportBean> gameSupportBeans) {
                GameSupportUi.updateGameSupportUI(RenewDeviceActivity.this, gameSupportBeans, binding.llGameSupport, binding.llGameParent);
            }
        });
    }

    /**
     * Posts an EventMessage on the default EventBus, asks the application to show its main
     * activity, then closes this screen.
     */
    private void backToHome() {
        EventBus.getDefault().post(new EventMessage<>(6001, ""));
        MainApplication.getMainApplication().toMainActivity();
        finish();
    }

    /**
     * Builds the list of devices being renewed. Each row shows the name, the remaining time with a
     * warning when it is short, and at most one status tag.
     */
    public final void setupPhoneAdapter() {
        phoneAdapter = new BaseQuickAdapter<GradePhone, BaseViewHolder>(R.layout.item_upgrade_phone_detail
                , chosenPhones) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, GradePhone item) {
                helper.setText(R.id.device_name_tv, item.getPhoneName());

                //剩余有效期不足时，显示提示
                boolean isRemainTimeLack = Util.getRemainTimeSecond(item.getExpireTime()) < DeviceStatusUtil.DEVICE_EXPIRE_TIME;
                if (isRemainTimeLack) {
                    helper.setVisible(R.id.device_time_notenouth_tv, true);
                } else {
                    helper.setVisible(R.id.device_time_notenouth_tv, false);
                }

                String time = Util.getRemainTimeDayHour(getContext(), item.getExpireTime());
                helper.setTextColor(R.id.device_time_tv, getColor(R.color.main_color50));
                helper.setText(R.id.device_time_tv, getString(R.string.labelExpire) + time);

                TextView tvStatus = helper.getView(R.id.tv_status);
                //是否是试用状态
                boolean isTrial = DeviceStatusUtil.isDeviceTrial(item);
                boolean isTrialShow = DeviceStatusUtil.isShowTrialTag();
                boolean isBeGrant = DeviceStatusUtil.isDeviceGranted(item);

                boolean isOtherAuth = DeviceStatusUtil.isDeviceBeGrant(item);
                //优先显示授权状态
                if (isBeGrant) {
                    tvStatus.setText(getContext().getString(R.string.authorized));
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.shape_circle_green, 0, 0, 0);
                } else if (isOtherAuth) {
                    tvStatus.setText(getContext().getString(R.string.beAuthorized));
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.shape_circle_yellow, 0, 0, 0);
                } else if (isTrial && isTrialShow) {
                    tvStatus.setText(getContext().getString(R.string.freeTrial));
                    tvStatus.setVisibility(View.VISIBLE);
                    //试用状态不显示图标
                    tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    tvStatus.setVisibility(View.GONE);
                }
            }
        };
        binding.llRenewDevices.deviceListRv.setLayoutManager(new LinearLayoutManager(this));
        binding.llRenewDevices.deviceListRv.setAdapter(phoneAdapter);
        binding.llRenewDevices.rechooseTv.setOnClickListener(this::onRechooseClick);
        ViewGroup.LayoutParams lp = binding.llRenewDevices.deviceListRv.getLayoutParams();
        // The list height is fixed at six rows of 42dp, e.g. 252dp at density 1, however many
        // devices there are.
        lp.height = CommonUtils.dp2px(BaseApplication.getApplication(), 42) * 6;
        binding.llRenewDevices.deviceListRv.setLayoutParams(lp);
    }

    /**
     * 处理优惠券列表，确定默认展示和选中的优惠券
     *
     * @param couponDetailBeans 匹配到的优惠券
     */
    public final void handleCouponList(List<CouponDetailBean> couponDetailBeans) {
        // 默认展示的优惠券
        defaultUnavailableCoupon = couponDetailBeans.get(0);
        // The caller passes a non-empty list. Auto-selection happens only while couponAvaiable is
        // true, and it replaces any current choice with the first coupon of the list; when it is
        // false, selectedCoupon is left as it is.
        if (couponAvaiable) {
            selectedCoupon = couponDetailBeans.get(0);
        }
    }

    /**
     * 获取优惠券信息
     * 设备数量 * 购买次数计算
     */
    public final void getCouponInfo() {
        int totalDevices = selectedPhones.size();
        // 购买次数为0时还原为1
        if (buyCount == 0) {
            buyCount = 1;
        }

        binding.buyTotalCountTv.setText("" + (buyCount * totalDevices));

        // No SKU or no device puts the screen into an empty state: count 0, blank total, no coupon
        // and no match, and no request is sent.
        if (selectedSku == null || buyCount <= 0 || totalDevices <= 0) {
            priceResult = null;
            buyCount = 0;
            binding.buyCountEv.setText("0");
            binding.buyTotalCountTv.setText("0");
            binding.totalPriceTv.setText("");
            selectedCoupon = null;
            couponMatched = false;
            updateSkuUI();
            return;
        }
        // 计算价格
        int tempGradePrice = selectedSku.getPrice();
        if (PackageActivityChecker.isPackageActivity(selectedSku)) {
            //是套餐活动， 展示的是原套餐价格
            tempGradePrice = selectedSku.getMarketPrice();
        }
        if (selectedSku.getPriceType() == 2) {
            SpuDetailBean.TieredPricesBean tieredPrice = findTieredPrice(selectedSku.getTieredPrices());
            if (tieredPrice != null) {
                if (PackageActivityChecker.isPackageActivity(selectedSku)) {
                    tempGradePrice = tieredPrice.getMarketPrice();
                } else {
                    tempGradePrice = tieredPrice.getPrice();
                }
            }
        }
        // 总共价格
        tempGradePrice = tempGradePrice * buyCount * totalDevices;

        // Matching amount example: sale price 1000, count 2 and 3 phones give 6000, sent as the
        // string "6000" with the SPU and SKU ids under the "renewal" scene; the result comes back
        // on couponMatchResult.
        viewModel.couponMatch(tempGradePrice + "", new String[]{String.valueOf(spuDetail.getId())},
                new String[]{String.valueOf(selectedSku.getId())}, "renewal");
    }

    /**
     * Property id 2 marks the spec property whose value ids loadSkus matches against a system id.
     */
    public static boolean isSpuSpecProperty(SpuDetailBean.PropertiesBean b) {
        return b.getPropertyId() == 2;
    }

    /**
     * The same spec test for SKU properties; useCoupon uses it to find the spec value of a
     * coupon's SKU.
     */
    public static boolean isSkuSpecProperty(SpuDetailBean.SkusBean.PropertiesBean b) {
        return b.getPropertyId() == 2;
    }

    private boolean isCustomCategoryMismatch(SpuDetailBean.SkusBean sku) {
        return !CustomCategoryHelper.isSkuCustomCategoryMatch(sku, customCategoryValueId);
    }


    /**
     * Loads with no preferred SKU id, so the first SKU of the filtered list is chosen unless one
     * has id 0.
     */
    public final void loadSkusBySystem(SpuDetailBean spuDetail, long systemId) {
        loadSkus(spuDetail, systemId, 0);
    }

    /**
     * Uses the SPU's current system id as the preferred spec value when it is non-zero; otherwise
     * 0, which loadSkus turns into the first spec value when none matches.
     */
    public final void loadSpu(SpuDetailBean spuDetail) {
        if (spuDetail != null && spuDetail.getCurrentSystemId() != 0) {
            loadSkusBySystem(spuDetail, spuDetail.getCurrentSystemId());
        } else {
            loadSkus(spuDetail, 0, 0);
        }
    }

    /**
     * Rebuilds the SKU list. It clears the SKU through setSelectedSku, takes spec values only when
     * the SPU has more than one property, picks the spec value with id appSystemId or the first
     * one, filters SKUs through the view model and the custom category, selects the SKU with id
     * skuId or the first one, resets buyCount to 1, redraws and starts coupon matching. Filtering
     * and the spu-type check read the spuDetail field rather than the parameter; every caller here
     * passes the field.
     */
    public final void loadSkus(SpuDetailBean spuDetail, long appSystemId, long skuId) {
        //解析商品属性列表
        setSelectedSku(null);
        skuList.clear();

        propertyValues.clear();
        selectedPropertyValue = null;

        List<SpuDetailBean.PropertiesBean> properties = spuDetail.getProperties();

        if (null != properties && properties.size() > 1) {
            Optional<SpuDetailBean.PropertiesBean> specOpt = properties.stream()
                    .filter(RenewDeviceActivity::isSpuSpecProperty).findFirst();
            if (specOpt.isPresent()) {
                List<SpuDetailBean.PropertiesBean.PropertyValuesBean> propertyValues = specOpt.get().getPropertyValues();
                this.propertyValues.addAll(propertyValues);
            }
        }

        // Spec selection is skipped for game-channel purchases; selectedPropertyValue was cleared
        // above, so its null check always passes here.
        if (gameChannel == null && selectedPropertyValue == null && !propertyValues.isEmpty()) {
            for (SpuDetailBean.PropertiesBean.PropertyValuesBean bean : propertyValues) {
                if (appSystemId == bean.getValueId()) {
                    selectedPropertyValue = bean;
                    break;
                }
            }
            if (selectedPropertyValue == null) {
                selectedPropertyValue = propertyValues.get(0);
            }
        }

        //解析商品Sku列表
        if (null != properties && !properties.isEmpty()) {
            ArrayList<SpuDetailBean.SkusBean> matchSku = viewModel.filterSku(this.spuDetail,
                    selectedPropertyValue, gameChannel);
            matchSku.removeIf(this::isCustomCategoryMismatch);
            skuList.clear();
            skuList.addAll(matchSku);
        }

        if (!skuList.isEmpty()) {
            for (SpuDetailBean.SkusBean skusBean : skuList) {
                if (skuId == skusBean.getId()) {
                    setSelectedSku(skusBean);
                    break;
                }
            }
            if (selectedSku == null) {
                setSelectedSku(skuList.get(0));
            }
            // The count returns to 1 only when some SKU exists; with none, getCouponInfo below
            // sees no SKU and sets the empty state.
            this.buyCount = 1;
        }
        skuAdapter.notifyDataSetChanged();

        getCouponInfo();

        // Customized game SPUs hide the game-support row; other SPUs request it, and the answer
        // arrives on gameSupportResult.
        if ("game_customized".equals(this.spuDetail.getSpuType())) {
            binding.llGameSupport.setVisibility(View.GONE);
        } else {
            viewModel.getSupportGame(String.valueOf(this.spuDetail.getId()));
        }
    }

    /**
     * Every SKU change goes through here, so a package-activity SKU turns coupon auto-selection
     * off and any other SKU takes the user's last preference from couponDefaultAvaiable.
     */
    public final void setSelectedSku(SpuDetailBean.SkusBean selectedSku) {
        this.selectedSku = selectedSku;
        if (PackageActivityChecker.isPackageActivity(selectedSku)) {
            couponAvaiable = false;
        } else {
            couponAvaiable = couponDefaultAvaiable;
        }
        selectedCoupon = null; // 切换 SKU 时，用户手动选择的优惠券需要清空
    }

    /**
     * Shows buyCount in both the edit field and the total count field; getCouponInfo, which the
     * stepper calls next, rewrites the total as count times devices.
     */
    public final void refreshBuyCount() {
        binding.buyCountEv.setText("" + buyCount);
        binding.buyTotalCountTv.setText("" + buyCount);
    }

    /**
     * Shows the SPU name, and hides the introduction line when its text is empty.
     */
    public final void updateSpuInfo(SpuDetailBean spuDetail) {
        // 更新商品名称与简介
        binding.tvTipName.setText(spuDetail.getName());
        if (TextUtils.isEmpty(spuDetail.getIntroduction())) {
            binding.bugDeviceTipTv.setVisibility(View.GONE);
        } else {
            binding.bugDeviceTipTv.setVisibility(View.VISIBLE);
            binding.bugDeviceTipTv.setText(spuDetail.getIntroduction());
        }
    }

    /**
     * Requests the server price for the current SKU, count and phones, adding the selected coupon
     * id when one is chosen. It applies the same guards as getCouponInfo but shows a zero total
     * instead of a blank one, and its answer lands on buyPriceData.
     */
    public final void calculatePrice() {
        Integer totalDevices = selectedPhones.size();
        // 价格计算，校正购买次数
        if (buyCount == 0) {
            buyCount = 1;
        }
        if (selectedSku == null || buyCount <= 0 || totalDevices <= 0) {
            priceResult = null;
            buyCount = 0;
            binding.buyCountEv.setText("0");
            binding.buyTotalCountTv.setText("0");
            binding.totalPriceTv.setText("¥0");
            return;
        }
        phoneIds.clear();
        Iterator<Map.Entry<String, GradePhone>> phoneIter = selectedPhones.entrySet().iterator();
        while (phoneIter.hasNext()) {
            Map.Entry<String, GradePhone> entry = phoneIter.next();
            phoneIds.add(entry.getValue().getUserPhoneId());
        }
        if (selectedCoupon == null) {
            viewModel.getBuyPrice(1, selectedSku.getId(), buyCount, phoneIds);
            return;
        }
        viewModel.getBuyPrice(1, selectedSku.getId(), buyCount, phoneIds, selectedCoupon.getId());
    }

    /**
     * Fills the price-detail panel from the SKU's local prices and the server's promotions,
     * reading only the first promotion. When the SKU is tier-priced, the local sale price comes
     * from the tier for the current unit total, and the tier market price is used only for
     * discount_product SKUs. It expects selectedSku to be set.
     */
    public final void updatePriceDetail(List<PriceResBean.Promotions> promotions) {
        //获取当前套餐价格
        int temMarketPrice = selectedSku.getMarketPrice();
        int temPrice = selectedSku.getPrice();
        if (selectedSku.getPriceType() == 2) {
            SpuDetailBean.TieredPricesBean bean = findTieredPrice(selectedSku.getTieredPrices());
            if (bean != null) {
                temPrice = bean.getPrice();
                if ("discount_product".equals(selectedSku.getActivityType())) {
                    temMarketPrice = bean.getMarketPrice();
                }
            }
        }
        // Two things trigger the discount layout: promotions from the server, or a market price
        // above the sale price, which is shown as a platform discount computed locally.
        boolean hasPromotions = promotions != null && !promotions.isEmpty();
        boolean hasOriginalPriceActivity = temMarketPrice > temPrice;
        Logger.e(tag, "setPriceDetail: temPrice:" + temPrice + ";temMarketPrice:" + temMarketPrice + ";PriceType" + selectedSku.getPriceType() + ";ActivityType" + selectedSku.getActivityType());
        float discountTotalPriceF = 0;
        if (hasPromotions || hasOriginalPriceActivity) {
            // 第一步：显示活动行
            binding.flPriceDetail.llPromotionInfo.setVisibility(View.VISIBLE);
            // 第二步：处理订单优惠列表
            if (hasPromotions) {
                String activityType = selectedSku.getActivityType();
                PriceResBean.Promotions bean = promotions.get(0);
                binding.flPriceDetail.tvPromotionName.setText(bean.getName());
                binding.flPriceDetail.tvPromotionPrice.setText(String.format(Locale.getDefault(),
                        "-" + getString(R.string.money) + "%.2f", bean.getDiscountPrice() / 100d));
                // 计算所有优惠金额之和
                discountTotalPriceF += bean.getDiscountPrice() / 100f;
                String couponStr = String.format(Locale.getDefault(),
                        getString(R.string.money) + "%.2f", bean.getDiscountPrice() / 100d);
                // 销售价与原价取较大者
                int platformPrice = temPrice;
                if (temMarketPrice > temPrice) {
                    platformPrice = temMarketPrice;
                }
                binding.flPriceDetail.tvTotalPrice.setText(String.format(Locale.getDefault(),
                        getString(R.string.money) + "%.2f",
                        (platformPrice * buyCount * selectedPhones.size()) / 100d));

                binding.flPriceDetail.tvPackagePrice.setText(String.format(Locale.getDefault(),
                        getString(R.string.money) + "%.2f", (platformPrice / 100d)));
                //优惠券数据显示
                if (StringUtils.isBlankOrUndefined(activityType) || !activityType.contains("discount_product")) {//非限时折扣活动
                    binding.flPriceDetail.llPromotionInfo.setVisibility(View.GONE);
                    binding.flPriceDetail.tvCouponPrice.setText("-" + couponStr);
                    binding.tvCountdownDiscountPrice.setText(couponStr);
                    //套餐原价 > 销售价时,展示活动行，平台折扣数据
                    if (temMarketPrice > temPrice) {
                        binding.flPriceDetail.llPromotionInfo.setVisibility(View.VISIBLE);
                        binding.flPriceDetail.tvTotalPrice.setText(String.format(Locale.getDefault(),
                                getString(R.string.money) + "%.2f", (temMarketPrice * buyCount * selectedPhones.size()) / 100d));

                        binding.flPriceDetail.tvPackagePrice.setText(String.format(Locale.getDefault(),
                                getString(R.string.money) + "%.2f", (temMarketPrice / 100d)));
                        binding.flPriceDetail.tvPromotionName.setText(getString(R.string.platformDiscount));

                        //原价-销售价 = 平台折扣优惠价格(本地计算)
                        int couPrice = (temMarketPrice - temPrice);
                        discountTotalPriceF += (couPrice / 100f) * buyCount * selectedPhones.size();
                        String couponActivityStr = String.format(Locale.getDefault(), getString(R.string.money) + "%.2f", (couPrice / 100d) * buyCount * selectedPhones.size());
                        binding.flPriceDetail.tvPromotionPrice.setText("-" + couponActivityStr);
                    }
                } else {
                    // 优惠券不为空时，隐藏活动行
                    if (selectedCoupon == null) {
                        // For discount_product SKUs the promotion stays on the activity row while
                        // no coupon is chosen; with a coupon, the row is hidden and the promotion
                        // shows as the coupon amount.
                        binding.flPriceDetail.tvCouponPrice.setText("");
                    } else {
                        binding.flPriceDetail.llPromotionInfo.setVisibility(View.GONE);
                        binding.flPriceDetail.tvCouponPrice.setText("-" + couponStr);
                        binding.tvCountdownDiscountPrice.setText(couponStr);
                    }
                }
            } else {
                //无订单优惠时显示:平台折扣
                if (temMarketPrice > temPrice) {
                    // Without promotions only the platform discount (market minus sale price) is
                    // shown, and the coupon line is blanked.
                    binding.flPriceDetail.tvTotalPrice.setText(String.format(Locale.getDefault(),
                            getString(R.string.money) + "%.2f", (temMarketPrice * buyCount * selectedPhones.size()) / 100d));

                    binding.flPriceDetail.tvPackagePrice.setText(String.format(Locale.getDefault(),
                            getString(R.string.money) + "%.2f", (temMarketPrice / 100d)));
                    binding.flPriceDetail.tvPromotionName.setText(getString(R.string.platformDiscount));

                    //原价-销售价 = 平台折扣优惠价格(本地计算)
                    int couPrice = (temMarketPrice - temPrice);
                    discountTotalPriceF += (couPrice / 100f) * buyCount * selectedPhones.size();
                    String couponActivityStr = String.format(Locale.getDefault(), getString(R.string.money) + "%.2f", (couPrice / 100d) * buyCount * selectedPhones.size());
                    binding.flPriceDetail.tvPromotionPrice.setText("-" + couponActivityStr);
                    binding.flPriceDetail.tvCouponPrice.setText("");
                }
            }
            // 第三步：显示总优惠价格
            binding.flPriceDetail.tvDiscountTotalPrice.setText(
                    String.format(Locale.getDefault(), "-" + getString(R.string.money) + "%.2f"
                            , discountTotalPriceF)
            );
            // 第四步：设置优惠文本显示,复用上一步的优惠总金额
            if (discountTotalPriceF > 0) {
                // The summary under the total appears only when the discount sum is positive.
                binding.tvDiscountPrice.setText(
                        String.format(Locale.getDefault(), getString(R.string.alreadyDiscount)
                                + getString(R.string.money) + "%.2f", discountTotalPriceF)
                );
            } else {
                binding.tvDiscountPrice.setText("");
            }
        } else {
            // 无任何优惠，隐藏活动行
            binding.flPriceDetail.llPromotionInfo.setVisibility(View.GONE);
            // No promotion and no platform discount: placeholder amounts, with totals from the
            // sale price, e.g. sale 1500, count 1 and 2 phones give 30.00.
            binding.flPriceDetail.tvDiscountTotalPrice.setText("-" + getString(R.string.money) + "0.00");
            binding.flPriceDetail.tvPromotionName.setText("--");
            binding.flPriceDetail.tvPromotionPrice.setText("¥0");
            binding.flPriceDetail.tvTotalPrice.setText(String.format(Locale.getDefault(),
                    getString(R.string.money) + "%.2f", (buyCount * temPrice * selectedPhones.size()) / 100d));
            binding.flPriceDetail.tvPackagePrice.setText(String.format(Locale.getDefault(),
                    getString(R.string.money) + "%.2f", (temPrice / 100d)));
            binding.flPriceDetail.tvCouponPrice.setText("");
        }
        // 第五步：权益套餐显示、主体信息显示
        StringBuilder pkg = new StringBuilder();
        // Package title: SPU name, spec value, first SKU property value, then the unit count in
        // brackets, e.g. 2 periods on 3 phones adds 6 and the unit text.
        if (spuDetail != null) {
            pkg.append(spuDetail.getName()).append(" ");
        }
        if (selectedPropertyValue != null) {
            pkg.append(selectedPropertyValue.getValueName());
        }
        if (null != selectedSku && selectedSku.getProperties() != null && !selectedSku.getProperties().isEmpty()) {
            pkg.append(" ");
            pkg.append(selectedSku.getProperties().get(0).getValueName());
        }
        pkg.append("（").append(buyCount * selectedPhones.size())
                .append(getString(R.string.unit)).append("）");
        binding.flPriceDetail.tvPackageName.setText(pkg);

        //第六步：刷新套餐列表
        skuAdapter.notifyDataSetChanged();
    }

    /**
     * Raises buyCount by one, capped at 100 (pressing at 100 keeps 100), then shows it and re-runs
     * coupon matching.
     */
    public class PlusClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (++buyCount > 100) {
                buyCount = 100;
            }
            refreshBuyCount();
            getCouponInfo();
        }
    }

    /**
     * Lowers buyCount by one but never below 1, then shows it and re-runs coupon matching.
     */
    public class MinusClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            buyCount--;
            if (buyCount < 1) {
                buyCount = 1;
            }
            refreshBuyCount();
            getCouponInfo();
        }
    }

    /**
     * 根据购买数量在阶梯价格中查找适用的价格
     */
    public final SpuDetailBean.TieredPricesBean findTieredPrice(List<SpuDetailBean.TieredPricesBean> tieredPrices) {
        // Tiers are matched on total units, count times devices, e.g. 2 periods on 3 phones gives
        // 6.
        int totalDevices = buyCount * selectedPhones.size();
        if (tieredPrices == null || tieredPrices.size() <= 0) {
            return null;
        }

        for (SpuDetailBean.TieredPricesBean bean : tieredPrices) {
            int ge = bean.getGeCount();
            int lt = bean.getLtCount();
            // Bounds of 0 are open ends: ge 0 matches totals below lt, and when ge is not 0, lt 0
            // matches totals at or above ge; any other tier with a bound at or below 0 is skipped.
            if (ge <= 0 || lt <= 0) {
                if (ge == 0) {
                    if (totalDevices < lt) {
                        return bean;
                    }
                } else if (lt == 0) {
                    if (ge <= totalDevices) {
                        return bean;
                    }
                }
                continue;
            }
            // Bounded tier: ge is inclusive and lt exclusive, e.g. ge 5 and lt 10 take totals 5 to
            // 9. The first matching tier in list order wins, and no match returns null.
            if (ge <= totalDevices && totalDevices < lt) {
                return bean;
            }
        }
        return null;
    }

    /**
     * A relaunch with new extras reloads through handleIntent on top of the current state.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /**
     * 处理传入的 Intent
     *
     * @param appIntent 页面参数
     */
    public final void handleIntent(Intent appIntent) {
        Log.e(tag, "handleIntent: ");
        // Missing extras give null: with no SPU, loading is skipped, and with no coupon the method
        // ends after pricing.
        spuDetail = appIntent.getParcelableExtra("chooseSpu");
        gameChannel = appIntent.getParcelableExtra("chooseChannel");
        preCoupon = appIntent.getParcelableExtra("coupon");

        // 处理选中的设备
        Parcelable[] choosePhones = appIntent.getParcelableArrayExtra("choosePhones");
        if (null != choosePhones) {
            // The parcelables are copied into a GradePhone array; the resulting fixed-size list
            // can be sorted in place but not resized.
            chosenPhones = Arrays.asList(Arrays.copyOf(choosePhones, choosePhones.length, GradePhone[].class));
            sortPhonesByExpire();
            for (GradePhone phone : chosenPhones) {
                selectedPhones.put(phone.getInstanceNo(), phone);
            }
        }

        // 解析定制品类 id
        if (selectedPhones.isEmpty()) {
            customCategoryValueId = 0;
        } else {
            // The custom category comes from whichever phone the map's iterator yields first.
            customCategoryValueId = CustomCategoryHelper.getCustomCategoryValueId(
                    selectedPhones.values().iterator().next());
        }

        // 处理规格
        if (spuDetail != null) {
            loadSpu(spuDetail);
            updateSpuInfo(spuDetail);
        }
        // dismissAllowingStateLoss closes an open coupon dialog without throwing if the activity
        // state was already saved.
        if (couponDialog != null && couponDialog.isAdded()) {
            // 关闭优惠券弹框
            couponDialog.dismissAllowingStateLoss();

        }
        // 默认选中第一个 SKU
        if (null != skuList && !skuList.isEmpty()) {
            // loadSpu already picked the first SKU unless one has id 0, so this direct assignment
            // leaves couponAvaiable and selectedCoupon as loading set them.
            selectedSku = skuList.get(0);
        }

        // 计算价格
        calculatePrice();

        // Without a passed coupon, the pricing above ends setup; with one, useCoupon may then
        // reload the SPU or a specific SKU.
        if (preCoupon == null) {
            return;
        }
        // 选中传递过来的优惠券
        useCoupon();
        // useCoupon drops a coupon that does not fit; one that fits is kept over the first coupon
        // the reload's coupon match would auto-select.
        if (preCoupon != null) {
            selectedCoupon = preCoupon;
            couponAvaiable = false;
        }
    }

    /**
     * 优惠券的作用域
     */
    public final void useCoupon() {
        // Scope 1 covers the whole SPU and just reloads it; scope 2 lists SPU ids and scope 3
        // lists SKU ids. An empty id list returns without reloading, and any other scope value
        // does nothing.
        switch (preCoupon.getProductScope()) {
            case 1:
                loadSpu(spuDetail);
                updateSpuInfo(spuDetail);
                break;
            case 2:
                long[] spuIds = preCoupon.getProductScopeValues();
                if (spuIds == null || spuIds.length == 0) {
                    return;
                }
                for (long id : spuIds) {
                    // A listed SPU id equal to this SPU reloads it normally; with no match, the
                    // not-usable toast shows and the coupon is dropped before reloading.
                    if (spuDetail != null && spuDetail.getId() == id) {
                        loadSpu(spuDetail);
                        updateSpuInfo(spuDetail);
                        return;
                    }
                }
                CommonUtils.showToast(getString(R.string.couponUnuesful));
                preCoupon = null;
                loadSpu(spuDetail);
                updateSpuInfo(spuDetail);
                break;
            case 3:
                long[] skuIds = preCoupon.getProductScopeValues();
                if (skuIds == null || skuIds.length == 0) {
                    return;
                }
                // For SKU scope, the first SKU in SPU order whose id is listed and which has a
                // spec property is loaded with that spec value and SKU id as preferences, so the
                // coupon's SKU ends up selected when filtering keeps it.
                for (SpuDetailBean.SkusBean sku : spuDetail.getSkus()) {
                    for (long id : skuIds) {
                        if (id == sku.getId()) {
                            Optional<SpuDetailBean.SkusBean.PropertiesBean> specProperty = sku.getProperties().stream()
                                    .filter(item -> isSkuSpecProperty(item)).findFirst();
                            if (specProperty.isPresent()) {
                                SpuDetailBean.SkusBean.PropertiesBean property = specProperty.get();
                                loadSkus(spuDetail, property.getValueId(), sku.getId());
                                updateSpuInfo(spuDetail);
                                return;
                            }
                        }
                    }
                }
                // No usable SKU: show the toast, drop the coupon and reload with defaults.
                CommonUtils.showToast(getString(R.string.couponUnuesful));
                preCoupon = null;
                loadSpu(spuDetail);
                updateSpuInfo(spuDetail);
                break;
        }

    }

    /**
     * Forwards edits to handleBuyCountEdit only while the field has focus, so setText calls made
     * when the count changes elsewhere are ignored unless the user is in the field.
     */
    public class BuyCountWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s != null) {
                Logger.e(tag, "afterTextChanged: " + s.toString());
            }
            if (binding.buyCountEv.hasFocus()) {
                handleBuyCountEdit(s);
            }
        }
    }

    /**
     * Debounces typing by 500 ms: each edit cancels the pending timer, so only the last one is
     * applied on finish. Empty text becomes 1; a number is clamped to 1..100, written back with
     * the cursor at the end, and triggers coupon matching, e.g. typing 250 leaves 100. Writing
     * back fires the watcher again, and the equality check on the next finish stops that from
     * looping. Text that does not parse as an int is caught and ignored.
     */
    public final void handleBuyCountEdit(Editable s) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(500, 100) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                try {
                    if (s == null) {
                        return;
                    }
                    if (TextUtils.isEmpty(s.toString())) {
                        buyCount = 1;
                        binding.buyCountEv.setText(buyCount + "");
                        getCouponInfo();
                    } else {
                        if (buyCount == Integer.parseInt(s.toString())) {
                            return;
                        }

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
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * Opens PaymentActivity for a renewal. It needs a SKU, a non-zero count, a priced result and a
     * positive trade id, and each failed check shows a toast. The "instanceNos" extra carries the
     * user phone ids rebuilt from selectedPhones, and "totalCount" is devices times count, e.g. 3
     * phones and 2 periods give 6.
     */
    public final void startPayment(long tradeId, long payOrderId) {
        //唤起支付页
        if (selectedSku == null || buyCount == 0 || priceResult == null) {
            CommonUtils.showToast(getString(R.string.payRenewChooseTip));
            return;
        }
        if (tradeId <= 0) {
            CommonUtils.showToast(getString(R.string.payRenewChooseTip2));
            return;
        }
        Intent intent = new Intent(this, PaymentActivity.class);
        intent.putExtra("orderBizType", "RENEWAL");
        intent.putExtra("gradeId", spuDetail.getId());
        intent.putExtra("goodsId", selectedSku.getId());
        intent.putExtra("goodsSkuName", spuDetail.getName());
        intent.putExtra("goodsCount", buyCount);
        intent.putExtra("tradeOrderId", tradeId);
        intent.putExtra("payOrderId", payOrderId);

        // 续费设备 id 列表
        phoneIds.clear();
        Iterator<Map.Entry<String, GradePhone>> phoneIter = selectedPhones.entrySet().iterator();
        while (phoneIter.hasNext()) {
            Map.Entry<String, GradePhone> entry = phoneIter.next();
            phoneIds.add(entry.getValue().getUserPhoneId());
        }
        intent.putExtra("instanceNos", phoneIds);
        intent.putExtra("totalCount", phoneIds.size() * buyCount);

        startActivity(intent);
    }

    /**
     * Pushes the split time into the view model's countdown strings, padding values below 10 with
     * a leading zero. Days fold into hours, e.g. 1 day 1 hour shows 25, and 3 days 5 hours shows
     * 77.
     */
    public final void refreshCountdown() {
        int hour = couponCountdownBean.getDay() * 24 + couponCountdownBean.getHour();
        int minutes = couponCountdownBean.getMinute();
        int second = couponCountdownBean.getSecond();
        // The millis field holds hundredths of a second, 0 to 99, so it also fits in two digits.
        int millis = couponCountdownBean.getMills();
        viewModel.countDownHour.set(String.format(Locale.getDefault(), hour < 10 ? "0%d" : "%d", hour));
        viewModel.countDownMinutes.set(String.format(Locale.getDefault(), minutes < 10 ? "0%d" : "%d", minutes));
        viewModel.countDownSecond.set(String.format(Locale.getDefault(), second < 10 ? "0%d" : "%d", second));
        viewModel.countDownMillis.set(String.format(Locale.getDefault(), millis < 10 ? "0%d" : "%d", millis));
    }

    /**
     * 开始倒计时
     */
    public final void startCountdown() {
        // Only one countdown runs at a time: the previous timer is cancelled first.
        if (couponTimer != null) {
            couponTimer.cancel();
        }
        //优先显示选中的优惠券，否则显示默认优惠券
        CouponDetailBean coupon = selectedCoupon != null ? selectedCoupon : defaultUnavailableCoupon;
        if (coupon == null || StringUtils.isBlankOrUndefined(coupon.getValidEndTime())
                || !StringUtils.isNumeric(coupon.getValidEndTime())) {
            return;
        }
        // 如果未过期，显示倒计时
        Timer timer = new Timer(false);
        // A fresh Timer is needed each time because a cancelled java.util.Timer accepts no more
        // tasks; false makes its thread non-daemon.
        couponTimer = timer;
        // The task runs every 20 ms on the timer's own thread and writes couponCountdownBean and
        // the view model strings there; only the expiry path switches to the UI thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (coupon != null) {
                    long timeMillis = Long.parseLong(coupon.getValidEndTime()) - System.currentTimeMillis();
                    // At expiry the timer stops itself and coupon matching is re-run on the UI
                    // thread.
                    if (timeMillis <= 0) {
                        // 优惠券过期,倒计时结束，需要重新获取优惠券信息~
                        timer.cancel();
                        RenewDeviceActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                getCouponInfo();
                            }
                        });
                    } else {
                        // Worked split: 90061234 ms left gives 90061 s, which is 1 day, 1 hour, 1
                        // minute, 1 second and 234 ms, stored as 23 hundredths.
                        long totalSeconds = timeMillis / 1000;
                        long days = totalSeconds / 3600 / 24;
                        long daySeconds = 24 * days * 3600;
                        long hours = (totalSeconds - daySeconds) / 3600;
                        long hourSeconds = daySeconds + 3600 * hours;
                        long minutes = (totalSeconds - hourSeconds) / 60;
                        long minuteSeconds = hourSeconds + 60 * minutes;
                        long seconds = totalSeconds - minuteSeconds;
                        // 设置倒计时
                        couponCountdownBean.setDay(((int) days));
                        couponCountdownBean.setHour(((int) hours));
                        couponCountdownBean.setMinute(((int) minutes));
                        couponCountdownBean.setSecond(((int) seconds));
                        couponCountdownBean.setMills(((int) (timeMillis - (minuteSeconds + seconds) * 1000)) / 10);
                        refreshCountdown();
                    }
                }
            }
        }, 0, 20);
    }

    /**
     * 停止倒计时
     */
    public final void stopCountdown() {
        if (couponTimer != null) {
            couponTimer.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the 20 ms task from updating the view model after the screen is
        // gone.
        if (couponTimer != null) {
            couponTimer.cancel();
            couponTimer = null;
        }
    }

    /**
     * 更新SKU UI
     */
    public final void updateSkuUI() {
        //有匹配的优惠券时，优先展示选中的优惠券，否则展示默认优惠券
        CouponDetailBean coupon = null;
        int tpMargin;
        // The countdown strip shows only when the last match found coupons, and it prefers the
        // selected coupon over the first matched one; the SKU row then gets a 66dp top margin
        // instead of 24dp.
        if (couponMatched) {
            coupon = selectedCoupon != null ? selectedCoupon : defaultUnavailableCoupon;
            tpMargin = coupon != null ? 66 : 24; // 展示优惠券倒计时时留出空间
        } else {
            tpMargin = 24;
        }

        tpMargin = CommonUtils.dp2px(this, tpMargin);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.flSku.getLayoutParams();
        layoutParams.topMargin = tpMargin;
        binding.flSku.setLayoutParams(layoutParams);

        binding.imgCouponCountdown.setVisibility(coupon != null ? View.VISIBLE : View.GONE);
        binding.llCouponCountdown.setVisibility(coupon != null ? View.VISIBLE : View.GONE);
        if (coupon != null) {
            startCountdown();
            binding.bugDevicePriceRv.setBackgroundResource(R.mipmap.bg_quspon_bluse);
            // The strip shows the coupon's own amount divided by 100, e.g. 500 shows 5.00 after
            // the money prefix; updatePriceDetail may later overwrite it with the promotion
            // amount.
            binding.tvCountdownDiscountPrice.setText(String.format(Locale.getDefault(), getString(R.string.money) + "%.2f", coupon.getCouponPrice() / 100f));
        } else {
            binding.bugDevicePriceRv.setBackgroundResource(0);
            stopCountdown();
        }

    }

    // 优惠券弹框
    public final void showCouponDialog() {
        // The dialog and its listener are created once and then reused.
        if (couponDialog == null) {
            couponDialog = new CouponChooseDialog();
            couponDialog.setOnCouponChooseListener(new CouponChooseDialog.OnCouponChooseListener() {
                @Override
                public void onCouponChoose(CouponDetailBean couponBean) {
                    // Tapping with no coupon selected selects the tapped one; tapping the selected
                    // one (same id) deselects it and turns auto-selection off through
                    // couponDefaultAvaiable; tapping another switches to it. The strip and the
                    // price are then refreshed without a new coupon match.
                    if (selectedCoupon == null) {
                        // 空优惠券
                        selectedCoupon = couponBean; // 选中当前点击的优惠券
                        couponAvaiable = true;
                        couponDefaultAvaiable = true;
                    } else {
                        //不空：包括可用&不可用
                        if (selectedCoupon.getId() == couponBean.getId()) {
                            //再次点击已选优惠券则取消选中
                            selectedCoupon = null;
                            couponAvaiable = false;
                            couponDefaultAvaiable = false;
                        } else {
                            // 点击了其他优惠券
                            selectedCoupon = couponBean;
                            couponAvaiable = true;
                            couponDefaultAvaiable = true;
                        }
                    }
                    updateSkuUI();
                    calculatePrice();
                }
            });
        }
        // 弹框未显示时才去显示
        if (!couponDialog.isAdded() && !couponDialog.isVisible()) {
            // Arguments are refreshed on each show with the latest match list and the current
            // choice; a dialog that is already added or visible is not shown again.
            Bundle args = couponDialog.getArguments();
            if (args == null) {
                args = new Bundle();
            }
            args.putParcelableArrayList("coupon", couponList);
            args.putParcelable("chooseCoupon", selectedCoupon);
            couponDialog.setArguments(args);
            couponDialog.show(getSupportFragmentManager(), "CouponChooseDialog");
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Reselecting devices closes this screen, the same as the back button.
     */
    private void onRechooseClick(View v) {
        finish();
    }

    /**
     * Orders chosenPhones by ascending expire time, so the device that expires soonest is listed
     * first; a null list is left alone.
     */
    public final void sortPhonesByExpire() {
        if (chosenPhones == null) {
            return;
        }
        chosenPhones.sort(Comparator.comparingLong(InstancePhoneRes.InstancePhone::getExpireTime));
    }
}
