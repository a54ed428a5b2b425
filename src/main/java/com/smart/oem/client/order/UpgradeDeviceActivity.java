/*
 * Runs a screen that upgrades one or more of the user's cloud phones to another model. It reads
 * the phone ids from the launching Intent and asks the view model for spus the phones can move to.
 * The user then picks a spu, a system type, a custom category and a price package. Each pick goes
 * through applySpu or calculatePrice, which sends a price request; the PriceResBean that comes
 * back fills the package cards, the phone list, the totals and the set of upgradable phones. The
 * lists built in initData are shared with the LiveData callbacks from initViewObservable, which
 * clear and refill them in place. Submitting creates an upgrade order, then either shows a
 * finished dialog or opens PaymentActivity.
 */
package com.smart.oem.client.order;

import app.client.util.ClickUtils;
import app.client.util.DecimalStyleHelper;
import app.client.util.DeviceStatusUtil;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.basemodule.base.BaseResponse;
import com.smart.oem.basemodule.dialog.OneButtonAlertDialog;
import com.smart.oem.basemodule.dialog.WholeFunctionDialog;
import com.smart.oem.client.Constant;
import com.smart.oem.client.MainApplication;
import com.smart.oem.client.bean.CouponDetailBean;
import com.smart.oem.client.bean.EventMessage;
import com.smart.oem.client.bean.GameSupportBean;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.bean.OrderBean;
import com.smart.oem.client.bean.PriceResBean;
import com.smart.oem.client.bean.PropertyRequestBean;
import com.smart.oem.client.bean.SpuDetailBean;
import com.smart.oem.client.coupon.CouponChooseDialog;
import com.smart.oem.client.util.Util;
import com.smart.oem.sdk.plus.ui.utils.StringUtils;

import feature.FeatureSwitch;
import navigation.ImHelpNavigator;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

import app.databinding2.ActivityUpgradeDeviceBinding;

import category.CustomCategoryHelper;
import purchase.GameSupportUi;

import util.CommonUtils;
import util.PreferenceHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * Binds ActivityUpgradeDeviceBinding and talks to OrderViewModule through the inherited binding
 * and viewModel fields. Every selection field below lives only as long as this activity instance.
 */
public class UpgradeDeviceActivity extends BaseActivity<ActivityUpgradeDeviceBinding, OrderViewModule> {
    /**
     * Upgrade type sent to upgradeOrderCreate when the keep-data checkbox is not ticked.
     */
    public final int upgradeTypeNormal = 1;
    /**
     * Upgrade type sent instead of upgradeTypeNormal when saveDataUpgradeCb is ticked at submit
     * time.
     */
    public final int upgradeTypeForced = 2;
    /**
     * Created on the first showCouponDialog call and reused on later taps.
     */
    public CouponChooseDialog couponDialog;

    /**
     * Loaded from the "warningNoMore" preference in initData and saved again from the submit
     * dialog's checkbox. When true, a normal upgrade creates the order with no confirmation
     * dialog.
     */
    public boolean noMoreReminder;//不再提示换机规则

    public HashMap<String, SpuDetailBean.SkusBean> skuMap;

    /**
     * Backing list of deviceTypeAdapter; callbacks clear and refill this instance so the adapter
     * keeps seeing it.
     */
    public ArrayList<SpuDetailBean> spuList;
    /**
     * 型号适配器
     */
    public BaseQuickAdapter<SpuDetailBean, BaseViewHolder> deviceTypeAdapter;

    /**
     * 套餐适配器
     */
    public BaseQuickAdapter<PriceResBean.ItemsBean, BaseViewHolder> priceAdapter;

    /**
     * Backing list of priceAdapter, replaced by the items of each non-empty price result.
     */
    public ArrayList<PriceResBean.ItemsBean> priceItems;

    /**
     * Backing list of phoneAdapter, rebuilt from the first price item's user phone list and sorted
     * by expire time.
     */
    public ArrayList<PriceResBean.PhoneListBean> phoneList;

    public BaseQuickAdapter<PriceResBean.PhoneListBean, BaseViewHolder> phoneAdapter;

    /**
     * 选择选中的 spu
     */
    public SpuDetailBean selectedSpu = null;

    /**
     * 选择选中的价格
     */
    public PriceResBean.ItemsBean selectedPackage = null;

    public HashMap<Long, ArrayList<InstancePhoneRes.InstancePhone>> phoneInstanceMap;
    /**
     * Set to the number of phone ids in the Intent and printed in the package name as the unit
     * count.
     */
    public int deviceCount = 1; // 默认为一台
    /**
     * Values of the selected spu's property whose id is 2; an empty list hides the system-type
     * row.
     */
    public ArrayList<SpuDetailBean.PropertiesBean.PropertyValuesBean> systemTypeList;

    public BaseQuickAdapter<SpuDetailBean.PropertiesBean.PropertyValuesBean, BaseViewHolder> systemTypeAdapter;

    /**
     * Reset to the first system value by each applySpu call, or to null when the spu has no such
     * property; null leaves the system entry out of price requests.
     */
    public SpuDetailBean.PropertiesBean.PropertyValuesBean selectedSystem;
    /**
     * Owns the custom category row; applySpu and onCategorySelected read the current category back
     * from it.
     */
    public CustomCategoryHelper customCategoryManager;
    /**
     * Starts as the Intent's category and is then replaced by whatever customCategoryManager
     * reports as selected.
     */
    public SpuDetailBean.PropertiesBean.PropertyValuesBean selectedCategory;
    /**
     * Only the exact string "singleDevice" together with exactly one phone id switches initData to
     * the per-phone spu lookup.
     */
    public String singleDeviceMode;

    /**
     * Phone ids from the Intent; price requests always cover all of them, while orders use
     * upgradablePhoneIds.
     */
    public ArrayList<Long> selectedPhoneIds = new ArrayList<>();

    /**
     * Phones from the latest price result whose isUpgrade is 1; an empty list disables the confirm
     * button.
     */
    public ArrayList<Long> upgradablePhoneIds = new ArrayList<>();


    /**
     * Last non-null price result. A null delivery keeps it, calculatePrice clears it when no
     * phones are selected, and goToPayRenew refuses to continue without it.
     */
    public PriceResBean priceResult = null;

