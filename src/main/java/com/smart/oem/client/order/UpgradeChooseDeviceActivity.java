/*
 * Lets the user pick which of their cloud phones to upgrade: it loads the product spus, then the
 * user's phones for each spu's phone grade, and keeps only the spus that have at least one phone
 * matching their system property. Choosing an spu rebuilds the system-type chips and custom
 * categories, and choosing any of spu, system or category reloads the phone list through
 * showSpuPhones and loadPhonesForSpu, which also clear the selection. Keyword search and the day
 * filter only narrow the list built from the current spu, system and category. Selected phones are
 * kept in selectedPhones, keyed by phone number, and confirming passes their user phone ids with
 * the spu, system and category to UpgradeDeviceActivity.
 */
package com.smart.oem.client.order;

import app.client.util.DeviceStatusUtil;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.smart.oem.client.bean.EventMessage;
import com.smart.oem.client.bean.GradePhone;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.bean.SpuDetailBean;
import com.smart.oem.client.order.buy.BuyDeviceActivity;
import com.smart.oem.client.util.Util;
import com.smart.oem.sdk.plus.ui.utils.StringUtils;

import track.TrackManager;

import feature.FeatureSwitch;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import app.databinding2.UpgradeChooseDeviceActivityBinding;

import category.CustomCategoryHelper;

import ui.dayselector.DaySelectorPopup;

