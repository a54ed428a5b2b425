/*
 * Drives the activation-code purchase screen by filling four horizontal lists: SPU tabs, an SPU
 * banner, system-type chips and SKU price cards. The adapters are bound to shared list fields, so
 * every change clears or refills those lists in place and then notifies the adapters. SPU data
 * arrives through setSpuList from the view model's LiveData. Choosing an SPU, by tapping a tab or
 * by a banner page settling, goes through selectSpu, which resets the chosen SKU and rebuilds the
 * system types and SKUs. The chosen SKU is kept on the host, which this code updates and then asks
 * to reset and recalculate the total, so initData must run before any data arrives because the
 * update paths call the adapters it creates.
 */
package app.brarivia;

import app.client.util.DecimalStyleHelper;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.client.bean.SpuDetailBean;
import com.smart.oem.client.manager.DeviceManager;
import com.smart.oem.client.salesagent.SalesViewModule;
import com.smart.oem.client.salesagent.bean.AgentCenterPriceResBean;
import com.smart.oem.client.salesagent.bean.SpuCodeDetailBean;
import com.smart.oem.client.salesagent.buy.BuyActivationCodeActivity;
import com.smart.oem.client.view.BannerLayoutManager;
import com.smart.oem.sdk.plus.ui.utils.StringUtils;

import base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import util.CommonUtils;
import util.GradientUtils;

/**
 * 购买激活码页面的 UI 逻辑处理类
 *
 * <p><b>核心功能：</b></p>
 * <ul>
 *   <li>SPU 轮播图滚动管理与选中状态控制</li>
 *   <li>系统类型筛选（Android/HarmonyOS）</li>
 *   <li>SKU 列表筛选与展示</li>
 *   <li>价格计算与总价更新</li>
 *   <li>库存状态标签展示</li>
 * </ul>
 *
 * @see BuyActivationCodeActivity UI 控制器
 * @see SalesViewModule ViewModel 层
 */
public class BrariViaCodePresenter extends BasePresenter<BuyActivationCodeActivity> {
    // ====================================================================
    // SPU 轮播管理
    // ====================================================================
    /** 当前选中的 SPU */
    public SpuCodeDetailBean chooseSpu = null;
    /**
     * Countdown of timer ticks before a banner page change counts as settled; onPageSelected sets
     * it to 3 and each run of deviceSelectTask lowers it by one.
     */
    public int delayCounter;
    /**
     * Both the banner adapter and the tab adapter show spuList itself, so changing that list and
     * notifying both keeps them in step.
     */
    public BaseQuickAdapter<SpuCodeDetailBean, BaseViewHolder> suDetailAdapter;
    public BaseQuickAdapter<SpuCodeDetailBean, BaseViewHolder> deviceTypeAdapter;
    public BannerLayoutManager bannerLayoutManager;
    /**
     * Selected system-type value, matched by value id against systemTypeList entries; it filters
     * the SKUs and decides which chip is outlined.
     */
    public SpuDetailBean.PropertiesBean.PropertyValuesBean sysPropertiesBean;
    /**
     * Banner page reported by the last onPageSelected, read later by checkScrollSettled as an
     * index into spuList.
     */
    public int selectedPage;
    /**
     * Banner item width in pixels, set in initData as the screen width minus 20dp on each side.
     */
    public int itemWidth;
    /**
     * Bound to the main looper, so the delayed selection runs on the UI thread where adapters and
     * views may be touched.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    // spu
    public ArrayList<SpuCodeDetailBean> spuList = new ArrayList<>();
    // 系统类型（android/hmos）
    public ArrayList<SpuDetailBean.PropertiesBean.PropertyValuesBean> systemTypeList = new ArrayList<>();
    // 系统类型 adapter
    public BaseQuickAdapter<SpuDetailBean.PropertiesBean.PropertyValuesBean, BaseViewHolder> systemTypeAdapter;
    // 根据android/hmos筛选sku
    public ArrayList<SpuCodeDetailBean.SkusBean> skuList = new ArrayList<>();
    /**
     * Price cards are bound to skuList; which card looks selected comes from the host's chosen
     * price, compared by id.
     */
    public BaseQuickAdapter<SpuCodeDetailBean.SkusBean, BaseViewHolder> priceAdapter;
    /**
     * Reassigned in the constructor because placeholder returns the options to use; applied when
     * loading grade icons.
     */
    public RequestOptions requestOptions = new RequestOptions();

    /**
     * One instance built in the constructor, so the same object can be removed and reposted, which
     * keeps at most one run pending.
     */
    public Runnable deviceSelectTask;