    /**
     * Wall-clock milliseconds at which initData ran.
     */
    public long openTime = 0;

    /**
     * Most recent one-button dialog; onCreateOrderError dismisses it before showing a new one so
     * two do not stack.
     */
    public OneButtonAlertDialog alertDialog;

    /**
     * Value formatted into the keep-data notice text; it stays 1 unless the server config is above
     * 1.
     */
    public int expireLimitDays = 1;


    @Override
    public int getLayoutId() {
        return R.layout.activity_upgrade_device;
    }


    @Override
    public void initData() {
        super.initData();

        FeatureSwitch.checkProductBuy(this);
        // Reading the stored flag here lets a "don't remind again" choice carry over to later
        // launches of this screen.
        noMoreReminder = PreferenceHelper.getInstance(this).getBoolean("warningNoMore", false);

        binding.layoutTitle.tvTitle.setText(getString(R.string.upgradePhone));
        binding.layoutTitle.tvTitle.setTextColor(this.getColor(R.color.white));
        binding.layoutTitle.imageBack.setImageResource(R.mipmap.icon_back_white);
        binding.layoutTitle.imageBack.setOnClickListener(this::onBackClick);

        binding.layoutTitle.tvRight.setText(getString(R.string.cloudPhoneUpgradeDesc1));
        binding.layoutTitle.tvRight.setTextColor(getColor(R.color.white));
        binding.layoutTitle.tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        binding.layoutTitle.tvRight.setGravity(Gravity.CENTER);
        // The layout params are changed in place; 24dp becomes pixels through the display density,
        // e.g. 72 px at a density of 3.0, truncated by the int cast.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.layoutTitle.tvRight.getLayoutParams();
        layoutParams.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.f, getResources().getDisplayMetrics());

        // 获取升级时限控制
        int expireLimit = Constant.getServerConfig("PHONE_REPLACE_PHONE_EXPIRE_TIME_LIMIT", 1);
        // Only a configured value above 1 is divided, so the default of 1 leaves expireLimitDays
        // at 1. Integer division gives 2 for 7200 and 24 for 86400, while any value from 2 to 3599
        // gives 0.
        if (expireLimit > 1) {
            expireLimitDays = expireLimit / 3600;
        }

        Intent intent = getIntent();
        // A missing extra or one that is not an ArrayList falls to the else branch below, which
        // shows errorData and finishes.
        Object serializableExtra = intent.getSerializableExtra("userPhoneIds");
        singleDeviceMode = intent.getStringExtra("singleDevice");
        if (serializableExtra instanceof ArrayList) {
            // Unchecked cast: the elements are taken to be Long ids and are later sent as-is to
            // the view model.
            ArrayList<Long> phoneIds = (ArrayList<Long>) serializableExtra;
            // An empty list is rejected as well, so deviceCount and selectedPhoneIds are never
            // zero and empty past this point.
            if (phoneIds.isEmpty()) {
                CommonUtils.showToast(getString(R.string.errorData));
                finish();
                return;
            }
            deviceCount = phoneIds.size();
            selectedPhoneIds.addAll(phoneIds);
            viewModel.getCustomerService();
            // Single-device path: spus are looked up by the one phone id with the argument 2. The
            // rechoose link is hidden because no spu or system arrived through the Intent.
            if (phoneIds.size() == 1 && "singleDevice".equals(singleDeviceMode)) {
                viewModel.getSpuByUserPhoneId(phoneIds.get(0), 2);
                binding.rechooseTv.setVisibility(View.GONE);
            } else {
                // Multi-device path: the Intent must carry a spu and a system; the category may be
                // null, and addPropertyRequest then skips it.
                binding.rechooseTv.setVisibility(View.VISIBLE);
                SpuDetailBean spuDetailBean = intent.getParcelableExtra("spu");
                selectedSystem = intent.getParcelableExtra("system");
                selectedCategory = intent.getParcelableExtra("customCategory");
                if (spuDetailBean == null || selectedSystem == null) {
                    CommonUtils.showToast(getString(R.string.errorData));
                    finish();
                    return;
                } else {
                    // buildSystemPropertyRequests reads selectedSystem and selectedCategory, so
                    // both must be assigned from the Intent before this call.
                    ArrayList<PropertyRequestBean> systemPropertyRequests = buildSystemPropertyRequests();
                    viewModel.getSpuByUpgrade(spuDetailBean.getId(), systemPropertyRequests, phoneIds);
                }
            }
        } else {
            CommonUtils.showToast(getString(R.string.errorData));
            finish();
            return;
        }
        // The backing lists are created here and handed to the adapters below. Later callbacks
        // only clear and addAll on these instances, which keeps each adapter tied to its list.
        phoneInstanceMap = new HashMap<>();

        skuMap = new HashMap<>();
        spuList = new ArrayList<>();
        systemTypeList = new ArrayList<>();

        phoneList = new ArrayList<>();
        priceItems = new ArrayList<>();
        openTime = System.currentTimeMillis();

        //初始化型号
        binding.deviceTypeRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Horizontal spu list. The item whose id matches selectedSpu gets the indicator and bold
        // text, and tapping an item selects it.
        deviceTypeAdapter = new BaseQuickAdapter<SpuDetailBean, BaseViewHolder>(
                R.layout.adapter_device_type, spuList) {

            public final RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.ai_shape_bg_ret_grey_r10);

            @Override
            public void convert(BaseViewHolder helper, SpuDetailBean item) {
                View rlItem = helper.getView(R.id.ll_parent);
                TextView tvName = helper.getView(R.id.tv_name);
                tvName.setText(item.getName());

                ImageView ivIndicator = helper.getView(R.id.iv_indicator);
                // Comparing ids rather than references keeps the highlight when the same spu
                // arrives again as a new object.
                boolean isChecked = selectedSpu != null
                        && selectedSpu.getId() == item.getId();
                if (isChecked) {
                    ivIndicator.setVisibility(View.VISIBLE);
                    tvName.setTypeface(null, Typeface.BOLD);
                } else {
                    ivIndicator.setVisibility(View.GONE);
                    tvName.setTypeface(null, Typeface.NORMAL);
                }
                // The listener is rebound on every bind because view holders are recycled across
                // items.
                rlItem.setOnClickListener(v -> selectSpu(item, v));
            }


