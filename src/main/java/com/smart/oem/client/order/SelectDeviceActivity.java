/*
 * Lets the user pick which owned devices to renew and forwards the choice, along with any coupon
 * it was started with, to the renew page. initData creates the shared lists, wires adapters that
 * hold those same lists, and requests the product list. The three LiveData observers then drive
 * the flow: products fill the plan tabs and trigger a device-instance request, the instance result
 * picks the first product that has devices, and channel results add a channel row. Every plan,
 * game, system, category or channel change goes through selectSpuDefault into loadPhoneList, which
 * rebuilds phoneList and clears selectedPhones. The day filter and the search box only narrow what
 * is shown.
 */
package com.smart.oem.client.order;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.client.util.DeviceStatusUtil;
import app.databinding2.SelectDeviceActivityBinding;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;
import com.smart.oem.client.bean.CouponDetailBean;
import com.smart.oem.client.bean.GameChannelBean;
import com.smart.oem.client.bean.GradePhone;
import com.smart.oem.client.bean.SpuDetailBean;
import com.smart.oem.client.order.buy.BuyDeviceActivity;
import com.smart.oem.client.util.Util;

import track.TrackManager;
import feature.FeatureSwitch;

import category.CustomCategoryHelper;

import ui.dayselector.DaySelectorPopup;

import util.CommonUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 续费时，选择设备，每个item由设备名称、设备剩余到期时间、选择框组成，
 * 点击item可以选中设备，点击按钮跳转到续费页面。
 */
public class SelectDeviceActivity extends BaseSelectDeviceActivity<SelectDeviceActivityBinding, SelectDeviceViewModule> {

    /**
     * Tag for the Log.e call in loadPhoneList.
     */
    public final String logTag = "SelectDeviceActivity";
    /**
     * 套餐列表
     */
    public ArrayList<SpuDetailBean> spuList;
    /**
     * 游戏类型套餐
     */
    public ArrayList<SpuDetailBean> gameTypeList;
    /**
     * Every game_customized product from the last load; gameTypeList holds its first 15 until
     * expandGameTypes copies all of them in.
     */
    public ArrayList<SpuDetailBean> customGameList;

    /**
     * Values of the selected product's property with id 2, rebuilt in selectSpuWithSystem;
     * systemTypeAdapter is bound to this instance, so it is only cleared and refilled, never
     * reassigned.
     */
    public ArrayList<SpuDetailBean.PropertiesBean.PropertyValuesBean> systemValueList;

    /**
     * Devices of the selected product after the view-model filter, sorted by expire time; the
     * adapter shows it directly unless a search has swapped in a filtered copy.
     */
    public ArrayList<GradePhone> phoneList;
    /**
     * Plan tab row; its data is spuList, so spuList must be created before this adapter and only
     * mutated afterwards.
     */
    public BaseQuickAdapter<SpuDetailBean, BaseViewHolder> deviceTypeAdapter;
    /**
     * 游戏类型的套餐适配器
     */
    public BaseQuickAdapter<SpuDetailBean, BaseViewHolder> gameTypeAdapter;
    /**
     * Binds systemValueList and highlights the entry whose valueId equals selectedSystemValue.
     */
    public BaseQuickAdapter<SpuDetailBean.PropertiesBean.PropertyValuesBean, BaseViewHolder> systemTypeAdapter;
    /**
     * Device rows; starts on phoneList and is switched to search results by the TextWatcher.
     */
    public BaseQuickAdapter<GradePhone, BaseViewHolder> phoneAdapter;

    /**
     * Null when the selected product has no id-2 values; loadPhoneList passes it to the view
     * model, so it must be set before that call.
     */
    public SpuDetailBean.PropertiesBean.PropertyValuesBean selectedSystemValue;
    /**
     * Chosen devices keyed by phone number, so a number can be chosen only once; read by row
     * binding, select-all, the confirm label and openRenewPage.
     */
    public HashMap<String, GradePhone> selectedPhones;
    /**
     * Device instances grouped by phoneGradeId; passed to getGradeInstanceList and read by key
     * when a product is selected or channels are counted.
     */
    public HashMap<Long, ArrayList<GradePhone>> phoneGradeMap;

    public CustomCategoryHelper categoryHelper;