    /**
     * The lambda captures host so that checkScrollSettled can reach its bindings on later ticks.
     */
    public BrariViaCodePresenter(BuyActivationCodeActivity host) {
        super(host);
        requestOptions = requestOptions.placeholder(R.drawable.ai_shape_bg_ret_grey_r10);
        deviceSelectTask = () -> checkScrollSettled(host);
    }

    /**
     * Runs on each timer tick after a banner page change. With delayCounter at 3, the first tick
     * leaves 2 and reposts, the second leaves 1 and reposts, and the third reaches 0 and applies
     * the page. Selection therefore happens about 300 ms after the last page change, and any new
     * change restarts the count.
     */
    private void checkScrollSettled(BuyActivationCodeActivity host) {
        delayCounter--;
        if (delayCounter <= 0) {//稳定了
            if (spuList != null && spuList.size() > 0) {
                // The banner is bound to spuList, so selectedPage indexes that same list.
                SpuCodeDetailBean target = spuList.get(selectedPage);
                // Settling on the SPU that is already chosen changes nothing and skips the SKU
                // reset.
                if (target.getId() == chooseSpu.getId()) {
                    return;
                }
                chooseSpu = target;
                // The tabs redraw first so the bold indicator follows the banner; then the SKUs
                // are rebuilt and both rows are aligned to the page.
                deviceTypeAdapter.notifyDataSetChanged();
                selectSpu(chooseSpu);
                scrollToSpu(chooseSpu);
                host.binding.deviceTypeRv.scrollToPosition(selectedPage);
            }
        }
        // Reposts only while ticks remain; once the count reaches 0 the chain stops until the next
        // page change.
        if (delayCounter > 0) {
            handler.postDelayed(deviceSelectTask, 100);
        }
    }

    /**
     * 根据当前选中的SPU和SYS属性，更新可用SKU列表
     *
     * 功能：
     * 1. 根据 target 的 properties，收集可用的系统类型（Android/鸿蒙）
     * 2. 优先选中与 defaultSystemTypeId 匹配的系统类型，否则选第一个
     * 3. 根据选中的系统类型更新 skuList
     * 4. 优先选中与 defaultSkuId 匹配的SKU，否则选第一个
     * 5. 计算价格
     * 6. 通知所有相关的UI Adapter 更新
     */
    public final void refreshSkuOptions(SpuCodeDetailBean target, long defaultSystemTypeId, long defaultSkuId) {
        // A null target only clears the chosen price and system type. It still notifies the
        // adapters below, while skuList and systemTypeList keep their earlier contents.
        if (target != null) {
            skuList.clear();
            systemTypeList.clear();
            sysPropertiesBean = null;
            List<SpuDetailBean.PropertiesBean> properties = target.getProperties();
            // 1.1. 收集系统类型属性值
            if (properties != null && !properties.isEmpty()) {

                for (SpuDetailBean.PropertiesBean property : properties) {
                    // Property id 2 holds the system types; the values of every such property are
                    // appended in order.
                    if (2 == property.getPropertyId()) {
                        systemTypeList.addAll(property.getPropertyValues());
                    }
                }
            }
            // sysPropertiesBean was just cleared, so this always picks the value whose id equals
            // defaultSystemTypeId, falling back to the first. With selectSpu passing 0, the first
            // entry wins unless some value has id 0.
            if (sysPropertiesBean == null) {
                if (!systemTypeList.isEmpty()) {
                    for (SpuDetailBean.PropertiesBean.PropertyValuesBean list : systemTypeList) {
                        if (defaultSystemTypeId == list.getValueId()) {
                            sysPropertiesBean = list;
                            break;
                        }
                    }
                    if (sysPropertiesBean == null) {
                        sysPropertiesBean = systemTypeList.get(0);
                    }
                }
            }

            if (properties != null && !properties.isEmpty()) {
                // SKUs come from the view model's filterSku for chooseSpu and the selected system
                // type; when the SPU has no properties this is skipped and skuList stays empty.
                ArrayList<SpuCodeDetailBean.SkusBean> tempSkuList = ((SalesViewModule) host.viewModel).filterSku(chooseSpu, sysPropertiesBean);
                if (!tempSkuList.isEmpty()) {
                    skuList.addAll(tempSkuList);
                }
            }
            // 1.2. 默认选中
            if (!skuList.isEmpty()) {
                // A SKU whose id equals defaultSkuId becomes the chosen price; selectSpu passes 0,
                // so normally none matches and the fallback below picks the first SKU.
                for (SpuCodeDetailBean.SkusBean sku : skuList) {
                    if (defaultSkuId == sku.getId()) {
                        host.setChoosePrice(sku);
                        break;
                    }
                }
                // This fallback depends on the chosen price being null beforehand, which
                // resetSkuSelection ensures; if the method is called directly and no id matches,
                // an earlier choice survives.
                if (host.getChoosePrice() == null) {
                    host.setChoosePrice(skuList.get(0));
                }
            }

            // The total is reset only when a target exists, while calculatePrice below runs in
            // both branches.
            host.resetTotal();

        } else {
            host.setChoosePrice(null);
            sysPropertiesBean = null;
        }
        // 5. 计算价格
        host.calculatePrice();
        // 6. 通知所有相关的UI Adapter 更新
        // ========== 通知所有Adapter刷新 ==========
        // 通知系统类型Adapter（Android/鸿蒙）
        systemTypeAdapter.notifyDataSetChanged();
        // The system-type row is hidden when the SPU offers no system types, for example when it
        // has no property with id 2.
        if (systemTypeList == null || systemTypeList.isEmpty()) {
            host.binding.llSystemType.setVisibility(View.GONE);
        } else {
            host.binding.llSystemType.setVisibility(View.VISIBLE);
        }

        // Price cards redraw last, after the host's chosen price is final, because their highlight
        // reads it.
        priceAdapter.notifyDataSetChanged();
    }