            // Rebinds every item to move the highlight, then applySpu resets system and category
            // for the new spu and requests a fresh price.
            private void selectSpu(SpuDetailBean item, View v) {
                selectedSpu = item;
                notifyDataSetChanged();
                applySpu(selectedSpu);
            }
        };
        binding.deviceTypeRv.setAdapter(deviceTypeAdapter);
        //系统类型
        binding.systemTypeRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // The transparent divider drawable serves as the spacing between system chips.
        DividerItemDecoration decoration = new DividerItemDecoration(this, RecyclerView.HORIZONTAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.shape_ret_trans_s8));
        binding.systemTypeRv.addItemDecoration(decoration);
        systemTypeAdapter = new BaseQuickAdapter<SpuDetailBean.PropertiesBean.PropertyValuesBean, BaseViewHolder>(
                R.layout.adapter_system_type, systemTypeList) {

            @Override
            public void convert(BaseViewHolder helper, SpuDetailBean.PropertiesBean.PropertyValuesBean item) {
                TextView tvName = helper.getView(R.id.adapter_data_tv);
                tvName.setText(item.getValueName());
                // The chosen chip is matched by valueId and gets the bordered background; all
                // others get the plain one.
                if (selectedSystem != null && selectedSystem.getValueId() == item.getValueId()) {
                    tvName.setBackgroundResource(R.drawable.shape_bg_white_b1_maincolor_r34);
                } else {
                    tvName.setBackgroundResource(R.drawable.shape_bg_white_r34);
                }
                tvName.setOnClickListener(v -> selectSystem(item, v));
            }


            // calculatePrice clears selectedPackage and requests prices for the new system before
            // the chips are rebound.
            private void selectSystem(SpuDetailBean.PropertiesBean.PropertyValuesBean item, View v) {
                selectedSystem = item;
                calculatePrice();
                notifyDataSetChanged();
            }
        };
        binding.systemTypeRv.setAdapter(systemTypeAdapter);
        // The helper receives the category recycler, its container and the selected and unselected
        // drawables and colors; it is seeded with the Intent's category before applySpu refreshes
        // it.
        customCategoryManager = new CustomCategoryHelper(binding.customCategoryRv, binding.llCustomCategory,
                new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false),
                R.drawable.shape_bg_white_b1_maincolor_r12, R.drawable.shape_bg_white_r12, R.color.main_color, R.color.main_color);
        customCategoryManager.setSelectedCategory(selectedCategory);
        customCategoryManager.getCategoryAdapter().setOnItemClickListener(this::onCategorySelected);

        //套餐类型
        binding.buyDevicePriceRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // One card per price item, showing the sku name, its description and the pay price;
        // tapping a card selects that package.
        priceAdapter = new BaseQuickAdapter<PriceResBean.ItemsBean, BaseViewHolder>(R.layout.adapter_upgradeprice_item, priceItems) {
            @Override
            public void convert(BaseViewHolder helper, PriceResBean.ItemsBean item) {
                View flItem = helper.getView(R.id.fl_parent);
                View llItem = helper.getView(R.id.bg_llyt);
                TextView tvValue = helper.getView(R.id.package_day_tv);
                tvValue.setText(item.getSkuName());

                TextView tvTitle1 = helper.getView(R.id.sku_des_tv);
                tvTitle1.setText(item.getSkuDesc());

                TextView tvMarketPrice = helper.getView(R.id.tv_market_price);

                SpannableString ass = new SpannableString("");

                //加入删除线
                ass.setSpan(new StrikethroughSpan(),
                        0, ass.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvMarketPrice.setText(ass);
                TextView tvValue2 = helper.getView(R.id.package_price_tv);
                // getPayPrice is divided by 100 and printed with two decimals in the default
                // locale, so 1990 becomes the money prefix followed by 19.90.
                String content = String.format(getString(R.string.money) + "%.2f", item.getPayPrice() / 100.0);
                SpannableString spannableString = DecimalStyleHelper.setDecimalStyle(content);
                // setDecimalStyle can return null, in which case the plain formatted string is
                // shown.
                tvValue2.setText(spannableString == null ? content : spannableString);
                tvValue2.setTextColor(getColor(R.color.color_FFEB5757));


                flItem.setOnClickListener(v -> selectPrice(item, v));
            }

            // calculatePrice sets selectedPackage to null and sends a new price request, so the
            // assignment has to come after it for the tapped card to stay selected.
            private void selectPrice(PriceResBean.ItemsBean item, View v) {
                calculatePrice();
                selectedPackage = item;
                notifyDataSetChanged();
            }

        };
        // Shown by priceAdapter whenever priceItems is empty; it is inflated without a parent and
        // attached by the adapter.
        View priceEmptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        TextView emptyTv = priceEmptyView.findViewById(R.id.empty_tv);
        emptyTv.setText(getString(R.string.tipEmptySku));
        priceAdapter.setEmptyView(priceEmptyView);
        binding.buyDevicePriceRv.setAdapter(priceAdapter);


        binding.deviceListRv.setLayoutManager(new LinearLayoutManager(this));
        // One row per phone in the price result, showing its name, remaining time, per-phone price
        // and first mark.
        phoneAdapter = new BaseQuickAdapter<PriceResBean.PhoneListBean, BaseViewHolder>(R.layout.item_upgrade_phone_detail, phoneList) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, PriceResBean.PhoneListBean item) {
                helper.setText(R.id.device_name_tv, item.getPhoneName());
                long remainTimeSecond = Util.getRemainTimeSecond(item.getExpireTime());
                // Phones whose remaining seconds are below DeviceStatusUtil.DEVICE_EXPIRE_TIME
                // show the not-enough-time label; the rest hide it.
                if (remainTimeSecond < DeviceStatusUtil.DEVICE_EXPIRE_TIME) {
                    helper.setVisible(R.id.device_time_notenouth_tv, true);
                } else {
                    helper.setVisible(R.id.device_time_notenouth_tv, false);
                }
                String remainTimeFormat = Util.getRemainTimeDayHour(getContext(), item.getExpireTime());
                helper.setTextColor(R.id.device_time_tv, getColor(R.color.main_color50));
                helper.setText(R.id.device_time_tv, getString(R.string.labelExpire) + remainTimeFormat);
                helper.setText(R.id.tv_price, String.format(getString(R.string.money) + "%.2f", item.getPayPrice() / 100.0));
                helper.setVisible(R.id.tv_price, true);

                TextView tvStatus = helper.getView(R.id.tv_status);
                // Only the first mark is shown. A blank or undefined mark, or no marks at all,
                // makes the label INVISIBLE so the row keeps its layout.
                String[] marks = item.getMarks();
                if (marks != null && marks.length > 0) {
                    String mark = marks[0];
                    if (StringUtils.isBlankOrUndefined(mark)) {
                        tvStatus.setVisibility(View.INVISIBLE);
                    } else {
                        tvStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText(mark);
                        tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    }
                } else {
                    tvStatus.setVisibility(View.INVISIBLE);
                }
            }
        };
        binding.deviceListRv.setAdapter(phoneAdapter);
        ViewGroup.LayoutParams layoutParams1 = binding.deviceListRv.getLayoutParams();
        // The list height is fixed at six rows of 42dp, e.g. 84 px times 6 = 504 px at density 2;
        // further phones scroll inside the list.
        layoutParams1.height = CommonUtils.dp2px(BaseApplication.getApplication(), 42) * 6;
        binding.deviceListRv.setLayoutParams(layoutParams1);

        binding.layoutTitle.tvRight.setOnClickListener(this::showUpgradeRuleDialog);

        // 功能开关可以过滤换机数据
        binding.saveDataUpgradeLlyt.setVisibility(FeatureSwitch.isFunctionDisable("upgrade_migrate") ? View.GONE : View.VISIBLE);
        binding.saveDataUpgradeLlyt.setOnClickListener(this::toggleSaveData);
        binding.confirmBtn.setOnClickListener(this::submitUpgrade);
        // Finishing returns to the screen that launched this one, where the spu and system were
        // chosen.
        binding.rechooseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCouponDialog();
            }
        });

        binding.llGameParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the current game-support list into a new ArrayList so it can travel as a
                // parcelable array extra.
                ArrayList<GameSupportBean> games = new ArrayList<>(viewModel.gameSupportResult.getValue());
                Intent intent = new Intent(UpgradeDeviceActivity.this, GameSupportActivity.class);
                intent.putParcelableArrayListExtra("game", games);

                startActivity(intent);
            }
        });
        //减价详情
        binding.bgPriceDetail.setOnClickListener(this::collapsePriceDetail);
        // Toggles the price breakdown panel and its arrow, and always closes the device panel so
        // that at most one of the two is open.
        binding.llDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.flPriceDetail.getVisibility() == View.VISIBLE) {
                    binding.flPriceDetail.setVisibility(View.GONE);
                    binding.bgPriceDetail.setVisibility(View.GONE);
                    binding.tvDetailClose.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_btn_zk_up_green, 0);
                } else {
                    binding.flPriceDetail.setVisibility(View.VISIBLE);
                    binding.bgPriceDetail.setVisibility(View.VISIBLE);
                    binding.tvDetailClose.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_btn_zk_down_green, 0);
                }
                binding.llRenewDevices.setVisibility(View.GONE);
                binding.tvBatchTip.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_btn_zk_up_green, 0);
            }
        });
        //购买详情
        binding.tvBatchTip.setOnClickListener(this::togglePriceDetail);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Two LiveData deliver spu lists and are handled almost the same way; only this handler
        // also makes deviceTypeRv visible.
        viewModel.spuDetailLiveData.observe(this, this::onSpuDetailLoaded);
        viewModel.spuDetailErrorLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse response) {
                // errorType -1 makes showEmptyState use the response's code and message.
                showEmptyState(response, -1);
            }
        });

        viewModel.spuDetailBeanData.observe(this, new Observer<ArrayList<SpuDetailBean>>() {
            @Override
            public void onChanged(ArrayList<SpuDetailBean> spuDetailBeans) {
                // The list is cleared first, so every empty outcome below leaves no stale spus in
                // the adapter.
                spuList.clear();
                if (spuDetailBeans == null) {
                    showEmptyState(null, 0);
                    return;
                }
                if (spuDetailBeans.isEmpty()) {
                    showEmptyState(null, 0);
                    return;
                }

                // Spus with fewer than two properties are dropped from the view model's list
                // itself before it is copied in.
                removeSinglePropertySpus(spuDetailBeans);
                spuList.addAll(spuDetailBeans);
                if (spuList.isEmpty()) {
                    showEmptyState(null, 0);
                    return;
                }

                ArrayList<Long> mpPhoneGradeIds = new ArrayList<>();
                for (SpuDetailBean spuDetailBean :
                        spuDetailBeans) {
                    mpPhoneGradeIds.add(spuDetailBean.getPhoneGradeId());
                    List<SpuDetailBean.SkusBean> skus = spuDetailBean.getSkus();
                    // The first spu with at least one sku is chosen. selectedSpu is not reset
                    // here, so a spu chosen earlier stays selected when the list arrives again.
                    if (skus != null && skus.size() > 0 && selectedSpu == null) {
                        selectedSpu = spuDetailBean;
                    }
                }
                // 默认选第一个如果其他情况
                if (selectedSpu == null) {
                    // When no spu has skus, the first remaining spu is used; the list is known to
                    // be non-empty at this point.
                    selectedSpu = spuList.get(0);
                }
                applySpu(selectedSpu);
                deviceTypeAdapter.notifyDataSetChanged();
            }
        });
        viewModel.spuDetailErrorBeanData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse response) {
                showEmptyState(response, -1);
            }
        });
        // Every price response goes through updatePriceUi, which also decides the confirm button
        // state.
        viewModel.buyPriceData.observe(this, this::updatePriceUi);

        viewModel.createOrderData.observe(this, this::onOrderCreated);
        viewModel.createOrderErrData.observe(this, this::onCreateOrderError);
        // GameSupportUi fills llGameSupport from the list; the same LiveData value is later copied
        // when llGameParent is tapped.
        viewModel.gameSupportResult.observe(this, new Observer<List<GameSupportBean>>() {
            @Override
            public void onChanged(List<GameSupportBean> supportBeans) {
                GameSupportUi.updateGameSupportUI(UpgradeDeviceActivity.this, supportBeans, binding.llGameSupport, binding.llGameParent);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setStatusBarLightColor();
        super.onCreate(savedInstanceState);
    }


    //region 页面显示和空页面显示

    public final void showEmptyState(BaseResponse response, int errorType) {
        binding.llCustomCategory.setVisibility(View.GONE);
        binding.llSystemType.setVisibility(View.GONE);
        binding.buyDevicePriceRv.setVisibility(View.GONE);
        binding.llGameSupport.setVisibility(View.GONE);
        binding.saveDataUpgradeLlyt.setVisibility(View.GONE);
        binding.flNoPackage.setVisibility(View.VISIBLE);
        // 错误页面类型 0 spu为空，其他为接口错误，显示 message 字段
        if (errorType == 0) {
            binding.tvEmptyMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.icon_upgrade_spu_empty, 0, 0);
            binding.tvEmptyMessage.setText(R.string.upgradeSpuEmpty);
        } else {
            // With a null response the code stays 0, so the else branch shows this default text
            // with the icon_fz image.
            String message = getString(R.string.upgradeDeviceAllowEmpty);
            int code = 0;
            if (response != null) {
                code = response.getCode();
                message = response.getMsg();
            }
            // 不允许换机的错误码
            if (code == 1011009004) {
                binding.tvEmptyMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.icon_upgrade_not_allow, 0, 0);
                binding.tvEmptyMessage.setText(R.string.upgradeDeviceAllowEmpty);
            } else {
                binding.tvEmptyMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.icon_fz, 0, 0);
                binding.tvEmptyMessage.setText(message);
            }
        }
    }
    //endregion


    private void onSpuDetailLoaded(ArrayList<SpuDetailBean> spuDetailBeans) {
        spuList.clear();
        if (spuDetailBeans == null) {
            showEmptyState(null, 0);
            return;
        }
        if (spuDetailBeans.isEmpty()) {
            showEmptyState(null, 0);
            return;
        }

        removeSinglePropertySpus(spuDetailBeans);
        spuList.addAll(spuDetailBeans);
        if (spuList.isEmpty()) {
            showEmptyState(null, 0);
            return;
        }

        ArrayList<Long> mpPhoneGradeIds = new ArrayList<>();
        for (SpuDetailBean spuDetailBean :
                spuDetailBeans) {
            mpPhoneGradeIds.add(spuDetailBean.getPhoneGradeId());
            List<SpuDetailBean.SkusBean> skus = spuDetailBean.getSkus();
            if (skus != null && skus.size() > 0 && selectedSpu == null) {
                selectedSpu = spuDetailBean;
            }
        }
        // 默认选第一个如果其他情况
        if (selectedSpu == null) {
            selectedSpu = spuList.get(0);
        }
        applySpu(selectedSpu);
        binding.deviceTypeRv.setVisibility(View.VISIBLE);
        deviceTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Re-enables the confirm button, then picks the dialog title, text, button label and follow-up
     * action by error code; code 1008006006 uses a two-button dialog instead and returns early.
     */
    public final void onCreateOrderError(BaseResponse mResponse) {
        if (alertDialog != null) {
            alertDialog.dismissAllowingStateLoss();
        }
        binding.confirmBtn.setEnabled(true);
        String title = getString(R.string.tip);
        String content = mResponse.getMsg();
        Runnable runnable = null;
        String buttonText = getString(R.string.determine);
        switch (mResponse.getCode()) {
            // Keeps the server message; the button posts a refresh event and then closes this
            // screen.
            case 1011009008:
                buttonText = getString(R.string.ok);
                runnable = this::finishAfterRefresh;
                break;
            // Replaces both the title and the message with the order-timeout strings and closes
            // the screen on confirm.
            case 112034:
                title = getString(R.string.orderTimeout);
                content = getString(R.string.orderTimeoutTip);
                runnable = this::finish;
                buttonText = getString(R.string.ok);
                break;
            // Keeps the server message under the order-create error title; the button text is
            // empty and the action closes the screen.
            case 100000:
                title =  getString(R.string.buyOrderCreateErr);
                runnable = this::finish;
                buttonText = "";
                break;
            case 1008006006: {
                WholeFunctionDialog.Builder builder = new WholeFunctionDialog.Builder(this)
                        .setTitle(R.string.kindTip)
                        .setMsg(mResponse.getMsg())
                        .setBgColorResource(R.color.white);

                // The contact-service button is offered only once customer-service data has
                // loaded; otherwise a single acknowledge button is shown.
                if (viewModel.iMHelpBeanData.getValue() != null) {
                    builder
                            .setLeftText(getString(R.string.contactService))
                            .setRightText(getString(R.string.iKnow))
                            .setLeftRunnable(new Runnable() {
                                @Override
                                public void run() {
                                    ImHelpNavigator.toImHelp(UpgradeDeviceActivity.this);
                                }
                            })
                            .setRightRunnable(new Runnable() {
                                @Override
                                public void run() {

                                }
                            });
                } else {
                    builder
                            .setSingleButton(true)
                            .setSingleButtonText(getString(R.string.iKnow))
                            .setSingleRunnable(new Runnable() {
                                @Override
                                public void run() {

                                }
                            });

                }
                builder.show();
                return;
            }
            // Any other code shows the server message under the generic tip title, with no
            // follow-up action.
            default:
                buttonText = getString(R.string.ok);
                break;
        }
        alertDialog = OneButtonAlertDialog.showDialog(this, title, content, true, buttonText, runnable);
    }


    /**
     * The refresh event is posted before finishing so that EventBus subscribers can reload their
     * data.
     */
    private void finishAfterRefresh() {
        EventBus.getDefault().post(new EventMessage<>(0, "refresh"));
        finish();
    }

    /**
     * A payOrderId of 0 shows the finished dialog whose button returns home; any other value
     * continues to PaymentActivity through goToPayRenew.
     */
    private void onOrderCreated(OrderBean orderBean) {
        if (orderBean.getPayOrderId() == 0) {
            alertDialog = OneButtonAlertDialog.showDialog(this, getString(R.string.haveFinished), getString(R.string.paymentSuccessTips), false, getString(R.string.backHome), this::goToMainAndRefresh);
        } else {
            goToPayRenew(orderBean.getTradeOrderId(), orderBean.getPayOrderId());
        }
    }


    /**
     * Posts event 6001 on EventBus, brings up the main activity and closes this screen.
     */
    private void goToMainAndRefresh() {
        EventBus.getDefault().post(new EventMessage<>(6001, ""));
        MainApplication.getMainApplication().toMainActivity();
        finish();
    }


    /**
     * 刷新价格信息和可升级的云机列表
     */
    private void updatePriceUi(PriceResBean value) {
        phoneList.clear();
        // A null delivery keeps the previous result; phoneList has already been cleared, so the
        // rows are rebuilt from that older result.
        if (value != null) {
            priceResult = value;
        }
        // With no result at all, the method stops after clearing phoneList and leaves the adapters
        // un-notified.
        if (priceResult == null) return;

        // The same pay price fills all four price labels, while the discount label is always set
        // to zero.
        SpannableString spannableString = DecimalStyleHelper.setDecimalStyle(String.format(getString(R.string.money) + "%.2f", priceResult.getPrice().getPayPrice() / 100.0));
        binding.totalPriceTv.setText(spannableString);
        binding.tvTotalPrice.setText(
                String.format(Locale.getDefault(), getString(R.string.money) + "%.2f", priceResult.getPrice().getPayPrice() / 100.0)
        );
        binding.tvDiscountTotalPrice.setText(
                String.format(Locale.getDefault(), "-" + getString(R.string.money) + "%.2f", 0.0f)
        );
        binding.tvPackagePrice.setText(
                String.format(Locale.getDefault(), getString(R.string.money) + "%.2f", priceResult.getPrice().getPayPrice() / 100.0)
        );
        binding.tvDetailTotalPrice.setText(
                String.format(Locale.getDefault(), getString(R.string.money) + "%.2f", priceResult.getPrice().getPayPrice() / 100.0)
        );
        // Only the first item's user phone list feeds the phone rows.
        if (!priceResult.getItems().isEmpty()) {
            phoneList.addAll(priceResult.getItems().get(0).getUserPhoneList());
        }
        sortPhoneListByExpire();
        List<PriceResBean.ItemsBean> itemsBeans = priceResult.getItems();
        // An empty item list shows a toast and returns, leaving priceItems, upgradablePhoneIds and
        // the button from the previous response.
        if (itemsBeans.isEmpty()) {
            CommonUtils.showToast(getString(R.string.errorData));
            return;
        }
        priceItems.clear();
        priceItems.addAll(itemsBeans);

        phoneAdapter.notifyDataSetChanged();
        priceAdapter.notifyDataSetChanged();

        // 更新可升级升级云机列表
        upgradablePhoneIds.clear();
        for (PriceResBean.PhoneListBean phoneListBean :
                phoneList) {
            if (phoneListBean.getIsUpgrade() == 1) {
                upgradablePhoneIds.add(phoneListBean.getId());
            }
        }
        updatePackageName(priceResult, priceResult.getPromotions());

        // Enabled and clickable only while at least one phone can be upgraded; the background
        // drawable follows the same rule.
        binding.confirmBtn.setEnabled(!upgradablePhoneIds.isEmpty());
        binding.confirmBtn.setClickable(!upgradablePhoneIds.isEmpty());
        // 更新按钮状态
        binding.confirmBtn.setBackgroundResource(upgradablePhoneIds.isEmpty() ? R.drawable.shape_bg_fff0f0f0_r30 : R.drawable.shape_bg_theme_r30);
        // Shows the upgradable count, not deviceCount: with 3 phones sent and 2 upgradable it
        // reads 2 followed by the unit.
        binding.buyTotalCountTv.setText(upgradablePhoneIds.size() + getString(R.string.unit));

    }


    /**
     * Three paths: with keep-data ticked, a confirm dialog that sends upgradeTypeForced; otherwise
     * a confirm dialog with a don't-remind checkbox, or an immediate order when reminders are off.
     */
    private void submitUpgrade(View v) {
        if (!ClickUtils.canSubmit(this, v)) return;
        // The notice text takes expireLimitDays as its format argument.
        if (binding.saveDataUpgradeCb.isChecked()) {
            // 二次确认
            new WholeFunctionDialog.Builder(UpgradeDeviceActivity.this)
                    .setBgResource(R.drawable.shape_bg_white_r40)
                    .setBgColor(getColor(R.color.white))
                    .setTitle(R.string.kindTip)
                    .setMsg(R.string.upgradeSaveDataTips)
                    .setNoticeText(getString(R.string.upgradeSaveDataNoticeTips, expireLimitDays))
                    .setLeftText(R.string.thinkAgain)
                    .setRightText(R.string.confirmUpgrade)
                    .setRightRunnable(new Runnable() {
                        @Override
                        public void run() {
                            // A missing spu leaves the tap without any effect.
                            if (selectedSpu == null) return;
                            // The order covers upgradablePhoneIds, not every id from the Intent,
                            // and its properties come from buildPropertyRequests.
                            viewModel.upgradeOrderCreate(2, selectedSpu.getId(), 1, upgradablePhoneIds,
                                    "", null,
                                    true, upgradeTypeForced, buildPropertyRequests());
                        }
                    })
                    .show();
        } else {
            if (!noMoreReminder) {
                new WholeFunctionDialog.Builder(UpgradeDeviceActivity.this)
                        .setBgResource(R.drawable.shape_bg_white_r40)
                        .setBgColor(getColor(R.color.white))
                        .setTitle(R.string.kindTip)
                        .setMsg(R.string.upgradeDeviceSubmitTips)
                        .setLeftText(R.string.thinkAgain)
                        .setRightText(R.string.confirmUpgrade)
                        .setHasCheck(true)
                        .setCheckTip(R.string.noMoreReminder)
                        .setCheckRunnable(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // The preference is saved as soon as the box changes, even if the
                                // user then picks think-again.
                                noMoreReminder = isChecked;
                                PreferenceHelper.getInstance(UpgradeDeviceActivity.this).saveBoolean("warningNoMore", noMoreReminder);
                            }
                        })
                        .setRightRunnable(new Runnable() {
                            @Override
                            public void run() {
                                if (selectedSpu == null) return;
                                viewModel.upgradeOrderCreate(2, selectedSpu.getId(), 1, upgradablePhoneIds,
                                        "", null,
                                        true, upgradeTypeNormal, buildPropertyRequests());
                            }
                        })
                        .show();


            } else {
                // Reminders are off, so the normal-type order is created straight away.
                viewModel.upgradeOrderCreate(2, selectedSpu.getId(), 1, upgradablePhoneIds,
                        "", null,
                        true, upgradeTypeNormal, buildPropertyRequests());
            }
        }


    }


    /**
     * Closes both detail panels and resets both arrows to the up icon.
     */
    private void collapsePriceDetail(View v) {
        binding.llRenewDevices.setVisibility(View.GONE);
        binding.flPriceDetail.setVisibility(View.GONE);
        binding.bgPriceDetail.setVisibility(View.GONE);
        binding.tvDetailClose.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_btn_zk_up_green, 0);
        binding.tvBatchTip.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_btn_zk_up_green, 0);
    }


    /**
     * Toggles the device panel with the dim background, and always closes the price breakdown so
     * the two panels never show together.
     */
    private void togglePriceDetail(View v) {
        if (binding.llRenewDevices.getVisibility() == View.VISIBLE) {
            binding.llRenewDevices.setVisibility(View.GONE);
            binding.bgPriceDetail.setVisibility(View.GONE);
            binding.tvBatchTip.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_btn_zk_up_green, 0);
        } else {
            binding.llRenewDevices.setVisibility(View.VISIBLE);
            binding.bgPriceDetail.setVisibility(View.VISIBLE);
            binding.tvBatchTip.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_btn_zk_down_green, 0);
        }
        binding.flPriceDetail.setVisibility(View.GONE);
        binding.tvDetailClose.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_btn_zk_up_green, 0);
    }


    /**
     * 升级规则说明
     */
    private void showUpgradeRuleDialog(View v) {
        new WholeFunctionDialog.Builder(this)
                .setBgResource(R.drawable.shape_bg_white_r40)
                .setBgColor(getColor(R.color.white))
                .setTitle(R.string.cloudPhoneUpgradeRule)
                .setMsg(R.string.cloudPhoneUpgradeRuleDetail)
                .setNoButton(true)
                .setNoticeText(R.string.upgradeDeviceRuleTips3)
                .setCancelable(true)
                .setCancelOutside(true)
                .show();
    }

    /**
     * 刷新套餐名称和优惠金额显示
     */
    public final void updatePackageName(PriceResBean priceResult, List<PriceResBean.Promotions> promotions) {
        selectedSpu.getPrice();
        selectedSpu.getMarketPrice();

        binding.tvDiscountTotalPrice.setText("-" + getString(R.string.money) + "0.00");
        binding.tvDiscountPrice.setText("");
        StringBuilder sb = new StringBuilder();
        if (selectedSpu != null) {
            sb.append(selectedSpu.getName() + " ");
        }
        if (selectedSystem != null) {
            sb.append(selectedSystem.getValueName());
        }
        if (selectedPackage != null && selectedPackage.getProperties() != null && !selectedPackage.getProperties().isEmpty()) {
            sb.append(" ");
            sb.append(selectedPackage.getProperties().get(0).getValueName());
        }
        sb.append("（").append(deviceCount).append(getString(R.string.unit) + "）");
        binding.tvPackageName.setText(sb);


    }

    /**
     * Filters the list it is given in place, which here is the list delivered by the view model.
     */
    public final void removeSinglePropertySpus(ArrayList<SpuDetailBean> spuList) {
        spuList.removeIf(UpgradeDeviceActivity::isSinglePropertySpu);
    }

    /**
     * A spu needs at least two properties to stay in the list; applySpu uses the same bound of two
     * to look for system values.
     */
    public static boolean isSinglePropertySpu(SpuDetailBean spuDetailBean) {
        return spuDetailBean.getProperties().size() < 2;
    }

    /**
     * The helper moves the selection first, so the category read back here is the new one used by
     * the price request.
     */
    private void onCategorySelected(BaseQuickAdapter adapter, View view, int position) {
        customCategoryManager.selectCategory(position);
        selectedCategory = customCategoryManager.getSelectedCategory();
        calculatePrice();
    }


    /**
     * Refreshes categories, rebuilds the system values, defaults to the first system, shows or
     * hides the system row, asks for game support and finally requests prices.
     */
    public final void applySpu(SpuDetailBean selectedSpu) {
        // Runs first so that selectedCategory reflects the categories of the new spu before the
        // price request is built.
        customCategoryManager.refresh(selectedSpu);
        selectedCategory = customCategoryManager.getSelectedCategory();
        systemTypeList.clear();
        List<SpuDetailBean.PropertiesBean> properties = selectedSpu.getProperties();
        // System values are looked for only when the spu has more than one property, and then only
        // under property id 2.
        if (properties != null && properties.size() > 1) {
            Optional<SpuDetailBean.PropertiesBean> systemType = properties.stream()
                    .filter(UpgradeDeviceActivity::isSystemProperty)
                    .findFirst();
            if (systemType.isPresent()) {
                List<SpuDetailBean.PropertiesBean.PropertyValuesBean> propertyValues = systemType.get().getPropertyValues();
                systemTypeList.addAll(propertyValues);
            }
        }

        if (!systemTypeList.isEmpty()) {
            selectedSystem = systemTypeList.get(0);
        } else {
            selectedSystem = null;
        }

        if (systemTypeList.isEmpty()) {
            binding.llSystemType.setVisibility(View.GONE);
        } else {
            binding.llSystemType.setVisibility(View.VISIBLE);
        }
        systemTypeAdapter.notifyDataSetChanged();
        viewModel.getSupportGame(String.valueOf(selectedSpu.getId()));
        calculatePrice();
    }


    /**
     * The dialog fragment is created once; the added and visible checks stop it from being shown a
     * second time while it is already up, which a DialogFragment refuses with an
     * IllegalStateException.
     */
    public final void showCouponDialog() {
        if (couponDialog == null) {
            couponDialog = new CouponChooseDialog();
            couponDialog.setOnCouponChooseListener(UpgradeDeviceActivity::onCouponChosen);
        }
        if (!couponDialog.isAdded() && !couponDialog.isVisible()) {
            couponDialog.show(getSupportFragmentManager(), "CouponChooseDialog");
        }
    }

    public static void onCouponChosen(CouponDetailBean mItemOEMCoupon) {
    }


    /**
     * 将属性构造为请求数据
     *
     * @param list          list
     * @param propertyId    属性id
     * @param propertyName  属性名
     * @param propertyValue value值
     */
    public final void addPropertyRequest(ArrayList<PropertyRequestBean> list,
                                    int propertyId, String propertyName,
                                    SpuDetailBean.PropertiesBean.PropertyValuesBean propertyValue) {
        if (propertyValue == null) return;
        PropertyRequestBean propertyRequestBean = new PropertyRequestBean();
        propertyRequestBean.setPropertyId(propertyId);
        propertyRequestBean.setPropertyName(propertyName);
        propertyRequestBean.setValueId(propertyValue.getValueId());
        propertyRequestBean.setValueName(propertyValue.getValueName());
        list.add(propertyRequestBean);
    }

    /**
     * 选中的操作系统和自定义类目
     *
     * @return 选中的属性请求数据
     */
    public final ArrayList<PropertyRequestBean> buildSystemPropertyRequests() {
        ArrayList<PropertyRequestBean> result = new ArrayList<>(2);
        addPropertyRequest(result, 2, "操作系统", selectedSystem);
        addPropertyRequest(result, 8, "自定义类目", selectedCategory);
        return result;
    }

    /**
     * Builds the properties sent with the order from the price items rather than from
     * selectedSystem and selectedCategory.
     */
    public final ArrayList<PropertyRequestBean> buildPropertyRequests() {
        ArrayList<PropertyRequestBean> result = new ArrayList<>(1);
        PropertyRequestBean mSystemProperty = new PropertyRequestBean();

        mSystemProperty.setPropertyId(2);

        // No price items at all yields a single request carrying only property id 2 and no value.
        if (priceAdapter.getData() == null || priceAdapter.getData().isEmpty()) {
            result.add(mSystemProperty);
            return result;
        }
        // Properties come from the chosen package, or the first item in the price list when none
        // is chosen. If there are no items, or no non-null properties, a request with only
        // property id 2 and no value is sent.
        PriceResBean.ItemsBean selectedItem = selectedPackage != null ? selectedPackage : priceAdapter.getData().get(0);
        if (selectedItem != null && selectedItem.getProperties() != null) {
            for (PriceResBean.PropertiesBean property : selectedItem.getProperties()) {
                // Null entries are skipped; if every entry is null the list stays empty and the
                // fallback below adds the bare id-2 request.
                if (property == null) continue;

                PropertyRequestBean request = new PropertyRequestBean();
                request.setPropertyId(property.getPropertyId());
                request.setPropertyName(property.getPropertyName());
                request.setValueId(property.getValueId());
                request.setValueName(property.getValueName());
                result.add(request);
            }
            if (result.isEmpty()) {
                result.add(mSystemProperty);
            }
        } else {
            result.add(mSystemProperty);
        }
        return result;
    }


    /**
     * With phones selected, requests prices for the current spu, system and category; with none,
     * clears priceResult and shows a zero count and a zero total.
     */
    public final void calculatePrice() {
        // A package chosen under another spu, system or category no longer applies; selectPrice
        // sets it again after this call.
        selectedPackage = null;
        int selectedPhoneSize = selectedPhoneIds.size();

        if (selectedPhoneSize > 0) {
            ArrayList<PropertyRequestBean> requests = buildSystemPropertyRequests();
            // selectedSpu must already be set; applySpu and the spu taps call this only after it
            // is assigned.
            viewModel.getBuyPriceToUpgrade(2, selectedSpu.getId(), 1, selectedPhoneIds, requests);
        } else {
            priceResult = null;
            binding.buyTotalCountTv.setText(selectedPhoneSize + getString(R.string.unit));
            binding.totalPriceTv.setText(DecimalStyleHelper.setDecimalStyle("¥0.00"));
        }
    }

    /**
     * Property id 2 marks the system type, matching the id used in buildSystemPropertyRequests and
     * buildPropertyRequests.
     */
    public static boolean isSystemProperty(SpuDetailBean.PropertiesBean propertiesBean) {
        return propertiesBean.getPropertyId() == 2;
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Tapping the whole row flips the checkbox, so the row acts as the checkbox's touch target.
     */
    private void toggleSaveData(View v) {
        binding.saveDataUpgradeCb.setChecked(!binding.saveDataUpgradeCb.isChecked());
    }


    /**
     * Sorts in ascending order, so the phone that expires first comes first; e.g. expire times
     * 300, 100, 200 become 100, 200, 300.
     */
    public final void sortPhoneListByExpire() {
        if (phoneList != null) {
            phoneList.sort(Comparator.comparingLong(PriceResBean.PhoneListBean::getExpireTime));
        }
    }

    /**
     * Needs a selected spu, a price result and a positive trade order id; each check that fails
     * shows its own toast and stays on this screen.
     */
    public final void goToPayRenew(long tradeOrderId, long payOrderId) {
        if (null == selectedSpu || null == priceResult) {
            CommonUtils.showToast(getString(R.string.payRenewChooseTip));
            return;
        }
        if (tradeOrderId <= 0) {
            CommonUtils.showToast(getString(R.string.payRenewChooseTip2));
            return;
        }
        Intent intent = new Intent(this, PaymentActivity.class);
        // The payment screen is opened as a RENEWAL order, with the spu id sent as both gradeId
        // and goodsId and a goods count of 1.
        intent.putExtra("orderBizType", "RENEWAL");
        intent.putExtra("gradeId", selectedSpu.getId());
        intent.putExtra("goodsId", selectedSpu.getId());
        intent.putExtra("goodsSkuName", selectedSpu.getName());
        intent.putExtra("goodsCount", 1);
        intent.putExtra("tradeOrderId", tradeOrderId);
        intent.putExtra("payOrderId", payOrderId);
        // The upgradable ids travel as a Serializable ArrayList, and totalCount is their number.
        intent.putExtra("instanceNos", upgradablePhoneIds);
        intent.putExtra("totalCount", upgradablePhoneIds.size());
        startActivity(intent);
        // Finishing here means going back from the payment screen skips this one.
        finish();
    }

}