    /**
     * Parcelable extra read in handleIntent; null when the launching intent has none, and
     * forwarded to the renew page only when present.
     */
    public CouponDetailBean coupon;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_device;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setStatusBarLightColor();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        super.initData();
        TrackManager.getInstance().cTrack("checkout_counter_renew_phone_page");
        FeatureSwitch.checkProductBuy(this);
        binding.layoutTitle.imageBack.setImageResource(R.mipmap.icon_back_white);
        binding.layoutTitle.tvTitle.setText(getString(R.string.selectRenewDevice));
        binding.layoutTitle.tvTitle.setTextColor(getColor(R.color.white));
        binding.layoutTitle.tvRight.setVisibility(View.GONE);
        binding.layoutTitle.imageBack.setOnClickListener(this::onBackClicked);
        // Reads the coupon before any list exists; it does not depend on them.
        handleIntent(getIntent());
        // The lists are created here, before the adapters below are constructed around them;
        // replacing any of them later would detach its adapter.
        spuList = new ArrayList<>();
        gameTypeList = new ArrayList<>();
        customGameList = new ArrayList<>();
        systemValueList = new ArrayList<>();
        phoneList = new ArrayList<>();
        selectedPhones = new HashMap<>();
        phoneGradeMap = new HashMap<>();
        //网络请求获取数据
        HashMap<String, Object> params = new HashMap<>();
        params.put("bizType", 1);
        params.put("supportGameCustomized", true);
        params.put("supportGameChannel", true);
        // The response arrives through spuDetailData and is handled in onSpuListLoaded.
        viewModel.getProductSpuList(params);
        //按钮绑定
        binding.confirmBtn.setOnClickListener(this::openRenewPage);
        //设备套餐分类列表
        binding.deviceTypeRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        //设备类型
        deviceTypeAdapter = new BaseQuickAdapter<SpuDetailBean, BaseViewHolder>(R.layout.adapter_device_type, spuList) {
            @Override
            public void convert(BaseViewHolder helper, SpuDetailBean item) {
                View ll_parent = helper.getView(R.id.ll_parent);
                TextView tv_name = helper.getView(R.id.tv_name);
                tv_name.setText(item.getName());
                ImageView iconView = helper.getView(R.id.iv_indicator);
                // && binds tighter than ||, so a row is marked when its id equals the selected
                // product's id, or when the selection is a game_customized product and this row
                // has id -199L, the game tab appended in onSpuListLoaded.
                boolean isSelected = selectedSpu != null
                        && (selectedSpu.getId() == item.getId() || "game_customized".equals(selectedSpu.getSpuType())
                        && -199L == item.getId());
                if (isSelected) {
                    iconView.setVisibility(View.VISIBLE);
                    tv_name.setTypeface(null, Typeface.BOLD);
                } else {
                    iconView.setVisibility(View.GONE);
                    tv_name.setTypeface(null, Typeface.NORMAL);
                }
                ll_parent.setOnClickListener(v -> {
                    // A game_customized tab jumps to the first game; gameTypeList is non-empty
                    // here because that tab is appended only when it has entries. Other tabs drop
                    // the channel first so the device list is not filtered by a channel from a
                    // game.
                    if ("game_customized".equals(item.getSpuType())) {
                        selectedSpu = gameTypeList.get(0);
                    } else {
                        selectedChannel = null;
                        selectedSpu = item;
                    }
                    notifyDataSetChanged();
                    // Rebuilds the device list for the new product with the channel as it stands
                    // now; loadGameChannels then fetches fresh channels, and setChannelList
                    // reloads the list once more with the first one.
                    selectSpuDefault(selectedSpu);
                    resetSelectionFilters();
                    // getRecyclerViewOrNull can be null before the adapter is attached;
                    // smoothScrollTo ignores null.
                    smoothScrollTo(getRecyclerViewOrNull(), getItemPosition(item));
                    loadGameChannels(selectedSpu);
                });
            }
        };
        binding.deviceTypeRv.setAdapter(deviceTypeAdapter);
        binding.gameTypeRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        //游戏类型
        gameTypeAdapter = new BaseQuickAdapter<SpuDetailBean, BaseViewHolder>(R.layout.adapter_game_type, gameTypeList) {
            @Override
            public void convert(BaseViewHolder helper, SpuDetailBean item) {
                View bg_llyt = helper.getView(R.id.bg_llyt);
                ImageView icon_iv = helper.getView(R.id.iv_game_icon);
                TextView name_tv = helper.getView(R.id.game_name_tv);
                name_tv.setText(item.getName());
                Glide.with(SelectDeviceActivity.this).load(item.getPicUrl()).centerCrop().into(icon_iv);
                // Only game_customized selections outline a game card, matched by id; for ordinary
                // plans no card is outlined.
                if (selectedSpu != null && "game_customized".equals(selectedSpu.getSpuType())
                        && selectedSpu.getId() == item.getId()) {
                    bg_llyt.setBackgroundResource(R.drawable.shape_bg_white_b1_maincolor_r12);
                } else {
                    bg_llyt.setBackgroundResource(R.drawable.shape_bg_white_r12);
                }
                bg_llyt.setOnClickListener(v -> {
                    selectedSpu = item;
                    notifyDataSetChanged();
                    loadGameChannels(selectedSpu);
                    selectSpuDefault(selectedSpu);
                    resetSelectionFilters();
                    smoothScrollTo(binding.gameTypeRv, getItemPosition(item));
                });
            }
        };
        binding.gameTypeRv.setAdapter(gameTypeAdapter);