    /**
     * 重置SKU选择状态
     * 清空当前选中价格和SKU列表，然后按目标SPU重新刷新
     */
    public final void resetSkuSelection(SpuCodeDetailBean target, long defaultSystemTypeId, long defaultSkuId) {
        // A null target is ignored, so the earlier chosen price and SKUs remain.
        if (target == null) return;
        // Clearing the chosen price first lets refreshSkuOptions fall back to the first SKU when
        // no id matches.
        host.setChoosePrice(null);
        skuList.clear();
        refreshSkuOptions(target, defaultSystemTypeId, defaultSkuId);
    }

    /**
     * 将SPU详情轮播滚动到目标SPU所在位置，找不到时滚动到第一个
     */
    public final void scrollToSpu(SpuCodeDetailBean target) {
        // Falls back to position 0 when the list is empty or no SPU shares the target's id.
        int pos = 0;
        if (spuList != null && spuList.size() > 0) {
            for (int i = 0; i < spuList.size(); i++) {
                SpuCodeDetailBean temp = spuList.get(i);
                if (temp.getId() == target.getId()) {
                    pos = i;
                    break;
                }
            }

        }
        host.binding.suDetailRv.scrollToPosition(pos);

    }


    /**
     * Builds all four lists and binds them to the shared fields, then requests the SPU list; data
     * delivered later reaches setSpuList through the observer.
     */
    public void initData() {

        host.binding.deviceTypeRv.setLayoutManager(new LinearLayoutManager(host, LinearLayoutManager.HORIZONTAL, false));

        // Tabs are bound to spuList; the tab whose id equals chooseSpu's is drawn bold with its
        // indicator visible.
        deviceTypeAdapter = new BaseQuickAdapter<SpuCodeDetailBean, BaseViewHolder>(R.layout.adapter_device_type, spuList) {

            @Override
            public void convert(BaseViewHolder h, SpuCodeDetailBean d) {
                View clParent = h.getView(R.id.ll_parent);
                ImageView ivIndicator = h.getView(R.id.iv_indicator);
                TextView tvName = h.getView(R.id.tv_name);
                tvName.setText(d.getName());
                ImageView imgRecommend = h.getView(R.id.img_recommend);
                boolean isSelect = false;
                if (chooseSpu != null && chooseSpu.getId() == d.getId()) {
                    isSelect = true;
                }
                if (isSelect) {
                    ivIndicator.setVisibility(View.VISIBLE);
                    tvName.setTypeface(null, Typeface.BOLD);
                } else {
                    tvName.setTypeface(null, Typeface.NORMAL);
                    ivIndicator.setVisibility(View.GONE);
                }
                // Tapping a tab makes it the chosen SPU, redraws the tabs, rebuilds the SKUs,
                // moves the banner to it and scrolls the tab row by 100 px.
                clParent.setOnClickListener(v -> {
                    chooseSpu = d;
                    notifyDataSetChanged();
                    selectSpu(chooseSpu);
                    scrollToSpu(chooseSpu);
                    host.binding.deviceTypeRv.smoothScrollBy(100, 0);
                });
            }

        };
        host.binding.deviceTypeRv.setAdapter(deviceTypeAdapter);


        //手机详情
        itemWidth = host.getResources().getDisplayMetrics().widthPixels - CommonUtils.dp2px(BaseApplication.getApplication(), 20f) * 2;
        suDetailAdapter = new BaseQuickAdapter<SpuCodeDetailBean, BaseViewHolder>(R.layout.adapter_su_detail, spuList) {

            @Override
            public void convert(BaseViewHolder h, SpuCodeDetailBean d) {
                RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) h.getView(R.id.flParent).getLayoutParams();
                // Each banner item is forced to itemWidth, so a single item fills the page that
                // the snap helper aligns.
                param.width = itemWidth;
                View lin = h.getView(R.id.cl_tip_bg);
                TextView name = h.getView(R.id.tv_tip_name);
                TextView desc = h.getView(R.id.bug_device_tip_tv);
                ImageView icon = h.getView(R.id.iv_tip_icon);
                // 常规商品绑定
                name.setText(d.getName());
                desc.setText(d.getDescription());
                // Sort -199 marks the custom bundle: it gets a dark gradient and a fixed icon, and
                // its text comes from chooseSpu rather than from this item.
                if (d.getSort() == -199) {//定制组合
                    name.setTextColor(host.getColor(R.color.white));
                    desc.setTextColor(host.getColor(R.color.white));
                    lin.setBackground(GradientUtils.getGradientDrawable(new int[]{Color.parseColor("#022918"), Color.parseColor("#181818")}));
                    icon.setImageResource(R.mipmap.ai_tip_icon_dingzhi);
                    icon.setVisibility(View.VISIBLE);
                    name.setText(chooseSpu.getName());
                    desc.setText(chooseSpu.getDescription());
                } else {
// 轮播tip : 背景图、名称、描述
                    name.setTextColor(host.getColor(R.color.main_color));
                    desc.setTextColor(host.getColor(R.color.main_color));
                    // Without a background URL the tip gets a gradient chosen by sort; otherwise
                    // Glide replaces the background once the image is ready.
                    if (TextUtils.isEmpty(d.getBackgroundUrl())) {
                        lin.setBackground(buildTipBackground(d));
                    } else {
                        Glide.with(host).load(d.getBackgroundUrl()).into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                lin.setBackground(resource);
                            }
                        });
                    }

