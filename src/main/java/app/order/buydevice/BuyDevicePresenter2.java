/*
 * Runs the device purchase screen for its host activity. It requests the product SPU list, splits
 * it into regular devices and custom-game SPUs, and keeps these in step with the current choice: a
 * tab row, a paged detail banner, a game grid, a system-type row, a SKU price row and a
 * game-channel grid. The current choice is held in the public fields chooseSpu, sysPropertyValue
 * and chooseGameChannel. The lists spuList, gameSpuList, propertyValueList, skuList and
 * gameChannelList back the adapters directly, so each change to them is followed by a notify call.
 * A tab, banner, game, channel or coupon selection goes through selectSpuAndSku or
 * selectSpuWithSku into updateSkuAndProperties, which rebuilds the system values and filtered
 * SKUs, sets the host's chosen SKU and asks for coupon info. View-model results come back through
 * the observers registered in initViewObservable, and setSpuList and the selection methods use the
 * adapters built in initData.
 */
package app.order.buydevice;

import app.client.util.DecimalStyleHelper;
import base.BasePresenter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.basemodule.views.WSTextView;
import com.smart.oem.client.bean.CouponDetailBean;
import com.smart.oem.client.bean.GameChannelBean;
import com.smart.oem.client.bean.GameSupportBean;
import com.smart.oem.client.bean.PriceResBean;
import com.smart.oem.client.bean.SpuDetailBean;
import com.smart.oem.client.manager.DeviceManager;
import com.smart.oem.client.order.GameSupportActivity;
import com.smart.oem.client.order.OrderViewModule;
import com.smart.oem.client.order.buy.BuyDeviceActivity;
import com.smart.oem.client.view.BannerLayoutManager;
import com.smart.oem.sdk.plus.ui.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import purchase.GameSupportUi;

import util.CommonUtils;
import util.GradientUtils;

/**
 * Extends BasePresenter with BuyDeviceActivity as host. Views are reached through host.binding and
 * requests through host.viewModel, which is cast to OrderViewModule wherever its specific methods
 * or LiveData fields are needed.
 */
public class BuyDevicePresenter2 extends BasePresenter<BuyDeviceActivity> {

    /**
     * Last page index reported by the detail banner. retryPendingScroll reads it as an index into
     * spuList, which holds because the banner adapter is backed by that same list and the banner
     * is not infinite.
     */
    public int currentPageIndex;
    /**
     * Pixel width given to every detail banner card, computed once in initData as the screen width
     * minus 20dp of padding on each side.
     */
    public int detailItemWidth;
    public BannerLayoutManager bannerLayoutManager;
    /**
     * deviceAdapter and detailAdapter both wrap spuList, so tab position i and banner page i show
     * the same entry, and a change to spuList needs both to be notified.
     */
    public BaseQuickAdapter<SpuDetailBean, BaseViewHolder> deviceAdapter;
    public BaseQuickAdapter<SpuDetailBean, BaseViewHolder> detailAdapter;
    public BaseQuickAdapter<SpuDetailBean, BaseViewHolder> gameTypeAdapter;
    public BaseQuickAdapter<SpuDetailBean.PropertiesBean.PropertyValuesBean, BaseViewHolder> systemTypeAdapter;
    /**
     * Backed by skuList, so it shows whatever the last updateSkuAndProperties or refreshSkuPrices
     * call filtered in.
     */
    public BaseQuickAdapter<SpuDetailBean.SkusBean, BaseViewHolder> priceAdapter;
    public BaseQuickAdapter<GameChannelBean, BaseViewHolder> gameChannelAdapter;
    //游戏渠道
    public GameChannelBean chooseGameChannel;

    /**
     * Countdown for retryPendingScroll. Each banner page change sets it to 3, and each delayed run
     * decrements it, so the selection switch happens only on the run that brings it to zero.
     */
    public int pendingScrolls;
    public SpuDetailBean chooseSpu = null;//当前选中的SPU
    public SpuDetailBean.PropertiesBean.PropertyValuesBean sysPropertyValue;//当前选中的系统类型
    /**
     * Channels for the chosen SPU, refilled in place by the gameChannelBeanData observer so that
     * gameChannelAdapter keeps the same list reference.
     */
    public ArrayList<GameChannelBean> gameChannelList = new ArrayList<>();
    /**
     * The constructor replaces this with a copy that has a placeholder. The grade-icon and
     * SKU-icon loads apply it, so a grey shape shows until the image arrives.
     */
    public RequestOptions glideOptions = new RequestOptions();
    /**
     * Bound to the main looper, so the delayed scrollRunnable runs on the UI thread where it may
     * touch adapters and views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ArrayList<SpuDetailBean> spuList = new ArrayList<>(); // 设备
    /**
     * Values of the SPU property with id 2 for the chosen SPU, backing systemTypeAdapter.
     * sysPropertyValue is always one of these entries or null.
     */
    public ArrayList<SpuDetailBean.PropertiesBean.PropertyValuesBean> propertyValueList = new ArrayList<>();
    /**
     * SKUs left after filterSku for the chosen SPU, system value and channel. The host's chosen
     * price is taken from this list.
     */
    public ArrayList<SpuDetailBean.SkusBean> skuList = new ArrayList<>();
    /**
     * The shown subset of customGameList: its first 15 entries while folded, or all of them after
     * unfolding.
     */
    public ArrayList<SpuDetailBean> gameSpuList = new ArrayList<>(); // 游戏
    /**
     * Every SPU of type game_customized from the last setSpuList call, in server order, each with
     * its sort forced to -199.
     */
    public ArrayList<SpuDetailBean> customGameList = new ArrayList<>(); // 定制游戏列表

    public BuyDevicePresenter2(BuyDeviceActivity activity) {
        super(activity);
        glideOptions = glideOptions.placeholder(R.drawable.ai_shape_bg_ret_grey_r10);
        // Built here so the lambda can capture the activity. The later field declaration has no
        // initializer, so it leaves this value in place. The same instance is passed to
        // removeCallbacks and postDelayed, which lets a new page change cancel a run that is still
        // pending.
        scrollRunnable = () -> {
            retryPendingScroll(activity);
        };
    }

    public Runnable scrollRunnable;

    /**
     * Sets up all six adapters with their layout managers and click handlers, then sends the SPU
     * list request. The response reaches setSpuList through the observer that initViewObservable
     * registers.
     */
    public void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(host, LinearLayoutManager.HORIZONTAL, false);
        host.binding.deviceTypeRv.setLayoutManager(layoutManager);
        // 设备列表 适配器
        deviceAdapter = new BaseQuickAdapter<SpuDetailBean, BaseViewHolder>(R.layout.adapter_device_type, spuList) {
            @Override
            public void convert(BaseViewHolder holder, SpuDetailBean item) {
                View llParent = holder.getView(R.id.ll_parent);
                ImageView ivIndicator = holder.getView(R.id.iv_indicator);
                TextView tvName = holder.getView(R.id.tv_name);
                tvName.setText(item.getName());
                ImageView img_recommend = holder.getView(R.id.img_recommend);
                // An empty icon URL hides the recommend badge. The else branch has to make it
                // visible again because holders are recycled between items with and without an
                // icon.
                if (TextUtils.isEmpty(item.getRecommendIcon())) {
                    img_recommend.setVisibility(View.GONE);
                } else {
                    img_recommend.setVisibility(View.VISIBLE);
                    Glide.with(img_recommend).load(item.getRecommendIcon()).into(img_recommend);
                }
                // A regular entry is selected when its id equals the chosen SPU's id. The
                // synthetic custom tab (id -199, appended by setSpuList) counts as selected
                // whenever the chosen SPU is any custom game, since no game's own id matches it.
                boolean isSelected = false;
                if (chooseSpu != null) {
                    if (chooseSpu.getId() == item.getId()) {
                        isSelected = true;
                    } else {
                        if ("game_customized".equals(chooseSpu.getSpuType()) &&
                            -199L == item.getId()) {
                            isSelected = true;
                        }
                    }
                }

                // Both branches set the indicator and the typeface, so a recycled holder never
                // keeps the bold state of an earlier item.
                if (isSelected) {
                    ivIndicator.setVisibility(View.VISIBLE);
                    tvName.setTypeface(null, Typeface.BOLD);
                } else {
                    ivIndicator.setVisibility(View.GONE);
                    tvName.setTypeface(null, Typeface.NORMAL);
                }
                llParent.setOnClickListener(v -> {
                    // The custom tab stands for the whole game group, so clicking it selects the
                    // first game currently in gameSpuList. Clicking a regular SPU also folds an
                    // unfolded game grid back to 15 entries.
                    if ("game_customized".equals(item.getSpuType())) {
                        // 选中第一个游戏
                        chooseSpu = gameSpuList.get(0);
                    } else {
                        chooseSpu = item;
                        collapseGameTypeList(); // 收起游戏Tab列表
                    }
                    // The channel choice belongs to the previous SPU, so it is cleared before the
                    // SKUs are refiltered. loadGameChannels then requests this SPU's channels, and
                    // showGameChannels picks the first one when they arrive and filters again.
                    chooseGameChannel = null;
                    this.notifyDataSetChanged();
                    selectSpuAndSku(chooseSpu);
                    scrollDeviceListTo(chooseSpu);
                    host.binding.deviceTypeRv.smoothScrollBy(100, 0);
                    loadGameChannels(chooseSpu);
                });
            }
        };