import util.CommonUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UpgradeChooseDeviceActivity extends BaseUpgradeChooseDeviceActivity<UpgradeChooseDeviceActivityBinding, OrderViewModule> {

    /**
     * Currently highlighted spu; after each reload it is replaced by the reloaded spu with the
     * same id, or by the first spu in the list.
     */
    public SpuDetailBean selectedSpu = null;
    /**
     * Phones chosen for upgrade, keyed by phone number so a phone is counted once; GradePhone
     * values go in directly, so GradePhone is a subtype of InstancePhone.
     */
    public HashMap<String, InstancePhoneRes.InstancePhone> selectedPhones = null;
    public ArrayList<SpuDetailBean> spuList;
    public BaseQuickAdapter<SpuDetailBean, BaseViewHolder> deviceTypeAdapter;
    public ArrayList<SpuDetailBean.PropertiesBean.PropertyValuesBean> systemTypeList;  // 系统类型数据
    public BaseQuickAdapter<SpuDetailBean.PropertiesBean.PropertyValuesBean, BaseViewHolder> systemTypeAdapter;
    public SpuDetailBean.PropertiesBean.PropertyValuesBean selectedSystem;
    /**
     * Phones per phone grade id, passed to the view model to be filled and read back when
     * gradePhoneLiveData fires.
     */
    public HashMap<Long, ArrayList<GradePhone>> gradePhoneMap;
    public CustomCategoryHelper customCategoryHelper;
    public BaseQuickAdapter<GradePhone, BaseViewHolder> phoneAdapter;
    public ArrayList<GradePhone> phoneList;
    public HashMap<String, SpuDetailBean.SkusBean> skuMap;
    public String logTag = "UpgradeChooseDeviceActivity";
    public View emptyView, searchEmptyView;
    /**
     * User phone ids of upgradable phones in the current list; only whether it is empty is used,
     * to set the confirm button's state and background.
     */
    public final ArrayList<Long> selectedPhoneIds = new ArrayList<>();
    /**
     * Day filter in effect; -1 means no filter and shows the "all" label.
     */
    public int selectedDay = -1;
    public DaySelectorPopup daySelectorPopup = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_upgrade_choose_device;
    }

    /**
     * Sets up the title, the four lists, search, day filter and buttons, then starts loading the
     * spu list, which drives the rest through initViewObservable.
     */
    @Override
    public void initData() {
        super.initData();
        TrackManager.getInstance().cTrack("checkout_counter_upgrade_phone_page");
        FeatureSwitch.checkProductBuy(this);
        EventBus.getDefault().register(this);
        binding.layoutTitle.tvTitle.setText(getString(R.string.chooseUpgradeDevice));
        binding.layoutTitle.imageBack.setImageResource(R.mipmap.icon_back_white);
        binding.layoutTitle.tvTitle.setTextColor(getColor(R.color.white));
        binding.layoutTitle.tvRight.setVisibility(View.GONE);
        binding.layoutTitle.imageBack.setOnClickListener(this::onBackClick);
        gradePhoneMap = new HashMap<>();
        skuMap = new HashMap<>();
        spuList = new ArrayList<>();
        systemTypeList = new ArrayList<>();
        phoneList = new ArrayList<>();
        selectedPhones = new HashMap<>();

        // An empty parameter map; the answer arrives through spuDetailBeanBeanData and
        // onSpuListLoaded.
        viewModel.getProductSpuList(new HashMap(1));

        binding.deviceTypeRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        deviceTypeAdapter = new BaseQuickAdapter<SpuDetailBean, BaseViewHolder>(R.layout.adapter_device_type, spuList) {

            public final RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.ai_shape_bg_ret_grey_r10);

            @Override
            public void convert(BaseViewHolder helper, SpuDetailBean item) {
                View llParent = helper.getView(R.id.ll_parent);
                TextView tvName = helper.getView(R.id.tv_name);
                tvName.setText(item.getName());
                ImageView ivIndicator = helper.getView(R.id.iv_indicator);
                // Compared by id rather than by reference, because a reload puts new bean objects
                // in spuList.
                boolean selected = selectedSpu != null && selectedSpu.getId() == item.getId();
                if (selected) {
                    ivIndicator.setVisibility(View.VISIBLE);
                    tvName.setTypeface(null, Typeface.BOLD);
                } else {
                    ivIndicator.setVisibility(View.GONE);
                    tvName.setTypeface(null, Typeface.NORMAL);
                }
                llParent.setOnClickListener(v -> {
                    onItemClick(item, v);
                });
            }

            // Switching spu rebuilds system types and categories, because onSpuSelected runs
            // buildSystemTypes and refreshes the category helper.
            private void onItemClick(SpuDetailBean item, View v) {
                selectedSpu = item;
                notifyDataSetChanged();
                onSpuSelected(selectedSpu);
                // The reload drops any day filter, so selectedDay and its label go back to "all".
                resetFilterAndSelection();
            }
        };
        binding.deviceTypeRv.setAdapter(deviceTypeAdapter);


        // System-type chips for the selected spu, filled by buildSystemTypes and spaced by a
        // transparent divider drawable.
        binding.systemTypeRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, RecyclerView.HORIZONTAL);
        dividerItemDecoration.setDrawable((getResources().getDrawable(R.drawable.shape_ret_trans_s8)));
        binding.systemTypeRv.addItemDecoration(dividerItemDecoration);
        systemTypeAdapter = new BaseQuickAdapter<SpuDetailBean.PropertiesBean.PropertyValuesBean, BaseViewHolder>(R.layout.adapter_system_type, systemTypeList) {
            @Override
            public void convert(BaseViewHolder helper, SpuDetailBean.PropertiesBean.PropertyValuesBean item) {
                TextView tv = helper.getView(R.id.adapter_data_tv);
                tv.setText(item.getValueName());
                if (selectedSystem != null && selectedSystem.getValueId() == item.getValueId()) {
                    tv.setBackgroundResource(R.drawable.shape_bg_white_b1_maincolor_r12);
                } else {
                    tv.setBackgroundResource(R.drawable.shape_bg_white_r12);
                }
                tv.setOnClickListener(v -> {
                    onItemClick(item, v);
                });
            }

            // Keeps the spu and its category chips and only reloads phones for the new system, so
            // onSpuSelected is not called here.
            private void onItemClick(SpuDetailBean.PropertiesBean.PropertyValuesBean item, View v) {
                selectedSystem = item;
                notifyDataSetChanged();
                showSpuPhones(selectedSpu);
                resetFilterAndSelection();
            }
        };
        binding.systemTypeRv.setAdapter(systemTypeAdapter);

        customCategoryHelper = new CustomCategoryHelper(binding.customCategoryRv, binding.llCustomCategory, new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false), R.drawable.shape_bg_white_b1_maincolor_r12, R.drawable.shape_bg_white_r12, R.color.main_color, R.color.main_color);
        // A category click filters phones through collectPhonesForSpu, which reads the helper's
        // selected category.
        customCategoryHelper.getCategoryAdapter().setOnItemClickListener((adapter, view, position) -> {
            customCategoryHelper.selectCategory(position);
            showSpuPhones(selectedSpu);
            resetFilterAndSelection();
        });

        binding.deviceListRv.setLayoutManager(new LinearLayoutManager(this));
        // Phone list bound to phoneList; during a search the adapter holds the filtered list
        // instead.
        phoneAdapter = new BaseQuickAdapter<GradePhone, BaseViewHolder>(R.layout.adapter_upgreade_device_choose_item, phoneList) {
            @Override
            public void convert(BaseViewHolder helper, GradePhone item) {
                View detailPlane = helper.getView(R.id.device_detail_plane);
                TextView nameTv = helper.getView(R.id.device_name_tv);
                TextView timeTv = helper.getView(R.id.device_time_tv);
                TextView statusTv = helper.getView(R.id.tv_status);
                // Phones whose remaining seconds are below DeviceStatusUtil.DEVICE_EXPIRE_TIME get
                // a red dot beside their expiry text.
                if (Util.getRemainTimeSecond(item.getExpireTime()) < DeviceStatusUtil.DEVICE_EXPIRE_TIME) {
                    timeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.shape_circle_red, 0, 0, 0);
                } else {
                    timeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                }
                String remainTimeDayHour = Util.getRemainTimeDayHour(UpgradeChooseDeviceActivity.this, item.getExpireTime());
                timeTv.setText(UpgradeChooseDeviceActivity.this.getText(R.string.labelExpire) + remainTimeDayHour);
                timeTv.setTextColor(getColor(R.color.main_color50));
                AppCompatCheckBox chooseCb = helper.getView(R.id.renew_choose_cb);
                // The checkbox state comes from selectedPhones on each bind, so
                // notifyDataSetChanged is enough to redraw selections.
                boolean phoneChoose = selectedPhones.containsKey(item.getPhoneNo());
                chooseCb.setChecked(phoneChoose);


                nameTv.setText(item.getPhoneName());
                // Only the first mark is shown: blank hides the label, the two recognized mark
                // strings get green and yellow dots, and any other text is shown with no dot.
                String[] marks = item.getMarks();
                if (null != marks && marks.length > 0) {
                    String mark = marks[0];
                    if (StringUtils.isBlankOrUndefined(mark)) {
                        statusTv.setVisibility(View.GONE);
                    } else if ("已授权".equals(mark)) {
                        statusTv.setText(mark);
                        statusTv.setVisibility(View.VISIBLE);
                        statusTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.shape_circle_green, 0, 0, 0);
                    } else if ("被授权".equals(mark)) {
                        statusTv.setText(mark);
                        statusTv.setVisibility(View.VISIBLE);
                        statusTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.shape_circle_yellow, 0, 0, 0);
                    } else {
                        statusTv.setText(mark);
                        statusTv.setVisibility(View.VISIBLE);
                        statusTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    }
                } else {
                    statusTv.setVisibility(View.GONE);
                }
                // Each bind also syncs the select-all box with the current selection.
                binding.activityChooseAllCb.setChecked(isAllSelected());

                detailPlane.setOnClickListener(v -> {
                    onPhoneClick(item, chooseCb, v);
                });
            }

            // Toggles one phone in or out of selectedPhones; the box is set directly instead of
            // rebinding the row.
            private void onPhoneClick(GradePhone item, AppCompatCheckBox chooseCb, View v) {
                // Phones with isUpgrade 0 can't be chosen, so a click on them does nothing.
                if (item.getIsUpgrade() == 0) { // 不可选择
                    return;
                }
                // 手机重复选中
                if (selectedPhones.containsKey(item.getPhoneNo())) {
                    selectedPhones.remove(item.getPhoneNo());
                    chooseCb.setChecked(false);
                    binding.activityChooseAllCb.setChecked(isAllSelected());
                } else {
                    selectedPhones.put(item.getPhoneNo(), item);
                    chooseCb.setChecked(true);
                    binding.activityChooseAllCb.setChecked(isAllSelected());
                }
                updateConfirmButton();
            }

            // Counts the upgradable phones in getData(), which is the search result while a
            // keyword is active. An empty list reports true; a list with no upgradable phone,
            // false.
            public final boolean isAllSelected() {
                // Example: 3 upgradable phones shown, 2 selected gives 2 != 3, false; select the
                // third and it becomes true.
                int count = 0;
                int total = 0;
                for (GradePhone phone : getData()) {
                    if (phone.getIsUpgrade() != 1) continue;
                    total++;
                    if (selectedPhones.containsKey(phone.getPhoneNo())) {
                        count++;
                    }
                }
                return count == total && (total > 0 || getData().isEmpty());
            }
        };
        binding.deviceListRv.setAdapter(phoneAdapter);

        // Two empty views share one layout: emptyView offers buying when the spu has no phones,
        // searchEmptyView swaps in the no-result tip for searches.
        emptyView = createEmptyView();
        TextView buyTv = emptyView.findViewById(R.id.tvEmpty);
        buyTv.setOnClickListener(this::onEmptyBuyClick);
        phoneAdapter.setEmptyView(emptyView);

        searchEmptyView = createEmptyView();
        TextView emptyTv = searchEmptyView.findViewById(R.id.tvTip);
        emptyTv.setText(getString(R.string.searchResultEmpty));
        TextView buyTv2 = searchEmptyView.findViewById(R.id.tvEmpty);
        buyTv2.setOnClickListener(this::onSearchEmptyBuyClick);

        binding.activityChooseAllCb.setOnClickListener(this::onSelectAllClick);

        binding.tvFilterSpanner.setOnClickListener(this::showDayFilter);

        binding.confirmBtn.setOnClickListener(this::onConfirmClick);

        // The top buy button leaves this screen for buying, unlike the empty-view buy links, which
        // keep it open.
        binding.tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(UpgradeChooseDeviceActivity.this, BuyDeviceActivity.class));
                finish();
            }
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keyword is trimmed, so spaces alone count as empty and restore the full list
                // with the normal empty view.
                String text = s.toString().trim();
                if (TextUtils.isEmpty(text)) {
                    phoneAdapter.setNewInstance(phoneList);
                    phoneAdapter.setEmptyView(emptyView);
                    return;
                }
                // With no phones at all the adapter is left as it is, so the normal empty view
                // stays.
                if (null == phoneList || phoneList.isEmpty()) return;
                phoneAdapter.setEmptyView(searchEmptyView);
                List<GradePhone> filtered = filterPhonesByKeyword(text);
                phoneAdapter.setNewInstance(filtered);
            }
        });
    }

    /**
     * Wires the two-step load: the spu list first, then phones per grade, which decides which spus
     * stay visible.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.spuDetailBeanBeanData.observe(this, this::onSpuListLoaded);
        viewModel.gradePhoneLiveData.observe(this, new Observer<ArrayList<GradePhone>>() {
            @Override
            public void onChanged(ArrayList<GradePhone> instancePhones) {

                // Works on a copy because spuList is cleared and refilled below with only the spus
                // that have matching phones.
                ArrayList<SpuDetailBean> list = new ArrayList<>(spuList);
                spuList.clear();
                // No phones, or an empty grade map, means no spu can be offered, so the whole data
                // area is hidden.
                if (instancePhones == null || instancePhones.isEmpty() || gradePhoneMap.isEmpty()) {
                    showNoPackage();
                } else {
                    for (SpuDetailBean item : list) {
                        ArrayList<GradePhone> phones = gradePhoneMap.get(item.getPhoneGradeId());
                        if (phones == null || phones.isEmpty()) continue;
                        // An spu is kept only when one of its phones has the spu's id and a system
                        // value the spu lists.
                        if (!isSpuMatchingSystem(item, phones)) continue;
                        spuList.add(item);
                    }
                    // A kept selection is swapped for the reloaded spu with the same id, or
                    // dropped if that spu was filtered out.
                    SpuDetailBean reloadedSpu = null;
                    if (selectedSpu != null) {
                        for (SpuDetailBean item : spuList) {
                            if (item.getId() == selectedSpu.getId()) {
                                reloadedSpu = item;
                                break;
                            }
                        }
                    }
                    selectedSpu = reloadedSpu;
                    // 所有 spu 都过滤完，没匹配的直接提示无套餐
                    if (spuList.isEmpty()) {
                        showNoPackage();
                    } else {
                        binding.flNoPackage.setVisibility(View.GONE);
                        binding.dataLlyt.setVisibility(View.VISIBLE);
                        binding.confirmBtn.setVisibility(View.VISIBLE);
                        // Both this check and the next pick the first spu whenever nothing is
                        // selected, whatever its skus hold.
                        if (selectedSpu == null) {
                            SpuDetailBean firstItem = spuList.get(0);
                            List<SpuDetailBean.SkusBean> skus = firstItem.getSkus();
                            if (skus != null && !skus.isEmpty()) {
                                selectedSpu = spuList.get(0);
                            }
                        }
                        if (selectedSpu == null && !spuList.isEmpty()) {
                            selectedSpu = spuList.get(0);
                        }
                        deviceTypeAdapter.notifyDataSetChanged();
                        onSpuSelected(selectedSpu);
                    }
                }
                // Runs after onSpuSelected, which has already loaded phones for the same spu, so
                // the list is rebuilt a second time.
                loadPhonesForSpu(selectedSpu);
            }
        });

    }

    /**
     * Handles the spu list: null shows an error toast as well as the no-package view, empty shows
     * only the no-package view, otherwise phones are requested for every spu's grade.
     */
    private void onSpuListLoaded(ArrayList<SpuDetailBean> list) {
        spuList.clear();
        gradePhoneMap.clear();
        if (list == null) {
            CommonUtils.showToast(getString(R.string.packageError));
            showNoPackage();
            return;
        }
        if (list.isEmpty()) {
            showNoPackage();
            return;
        }
        spuList.addAll(list);
        // One grade id per spu in list order; spus sharing a grade put its id in more than once.
        long[] gradeIds = new long[list.size()];
        for (int i = 0; i < list.size(); i++) {
            gradeIds[i] = list.get(i).getPhoneGradeId();
        }
        viewModel.getUserPhoneByPhoneGrade(2, gradeIds, gradePhoneMap);
    }

    /**
     * Applies the day filter by reloading the full list for the current spu, then dropping phones
     * that have more than days left.
     */
    public final void filterByDays(int days) {
        showSpuPhones(selectedSpu);
        // With no phones there is nothing to filter, so the earlier reload is all that happens.
        if (phoneList.isEmpty()) return;
        selectedPhones.clear();
        updateConfirmButton();
        // A negative day count, -1 for "all", keeps the freshly reloaded, unsorted list.
        if (days < 0) {
            return;
        }
        // Example: days = 7 gives 604800 seconds, so a phone with 8 days left is removed and one
        // with 6 days left stays.
        Iterator<GradePhone> iterator = phoneList.iterator();
        while (iterator.hasNext()) {
            GradePhone phone = iterator.next();
            // 剩余时间超过所选天数的设备不显示
            if (Util.getRemainTimeSecond(phone.getExpireTime()) > (days * 86400.0)) {
                iterator.remove();
            }
        }

        // Filtered results are shown soonest-expiring first.
        sortPhonesByExpire();
    }

    /**
     * Matches phones whose name contains the keyword or whose phone number equals it exactly;
     * phones with an empty name never match, even by number.
     */
    public final List<GradePhone> filterPhonesByKeyword(String keyword) {
        if (TextUtils.isEmpty(keyword)) return phoneList;
        // Returns null, not an empty list, when there are no phones; afterTextChanged returns
        // before calling this in that case.
        if (null == phoneList || phoneList.isEmpty()) return null;
        List<GradePhone> filtered = new ArrayList<>();
        for (GradePhone item : phoneList) {
            String name = item.getPhoneName();
            String no = item.getPhoneNo();
            // Example: keyword "12" matches a phone named "Phone12", or one whose number is
            // exactly "12", but not a number "123".
            if (!TextUtils.isEmpty(name) && ((name.contains(keyword) || no.equals(keyword)))) {
                filtered.add(item);
            }
        }
        return filtered;
    }

    /**
     * Resets the system choice for a new spu: rebuilds the chips, preselects the first one, hides
     * the row when none exist, then reloads phones.
     */
    public final void onSpuSelected(SpuDetailBean spuItem) {
        customCategoryHelper.refresh(spuItem);
        systemTypeList.clear();
        selectedSystem = null;
        buildSystemTypes(spuItem);
        // Leaving selectedSystem null when there are no chips makes collectPhonesForSpu skip the
        // system check.
        if (selectedSystem == null && !systemTypeList.isEmpty()) {
            selectedSystem = systemTypeList.get(0);
        }
        if (systemTypeList.isEmpty()) {
            binding.llSystemType.setVisibility(View.GONE);
        } else {
            binding.llSystemType.setVisibility(View.VISIBLE);
        }
        systemTypeAdapter.notifyDataSetChanged();
        showSpuPhones(spuItem);
    }

    /**
     * Reloads phones for the spu from scratch, dropping any selection and search; a null spu does
     * nothing.
     */
    public final void showSpuPhones(SpuDetailBean spuItem) {
        if (spuItem == null) return;
        selectedPhones.clear();
        binding.activityChooseAllCb.setChecked(false);
        // Clearing the search runs the watcher's empty-text branch, which puts the full phoneList
        // back in the adapter.
        binding.etSearch.setText("");
        updateConfirmButton();
        Log.e(logTag, "getInstanceList: " + spuItem);
        loadPhonesForSpu(spuItem);
    }

    /**
     * True when some phone of the spu's grade carries property id 2, the property this class reads
     * as the system, with a value the spu also lists, and has this spu's id; spus with no such
     * property are rejected.
     */
    public final boolean isSpuMatchingSystem(SpuDetailBean spuItem, ArrayList<GradePhone> phones) {
        List<SpuDetailBean.PropertiesBean> properties = spuItem.getProperties();
        if (properties == null || properties.isEmpty())
            return false;
        Optional<SpuDetailBean.PropertiesBean> spuSystemOptional = properties.stream().filter(p -> p.getPropertyId() == 2).findFirst();
        if (!spuSystemOptional.isPresent()) return false;
        SpuDetailBean.PropertiesBean bean = spuSystemOptional.get();
        List<SpuDetailBean.PropertiesBean.PropertyValuesBean> systems = bean.getPropertyValues();
        if (systems == null || systems.isEmpty()) return false;
        for (SpuDetailBean.PropertiesBean.PropertyValuesBean system : systems) {
            for (GradePhone phone : phones) {
                List<SpuDetailBean.SkusBean.PropertiesBean> phoneSkuProperties = phone.getProperties();
                if (phoneSkuProperties == null || phoneSkuProperties.isEmpty()) continue;
                Optional<SpuDetailBean.SkusBean.PropertiesBean> phoneSkuOptional = phoneSkuProperties.stream().filter(p -> p.getPropertyId() == 2).findFirst();
                if (!phoneSkuOptional.isPresent())
                    continue;
                SpuDetailBean.SkusBean.PropertiesBean phoneSkuPro = phoneSkuOptional.get();
                // A phone with product spu id 0 never counts here, though collectPhonesForSpu
                // still lists such phones.
                if (phoneSkuPro.getValueId() == system.getValueId()
                        && phone.getProductSpuId() > 0
                        && phone.getProductSpuId() == spuItem.getId()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Hides the lists and the confirm button and shows the no-package view in their place.
     */
    public final void showNoPackage() {
        binding.flNoPackage.setVisibility(View.VISIBLE);
        binding.dataLlyt.setVisibility(View.GONE);
        binding.confirmBtn.setVisibility(View.GONE);
    }

    /**
     * Appends to systemTypeList each system value of the spu that at least one of its phones
     * carries, in the spu's own value order.
     */
    public final void buildSystemTypes(SpuDetailBean spuItem) {
        List<SpuDetailBean.PropertiesBean> properties = spuItem.getProperties();
        if (properties == null || properties.isEmpty())
            return;
        Optional<SpuDetailBean.PropertiesBean> spuSystemOptional = properties.stream().filter(p -> p.getPropertyId() == 2).findFirst();
        if (!spuSystemOptional.isPresent()) return;
        List<SpuDetailBean.PropertiesBean.PropertyValuesBean> systems = spuSystemOptional.get().getPropertyValues();
        // With no phones for this grade no chips are built, so onSpuSelected hides the system row.
        ArrayList<GradePhone> phones = gradePhoneMap.get(spuItem.getPhoneGradeId());
        if (phones == null || phones.isEmpty()) return;
        for (SpuDetailBean.PropertiesBean.PropertyValuesBean system : systems) {
            for (GradePhone phone : phones) {
                List<SpuDetailBean.SkusBean.PropertiesBean> phoneSkuProperties = phone.getProperties();
                if (phoneSkuProperties == null || phoneSkuProperties.isEmpty()) continue;
                Optional<SpuDetailBean.SkusBean.PropertiesBean> phoneSkuOptional = phoneSkuProperties.stream().filter(p -> p.getPropertyId() == 2).findFirst();
                if (!phoneSkuOptional.isPresent())
                    continue;
                SpuDetailBean.SkusBean.PropertiesBean phoneSkuPro = phoneSkuOptional.get();
                if (phoneSkuPro.getValueId() == system.getValueId()
                        && phone.getProductSpuId() > 0
                        && phone.getProductSpuId() == spuItem.getId()) {
                    systemTypeList.add(system);
                    // The break adds each system value once, however many phones share it.
                    break;
                }
            }
        }
    }

    /**
     * Appends to phoneList the phones of the spu's grade that pass the category filter and belong
     * to the spu or to no spu (product spu id 0).
     */
    public final void collectPhonesForSpu(SpuDetailBean spuItem) {
        ArrayList<GradePhone> phones = gradePhoneMap.get(spuItem.getPhoneGradeId());
        if (phones == null) return;
        Log.e(logTag, "getInstanceList: instancePhones size" + phones.size());
        for (GradePhone phone : phones) {
            List<SpuDetailBean.SkusBean.PropertiesBean> properties = phone.getProperties();
            // The category filter applies first, in both the system and no-system cases.
            boolean isCustomCategoryMatch = CustomCategoryHelper.isCustomCategoryMatch(phone, properties, customCategoryHelper.getSelectedCategory());
            if (!isCustomCategoryMatch) continue;
            if (selectedSystem == null) { // 手机没有系统类型匹配
                if (phone.getProductSpuId() > 0 && phone.getProductSpuId() == spuItem.getId()) {
                    phoneList.add(phone);
                } else if (phone.getProductSpuId() == 0) {
                    phoneList.add(phone);
                }
                continue;
            }
            // With a system chosen, phones lacking property id 2, or holding another value, are
            // left out.
            if (properties == null || properties.isEmpty())
                continue;
            Optional<SpuDetailBean.SkusBean.PropertiesBean> propertyOptional = properties.stream().filter(p -> p.getPropertyId() == 2).findFirst();
            if (!propertyOptional.isPresent()) continue;
            if (propertyOptional.get().getValueId() == selectedSystem.getValueId()) {
                if (phone.getProductSpuId() > 0 && phone.getProductSpuId() == spuItem.getId()) {
                    phoneList.add(phone);
                } else if (phone.getProductSpuId() == 0) {
                    phoneList.add(phone);
                }
            }
        }
    }

    /**
     * Drops chosen phones and resets the day filter to "all" after an spu, system or category
     * change.
     */
    public final void resetFilterAndSelection() {
        selectedPhones.clear();
        updateConfirmButton();
        selectedDay = -1;
        binding.tvFilterSpanner.setText(getString(R.string.filterAll));
    }

    /**
     * Inflated against the list so it gets list layout params; its size is set after layout via
     * post.
     */
    public final View createEmptyView() {
        View emptyView = LayoutInflater.from(this).inflate(R.layout.adapter_empty_view_device, binding.deviceListRv, false);
        binding.deviceListRv.post(() -> fitEmptyViewToList(emptyView));
        return emptyView;
    }

    private void fitEmptyViewToList(View emptyView) {
        // Height is the list's measured height plus the dp_200 dimension, so the view is sized
        // only once the list has been laid out.
        int offsetHeight = binding.deviceListRv.getHeight() + getResources().getDimensionPixelSize(R.dimen.dp_200);
        ViewGroup.LayoutParams layoutParams = emptyView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, offsetHeight);
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = offsetHeight;
        }
        emptyView.setLayoutParams(layoutParams);
    }

    /**
     * Label shows the number of chosen phones, and the button is disabled when none are chosen.
     */
    public final void updateConfirmButton() {
        if (selectedPhones.keySet().isEmpty()) {
            binding.confirmBtn.setText(getString(R.string.chooseUpgradeConfirm, 0));
            binding.confirmBtn.setEnabled(false);
        } else {
            binding.confirmBtn.setText(getString(R.string.chooseUpgradeConfirm, selectedPhones.keySet().size()));
            binding.confirmBtn.setEnabled(true);
        }
    }

    /**
     * Rebuilds phoneList and selectedPhoneIds, then enables the confirm button whenever any listed
     * phone is upgradable, even with none selected; onConfirmClick shows a toast for that case.
     */
    public final void loadPhonesForSpu(SpuDetailBean spuItem) {
        if (spuItem == null) return;
        phoneList.clear();
        selectedPhoneIds.clear();
        collectPhonesForSpu(spuItem);
        phoneAdapter.notifyDataSetChanged();
        for (GradePhone phone : phoneList) {
            if (phone.getIsUpgrade() == 1) {
                selectedPhoneIds.add(phone.getUserPhoneId());
            }
        }
        binding.confirmBtn.setEnabled(!selectedPhoneIds.isEmpty());
        binding.confirmBtn.setClickable(!selectedPhoneIds.isEmpty());
        binding.confirmBtn.setBackgroundResource(selectedPhoneIds.isEmpty() ? R.drawable.shape_bg_20000000_r30 : R.drawable.shape_bg_theme_r30);
    }

    /**
     * Ascending by expire time, so the phone expiring first is on top.
     */
    public final void sortPhonesByExpire() {
        if (null == phoneList) return;
        phoneList.sort(new Comparator<GradePhone>() {
            @Override
            public int compare(GradePhone o1, GradePhone o2) {
                return Long.compare(o1.getExpireTime(), o2.getExpireTime());
            }
        });
        phoneAdapter.notifyDataSetChanged();
    }

    /**
     * Clicking the filter while the popup is open closes it; otherwise a new popup opens with the
     * current day preselected.
     */
    private void showDayFilter(View anchor) {
        if (null != daySelectorPopup && daySelectorPopup.isShowing()) {
            daySelectorPopup.dismiss();
            daySelectorPopup = null;
            return;
        }
        daySelectorPopup = new DaySelectorPopup(this, selectedDay);
        daySelectorPopup.setOnDaySelectorListener(this::onDaySelected);
        daySelectorPopup.showAsDropDown(anchor);
    }

    /**
     * Updates the label, applies the filter and closes the popup; -1 restores the unfiltered list.
     */
    private void onDaySelected(int day) {
        selectedDay = day;
        if (-1 == selectedDay) {
            binding.tvFilterSpanner.setText(getString(R.string.filterAll));
        } else {
            binding.tvFilterSpanner.setText(selectedDay + getString(R.string.day));
        }
        filterByDays(day);
        daySelectorPopup.dismiss();
        daySelectorPopup = null;
    }

    /**
     * The status bar color is set before super.onCreate, so it is in place when the base activity
     * builds its views.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setStatusBarLightColor();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData so the bus holds no reference after destroy.
        EventBus.getDefault().unregister(this);
    }

    /**
     * A "refresh" message reruns the whole load from the spu list, as at startup.
     */
    @Subscribe
    public void onEvent(EventMessage message) {
        if (null == message) return;
        if ("refresh".equals(message.getMessage())) {
            viewModel.getProductSpuList(new HashMap(1));
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Opens buying with the current spu so the buy screen can start on it; this screen stays open.
     */
    private void onEmptyBuyClick(View v) {
        Intent intent = new Intent(UpgradeChooseDeviceActivity.this, BuyDeviceActivity.class);
        intent.putExtra("chooseSpu", selectedSpu);
        UpgradeChooseDeviceActivity.this.startActivity(intent);
    }

    private void onSearchEmptyBuyClick(View v) {
        Intent intent = new Intent(UpgradeChooseDeviceActivity.this, BuyDeviceActivity.class);
        intent.putExtra("chooseSpu", selectedSpu);
        UpgradeChooseDeviceActivity.this.startActivity(intent);
    }

    /**
     * The box already holds its new state when the click listener runs; checking selects every
     * upgradable phone shown, while unchecking clears every selection, including phones hidden by
     * a search.
     */
    private void onSelectAllClick(View v) {
        if (binding.activityChooseAllCb.isChecked()) {
            for (GradePhone phone : phoneAdapter.getData()) {
                if (phone.getIsUpgrade() == 1) {
                    selectedPhones.put(phone.getPhoneNo(), phone);
                }
            }
        } else {
            selectedPhones.clear();
        }
        phoneAdapter.notifyDataSetChanged();
        updateConfirmButton();
    }

    /**
     * Sends the user phone ids of the chosen phones with the spu, system and category to the
     * upgrade screen, or shows a toast when nothing is chosen.
     */
    private void onConfirmClick(View v) {
        ArrayList<Long> ids = new ArrayList<>();
        for (Map.Entry<String, InstancePhoneRes.InstancePhone> entry : selectedPhones.entrySet()) {
            ids.add(entry.getValue().getUserPhoneId());
        }
        if (ids.isEmpty()) {
            CommonUtils.showToast(getString(R.string.payRenewChooseTip));
            return;
        }
        TrackManager.getInstance().cTrack("checkout_counter_upgrade_phone_upgrade");
        Intent intent = new Intent(UpgradeChooseDeviceActivity.this, UpgradeDeviceActivity.class);
        intent.putExtra("userPhoneIds", ids);
        intent.putExtra("spu", selectedSpu);
        intent.putExtra("system", selectedSystem);
        intent.putExtra("customCategory", customCategoryHelper.getSelectedCategory());
        startActivity(intent);
    }

}