                    // The grade icon URL is looked up by the item's phone grade id, and a blank or
                    // undefined result hides the icon.
                    String img = DeviceManager.getInstance().getGradeIconUrlById(d.getPhoneGradeId());
                    if (!StringUtils.isBlankOrUndefined(img)) {
                        icon.setVisibility(View.VISIBLE);
                        Glide.with(host).load(img).apply(requestOptions).into(icon);
                    } else {
                        icon.setVisibility(View.GONE);
                    }
                }

            }

            // 带 payload 时只局部刷新名称和描述
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
                // A non-empty payload updates only the two text views from chooseSpu and skips
                // convert, so backgrounds and icons are not reloaded.
                if (payloads != null && payloads.size() > 0) {
                    holder.setText(R.id.tv_tip_name, chooseSpu.getName());
                    holder.setText(R.id.bug_device_tip_tv, chooseSpu.getDescription());
                } else {
                    super.onBindViewHolder(holder, position, payloads);
                }
            }
        };
        host.binding.suDetailRv.setAdapter(suDetailAdapter);
        // The snap helper settles the banner on whole pages, and the page-change listener below
        // turns a settled page into a selection.
        PagerSnapHelper pagerSnapHelper2 = new PagerSnapHelper();
        pagerSnapHelper2.attachToRecyclerView(host.binding.suDetailRv);
        bannerLayoutManager = new BannerLayoutManager(host, LinearLayoutManager.HORIZONTAL);


        host.binding.suDetailRv.setLayoutManager(bannerLayoutManager);
        bannerLayoutManager.setCenterScale(1f);
        bannerLayoutManager.setMoveSpeed(1f);
        bannerLayoutManager.setInfinite(false);
        bannerLayoutManager.setOnPageChangeListener(new BannerLayoutManager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int pos) {
                // Each page change restarts the three-tick countdown and drops any pending run, so
                // a series of quick swipes applies only the last page.
                delayCounter = 3;
                selectedPage = pos;
                handler.removeCallbacks(deviceSelectTask);
                //延时来执行实际选中逻辑
                handler.postDelayed(deviceSelectTask, 100);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        host.binding.systemTypeRv.setLayoutManager(new LinearLayoutManager(host, LinearLayoutManager.HORIZONTAL, false));
        // Chips are bound to systemTypeList; the chip whose value id matches sysPropertiesBean
        // gets the outlined background.
        systemTypeAdapter = new BaseQuickAdapter<SpuDetailBean.PropertiesBean.PropertyValuesBean, BaseViewHolder>(R.layout.adapter_system_type, systemTypeList) {

            @Override
            public void convert(BaseViewHolder h, SpuDetailBean.PropertiesBean.PropertyValuesBean d) {
                TextView tv = h.getView(R.id.adapter_data_tv);
                tv.setText(d.getValueName());
                if (sysPropertiesBean != null && sysPropertiesBean.getValueId() == d.getValueId()) {
                    tv.setBackgroundResource(R.drawable.shape_bg_white_b1_maincolor_r34);
                } else {
                    tv.setBackgroundResource(R.drawable.shape_bg_white_r34);
                }
                // Choosing a system type rebuilds skuList for chooseSpu and always selects its
                // first SKU, dropping any earlier SKU choice; an empty result clears the choice.
                tv.setOnClickListener(v -> {
                    sysPropertiesBean = d;
                    systemTypeAdapter.notifyDataSetChanged();
                    skuList.clear();
                    ArrayList<SpuCodeDetailBean.SkusBean> tempSkuList = ((SalesViewModule) host.viewModel).filterSku(chooseSpu, sysPropertiesBean);
                    if (!tempSkuList.isEmpty()) {
                        skuList.addAll(tempSkuList);
                    }
                    // ========== SKU选择逻辑 ==========
                    if (!skuList.isEmpty()) {
                        // 选中SKU列表的第一个元素
                        host.setChoosePrice(skuList.get(0));
                    } else {
                        // SKU列表为空，清空选中状态
                        host.setChoosePrice(null);
                    }
                    // 重新计算价格
                    host.resetTotal();
                    host.calculatePrice();
                    priceAdapter.notifyDataSetChanged();
                });
            }
        };

        host.binding.systemTypeRv.setAdapter(systemTypeAdapter);

        host.binding.bugDevicePriceRv.setLayoutManager(new LinearLayoutManager(host, LinearLayoutManager.HORIZONTAL, false));
        priceAdapter = new BaseQuickAdapter<SpuCodeDetailBean.SkusBean, BaseViewHolder>(R.layout.adapter_price2_item, skuList) {

            @Override
            public void convert(BaseViewHolder h, SpuCodeDetailBean.SkusBean d) {
                // 设置条目间距
                View parent = h.getView(R.id.fl_parent);
                // Margins come from position: the first card gets 24dp on the left and the others
                // 12dp, and only the last gets 24dp on the right, so a single card has 24dp on
                // both sides.
                int position = getItemPosition(d);
                int leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        position == 0 ? 24f : 12f, host.getResources().getDisplayMetrics());
                int rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        position == priceAdapter.getData().size() - 1 ? 24f : 0f, host.getResources().getDisplayMetrics());

                ViewGroup.MarginLayoutParams marginLayoutParams = (RecyclerView.LayoutParams) parent.getLayoutParams();
                marginLayoutParams.leftMargin = leftMargin;
                marginLayoutParams.rightMargin = rightMargin;

                View llyt = h.getView(R.id.bg_llyt);
                TextView packageDayTv = h.getView(R.id.package_day_tv);
                TextView packagePriceTv = h.getView(R.id.package_price_tv);
                TextView packageEachTv = h.getView(R.id.package_each_tv);
                ImageView packageIv = h.getView(R.id.iv_package_icon);
                // Adds the strike-through flag to the flags the paint already has.
                packageEachTv.getPaint().setFlags(packageEachTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                TextView tvMarketPrice = h.getView(R.id.tv_market_price);
                TextView tvPriceDesc = h.getView(R.id.tv_price_desc);
                h.getView(R.id.occupy_view);
                TextView tvTryDesc = h.getView(R.id.tv_batch_desc);
                ShapeTextView tvStockDesc = h.getView(R.id.tv_stock_desc);
                //设置 套餐的使用时长
                String duration = "";

                // Property id 1 carries the package duration label; the first such value is shown,
                // and the text stays empty if there is none.
                List<SpuDetailBean.SkusBean.PropertiesBean> skuProperties = d.getProperties();
                if (skuProperties != null && !skuProperties.isEmpty()) {
                    for (SpuDetailBean.SkusBean.PropertiesBean property : skuProperties) {
                        if (property.getPropertyId() == 1) {
                            duration = property.getValueName();
                            break;
                        }
                    }
                }
                packageDayTv.setText(duration);

                List<SpuDetailBean.TieredPricesBean> ladders = d.getTieredPrices();
                //设置套餐的价格
                double defaultPrice = d.getPrice();//分
                // Price type 2 with tiers shows the lowest tier price followed by the rise string,
                // so tiers of 2000 and 1500 cents show 15.00. Without tiers it falls back to the
                // plain price.
                if (d.getPriceType() == 2) {//阶梯价格
                    if (ladders != null && ladders.size() > 0) {
                        double minPrice = ladders.get(0).getPrice();
                        double minMarketPrice = ladders.get(0).getMarketPrice();
                        for (SpuDetailBean.TieredPricesBean item : ladders) {
                            double tempPrice = item.getPrice();
                            double tempMarketPrice = item.getMarketPrice();
                            if (tempPrice < minPrice) {
                                minPrice = tempPrice;
                            }
                            if (tempMarketPrice < minMarketPrice) {
                                minMarketPrice = tempMarketPrice;
                            }
                        }
                        String pricStr = String.format(host.getString(R.string.money) + "%.2f", (minPrice / 100)) + host.getString(R.string.rise);
                        SpannableString ssp = DecimalStyleHelper.setDecimalStyle(pricStr, 3);
                        // When the decimal styling returns null, the unstyled string is shown
                        // instead.
                        packagePriceTv.setText(ssp != null ? ssp : pricStr);
                    } else {
                        String onePriceStr = String.format(host.getString(R.string.money) + "%.2f", (defaultPrice / 100));
                        SpannableString ssp1 = DecimalStyleHelper.setDecimalStyle(onePriceStr);
                        packagePriceTv.setText(ssp1 != null ? ssp1 : onePriceStr);
                    }
                } else {
                    String onePriceStr = String.format(host.getString(R.string.money) + "%.2f", (defaultPrice / 100));
                    SpannableString ssp1 = DecimalStyleHelper.setDecimalStyle(onePriceStr);
                    packagePriceTv.setText(ssp1 != null ? ssp1 : onePriceStr);
                }
                packageIv.setVisibility(View.GONE);
                // The chosen card, matched by id against the host's chosen price, differs only in
                // its background.
                if (host.getChoosePrice() != null && d.getId() == host.getChoosePrice().getId()) {//选中的
                    llyt.setBackgroundResource(R.drawable.shape_bg_transparent_b1_maincolor_r20);
                    packageDayTv.setTextColor(host.getColor(R.color.black));
                } else {
                    llyt.setBackgroundResource(R.drawable.ai_shape_bg_ret_white_r20);
                    packageDayTv.setTextColor(host.getColor(R.color.black));
                }

                tvTryDesc.setVisibility(View.GONE);
                // 先隐藏两个标签，库存标签随后按库存绑定
                tvStockDesc.setVisibility(View.GONE);

                String desc = "";
                // The divisions treat the duration as seconds and show only the largest non-zero
                // unit. 90000 gives 25 hours and so 1 day, 5400 gives 1 hour, 600 gives 10
                // minutes, and values under 60 leave the text empty.
                int durationTemp = d.getDuration();
                if (durationTemp > 0) {
                    int hours = durationTemp / 3600;//计算时
                    long day = hours / 24;//计算天
                    long hour = hours % 24;//计算小时
                    long minute = durationTemp / 60 % 60;//计算分钟
                    if (day > 0) {
                        desc = day + host.getString(R.string.day);
                    } else if (hour > 0) {
                        desc = hour + host.getString(R.string.hours);
                    } else if (minute > 0) {
                        desc = minute + host.getString(R.string.minute);
                    }
                }
                tvPriceDesc.setText(host.getString(R.string.activatecode_usage_duration, desc));

                // 绑定库存标记
                bindStockTag(tvStockDesc, d.getRemainingStock());


                // 设置点击事件，点击后立即更新订单金额
                parent.setOnClickListener(v -> {
                    host.setChoosePrice(d);
                    host.resetTotal();
                    host.calculatePrice();
                    notifyDataSetChanged();
                });
            }


            // 删除线样式
            public final StrikethroughSpan strikethroughSpan = new StrikethroughSpan();


        };

        // The adapter shows this view while skuList is empty, for example after choosing a system
        // type that has no SKUs.
        View emptyView = LayoutInflater.from(host).inflate(R.layout.layout_empty_view, null);
        TextView emptyTv = emptyView.findViewById(R.id.empty_tv);
        emptyTv.setText(host.getString(R.string.tipEmptySku));
        priceAdapter.setEmptyView(emptyView);

        host.binding.bugDevicePriceRv.setAdapter(priceAdapter);

        ((SalesViewModule) host.viewModel).getProductSpuList();

        host.binding.bottomLlyt.setOnClickListener(BrariViaCodePresenter::onBottomClick);

    }

    /**
     * Both observers follow the host's lifecycle: SPU lists go to setSpuList and price results go
     * to the host.
     */
    public void initViewObservable() {
        ((SalesViewModule) host.viewModel).spuDetailBeanBeanData.observe(host, this::onSpuListChanged);
        ((SalesViewModule) host.viewModel).buyPriceData.observe(host, this::applyLatestPrice);
    }

    /**
     * spuList is refilled in place because both SPU adapters hold that same list; chooseSpu is
     * then resolved and selected again.
     */
    public void setSpuList(ArrayList<SpuCodeDetailBean> spuCodeDetailBeans) {
        spuList.clear();
        // On a null list a toast is shown and both adapters are notified of the cleared spuList.
        if (spuCodeDetailBeans == null) {
            deviceTypeAdapter.notifyDataSetChanged();
            suDetailAdapter.notifyDataSetChanged();
            CommonUtils.showToast(host.getString(R.string.packageError));
            return;
        }
        // An empty list swaps in the empty layout and returns without notifying the adapters or
        // changing chooseSpu.
        if (spuCodeDetailBeans.isEmpty()) {
            host.binding.llSpu.setVisibility(View.GONE);
            host.binding.llSpuEmpty.setVisibility(View.VISIBLE);

            return;
        } else {
            host.binding.llSpu.setVisibility(View.VISIBLE);
            host.binding.llSpuEmpty.setVisibility(View.GONE);
        }

        spuList.addAll(spuCodeDetailBeans);
        // The host's selected SPU takes priority. Otherwise the earlier chooseSpu is kept, and it
        // is matched against the new list by id. Only when there is none, or it is no longer in
        // the list, is the first SPU used.
        if (host.getSelectedSpu() != null) {
            chooseSpu = host.getSelectedSpu();
        }
        if (chooseSpu != null) {
            SpuCodeDetailBean matched = null;
            for (SpuCodeDetailBean bean : spuList) {
                if (bean.getId() == chooseSpu.getId()) {
                    matched = bean;
                    break;
                }
            }
            // chooseSpu becomes the matching object from the new list, so later reads use fresh
            // data; it is null if no SPU matches.
            chooseSpu = matched;
        }


        if (chooseSpu == null) {
            if (!spuList.isEmpty()) {
                chooseSpu = spuList.get(0);
            }
        }
        // The SKUs are rebuilt before the adapters redraw, so the tabs and banner see the final
        // chooseSpu.
        selectSpu(chooseSpu);
        deviceTypeAdapter.notifyDataSetChanged();
        suDetailAdapter.notifyDataSetChanged();
        scrollToSpu(chooseSpu);
    }

    /**
     * 绑定库存状态标记到TextView
     * 库存为空时隐藏；否则根据库存情况显示不同颜色和文字：
     * - 0: 售罄
     * - 小于50: 库存紧张，橙色背景
     * - 其余: 库存充足
     */
    public final void bindStockTag(ShapeTextView tvStockDesc, Integer remainingStock) {
        // A null stock hides the tag; otherwise its text, text color and fill all follow the same
        // three-way split on the count.
        if (remainingStock == null) {
            tvStockDesc.setVisibility(View.GONE);
            return;
        }

        tvStockDesc.setVisibility(View.VISIBLE);
        tvStockDesc.setText(getStockText(remainingStock));
        tvStockDesc.getTextColorBuilder()
                .setTextColor(getStockTextColor(remainingStock))
                .intoTextColor();
        tvStockDesc.getShapeDrawableBuilder().
                setSolidColor(getStockBackgroundColor(remainingStock)).intoBackground();
    }

    /**
     * 获取库存标记的背景颜色
     */
    public final int getStockBackgroundColor(int remainingStock) {
        // The thresholds match getStockText and getStockTextColor: exactly 0 is sold out, any
        // other value below 50 (negatives included) is low, and 50 or more is sufficient, so 49 is
        // low and 50 is sufficient.
        if (remainingStock == 0) {
            // 售罄: 红色背景
            return host.getColor(R.color.color_0FEC221F);
        } else if (remainingStock < 50) {
            // 库存不足: 橙色背景
            return Color.parseColor("#1AFF8D1A");
        } else {
            // 库存充足: 灰色背景
            return host.getColor(R.color.color_FFF0F0F0);
        }
    }

    /**
     * 获取库存标记的文字颜色
     */
    public final int getStockTextColor(int remainingStock) {
        if (remainingStock == 0) {
            // 售罄
            return host.getColor(R.color.color_r1);
        } else if (remainingStock < 50) {
            // 库存不足: 橙色文字
            return host.getColor(R.color.color_FF8D1A);
        } else {
            // 库存充足: 黑色文字
            return host.getColor(R.color.black);
        }
    }

    /**
     * 获取库存文字描述
     */
    public final String getStockText(int remainingStock) {
        // Uses the same thresholds as the color methods, so a tag's text and colors always agree.
        if (remainingStock == 0) {
            return host.getString(R.string.activatecode_stock_sold_out);
        } else if (remainingStock < 50) {
            return host.getString(R.string.activatecode_stock_low);
        } else {
            return host.getString(R.string.activatecode_stock_sufficient);
        }
    }

    /**
     * 从ViewModel中应用最新的价格信息
     */
    private void applyLatestPrice(AgentCenterPriceResBean priceBean) {
        // The host keeps the latest price result; this only forwards it.
        host.setLatPrice(priceBean);
    }

    public final void selectSpu(SpuCodeDetailBean newSpu) {
        // Defaults of 0 select the first system type and the first SKU unless an entry has id 0.
        resetSkuSelection(newSpu, 0L, 0L);
    }

    public static void onBottomClick(View v) {

    }

    private void onSpuListChanged(ArrayList<SpuCodeDetailBean> spuCodeDetailBeans) {
        setSpuList(spuCodeDetailBeans);
    }

    /**
     * 构建 Tip 背景
     * <p>
     * 1：L #E6F4FF->C #CAE4FF->R #D4E9FF
     * 2：L #FFF3DF->C #FFE7B9->R #FFEECF
     * 3：L #F6F0FF->C #E3D8FF->R #E3D9FF
     * 4：L #E6F4FF->C #CAE4FF->R #D4E9FF
     * 99：常规线性渐变
     * L #E8FFF6  C #D8FFED   R #C9F3E2
     * -199 定制 #022918 -> #181818
     * 其他：同 1
     */
    public final GradientDrawable buildTipBackground(SpuCodeDetailBean data) {
        GradientDrawable gradientDrawable = null;

        // Sort values 1, 4 and any value not listed share the same three colors, and -199 uses the
        // same two-color gradient that the banner sets directly.
        switch (data.getSort()) {
            case -199:
                gradientDrawable = GradientUtils.getGradientDrawable(new int[]{Color.parseColor("#022918"), Color.parseColor("#181818")});
                break;
            case 1:
                gradientDrawable = GradientUtils.getGradientDrawable(new int[]{Color.parseColor("#E6F4FF"), Color.parseColor("#CAE4FF"), Color.parseColor("#D4E9FF")});
                break;
            case 2:
                gradientDrawable = GradientUtils.getGradientDrawable(new int[]{Color.parseColor("#FFF3DF"), Color.parseColor("#FFE7B9"), Color.parseColor("#FFEECF")});
                break;
            case 3:
                gradientDrawable = GradientUtils.getGradientDrawable(new int[]{Color.parseColor("#F6F0FF"), Color.parseColor("#E3D8FF"), Color.parseColor("#E3D9FF")});
                break;

            case 4:
                gradientDrawable = GradientUtils.getGradientDrawable(new int[]{Color.parseColor("#E6F4FF"), Color.parseColor("#CAE4FF"), Color.parseColor("#D4E9FF")});
                break;
            case 99:
                gradientDrawable = GradientUtils.getGradientDrawable(new int[]{Color.parseColor("#E8FFF6"), Color.parseColor("#D8FFED"), Color.parseColor("#C9F3E2")});
                break;
            default:
                gradientDrawable = GradientUtils.getGradientDrawable(new int[]{Color.parseColor("#E6F4FF"), Color.parseColor("#CAE4FF"), Color.parseColor("#D4E9FF")});
                break;
        }

        return gradientDrawable;
    }

    /**
     * 刷新套餐价格列表
     */
    public void updateSpuItemUI() {
        // Guards against calls made before initData has created the adapter.
        if (priceAdapter != null) {
            priceAdapter.notifyDataSetChanged();
        }
    }

    // ========== Getter方法 ==========

    public SpuCodeDetailBean getChooseSpu() {
        // Returns the live field, so a caller sees later changes made by tab taps, banner settling
        // or setSpuList.
        return chooseSpu;
    }
    public SpuDetailBean.PropertiesBean.PropertyValuesBean getSysPropertiesBean() {
        return sysPropertiesBean;
    }
}