        host.binding.deviceTypeRv.setAdapter(deviceAdapter);

        // 计算 item 宽度
        int screenWidth = host.getResources().getDisplayMetrics().widthPixels;
        // Example: a 1080px-wide screen where 20dp is 60px gives a padding of 120px and a card
        // width of 960px.
        int horizontalPadding = CommonUtils.dp2px(BaseApplication.getApplication(), 20) * 2;
        detailItemWidth = screenWidth - horizontalPadding;
        // 详情适配器
        detailAdapter = new BaseQuickAdapter<SpuDetailBean, BaseViewHolder>(R.layout.adapter_su_detail, spuList) {
            @Override
            public void convert(BaseViewHolder holder, SpuDetailBean item) {
                View flParent = holder.getView(R.id.flParent);
                // The width is set on every bind, so each page matches detailItemWidth whatever
                // width the item layout declares.
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) flParent.getLayoutParams();
                params.width = detailItemWidth;

                View clTipBg = holder.getView(R.id.cl_tip_bg);
                TextView tvTipName = holder.getView(R.id.tv_tip_name);
                TextView tvTipIntro = holder.getView(R.id.bug_device_tip_tv);
                ImageView ivTipIcon = holder.getView(R.id.iv_tip_icon);

                tvTipName.setText(item.getName());
                tvTipIntro.setText(item.getIntroduction());
                // Sort -199 marks both custom-game SPUs and the custom tab item, as set in
                // setSpuList. Such a page gets a fixed two-colour gradient, white text and a fixed
                // icon, and it shows the chosen game's name and introduction rather than the tab
                // item's own placeholder text.
                if (item.getSort() == -199) {
                    tvTipName.setTextColor(host.getColor(R.color.white));
                    tvTipIntro.setTextColor(host.getColor(R.color.white));
                    clTipBg.setBackground(GradientUtils.getGradientDrawable(new int[]{
                        Color.parseColor("#022918"),
                        Color.parseColor("#181818")
                    }));
                    ivTipIcon.setImageResource(R.mipmap.ai_tip_icon_dingzhi);
                    ivTipIcon.setVisibility(View.VISIBLE);
                    tvTipName.setText(chooseSpu.getName()); // 当前选中Spu，非当前列表项
                    tvTipIntro.setText(chooseSpu.getIntroduction()); // 当前选中Spu，非当前列表项

                } else {
                    // Regular pages use the main colour for text and take their background from
                    // backgroundUrl when one is present, or from the sort-based gradient
                    // otherwise.
                    tvTipName.setTextColor(host.getColor(R.color.main_color));
                    tvTipIntro.setTextColor(host.getColor(R.color.main_color));

                    if (TextUtils.isEmpty(item.getBackgroundUrl())) {
                        clTipBg.setBackground(getSpuBackgroundDrawable(item));
                    } else {
                        // The remote background goes through a custom target, so the layout's own
                        // background stays in place until Glide delivers the drawable.
                        Glide.with(host)
                            .load(item.getBackgroundUrl())
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    clTipBg.setBackground(resource);

                                }
                            });
                    }
                    // The grade icon URL is looked up by the item's phone grade id. A blank or
                    // undefined result hides the icon so that a recycled holder does not keep an
                    // earlier image.
                    String phoneGradeIcon = DeviceManager.getInstance().getGradeIconUrlById(item.getPhoneGradeId());
                    if (!StringUtils.isBlankOrUndefined(phoneGradeIcon)) {
                        ivTipIcon.setVisibility(View.VISIBLE);
                        Glide.with(host)
                            .load(phoneGradeIcon)
                            .apply(glideOptions)
                            .into(ivTipIcon);
                    } else {
                        ivTipIcon.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
                if (payloads != null && payloads.size() > 0) {
                    holder.setText(R.id.tv_tip_name, chooseSpu.getName());
                    holder.setText(R.id.bug_device_tip_tv, chooseSpu.getIntroduction());
                } else {
                    super.onBindViewHolder(holder, position, payloads);
                }
            }
        };

        host.binding.suDetailRv.setAdapter(detailAdapter);

        PagerSnapHelper smoothScroller = new PagerSnapHelper();
        // The snap helper makes each fling settle on one page. BannerLayoutManager then reports
        // the settled page through onPageSelected.
        smoothScroller.attachToRecyclerView(host.binding.suDetailRv);
        bannerLayoutManager = new BannerLayoutManager(host, RecyclerView.HORIZONTAL);
        host.binding.suDetailRv.setLayoutManager(bannerLayoutManager);
        bannerLayoutManager.setCenterScale(1.0f);
        bannerLayoutManager.setMoveSpeed(1.0f);
        // A non-infinite banner keeps page indexes equal to spuList positions, which
        // retryPendingScroll depends on.
        bannerLayoutManager.setInfinite(false);
        bannerLayoutManager.setOnPageChangeListener(new BannerLayoutManager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                // Each page change resets the countdown to 3 and replaces any pending run. The
                // runs at 100, 200 and 300 ms move the count 3→2, 2→1 and 1→0, so the SPU switch
                // happens about 300 ms after the last page change, and scrolling on restarts the
                // wait.
                pendingScrolls = 3;
                currentPageIndex = index;
                handler.removeCallbacks(scrollRunnable);
                // 延迟100ms执行更新
                handler.postDelayed(scrollRunnable, 100);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // 游戏列表
        LinearLayoutManager layoutManagerGame = new LinearLayoutManager(host, LinearLayoutManager.HORIZONTAL, false);
        host.binding.gameTypeRv.setLayoutManager(layoutManagerGame);
        gameTypeAdapter = new BaseQuickAdapter<SpuDetailBean, BaseViewHolder>(R.layout.adapter_game_type, gameSpuList) {
            @Override
            public void convert(BaseViewHolder holder, SpuDetailBean item) {
                View llParent = holder.getView(R.id.bg_llyt);
                ImageView ivIndicator = holder.getView(R.id.iv_game_icon);
                TextView tvName = holder.getView(R.id.game_name_tv);
                tvName.setText(item.getName());
                Glide.with(host).load(item.getPicUrl()).centerCrop().into(ivIndicator);
                boolean isSelected = false;
                // A game card is highlighted only when the chosen SPU is a custom game with this
                // card's id.
                if (chooseSpu != null && "game_customized".equals(chooseSpu.getSpuType()) &&
                    chooseSpu.getId() == item.getId()) {
                    isSelected = true;
                }
                if (isSelected) {
                    llParent.setBackgroundResource(R.drawable.shape_bg_white_b1_maincolor_r12);
                } else {
                    llParent.setBackgroundResource(R.drawable.shape_bg_white_r12);
                }
                llParent.setOnClickListener(v -> {
                    // Selecting a game leaves the grid folded or unfolded as it was, and it does
                    // not nudge the tab row as the tab click does.
                    chooseSpu = item;
                    chooseGameChannel = null;
                    this.notifyDataSetChanged();
                    selectSpuAndSku(chooseSpu);
                    scrollDeviceListTo(chooseSpu);
                    loadGameChannels(chooseSpu);
                });
            }
        };
        host.binding.gameTypeRv.setAdapter(gameTypeAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(host, LinearLayoutManager.HORIZONTAL, false);
        // The game-support row gets the same selected and unselected drawable pair that the game
        // and system rows use.
        initGameSupport(linearLayoutManager, R.drawable.shape_bg_white_b1_maincolor_r12,
            R.drawable.shape_bg_white_r12, R.color.main_color, R.color.main_color);
        // 系统类型 Adapter 初始化
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(host, LinearLayoutManager.HORIZONTAL, false);
        host.binding.systemTypeRv.setLayoutManager(linearLayoutManager1);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(host, DividerItemDecoration.HORIZONTAL);
        dividerItemDecoration.setDrawable(host.getResources().getDrawable(R.drawable.shape_ret_trans_s8));
        host.binding.systemTypeRv.addItemDecoration(dividerItemDecoration);
        systemTypeAdapter = new BaseQuickAdapter<SpuDetailBean.PropertiesBean.PropertyValuesBean,
            BaseViewHolder>(R.layout.adapter_system_type, propertyValueList) {
            @Override
            public void convert(BaseViewHolder holder, SpuDetailBean.PropertiesBean.PropertyValuesBean item) {
                TextView tvValue = holder.getView(R.id.adapter_data_tv);
                tvValue.setText(item.getValueName());
                // The highlighted system value is matched by valueId rather than by reference.
                if (sysPropertyValue != null && sysPropertyValue.getValueId() == item.getValueId()) {
                    tvValue.setBackgroundResource(R.drawable.shape_bg_white_b1_maincolor_r12);
                } else {
                    tvValue.setBackgroundResource(R.drawable.shape_bg_white_r12);
                }
                tvValue.setOnClickListener(v -> {
                    // A system change only refilters SKUs through refreshSkuPrices. The chosen SPU
                    // and channel stay, and the first matching SKU becomes the chosen price.
                    sysPropertyValue = item;
                    this.notifyDataSetChanged();
                    // 刷新售价
                    refreshSkuPrices();
                });
            }
        };
        host.binding.systemTypeRv.setAdapter(systemTypeAdapter);

        // 套餐选择
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(host, LinearLayoutManager.HORIZONTAL, false);
        host.binding.bugDevicePriceRv.setLayoutManager(layoutManager1);

        priceAdapter = new BaseQuickAdapter<SpuDetailBean.SkusBean, BaseViewHolder>(R.layout.adapter_price_item, skuList) {
            // One span instance is shared by every bind in this adapter and reused for each
            // market-price label.
            public final StrikethroughSpan strikethroughSpan = new StrikethroughSpan();

            @Override
            public void convert(BaseViewHolder holder, SpuDetailBean.SkusBean item) {
                View flParent = (View) holder.getView(R.id.fl_parent);
                int position = getItemPosition(item);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) flParent.getLayoutParams();
                // The first card gets a 24dp left margin and the rest get 12dp. The last card gets
                // a 24dp right margin and the rest get 0. With three SKUs, the left margins are
                // 24, 12 and 12 dp and the right margins are 0, 0 and 24 dp.
                params.leftMargin = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    position == 0? 24 : 12,
                    host.getResources().getDisplayMetrics()
                );

                params.rightMargin = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    position == getData().size() - 1? 24 : 0,
                    host.getResources().getDisplayMetrics()
                );

                View llCard = (View) holder.getView(R.id.bg_llyt);
                TextView packageDayTv = holder.getView(R.id.package_day_tv);
                TextView packagePriceTv = holder.getView(R.id.package_price_tv);
                TextView packageEachTv = holder.getView(R.id.package_each_tv);
                ImageView ivPackageIcon = holder.getView(R.id.iv_package_icon);
                // The strike flag is ORed into the existing paint flags, so other flags on that
                // text view are kept.
                packageEachTv.getPaint().setFlags(packageEachTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                TextView tvMarketPrice = holder.getView(R.id.tv_market_price);
                TextView tvPriceDesc = holder.getView(R.id.tv_price_desc);
                View occupyView = holder.getView(R.id.occupy_view);
                TextView tvBatchDesc = holder.getView(R.id.tv_batch_desc);
                TextView tvLabel = holder.getView(R.id.tv_label);
                // The SKU property with id 1 supplies the card's top label. When no such property
                // exists, the label is set to an empty string, which clears any text left by a
                // recycled holder.
                String systemTypeValueName = "";
                List<SpuDetailBean.SkusBean.PropertiesBean> properties = item.getProperties();
                if (properties != null && !properties.isEmpty()) {
                    for (SpuDetailBean.SkusBean.PropertiesBean property : properties) {
                        if (property.getPropertyId() == 1) {
                            systemTypeValueName = property.getValueName();

                            break;
                        }

                    }
                }
                packageDayTv.setText(systemTypeValueName);
                // 单价逻辑
                List<SpuDetailBean.TieredPricesBean> tieredPrices = item.getTieredPrices();
                String activityType = item.getActivityType();
                double price = item.getPrice();
                double marketPrice = item.getMarketPrice();

                // 检查是否为阶梯价格
                if (item.getPriceType() == 2 && tieredPrices != null && tieredPrices.size() > 0) {
                    double lowestPrice = tieredPrices.get(0).getPrice();
                    double lowestMarketPrice = tieredPrices.get(0).getMarketPrice();
                    // 遍历所有阶梯价格，找到最低价
                    for (SpuDetailBean.TieredPricesBean tieredPrice : tieredPrices) {
                        double tierPrice = tieredPrice.getPrice();
                        double tierMarketPrice = tieredPrice.getMarketPrice();
                        if (tierPrice < lowestPrice) {
                            lowestPrice = tierPrice;
                        }
                        if (tierMarketPrice < lowestMarketPrice) {
                            lowestMarketPrice = tierMarketPrice;
                        }
                    }
                    // 使用最低价显示
                    String priceStr;
                    priceStr = String.format(host.getString(R.string.money) + "%.2f", lowestPrice / 100.0) + host.getString(R.string.rise);
                    SpannableString spannablePrice = DecimalStyleHelper.setDecimalStyle(priceStr, 3);
                    packagePriceTv.setText(spannablePrice != null ? spannablePrice : priceStr);
                    // 显示最低价对应的市场价
                    if ("discount_product".equals(activityType)) {
                        marketPrice = lowestMarketPrice;
                    }
                    // price now holds the lowest tier, so the market-price checks below compare
                    // against the amount actually shown.
                    price = lowestPrice;
                } else {
                    // 固定价格模式
                    String priceStr = String.format(host.getString(R.string.money) + "%.2f", price / 100.0);
                    SpannableString spannablePrice = DecimalStyleHelper.setDecimalStyle(priceStr);
                    packagePriceTv.setText(spannablePrice != null ? spannablePrice : priceStr);
                }


                // 处理市场价和删除线
                if (marketPrice > price) {
                    tvMarketPrice.setVisibility(View.VISIBLE);
                    String formatString = host.getString(R.string.money) + "%.2f";
                    String priceStr = String.format(Locale.getDefault(), formatString, marketPrice / 100f);
                    SpannableString spannableStr = new SpannableString(priceStr);
                    spannableStr.setSpan((strikethroughSpan), 0, priceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvMarketPrice.setText(spannableStr);
                } else {
                    tvMarketPrice.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(item.getPicUrl())) {
                    ivPackageIcon.setVisibility(View.GONE);
                } else {
                    ivPackageIcon.setVisibility(View.VISIBLE);
                    Glide.with(host).load(item.getPicUrl())
                        .apply(glideOptions)
                        .into(ivPackageIcon);
                }
                packageEachTv.setText(item.getPriceDesc());
                // The highlighted card is the one whose id matches the host's chosen price. A null
                // chosen price leaves every card unhighlighted.
                if (host.getChoosePrice() != null && item.getId() == host.getChoosePrice().getId()) {
                    llCard.setBackgroundResource(R.drawable.shape_bg_transparent_b1_maincolor_r20);
                    packageDayTv.setTextColor(host.getColor(R.color.black));
                } else {
                    llCard.setBackgroundResource(R.drawable.ai_shape_bg_ret_white_r20);
                    packageDayTv.setTextColor(host.getColor(R.color.black));
                }
                // This runs after the tier-aware check above and uses the same tier-aware market
                // price and price.
                if (marketPrice > price) {
                    tvMarketPrice.setVisibility(View.VISIBLE);
                    String formatString = host.getString(R.string.money) + "%.2f";
                    String priceStr = String.format(Locale.getDefault(), formatString, marketPrice / 100f);
                    SpannableString spannableStr = new SpannableString(priceStr);
                    spannableStr.setSpan((strikethroughSpan), 0, priceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvMarketPrice.setText(spannableStr);
                } else {
                    tvMarketPrice.setVisibility(View.GONE);
                }
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tvPriceDesc.getLayoutParams();
                // An empty description and the literal text "null" both count as no promotion. A
                // promotion hides the spacer, shows the batch text and raises the price
                // description's bottom margin from 16dp to 26dp.
                if (!TextUtils.isEmpty(item.getSkuPromotionDesc()) && !item.getSkuPromotionDesc().equals("null")) {
                    occupyView.setVisibility(View.GONE);
                    tvBatchDesc.setVisibility(View.VISIBLE);
                    tvBatchDesc.setText(item.getSkuPromotionDesc());
                    layoutParams.bottomMargin = CommonUtils.dp2px(host, 26);
                } else {
                    occupyView.setVisibility(View.VISIBLE);
                    tvBatchDesc.setVisibility(View.GONE);
                    layoutParams.bottomMargin = CommonUtils.dp2px(host, 16);
                }
                // The margin change only takes effect once the params are set back on the view.
                tvPriceDesc.setLayoutParams(layoutParams);
                if (StringUtils.isBlankOrUndefined(item.getBadge())) {
                    tvLabel.setVisibility(View.GONE);
                } else {
                    tvLabel.setVisibility(View.VISIBLE);
                    tvLabel.setText(item.getBadge());
                }
                tvPriceDesc.setText(item.getPriceDesc());
                // Choosing a card makes it the host's price, recomputes totals and requests coupon
                // matches for this SKU. The match result is handled by the couponMatchResult
                // observer.
                flParent.setOnClickListener(v -> {
                    host.setChoosePrice(item);
                    host.resetTotal();
                    host.getCouponInfo();
                    this.notifyDataSetChanged();
                });
            }
        };
        // Shown by the adapter whenever skuList is empty, for instance when no SKU survives
        // filtering for the chosen system and channel.
        View emptyView = LayoutInflater.from(host).inflate(R.layout.layout_empty_view, null);
        TextView tv = emptyView.findViewById(R.id.empty_tv);
        tv.setText(host.getString(R.string.tipEmptySku));
        priceAdapter.setEmptyView(emptyView);
        host.binding.bugDevicePriceRv.setAdapter(priceAdapter);
        // The request asks for bizType 0 and includes custom-game SPUs and channel support. The
        // result arrives through spuDetailBeanBeanData and reaches setSpuList.
        HashMap<String, Object> conditionMap = new HashMap<>();
        conditionMap.put("bizType", 0);
        conditionMap.put("supportGameCustomized", true); // 定制游戏
        conditionMap.put("supportGameChannel", true); // 定制渠道
        ((OrderViewModule) host.viewModel).getProductSpuList(conditionMap);

        host.binding.llGameParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current gameSupportResult value is copied into an ArrayList because
                // putParcelableArrayListExtra takes that type.
                ArrayList<GameSupportBean> gameSupportList = new ArrayList<>(((OrderViewModule) host.viewModel).gameSupportResult.getValue());
                Intent intent = new Intent(host, GameSupportActivity.class);
                intent.putParcelableArrayListExtra("game", gameSupportList);
                host.startActivity(intent);
            }
        });

        gameChannelAdapter = new BaseQuickAdapter<GameChannelBean, BaseViewHolder>(R.layout.item_game_channel, gameChannelList) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, GameChannelBean item) {
                View llCard = holder.getView(R.id.ll_item_channel);
                int position = getItemPosition(item);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) llCard.getLayoutParams();
                // In a two-row horizontal grid, positions 0 and 1 fill the first column. Those two
                // get a 20dp left margin and the later columns get 4dp, so every column shares one
                // left edge.
                params.leftMargin = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    position<=1? 20 : 4,
                    host.getResources().getDisplayMetrics()
                );
                ImageView ivImg = holder.getView(R.id.iv_channel_icon);
                WSTextView tvName = holder.getView(R.id.tv_channel_name);
                tvName.setText(item.getGameName());
                Glide.with(host).load(item.getIconFileUrl()).into(ivImg);
                LinearLayout llParent = holder.getView(R.id.ll_item_channel);
                // The highlighted channel is matched by id, and no card is highlighted while
                // chooseGameChannel is null.
                if (chooseGameChannel != null && (item.getId() == chooseGameChannel.getId())) {
                    llParent.setBackgroundResource(R.drawable.shape_ret_st1_main_white_r12);
                } else {
                    llParent.setBackgroundResource(R.drawable.shape_bg_white_r12);
                }
                llParent.setOnClickListener(v -> {
                    chooseGameChannel = item;
                    // The SKUs are selected again for the same SPU because filterSku takes the
                    // chosen channel, so a new channel can change the SKU list and the default
                    // price.
                    this.notifyDataSetChanged();
                    // 处理SKU切换
                    selectSpuAndSku(chooseSpu);
                });
            }
        };
        // Two rows scrolling sideways, so channels fill top then bottom before moving to the next
        // column.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(host, 2, GridLayoutManager.HORIZONTAL, false);
        host.binding.gameChannel.setLayoutManager(gridLayoutManager1);
        host.binding.gameChannel.setAdapter(gameChannelAdapter);
        host.binding.tvUnfold.setOnClickListener(this::unfoldGameTypes);
        host.binding.bottomLlyt.setOnClickListener(BuyDevicePresenter2::onBottomBarClick);
    }

    /**
     * Observers are bound to the activity's lifecycle, so the callbacks run on the main thread and
     * only while it is at least started.
     */
    public void initViewObservable() {
        ((OrderViewModule) host.viewModel).spuDetailBeanBeanData.observe(host, this::onSpuListChanged);
        ((OrderViewModule) host.viewModel).buyPriceData.observe(host, this::onBuyPriceChanged);
        ((OrderViewModule) host.viewModel).couponMatchResult.observe(host, new Observer<List<CouponDetailBean>>() {
            @Override
            public void onChanged(List<CouponDetailBean> couponDetailBeans) {
                // A null result is stored as an empty list, so the host's coupon list is never
                // null after this callback.
                host.setCouponDetailBeans(couponDetailBeans == null ? new ArrayList<>() : new ArrayList<>(couponDetailBeans));
                // No usable coupons clears any chosen coupon and switches the count badge to the
                // not-usable text and colours.
                if (couponDetailBeans == null || couponDetailBeans.isEmpty()) {
                    host.setChooseCoupon(null);
                    host.binding.tvCouponCount.setBackgroundResource(R.drawable.shape_bg_main_color50_r20);
                    host.binding.tvCouponCount.setText(host.getString(R.string.notUnused));
                    host.binding.tvCouponCount.setTextColor(host.getColor(R.color.white));
                    host.binding.tvCouponMore.setImageResource(R.mipmap.icon_btn_zk_right_green50);
                    host.setPackageHasCoupon(false);
                } else {
                    host.binding.tvCouponCount.setBackgroundResource(R.drawable.shape_bg_ffff767a_ffff283e_r20);
                    // The badge text is formatted with the number of matched coupons.
                    host.binding.tvCouponCount.setText(host.getString(R.string.couponUsable, couponDetailBeans.size()));
                    host.binding.tvCouponCount.setTextColor(host.getColor(R.color.white));
                    host.binding.tvCouponMore.setImageResource(R.mipmap.icon_btn_zk_right_red);
                    // The best coupon is recorded before the package is flagged as having coupons,
                    // so the host sees both when it refreshes below.
                    applyBestCoupon(couponDetailBeans);
                    host.setPackageHasCoupon(true);

                }
                // Both branches end here, so the SKU cards and the total price are recomputed with
                // the new coupon state.
                host.updateSkuUI();
                host.calculatePrice();
            }
        });
        ((OrderViewModule) host.viewModel).gameSupportResult.observe(host, new Observer<List<GameSupportBean>>() {
            @Override
            public void onChanged(List<GameSupportBean> gameSupportBeans) {
                GameSupportUi.updateGameSupportUI(host, gameSupportBeans, host.binding.llGameSupport, host.binding.llGameParent);
            }
        });
        ((OrderViewModule) host.viewModel).gameChannelBeanData.observe(host, new Observer<ArrayList<GameChannelBean>>() {
            @Override
            public void onChanged(ArrayList<GameChannelBean> gameChannelBeans) {
                // A null or empty channel result hides the channel row and returns before
                // showGameChannels, which needs at least one channel.
                if (gameChannelBeans == null) {
                    host.binding.llGameChannel.setVisibility(View.GONE);
                    return;
                }
                if (gameChannelBeans.isEmpty()) {
                    host.binding.llGameChannel.setVisibility(View.GONE);
                    return;
                }
                // The contents are replaced in place because gameChannelAdapter holds this same
                // list object.
                gameChannelList.clear();
                gameChannelList.addAll(gameChannelBeans);
                showGameChannels();
            }
        });
    }

    /**
     * Applies a fresh SPU list. The choice is settled in this order: the earlier choice matched by
     * id, then the host's preselected SPU, then the first regular SPU or first shown game, and
     * finally the first game when the host's default type is game_customized and nothing is
     * preselected. After that the lists are positioned, SKUs are selected by coupon or default,
     * and channels are loaded.
     */
    public void setSpuList(ArrayList<SpuDetailBean> spuDetailBeans) {
        // The adapter list is emptied first, so an error or empty response leaves nothing from the
        // previous load in it.
        spuList.clear();
        if (spuDetailBeans == null) {// 出错
            CommonUtils.showToast(host.getString(R.string.packageError));
            return;
        } else if (spuDetailBeans.isEmpty()) { // 空列表
            host.binding.llSpu.setVisibility(View.GONE);
            host.binding.llSpuEmpty.setVisibility(View.VISIBLE);
            return;
        } else {
            host.binding.llSpu.setVisibility(View.VISIBLE);
            host.binding.llSpuEmpty.setVisibility(View.GONE);
        }
        ArrayList<SpuDetailBean> regularSpu = new ArrayList<>();
        gameSpuList.clear();
        customGameList.clear();

        // Custom-game SPUs get sort -199, so the detail adapter and getSpuBackgroundDrawable treat
        // them as custom. Every other SPU goes to regularSpu in server order.
        for (SpuDetailBean spuDetailBean : spuDetailBeans) {
            if ("game_customized".equals(spuDetailBean.getSpuType())) {
                spuDetailBean.setSort(-199);
                customGameList.add(spuDetailBean);
            } else {
                regularSpu.add(spuDetailBean);
            }
        }
        // At most 15 games are shown while folded. With 22 custom games, gameSpuList gets the
        // first 15 and the unfold button shows its text formatted with 22.
        if (customGameList.size()<= 15) {
            gameSpuList.addAll(customGameList);
            host.binding.tvUnfold.setVisibility(View.GONE);
        } else {
            // 使用循环一次性添加指定数量的元素
            for (int i = 0; i<15; i++) {
                gameSpuList.add(customGameList.get(i));
            }
            // 展开全部按钮
            host.binding.tvUnfold.setVisibility(View.VISIBLE);
            String totalGames = host.getString(R.string.view_all_games, customGameList.size());
            host.binding.tvUnfold.setText(totalGames);
        }

        // An earlier chooseSpu is matched against the new lists by id; if it is gone it is dropped.
        if (chooseSpu != null) {
            SpuDetailBean oldSpu = chooseSpu;
            chooseSpu = null;
            // The old SPU is looked up in the partition that matches its type, games in
            // customGameList and devices in regularSpu, so a game that is now folded out of
            // gameSpuList is still found.
            for (SpuDetailBean bean : "game_customized".equals(oldSpu.getSpuType())? customGameList : regularSpu) {
                if (bean.getId() == oldSpu.getId()) {
                    chooseSpu = bean;
                    break;
                }
            }
        }
        // 优先选中入参SPU
        if (host.getSelectedSpu() != null) {
            // 可能是游戏SPU
            SpuDetailBean preSelectSpu = host.getSelectedSpu();
            // This local name shadows the field spuList. The loop reads the type-matched
            // partition, not the adapter list.
            List<SpuDetailBean> spuList = "game_customized".equals(preSelectSpu.getSpuType())? customGameList : regularSpu;
            for (SpuDetailBean bean : spuList) {
                if (bean.getId() == preSelectSpu.getId()) {
                    chooseSpu = bean;
                    break;
                }
            }
        }
        // 默认选中常规SPU列表第一个
        if (chooseSpu == null) {
            // An earlier chooseSpu is kept only when the new list still holds it, so this fallback
            // runs when nothing was chosen before or the chosen SPU is gone.
            if (regularSpu.size()>0) {
                chooseSpu = regularSpu.get(0);
            } else if (gameSpuList.size()>0) { // 只有定制游戏SPU
                chooseSpu = gameSpuList.get(0);
            }
        }

        // The adapter list is rebuilt as the regular SPUs followed by one synthetic tab item when
        // games exist. That tab is the only game_customized entry in spuList, which
        // scrollDeviceListTo relies on when it searches for that type.
        spuList.addAll(regularSpu); // 常规设备
        if (!gameSpuList.isEmpty()) { // 是否添加"定制游戏"Tab项
            // The id -199 is what the device adapter's selection check looks for to light up the
            // tab.
            SpuDetailBean spuTabItem = new SpuDetailBean(-199L, "game_customized", -1);
            spuTabItem.setName(host.getString(R.string.customizationGame));
            spuTabItem.setSort(-199); // 游戏定制Tab
            spuList.add(spuTabItem);

            // This runs after the fallback, so a default type of game_customized overrides the
            // earlier or first-regular choice whenever the host has no preselected SPU.
            if (host.getSelectedSpu() == null &&
                "game_customized".equals(host.getDefaultSpuType())) {
                chooseSpu = gameSpuList.get(0);
            }
        }
        // 计算选中项位置并滚动
        selectSpuPositions();

        // 优惠券体系.切卡、选择特定SPU/SKU
        if (host.getCouponFromPackage() != null) {
            selectSpuSkuByCoupon();
        } else { // 非优惠券体系
            // 筛选SKU的时候，会按照SPU的系统类型过滤，需要重新计算SKU数据
            selectSpuAndSku(chooseSpu);
            deviceAdapter.notifyDataSetChanged();
        }
        // 加载游戏渠道列表
        loadGameChannels(chooseSpu);
        detailAdapter.notifyDataSetChanged();
        scrollDeviceListTo(chooseSpu);

    }

    /**
     * priceAdapter is null until initData runs, so a call made before then does nothing.
     */
    public void updateSpuItemUI() {
        if (priceAdapter != null) {
            priceAdapter.notifyDataSetChanged();
        }
    }

    public SpuDetailBean getChooseSpu() {
        return chooseSpu;
    }

    /**
     * Shows every custom game in a 5-column grid instead of the one-row strip. For example, 22
     * games fill 5 rows, the last holding 2. The button is hidden, and collapseGameTypeList treats
     * that hidden state as unfolded.
     */
    private void unfoldGameTypes(View view) {
        host.binding.tvUnfold.setVisibility(View.GONE);
        gameSpuList.clear();
        gameSpuList.addAll(customGameList);
        host.binding.gameTypeRv.setLayoutManager(new GridLayoutManager(host, 5));
        gameTypeAdapter.notifyDataSetChanged();
    }

    private List<SpuDetailBean> couponCandidateSpus() {
        // The candidates are spuList followed by every custom game, including those folded out of
        // view. spuList also holds the synthetic tab item. The result is a new list, so the fields
        // are not changed.
        List<SpuDetailBean> candidates = new ArrayList<>(spuList);
        candidates.addAll(customGameList);
        return candidates;
    }

    public static void onBottomBarClick(View view) {
    }

    private void onSpuListChanged(ArrayList<SpuDetailBean> spuDetailBeans) {
        setSpuList(spuDetailBeans);
    }

    /**
     * Passes the price response straight to the host.
     */
    private void onBuyPriceChanged(PriceResBean priceResBean) {
        host.setLatPrice(priceResBean);
    }

    /**
     * Called only with a non-empty gameChannelList. It preselects the first channel and selects
     * SKUs again so the price row reflects that channel.
     */
    public final void showGameChannels() {
        host.binding.llGameChannel.setVisibility(View.VISIBLE);
        chooseGameChannel = gameChannelList.get(0);
        gameChannelAdapter.notifyDataSetChanged();
        selectSpuAndSku(chooseSpu);
    }

    /**
     * Acts only while the list is unfolded (button hidden) and there are more than 15 games. It
     * restores the first 15 games, the button and the one-row horizontal layout.
     */
    public final void collapseGameTypeList() {
        if (!(host.binding.tvUnfold.getVisibility() == View.GONE)) {
            return;
        }
        if (customGameList == null || customGameList.size()<= 15) {
            return;
        }
        gameSpuList.clear();
        gameSpuList.addAll(customGameList.subList(0, 15));
        host.binding.tvUnfold.setVisibility(View.VISIBLE);
        // Puts back the one-row horizontal manager in place of the 5-column grid set by
        // unfoldGameTypes.
        host.binding.gameTypeRv.setLayoutManager(new LinearLayoutManager(host, LinearLayoutManager.HORIZONTAL, false));
        gameTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Picks the SPU, and for scope 3 also the SKU, that the package coupon applies to. Scope 1
     * keeps the current SPU or the first entry. Scope 2 matches SPU ids, and scope 3 matches SKU
     * ids. Any other scope value, or an empty id list, returns without selecting anything.
     */
    public void selectSpuSkuByCoupon() {
        if (spuList == null || spuList.isEmpty()) {
            return;
        }
        int couponSpaceType = host.getCouponFromPackage().getProductScope();
        if (couponSpaceType == 1) {
            // 选中入参SPU，否则第一个
            if (chooseSpu == null) {
                chooseSpu = spuList.get(0);
            }
            deviceAdapter.notifyDataSetChanged();
            selectSpuAndSku(chooseSpu);
            scrollDeviceListTo(chooseSpu);

        } else if (couponSpaceType == 2) {
            // 遍历检查SPU是否匹配：切卡，选中，触发规格价格请求
            long[] specifiedSpuIds = host.getCouponFromPackage().getProductScopeValues();
            if (specifiedSpuIds == null || specifiedSpuIds.length == 0) {
                return;
            }
            // 检查列表是否有匹配项
            for (SpuDetailBean spuDetailBean : couponCandidateSpus()) {
                for (long spuId : specifiedSpuIds) {
                    if (spuDetailBean.getId() == spuId) {
                        // 选中指定SPU，获取其SKU列表
                        chooseSpu = spuDetailBean;
                        deviceAdapter.notifyDataSetChanged();
                        selectSpuAndSku(chooseSpu);
                        scrollDeviceListTo(chooseSpu);
                        return;
                    }
                }
            }
            // 不支持指定的SPU
            CommonUtils.showToast(host.getString(R.string.couponUnuesful));

            // 选中入参SPU，否则第一个
            if (chooseSpu == null) {
                chooseSpu = spuList.get(0);
            }
            // 选中新的SPU
            deviceAdapter.notifyDataSetChanged();
            selectSpuAndSku(chooseSpu);
            scrollDeviceListTo(chooseSpu);

        } else if (couponSpaceType == 3) {
            // 遍历检查指定SKU：切卡，选中，触发规格价格请求，选中指定SKU
            long[] specifiedSkuIds = host.getCouponFromPackage().getProductScopeValues();
            if (specifiedSkuIds == null || specifiedSkuIds.length == 0) {
                return;
            }
            // 检查列表是否有匹配项
            for (SpuDetailBean spuDetailBean : couponCandidateSpus()) {
                // SPUs without a SKU list are skipped, since only SKU ids are matched in this
                // scope.
                List<SpuDetailBean.SkusBean> allSkuList = spuDetailBean.getSkus();
                if (allSkuList == null) {
                    continue;
                }
                // 搜索SKU
                for (SpuDetailBean.SkusBean skuBean : allSkuList) {
                    for (long skuId : specifiedSkuIds) {
                        if (skuId == skuBean.getId()) {
                            // 获取系统
                            Optional<SpuDetailBean.SkusBean.PropertiesBean> sysTypeOptional = skuBean.getProperties().stream()
                                .filter(p -> isSystemProperty(p))
                                .findFirst();

                            if (sysTypeOptional.isPresent()) {
                                SpuDetailBean.SkusBean.PropertiesBean sysTypeValue = sysTypeOptional.get();
                                // 切到目标SPU,选中目标SKU
                                chooseSpu = spuDetailBean;
                                deviceAdapter.notifyDataSetChanged();
                                // The SKU's own system value and id are passed as defaults, so
                                // updateSkuAndProperties preselects exactly that system and SKU.
                                selectSpuWithSku(chooseSpu, sysTypeValue.getValueId(), skuBean.getId());
                                scrollDeviceListTo(chooseSpu);
                                return;
                            }
                        }
                    }
                }
            }
            // 不支持指定的SKU
            CommonUtils.showToast(host.getString(R.string.couponUnuesful));

            // 选中入参SPU，否则第一个
            if (chooseSpu == null) {
                chooseSpu = spuList.get(0);
            }
            // 选中新的SPU
            deviceAdapter.notifyDataSetChanged();
            selectSpuAndSku(chooseSpu);
            scrollDeviceListTo(chooseSpu);
        }
    }

    /**
     * Works out where the chosen SPU sits in the tab row and in the game strip, and scrolls both
     * there once the views are laid out. It returns at once when nothing is chosen.
     */
    public final void selectSpuPositions() {
        if (chooseSpu == null) {
            return;
        }
        boolean isGameCustomized = "game_customized".equals(chooseSpu.getSpuType());
        int customGameSpuIndex = -1;
        if (isGameCustomized) {
            customGameSpuIndex = -1;
            for (int i = 0; i<customGameList.size(); i++) {
                if (customGameList.get(i).getId() == chooseSpu.getId()) {
                    customGameSpuIndex = i;
                    break;
                }
            }
            // A chosen game that lies past the folded part is shown by unfolding the whole list.
            // For example, game index 17 with 15 shown is 17 ≥ 15, so all games are loaded into
            // gameSpuList. A game that is not found keeps index -1 and changes nothing.
            if (customGameSpuIndex>=gameSpuList.size()) {// 选中的游戏SPU已经被折叠
                gameSpuList.clear();
                gameSpuList.addAll(customGameList);
                host.binding.tvUnfold.setVisibility(View.GONE);
                gameTypeAdapter.notifyDataSetChanged();
            }
        }

        // Position 0 is used when no entry matches. A custom game maps to the tab entry with sort
        // -199, and a device maps to its own id.
        int deviceSpuIndex = 0;
        for (int i = 0; i<spuList.size(); i++) {
            SpuDetailBean spuBean = spuList.get(i);
            if ("game_customized".equals(chooseSpu.getSpuType())) {
                if (spuBean.getSort() == -199) {
                    deviceSpuIndex = i;
                    break;
                }
            } else {
                if (spuBean.getId() == chooseSpu.getId()) {
                    deviceSpuIndex = i;
                    break;
                }
            }
        }

        int finalDeviceSpuIndex = deviceSpuIndex;
        int finalCustomGameSpuIndex = customGameSpuIndex;
        // Posting defers the scroll until after the pending adapter updates and layout, so the
        // target positions exist when scrollToPosition runs.
        host.binding.deviceTypeRv.post(() -> {
            scrollToPositions(finalDeviceSpuIndex, finalCustomGameSpuIndex);
        });
    }

    private void scrollToPositions(int targetSpuIndex, int targetCustomGameIndex) {
        host.binding.deviceTypeRv.scrollToPosition(targetSpuIndex);
        // The game strip only scrolls when a game index was found.
        if (targetCustomGameIndex>=0) {
            host.binding.gameTypeRv.scrollToPosition(targetCustomGameIndex);
        }
    }

    /**
     * Moves the detail banner to the page for the given SPU, which must be non-null. A custom game
     * maps to the tab page, found by searching spuList for its only game_customized entry; any
     * other SPU maps to its id. When there is no match, the banner goes to page 0.
     */
    public final void scrollDeviceListTo(SpuDetailBean selectedSpu) {
        int deviceSpuIndex = 0;
        if (spuList != null && spuList.size()>0) {
            if ("game_customized".equals(selectedSpu.getSpuType())) {
                for (int i = spuList.size()-1; i>=0; i--) {
                    if ("game_customized".equals(spuList.get(i).getSpuType())) {
                        deviceSpuIndex = i;
                        break;
                    }
                }
            } else {
                for (int i = 0; i<spuList.size(); i++) {
                    if (spuList.get(i).getId() == selectedSpu.getId()) {
                        deviceSpuIndex = i;
                        break;
                    }
                }
            }
        }
        host.binding.suDetailRv.scrollToPosition(deviceSpuIndex);
        if ("game_customized".equals(selectedSpu.getSpuType())) {
            // Custom games share the one tab page, so that page is told to refresh its text with
            // the "gameDetail" payload; a plain scroll would leave the previous game's text.
            detailAdapter.notifyItemChanged(deviceSpuIndex, "gameDetail");
        }
    }

    /**
     * Starts a fresh selection for the SPU with the given default system value and SKU ids. A null
     * SPU changes nothing.
     */
    public final void selectSpuWithSku(SpuDetailBean spuDetailBean, long sysPropertyId, long skuId) {
        if (spuDetailBean == null) {
            return;
        }
        // The chosen price is cleared first, so the default-SKU search in updateSkuAndProperties
        // can tell whether it found a match and fall back to the first SKU otherwise.
        host.setChoosePrice(null);
        skuList.clear();
        updateSkuAndProperties(spuDetailBean, sysPropertyId, skuId);
        // Supported games are requested only for regular SPUs, using the id of the host's chosen
        // SPU.
        if (!"game_customized".equals(spuDetailBean.getSpuType())) {
            // 非定制游戏才有此逻辑，获取支持的游戏列表
            host.viewModel.getSupportGame(String.valueOf(host.getChooseSpu().getId()));
        }
    }

    /**
     * Uses the host's default system value and SKU ids, so a selection made by a click also
     * honours those defaults whenever they match.
     */
    public final void selectSpuAndSku(SpuDetailBean spuDetailBean) {
        selectSpuWithSku(spuDetailBean, host.getDefaultSystemId(), host.getDefaultSkuId());

    }

    /**
     * Rebuilds the system values and the filtered SKUs for the SPU, chooses a system value and a
     * SKU (the given defaults when they match, otherwise the first entry), asks for coupon info
     * and updates the visibility of the system, game and game-support rows. A null SPU clears the
     * price and system choice but still refreshes the views.
     */
    public final void updateSkuAndProperties(SpuDetailBean spuDetailBean, long defaultSysPropertyId, long defaultSkuId) {
        // 可选系统
        if (spuDetailBean != null) {
            skuList.clear();
            propertyValueList.clear();
            // The previous system choice is dropped, so the checks below always pick again from
            // the new values.
            sysPropertyValue = null;
            List<SpuDetailBean.PropertiesBean> properties = spuDetailBean.getProperties();
            // 设备图片
            updateDeviceImages(properties);
            if (properties != null && !properties.isEmpty()) {
                for (SpuDetailBean.PropertiesBean property : properties) {
                    // Only the property with id 2 feeds the system-type row, and the values of
                    // every such property are appended.
                    if (2 == property.getPropertyId()) {
                        propertyValueList.addAll(property.getPropertyValues());
                    }
                }
            }
            // 选中入参-默认系统
            if (sysPropertyValue == null && !propertyValueList.isEmpty()) {
                for (SpuDetailBean.PropertiesBean.PropertyValuesBean propertiesBean : propertyValueList) {
                    if (defaultSysPropertyId == propertiesBean.getValueId()) {
                        sysPropertyValue = propertiesBean;
                        break;
                    }
                }
                if (sysPropertyValue == null) {
                    sysPropertyValue = propertyValueList.get(0);
                }
            }
            // 可选SKU
            if (properties != null && !properties.isEmpty()) {
                // filterSku is given the chosen SPU field, the system value chosen above and the
                // current channel, so the caller must set chooseSpu before calling.
                ArrayList<SpuDetailBean.SkusBean> filterSkuList = ((OrderViewModule) host.viewModel).filterSku(chooseSpu, sysPropertyValue, chooseGameChannel, skuCondition);
                if (!filterSkuList.isEmpty()) {
                    skuList.addAll(filterSkuList);
                }
            }
            // 选中入参
            if (!skuList.isEmpty()) {
                for (SpuDetailBean.SkusBean skusBean : skuList) {
                    if (defaultSkuId == skusBean.getId()) {
                        host.setChoosePrice(skusBean);
                        break;
                    }
                }
                // 默认选中第一个SKU
                if (host.getChoosePrice() == null) {
                    host.setChoosePrice(skuList.get(0));
                }
                host.resetTotal();
            }
        } else {
            host.setChoosePrice(null);
            sysPropertyValue = null;
        }
        // Coupon info is requested even with no SKUs or no SPU, so the coupon area is refreshed
        // either way.
        host.getCouponInfo();
        // 刷新UI
        systemTypeAdapter.notifyDataSetChanged();
        // The game-support section is enabled only for a regular SPU.
        setGameSupportEnabled(spuDetailBean != null && !"game_customized".equals(spuDetailBean.getSpuType())); // GameCustom Spu is unsupport game list
        if (propertyValueList != null && !propertyValueList.isEmpty()) {
            host.binding.llSystemType.setVisibility(View.VISIBLE);
        } else {
            host.binding.llSystemType.setVisibility(View.GONE);
        }
        // A custom game shows the game strip and hides the system row and the supported-games
        // list, even when it has system values.
        if (spuDetailBean != null && "game_customized".equals(spuDetailBean.getSpuType())) {
            // 定制游戏显示游戏列表
            host.binding.llGameType.setVisibility(View.VISIBLE);
            host.binding.systemTypeRv.setVisibility(View.GONE);
            host.binding.llSystemType.setVisibility(View.GONE);
            host.binding.llGameSupport.setVisibility(View.GONE);// 隐藏支持的游戏列表
            // 游戏tab刷新UI
            gameTypeAdapter.notifyDataSetChanged();
        } else {
            host.binding.llGameType.setVisibility(View.GONE);
            host.binding.systemTypeRv.setVisibility(View.VISIBLE);
        }
        priceAdapter.notifyDataSetChanged();
    }

    /**
     * Runs from scrollRunnable after a banner page change. On the run that brings the countdown to
     * zero it selects the SPU for currentPageIndex, the way a tab click would; while the count is
     * still above zero it reposts itself 100 ms later.
     */
    private void retryPendingScroll(BuyDeviceActivity activity) {
        pendingScrolls--;
        if (pendingScrolls<=0) {
            if (spuList != null && spuList.size() > 0) {
                SpuDetailBean bean = spuList.get(currentPageIndex);
                // No switch is needed when the page already shows the chosen SPU.
                if (bean.getId() == chooseSpu.getId()) {
                    return;
                }
                // Landing on the custom page while a game is already chosen keeps that game,
                // instead of resetting to the first one.
                if ("game_customized".equals(bean.getSpuType()) &&
                    "game_customized".equals(chooseSpu.getSpuType())) {
                    return;
                }
                if ("game_customized".equals(bean.getSpuType())) {
                    // 选中第一个游戏
                    chooseSpu = gameSpuList.get(0);
                } else {
                    chooseSpu = bean;
                    collapseGameTypeList(); // 收起游戏Tab列表
                }
                chooseGameChannel = null;
                deviceAdapter.notifyDataSetChanged();
                selectSpuAndSku(chooseSpu);
                scrollDeviceListTo(chooseSpu);

                // 选中位置索引，滚动到当前选中的子项
                activity.binding.deviceTypeRv.scrollToPosition(currentPageIndex);
                loadGameChannels(chooseSpu);
            }
        }
        if (pendingScrolls>0) {
            handler.postDelayed(scrollRunnable, 100); // 继续重试
        }
    }

    /**
     * Refreshing the presenter refilters the SKUs for the current choices.
     */
    @Override
    public void refresh() {
        refreshSkuPrices();
    }

    /**
     * Hides and empties the channel row unless the SPU has openGameChannel equal to 1. Otherwise
     * it requests channels for the values of the SPU's property with id 7; the result reaches
     * gameChannelBeanData and then showGameChannels.
     */
    public final void loadGameChannels(SpuDetailBean spuDetailBean) {
        // 是否支持渠道定制
        if (1 != spuDetailBean.getOpenGameChannel()) {
            gameChannelList.clear();
            gameChannelAdapter.notifyDataSetChanged();
            host.binding.llGameChannel.setVisibility(View.GONE);
            return;
        }
        // 收集设备的游戏渠道参数
        List<Long> propertyList = new ArrayList<>();
        List<SpuDetailBean.PropertiesBean> properties = spuDetailBean.getProperties();
        for (SpuDetailBean.PropertiesBean propertiesBean : properties) {
            if (propertiesBean.getPropertyId() == 7) {
                List<SpuDetailBean.PropertiesBean.PropertyValuesBean> propertyValues = propertiesBean.getPropertyValues();
                for (SpuDetailBean.PropertiesBean.PropertyValuesBean propertyValue : propertyValues) {
                    propertyList.add(propertyValue.getValueId());
                }
            }
        }
        // With no values for property 7 there is nothing to request, so the row is hidden.
        if (propertyList.isEmpty()) {
            host.binding.llGameChannel.setVisibility(View.GONE);
            return;
        }
        // 请求游戏渠道列表
        host.viewModel.getGameChannelList(propertyList.toArray(new Long[0]));

    }

    /**
     * Called only with a non-empty list. The first entry is taken as best without comparing, and
     * it also becomes the chosen coupon when the host auto-selects coupons.
     */
    public final void applyBestCoupon(List<CouponDetailBean> couponList) {
        CouponDetailBean highestCoupon = couponList.get(0);
        host.setBestCoupon(highestCoupon);
        if (host.isAutoSelectCoupon()) {
            host.setChooseCoupon(highestCoupon);
        }
    }

    /**
     * Maps an SPU's sort to its card gradient. Sort -199 gets the same two colours as the custom
     * page in the detail adapter, and any sort without a case falls to the default gradient.
     */
    public final GradientDrawable getSpuBackgroundDrawable(SpuDetailBean spuDetailBean) {
        switch (spuDetailBean.getSort()) {
            case -199://定制
                return GradientUtils.getGradientDrawable(new int[]{
                    Color.parseColor("#022918"),
                    Color.parseColor("#181818"),
                });
            case 1:
                return GradientUtils.getGradientDrawable(new int[]{Color.parseColor("#E6F4FF"),
                    Color.parseColor("#CAE4FF"),
                    Color.parseColor("#D4E9FF")});
            case 2:
                return GradientUtils.getGradientDrawable(new int[]{
                    Color.parseColor("#FFF3DF"), // 起始（左上）
                    Color.parseColor("#FFE7B9"), // 中间
                    Color.parseColor("#FFEECF")  // 结束（右下）
                });
            case 3:
                return GradientUtils.getGradientDrawable(new int[]{Color.parseColor("#F6F0FF"),
                    Color.parseColor("#E3D8FF"),
                    Color.parseColor("#E3D9FF")});

            case 4:
                return GradientUtils.getGradientDrawable(new int[]{
                    Color.parseColor("#E6F4FF"), // 起始（左上）
                    Color.parseColor("#CAE4FF"), // 中间
                    Color.parseColor("#D4E9FF")  // 结束（右下）
                });
            case 99:
                return GradientUtils.getGradientDrawable(new int[]{
                    Color.parseColor("#E8FFF6"), // 起始（左上）
                    Color.parseColor("#D8FFED"), // 中间
                    Color.parseColor("#C9F3E2")  // 结束（右下）
                });
            default:
                return GradientUtils.getGradientDrawable(new int[]{Color.parseColor("#E6F4FF"),
                    Color.parseColor("#CAE4FF"),
                    Color.parseColor("#D4E9FF")});

        }
    }

    /**
     * Property id 2 marks a SKU's system value, matching the SPU property that
     * updateSkuAndProperties uses for the system row.
     */
    public static boolean isSystemProperty(SpuDetailBean.SkusBean.PropertiesBean p) {
        return p.getPropertyId() == 2;
    }

    public SpuDetailBean.PropertiesBean.PropertyValuesBean getSysPropertiesBean() {
        return sysPropertyValue;
    }

    /**
     * Refilters SKUs for the current SPU, system value and channel. It always makes the first SKU
     * the chosen price, or null when none remain, rather than keeping the previous choice. It then
     * asks for coupon info and redraws the cards.
     */
    public final void refreshSkuPrices() {
        skuList.clear();
        // 可选SKU
        ArrayList<SpuDetailBean.SkusBean> filterSkuList = ((OrderViewModule) host.viewModel).filterSku(
            chooseSpu,
            sysPropertyValue,
            chooseGameChannel, skuCondition);
        if (!filterSkuList.isEmpty()) {
            skuList.addAll(filterSkuList);
        }
        // 默认选中第一个SKU
        host.setChoosePrice(skuList.isEmpty()? null : skuList.get(0));
        host.getCouponInfo();
        priceAdapter.notifyDataSetChanged();
    }

}