        //系统类型列表
        binding.systemTypeRv.setLayoutManager(new LinearLayoutManager(this,
                RecyclerView.HORIZONTAL, false));
        DividerItemDecoration decoration = new DividerItemDecoration(this, RecyclerView.HORIZONTAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.shape_ret_trans_s8));
        binding.systemTypeRv.addItemDecoration(decoration);
        //点击系统类型后的逻辑
        systemTypeAdapter = new BaseQuickAdapter<SpuDetailBean.PropertiesBean.PropertyValuesBean, BaseViewHolder>(R.layout.adapter_system_type, systemValueList) {
            @Override
            public void convert(BaseViewHolder helper, SpuDetailBean.PropertiesBean.PropertyValuesBean item) {
                TextView typeView = helper.getView(R.id.adapter_data_tv);
                // This selector background is replaced by one of the two shapes below on every
                // bind.
                typeView.setBackgroundResource(R.drawable.bg_system_type_selector_blue_white);
                typeView.setText(item.getValueName());
                if (selectedSystemValue != null && selectedSystemValue.getValueId() == item.getValueId()) {
                    typeView.setBackgroundResource(R.drawable.shape_bg_white_b1_maincolor_r12);
                } else {
                    typeView.setBackgroundResource(R.drawable.shape_bg_white_r12);
                }
                typeView.setOnClickListener(v -> {
                    selectedSystemValue = item;
                    // Stores the chosen value's id on the product itself, so that product
                    // remembers it; the phone list is then reloaded with the new
                    // selectedSystemValue.
                    if (selectedSpu != null) {
                        selectedSpu.setCurrentSystemId(selectedSystemValue.getValueId());
                    }
                    notifyDataSetChanged();
                    loadPhoneList(selectedSpu);
                    resetSelectionFilters();
                });
            }
        };
        binding.systemTypeRv.setAdapter(systemTypeAdapter);
        // 初始化分类助手
        categoryHelper = new CustomCategoryHelper(binding.customCategoryRv,
                binding.llCustomCategory,
                new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false),
                R.drawable.shape_bg_white_b1_maincolor_r12,
                R.drawable.shape_bg_white_r12,
                R.color.main_color,
                R.color.main_color);
        // 设置点击监听
        categoryHelper.getCategoryAdapter().setOnItemClickListener((adapter, view1, position) -> {
            // Selects the category and reloads devices through onCategorySelected.
            onCategorySelected(adapter, view1, position);
        });
        //全选的设置
        binding.activityChooseAllCb.setOnClickListener(this::onChooseAllChanged);
        //设备列表
        binding.deviceListRv.setLayoutManager(new LinearLayoutManager(this));
        phoneAdapter = new BaseQuickAdapter<GradePhone, BaseViewHolder>(R.layout.adapter_upgreade_device_choose_item, phoneList) {
            @Override
            public void convert(BaseViewHolder helper, GradePhone item) {
                View planeLayout = helper.getView(R.id.device_detail_plane);
                TextView nameText = helper.getView(R.id.device_name_tv);
                TextView timeText = helper.getView(R.id.device_time_tv);
                TextView statusTv = helper.getView(R.id.tv_status);
                // Rows whose remaining seconds fall below DeviceStatusUtil.DEVICE_EXPIRE_TIME get
                // the red dot; all others have their drawable cleared, which matters because row
                // views are recycled.
                double leftSecond = Util.getRemainTimeSecond(item.getExpireTime());
                if (leftSecond < DeviceStatusUtil.DEVICE_EXPIRE_TIME) {
                    //图片
                    timeText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.shape_circle_red, 0, 0, 0);
                } else {
                    timeText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                }
                String time = Util.getRemainTimeDayHour(SelectDeviceActivity.this, item.getExpireTime());
                timeText.setText(getText(R.string.labelExpire) + time);
                timeText.setTextColor(getColor(R.color.main_color50));

                AppCompatCheckBox checkBox = helper.getView(R.id.renew_choose_cb);

                // The checkbox reflects selectedPhones, not its own state, so recycled rows show
                // the right mark after scrolling or notify.
                checkBox.setChecked(selectedPhones.containsKey(item.getPhoneNo()));
                //名称
                nameText.setText(item.getPhoneName());

                boolean isTrial = DeviceStatusUtil.isDeviceTrial(item);
                boolean showTrialTag = DeviceStatusUtil.isShowTrialTag();
                boolean isAuthed = DeviceStatusUtil.isDeviceGranted(item); // 是否是授权设备
                boolean isBeAuthed = DeviceStatusUtil.isDeviceBeGrant(item); // 是否是被授权设备
                // Precedence is authorized, then be-authorized, then trial; the trial tag also
                // needs the global isShowTrialTag switch, otherwise the label is hidden.
                if (isAuthed) {
                    statusTv.setText(getContext().getString(R.string.authorized));
                    statusTv.setVisibility(View.VISIBLE);
                    statusTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.shape_circle_green, 0, 0, 0);
                    statusTv.setBackgroundResource(R.drawable.shape_bg_mainp5_r24);
                    statusTv.setTextColor(getColor(R.color.black));
                } else if (isBeAuthed) {
                    statusTv.setText(getContext().getString(R.string.beAuthorized));
                    statusTv.setVisibility(View.VISIBLE);
                    statusTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.shape_circle_yellow, 0, 0, 0);
                    statusTv.setBackgroundResource(R.drawable.shape_bg_mainp5_r24);
                    statusTv.setTextColor(getColor(R.color.black));
                } else {
                    if (isTrial && showTrialTag) {
                        statusTv.setText(getContext().getString(R.string.freeTrial));
                        statusTv.setVisibility(View.VISIBLE);
                        statusTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        statusTv.setBackgroundResource(R.drawable.shape_bg_1aeb5757_r20);
                        statusTv.setTextColor(getColor(R.color.color_FFEB5757));
                    } else {
                        statusTv.setVisibility(View.GONE);
                    }
                }

                //设置表头的全选状态
                binding.activityChooseAllCb.setChecked(isAllSelected());
                planeLayout.setOnClickListener(v -> {
                    // A tap toggles the phone by number, updates only this row's checkbox and the
                    // header box, then refreshes the button's count.
                    if (selectedPhones.containsKey(item.getPhoneNo())) {
                        selectedPhones.remove(item.getPhoneNo());
                        checkBox.setChecked(false);
                        binding.activityChooseAllCb.setChecked(isAllSelected());
                    } else {
                        selectedPhones.put(item.getPhoneNo(), item);
                        checkBox.setChecked(true);
                        binding.activityChooseAllCb.setChecked(isAllSelected());
                    }
                    updateConfirmButton();
                });
            }

            // This counts the phones that select-all adds (isUpgrade 1) in the adapter's current
            // data, which is the search result while a search is active, not phoneList. Empty data
            // returns true; data with none of those phones, false.
            public final boolean isAllSelected() {
                int counter = 0;
                int total = 0;
                for (GradePhone phone : getData()) {
                    if (phone.getIsUpgrade() != 1) continue;
                    total++;
                    if (selectedPhones.containsKey(phone.getPhoneNo())) {
                        counter++;
                    }
                }
                // Example: three rows, two with isUpgrade 1 and both chosen, gives counter 2 and
                // total 2, so true even though the third row is unchecked.
                return counter == total && (total > 0 || getData().isEmpty());
            }
        };
        binding.deviceListRv.setAdapter(phoneAdapter);
        // Shown while the device list is empty and no search is active; its button opens the buy
        // page for the selected product.
        emptyView = createEmptyView();
        ((TextView) emptyView.findViewById(R.id.tvEmpty)).setOnClickListener(this::openBuyPageFromEmpty);
        phoneAdapter.setEmptyView(emptyView);

        // Second empty view with the search-empty tip, swapped in by the TextWatcher while a query
        // is active.
        searchEmptyView = createEmptyView();
        ((TextView) searchEmptyView.findViewById(R.id.tvTip)).setText(getString(R.string.searchResultEmpty));
        searchEmptyView.findViewById(R.id.tvEmpty).setOnClickListener(this::openBuyPageFromSearch);

        binding.tvFilterSpanner.setOnClickListener(this::toggleFilterPopup);
        channelAdapter = new BaseQuickAdapter<GameChannelBean, BaseViewHolder>(R.layout.item_game_channel, channelList) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, GameChannelBean item) {
                View itemLayout = helper.getView(R.id.ll_item_channel);
                // With two horizontal spans, positions 0 and 1 fill the first column, so that
                // column gets a 20dp left margin and later columns get 4dp.
                int position = getItemPosition(item);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemLayout.getLayoutParams();
                params.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        position > 1 ? 4 : 20,
                        getResources().getDisplayMetrics()
                );
                ImageView channelIcon = helper.getView(R.id.iv_channel_icon);
                WSTextView channelName = helper.getView(R.id.tv_channel_name);
                TextView deviceCount = helper.getView(R.id.tv_device_count);
                channelName.setText(item.getGameName());
                Glide.with(SelectDeviceActivity.this).load(item.getIconFileUrl()).into(channelIcon);

                LinearLayout ll_channel = helper.getView(R.id.ll_item_channel);
                if (selectedChannel != null && item.getId() == selectedChannel.getId()) {
                    ll_channel.setBackgroundResource(R.drawable.shape_ret_st1_main_white_r12);
                } else {
                    ll_channel.setBackgroundResource(R.drawable.shape_bg_white_r12);
                }
                // A count of 0 or less hides the badge, 1 to 9 shows the number, and anything
                // higher shows "9+"; for example 12 shows "9+".
                int count = item.getDeviceCount();
                if (count <= 0) {
                    deviceCount.setVisibility(View.GONE);
                } else {
                    deviceCount.setVisibility(View.VISIBLE);
                    if (count > 9) {
                        deviceCount.setText("9+");
                    } else {
                        deviceCount.setText(String.valueOf(count));
                    }
                }
                // Choosing a channel reloads the device list through selectSpuDefault, which
                // passes selectedChannel to the view model, then clears selection and the day
                // filter.
                ll_channel.setOnClickListener(view -> {
                    selectedChannel = item;
                    notifyDataSetChanged();
                    selectSpuDefault(selectedSpu);
                    resetSelectionFilters();
                });
            }
        };
        binding.gameChannel.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.HORIZONTAL, false));
        binding.gameChannel.setAdapter(channelAdapter);
        binding.tvUnfold.setOnClickListener(this::expandGameTypes);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty or whitespace-only input restores phoneList and the normal empty view;
                // loadPhoneList clearing the field leads back to this branch.
                String input = s.toString().trim();
                if (TextUtils.isEmpty(input)) {
                    phoneAdapter.setNewInstance(phoneList);
                    phoneAdapter.setEmptyView(emptyView);
                    return;
                }
                // With nothing loaded there is nothing to search, so the adapter and empty view
                // are left as they are.
                if (phoneList == null || phoneList.isEmpty()) {
                    return;
                }
                phoneAdapter.setEmptyView(searchEmptyView);
                List<GradePhone> phones = filterPhones(input);
                // The adapter now holds a separate list, so select-all and isAllSelected act on
                // the search result only.
                phoneAdapter.setNewInstance(phones);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Product list result; null means the request failed.
        viewModel.spuDetailData.observe(this, list -> {
            onSpuListLoaded(list);
        });
        // Fires after getGradeInstanceList; the handler reads phoneGradeMap, not the list it
        // receives.
        viewModel.gradePhoneListData.observe(this, list -> {
            onGradePhoneListLoaded(list);
        });
        // Channel result for the ids sent by loadGameChannels.
        viewModel.gameChannelBeanData.observe(this, list -> {
            onGameChannelLoaded(list);
        });
    }

    public final void handleIntent(Intent intent) {
        coupon = (CouponDetailBean) intent.getParcelableExtra("coupon");
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void openRenewPage(View view) {
        TrackManager.getInstance().cTrack("checkout_counter_renew_phone_renew");
        Intent intent = new Intent(this, RenewDeviceActivity.class);
        if (selectedSpu != null) {
            // Extras are added only for non-null selections, so the renew page has to handle
            // missing chooseSpu or chooseChannel.
            intent.putExtra("chooseSpu", selectedSpu);
        }
        if (selectedChannel != null) {
            intent.putExtra("chooseChannel", selectedChannel);
        }
        if (selectedChannel != null) {
            intent.putExtra("chooseChannel", selectedChannel);
        }
        if (selectedPhones != null) {
            // The array follows HashMap iteration order, not the on-screen expire-time order.
            GradePhone[] gradePhones = new GradePhone[selectedPhones.size()];
            intent.putExtra("choosePhones", selectedPhones.values().toArray(gradePhones));
        }
        if (coupon != null) {
            intent.putExtra("coupon", coupon);
        }
        startActivity(intent);
    }

    /**
     * Currently shown product: a real plan, a game product, or null before the first load; the
     * -199L tab is never assigned here because its click picks the first game.
     */
    public SpuDetailBean selectedSpu = null;

    public final void selectSpuDefault(SpuDetailBean spu) {
        // Target system id 0 selects the first system value unless a value's id is 0.
        selectSpuWithSystem(spu, 0, 0);
    }

    public final void selectSpuWithSystem(SpuDetailBean spu, long targetSystemId, long targetChannelId) {
        // The category row is refreshed first so getSelectedCategory in loadPhoneList reads
        // categories for this product.
        categoryHelper.refresh(spu);
        //系统属性
        systemValueList.clear();
        // Cleared before the search so a value from the previous product cannot carry over; the
        // null check below therefore always passes when values exist.
        selectedSystemValue = null;
        List<SpuDetailBean.PropertiesBean> properties = spu.getProperties();
        if (properties != null && !properties.isEmpty()) {
            for (SpuDetailBean.PropertiesBean property : properties) {
                if (2 == property.getPropertyId()) {
                    systemValueList.addAll(property.getPropertyValues());
                }
            }
        }
        if (selectedSystemValue == null && !systemValueList.isEmpty()) {
            for (SpuDetailBean.PropertiesBean.PropertyValuesBean item : systemValueList) {
                // Example: values with ids 3 and 5 and target 5 select the second; target 0
                // matches neither and falls back to the first value.
                if (targetSystemId == item.getValueId()) {
                    selectedSystemValue = item;
                    break;
                }
            }
            if (selectedSystemValue == null) {
                selectedSystemValue = systemValueList.get(0);
            }
        }
        // Writes 0 when the product has no system values, so the product's current system id never
        // points at a value of another product.
        spu.setCurrentSystemId(selectedSystemValue == null ? 0 : selectedSystemValue.getValueId());
        if (systemValueList != null && !systemValueList.isEmpty()) {
            binding.llSystemType.setVisibility(View.VISIBLE);
        } else {
            binding.llSystemType.setVisibility(View.GONE);
        }
        //套餐
        loadPhoneList(spu);
        systemTypeAdapter.notifyDataSetChanged();
        //套餐为游戏类型时，需要显示游戏类型
        if ("game_customized".equals(spu.getSpuType())) {
            binding.llGameType.setVisibility(View.VISIBLE);
            binding.llSystemType.setVisibility(View.GONE);
            gameTypeAdapter.notifyDataSetChanged();
        } else {
            //隐藏游戏类型分类
            binding.llGameType.setVisibility(View.GONE);
            binding.llSystemType.setVisibility(systemValueList.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    public final void loadGameChannels(SpuDetailBean spu) {
        // Products whose openGameChannel is not 1 clear the channel and hide the row, so no stale
        // channel filters their devices.
        if (1 != spu.getOpenGameChannel()) {
            selectedChannel = null;
            binding.llGameChannel.setVisibility(View.GONE);
            return;
        }
        List<Long> gameChannelIds = new ArrayList<>();
        for (SpuDetailBean.PropertiesBean property : spu.getProperties()) {
            // Every value of each property with id 7 is collected as a channel id to request.
            if (property.getPropertyId() == 7) {
                List<SpuDetailBean.PropertiesBean.PropertyValuesBean> values = property.getPropertyValues();
                for (SpuDetailBean.PropertiesBean.PropertyValuesBean value : values) {
                    gameChannelIds.add(value.getValueId());
                }
            }
        }
        if (gameChannelIds.isEmpty()) {
            selectedChannel = null;
            binding.llGameChannel.setVisibility(View.GONE);
            return;
        }
        // The result returns through gameChannelBeanData to onGameChannelLoaded.
        viewModel.getGameChannelList(gameChannelIds.toArray(new Long[0]));
    }

    /**
     * Final because channelAdapter is bound to this instance; contents are replaced in
     * setChannelList.
     */
    public final ArrayList<GameChannelBean> channelList = new ArrayList<>();

    public BaseQuickAdapter<GameChannelBean, BaseViewHolder> channelAdapter;

    /**
     * Passed to the view model when building the device list; null means no channel filter.
     */
    public GameChannelBean selectedChannel;

    public final void setChannelList(ArrayList<GameChannelBean> cahnnelList) {
        binding.llGameChannel.setVisibility(View.VISIBLE);
        this.channelList.clear();
        this.channelList.addAll(cahnnelList);
        // The first channel becomes the selection; onGameChannelLoaded returns early on an empty
        // list, so get(0) has an element.
        selectedChannel = channelList.get(0);
        channelAdapter.notifyDataSetChanged();
        // Reloads devices now that a channel is selected.
        selectSpuDefault(selectedSpu);
    }

    /**
     * 加载当前套餐的设备列表
     */
    public final void loadPhoneList(SpuDetailBean spu) {
        // Selection and the header box are reset even when spu is null, so a null product leaves
        // an empty, unchecked list.
        phoneList.clear();
        selectedPhones.clear();
        binding.activityChooseAllCb.setChecked(false);
        // Clearing the search makes the TextWatcher put phoneList back into the adapter with the
        // normal empty view.
        binding.etSearch.setText("");
        Log.e(logTag, "getInstanceList: " + spu);
        if (spu == null) {
            return;
        }
        // Also undoes showEmptyState by showing the device section and confirm button again.
        updateSectionVisibility(spu);
        // A grade with no entry gives null here, which is passed on to the view model as is.
        ArrayList<GradePhone> datas = phoneGradeMap.get(spu.getPhoneGradeId());
        ArrayList<GradePhone> phones = viewModel.getPhoneList(datas, spu, selectedSystemValue, selectedChannel, categoryHelper.getSelectedCategory());
        if (phones != null && !phones.isEmpty()) {
            phoneList.addAll(phones);
        }
        //设备列表，根据过期时间进行排序，时间靠前的在前面
        sortPhoneList();
    }

    /**
     * 应用选择的天数
     */
    public final void applyDayFilter(int day) {
        // The list is rebuilt first so a new filter starts from all devices rather than from an
        // earlier, narrower result.
        loadPhoneList(selectedSpu);
        if (phoneList.isEmpty()) {
            return;
        }
        selectedPhones.clear();
        updateConfirmButton();
        // A negative day, -1 for "all", keeps the whole reloaded list.
        if (day < 0) {
            return;
        }
        Iterator<GradePhone> iterator = phoneList.iterator();
        while (iterator.hasNext()) {
            GradePhone phone = iterator.next();
            double time = Util.getRemainTimeSecond(phone.getExpireTime());
            // Example: day 7 gives a limit of 604800 seconds; a device with 10 days left (864000
            // s) is removed, one with 3 days left stays.
            if (time > day * 86400.0) {
                iterator.remove();
            }
        }
        // phoneList is the adapter's list here, so the in-place removals reach the screen through
        // the notify in sortPhoneList.
        sortPhoneList();
    }

    public final void sortPhoneList() {
        if (phoneList == null) {
            return;
        }
        phoneList.sort(new Comparator<GradePhone>() {
            @Override
            public int compare(GradePhone p1, GradePhone p2) {
                // Ascending by expire time, so the soonest-expiring device comes first; List.sort
                // is stable, so equal times keep their order.
                return Long.compare(p1.getExpireTime(), p2.getExpireTime());
            }
        });
        phoneAdapter.notifyDataSetChanged();
    }

    public final void updateConfirmButton() {
        // The button is enabled only with at least one device chosen, and its label shows that
        // count.
        binding.confirmBtn.setEnabled(!selectedPhones.keySet().isEmpty());
        binding.confirmBtn.setText(getString(R.string.chooseRenewConfirm, selectedPhones.keySet().size()));

    }

    /**
     * 按名称或编号筛选设备
     */
    public final List<GradePhone> filterPhones(String input) {
        // The TextWatcher already trims and skips empty input, so this branch and the null return
        // below are not reached from it.
        if (TextUtils.isEmpty(input)) {
            return phoneList;
        }
        if (phoneList == null || phoneList.isEmpty()) {
            return null;
        }
        List<GradePhone> list = new ArrayList<>();
        for (GradePhone phone : phoneList) {
            String name = phone.getPhoneName();
            String phoneNo = phone.getPhoneNo();
            // Rows with an empty name are skipped even when the number matches. Otherwise a
            // case-sensitive substring of the name or an exact phone number matches: input "12"
            // finds name "Phone12", but number "123" only for input "123".
            if (!TextUtils.isEmpty(name) &&
                    (name.contains(input) || phoneNo.equals(input))) {
                list.add(phone);
            }
        }
        return list;
    }

    /**
     * 筛选器相关逻辑
     */
    public int dayFilter = -1;
    /**
     * Null whenever the popup is closed, so toggleFilterPopup can tell an open popup from a closed
     * one.
     */
    public DaySelectorPopup filterPopup = null;

    private void setDayFilter(int arg) {
        dayFilter = arg;
        if (-1 == arg) {
            binding.tvFilterSpanner.setText(getString(R.string.filterAll));
        } else {
            // The label is the number followed by the day string, for example 7 followed by the
            // day text.
            binding.tvFilterSpanner.setText(dayFilter + getString(R.string.day));
        }
        applyDayFilter(arg);
        //关闭
        filterPopup.dismiss();
        filterPopup = null;
    }

    private void onCategorySelected(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The helper records the category first, since loadPhoneList reads getSelectedCategory.
        categoryHelper.selectCategory(position);
        selectSpuDefault(selectedSpu);
        resetSelectionFilters();
    }

    private void toggleFilterPopup(View view) {
        // A second tap while the popup is open only closes it.
        if (filterPopup != null && filterPopup.isShowing()) {
            filterPopup.dismiss();
            filterPopup = null;
            return;
        }
        filterPopup = new DaySelectorPopup(this, dayFilter);
        filterPopup.setOnDaySelectorListener(this::setDayFilter);
        //弹出
        int xOffset = CommonUtils.dp2px(SelectDeviceActivity.this, Float.valueOf(-50));
        filterPopup.showAsDropDown(view, xOffset, 0);
    }

    /**
     * 游戏类型展开
     */
    private void expandGameTypes(View view) {
        binding.tvUnfold.setVisibility(View.GONE);
        gameTypeList.clear();
        // Replaces the first-15 list with every game; the unfold button is hidden, so this runs
        // once per load.
        gameTypeList.addAll(customGameList);
        // Switches the game row from a horizontal strip to a five-column grid.
        binding.gameTypeRv.setLayoutManager(new GridLayoutManager(this, 5));
        gameTypeAdapter.notifyDataSetChanged();
    }

    public View emptyView;
    public View searchEmptyView;

    public final View createEmptyView() {
        // Inflated against the list without attaching, so RecyclerView layout params are generated
        // for it.
        View view = LayoutInflater.from(this).inflate(R.layout.adapter_empty_view_device, binding.deviceListRv, false);
        // Deferred with post because the list has no height until it has been laid out.
        binding.deviceListRv.post(() -> applyListHeight(view));
        return view;
    }

    private void applyListHeight(View view) {
        int parent = binding.deviceListRv.getHeight();
        int padding = getResources().getDimensionPixelSize(R.dimen.dp_200);
        // Example: a list 800px tall and a dp_200 of 600px give a 1400px empty view; -1 is
        // MATCH_PARENT for the width.
        int height = parent + padding;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new RecyclerView.LayoutParams(-1, height);
        } else {
            params.width = -1;
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    private void openBuyPageFromEmpty(View view) {
        Intent intent = new Intent(this, BuyDeviceActivity.class);
        // selectedSpu may be null here and is put as the extra either way.
        intent.putExtra("chooseSpu", selectedSpu);
        startActivity(intent);
    }

    private void openBuyPageFromSearch(View view) {
        Intent intent = new Intent(this, BuyDeviceActivity.class);
        intent.putExtra("chooseSpu", selectedSpu);
        startActivity(intent);
    }

    private void onChooseAllChanged(View view) {
        // The box has already toggled by the time the click listener runs, so isChecked is the new
        // state.
        if (binding.activityChooseAllCb.isChecked()) {
            for (GradePhone phone : phoneAdapter.getData()) {
                // Select-all adds only phones whose isUpgrade is 1, while a row tap adds any
                // phone. The notify below rebinds rows, and each bind sets the header to
                // isAllSelected(), which counts only those phones.
                if (phone.getIsUpgrade() == 1) {
                    selectedPhones.put(phone.getPhoneNo(), phone);
                }
            }
        } else {
            // Unchecking clears every choice, including devices picked by tapping rows that
            // select-all would not add.
            selectedPhones.clear();
        }
        phoneAdapter.notifyDataSetChanged();
        updateConfirmButton();
    }

    private void onSpuListLoaded(ArrayList<SpuDetailBean> datas) {
        //获取数据失败
        if (null == datas) {
            // A null list means the request failed, so the user gets a toast on top of the empty
            // state.
            CommonUtils.showToast(getString(R.string.packageError));
            showEmptyState();
            return;
        }
        if (datas.isEmpty()) {
            showEmptyState();
            return;
        }
        // spuList, gameTypeList and customGameList are cleared in place because adapters hold
        // them.
        spuList.clear();
        ArrayList<Long> targetSpuIds = new ArrayList<>();
        ArrayList<SpuDetailBean> afterFilter = new ArrayList<>();
        gameTypeList.clear();
        customGameList.clear();
        for (SpuDetailBean item : datas) {
            // Collects the phoneGradeId of every product, games included, for the single instance
            // request below.
            targetSpuIds.add(item.getPhoneGradeId());
            if (!"game_customized".equals(item.getSpuType())) {
                afterFilter.add(item);
                List<SpuDetailBean.SkusBean> skus = item.getSkus();
                // The first non-game product with at least one SKU becomes the selection, but only
                // when nothing is selected yet, so a later reload keeps the earlier choice.
                if (selectedSpu == null && skus != null && skus.size() > 0) {
                    selectedSpu = item;
                }
            } else {
                item.setSort(-199);
                customGameList.add(item);
            }
        }
        //选择的游戏设备最开始选择前15个游戏设备，因此如果实际获取到的多余十五个，多余15个游戏的时候
        //显示其它15个游戏以及查看全部
        if (customGameList.size() > 15) {
            //取出前15个游戏
            for (int i = 0; i < 15; i++) {
                gameTypeList.add(customGameList.get(i));
            }
            //如果数额大于15则需要显示其它游戏
            binding.tvUnfold.setVisibility(View.VISIBLE);
            String title = getString(R.string.view_all_games, customGameList.size());
            binding.tvUnfold.setText(title);
        } else {
            gameTypeList.addAll(customGameList);
            binding.tvUnfold.setVisibility(View.GONE);
        }
        if (selectedSpu == null) {
            // Without a SKU-bearing plan, the first plan is used, then the first game.
            if (afterFilter.size() > 0) {
                selectedSpu = afterFilter.get(0);
            } else if (gameTypeList.size() > 0) {
                selectedSpu = gameTypeList.get(0);
            }
        }
        spuList.addAll(afterFilter);
        //手动添加一个游戏套餐
        if (gameTypeList.size() > 0) {
            // Appended last, so it is the final tab; onGradePhoneListLoaded scrolls to that last
            // index when a game is chosen.
            SpuDetailBean gameSpu = new SpuDetailBean(-199L, "game_customized", -1);
            gameSpu.setName(getString(R.string.customizationGame));
            gameSpu.setSort(-199);
            spuList.add(gameSpu);
        }
        //游戏套餐也需要加上
        viewModel.getGradeInstanceList(1, true, targetSpuIds, phoneGradeMap);
        if (selectedSpu == null && spuList.size() > 0) {
            selectedSpu = spuList.get(0);
        }
        deviceTypeAdapter.notifyDataSetChanged();
        //获取特定游戏的频道
        loadGameChannels(selectedSpu);
    }

    private void onGradePhoneListLoaded(ArrayList<GradePhone> dataList) {
        //设定套餐，显示对应的设备
        boolean cloudPhoneChecked = false;
        int checkedIndex = -1;
        // Picks the first plan tab, in tab order, whose grade has devices; this overrides the
        // choice made in onSpuListLoaded.
        for (int i = 0; i < spuList.size(); i++) {
            SpuDetailBean spu = spuList.get(i);
            ArrayList<GradePhone> phones = phoneGradeMap.get(spu.getPhoneGradeId());
            if (phones == null || phones.isEmpty()) {
                continue;
            }
            selectedSpu = spu;
            cloudPhoneChecked = true;
            checkedIndex = i;
            break;
        }
        boolean gamePhoneChecked = false;
        int checkedGameIndex = -1;
        // Only when no plan has devices are games searched, and the chosen game's channels are
        // requested again since the selection changed.
        if (!cloudPhoneChecked) {
            for (int i = 0; i < gameTypeList.size(); i++) {
                SpuDetailBean spu = gameTypeList.get(i);
                ArrayList<GradePhone> data = phoneGradeMap.get(spu.getPhoneGradeId());
                if (data != null && !data.isEmpty()) {
                    selectedSpu = spu;
                    //加载游戏的频道
                    loadGameChannels(spu);
                    checkedGameIndex = i;
                    gamePhoneChecked = true;
                    break;
                }
            }
        }
        // If neither loop finds devices, the selection from onSpuListLoaded is kept and shown with
        // its empty list.
        selectSpuDefault(selectedSpu);
        deviceTypeAdapter.notifyDataSetChanged();

        sortPhoneList();
        updateConfirmButton();

        if (cloudPhoneChecked) {
            //更新主要的套餐
            smoothScrollTo(binding.deviceTypeRv, checkedIndex);
        } else if (gamePhoneChecked) {
            //更新游戏的套餐
            smoothScrollTo(binding.deviceTypeRv, deviceTypeAdapter.getData().size() - 1);
            smoothScrollTo(binding.gameTypeRv, checkedGameIndex);
            // Posted so the game card highlight is redrawn after the scroll request is handled.
            binding.gameTypeRv.post(new Runnable() {
                @Override
                public void run() {
                    gameTypeAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    private void onGameChannelLoaded(ArrayList<GameChannelBean> channels) {
        if (null == channels) {
            binding.llGameChannel.setVisibility(View.GONE);
            return;
        }
        if (channels.isEmpty()) {
            binding.llGameChannel.setVisibility(View.GONE);
            return;
        }
        if (!phoneGradeMap.isEmpty()) {
            // This local list shadows the phoneList field and holds the selected product's full
            // grade list, not the filtered one.
            ArrayList<GradePhone> phoneList = phoneGradeMap.get(selectedSpu.getPhoneGradeId());
            if (phoneList != null) {
                for (GradePhone phone : phoneList) {
                    List<SpuDetailBean.SkusBean.PropertiesBean> properties = phone.getProperties();
                    if (properties == null) {
                        continue;
                    }
                    for (GameChannelBean channel : channels) {
                        // For each device and each channel, the first property with id 7 whose
                        // value id equals the channel id adds one. Example: three devices, two
                        // tagged with channel 5, give channel 5 two more.
                        for (SpuDetailBean.SkusBean.PropertiesBean property : properties) {
                            if (property.getPropertyId() == 7
                                    && channel.getId() == property.getValueId()) {
                                // Counts are added to whatever deviceCount each bean already
                                // holds.
                                channel.setDeviceCount(channel.getDeviceCount() + 1);
                                break;
                            }
                        }
                    }
                }
            }
        }
        // Shows the row, selects the first channel and reloads the device list with it.
        setChannelList(channels);
    }

    /**
     * 底部显示空界面
     */
    public final void showEmptyState() {
        // Hides the device section, plan tabs and confirm button; updateSectionVisibility shows
        // them again when a product's devices load.
        binding.deviceLlyt.setVisibility(View.GONE);
        binding.deviceTypeRv.setVisibility(View.GONE);
        binding.confirmBtn.setVisibility(View.GONE);
        binding.llSpuEmpty.setVisibility(View.VISIBLE);
        binding.llSpuEmpty.invalidate();
    }

    public final void updateSectionVisibility(SpuDetailBean spu) {
        // The system row is first made visible, then narrowed below by product type.
        binding.llSystemType.setVisibility(View.VISIBLE);
        binding.deviceLlyt.setVisibility(View.VISIBLE);
        binding.confirmBtn.setVisibility(View.VISIBLE);
        binding.llSpuEmpty.setVisibility(View.GONE);
        //处理游戏相关的显示与隐藏
        if ("game_customized".equals(spu.getSpuType())) {
            binding.llGameType.setVisibility(View.VISIBLE);
            binding.llSystemType.setVisibility(View.GONE);
            gameTypeAdapter.notifyDataSetChanged();
        } else {
            //不是游戏则需要隐藏游戏相关的内容
            binding.llGameType.setVisibility(View.GONE);
            // Plans show the system row only when the product has system values.
            binding.llSystemType.setVisibility(systemValueList.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    public final void smoothScrollTo(RecyclerView recyclerView, int position) {
        // Null targets are ignored, which covers getRecyclerViewOrNull before attachment.
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(position);
        }
    }

    public final void resetSelectionFilters() {
        // Clears the choice and refreshes the button; the list is not reloaded, so callers run
        // this after their own reload.
        selectedPhones.clear();
        updateConfirmButton();

        // Only the filter label and value return to "all"; the list is already unfiltered because
        // callers have just rebuilt it.
        dayFilter = -1;
        binding.tvFilterSpanner.setText(getString(R.string.filterAll));
    }

}
