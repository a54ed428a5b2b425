/*
 * This activity lets the user pick several cloud phone devices for an activation-code renewal and
 * returns them to the calling page. Groups and devices come from the shared DeviceManager2 cache.
 * They are filtered by search text, device grade ids and an expiry filter, and shown as expandable
 * group rows, each holding the rows of its devices. Selection and expansion are stored on the
 * cached objects themselves, as the chooseMark timestamp, and selectedDevices mirrors the
 * selection keyed by userPhoneId. initData must run loadSelectedDevices and setupGroupAdapter
 * before refreshGroupList, and onDestroy clears the marks again.
 */
package com.smart.oem.client.mine;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.client.util.DeviceStatusUtil;
import app.client.util.GridLayoutUtil;
import app.databinding2.ChooseActivationCodeDeviceBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.lxj.xpopup.core.BasePopupView;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.client.bean.GroupListBean;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.enums.OverTimeFilterEnum;
import com.smart.oem.client.group.GroupViewModule;
import com.smart.oem.client.mine.popup.ActivationCodeDeviceFilterPopup;
import com.smart.oem.client.util.Util;

import manager.DeviceManager2;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import popup.PopupBuilderFactory;

import callback.PopupDismissCallback;

import util.CommonUtils;

/**
 * The binding type fixes the layout fields used below, and the view model supplies the SPU list
 * that feeds the filter popup.
 */
public class ActivationCodeChooseDeviceActivity extends BaseActivity<ChooseActivationCodeDeviceBinding, GroupViewModule> {

    // 卡密续费选设备的回传码。
    public final static int CHOOSE_DEVICES_RESULT_CODE = 889;


    /**
     * Created once in initData and reused by convert to inflate one device row per visible phone.
     */
    public LayoutInflater inflater;

    // 当前页内选择态标记值，用时间戳区分“本次进入页面”的勾选结果。
    public long chooseMark;

    // 已选设备条目，以 userPhoneId 去重，最终直接回传给上一页。
    public HashMap<Long, InstancePhoneRes.InstancePhone> selectedDevices;

    // 当前页使用的独立分组适配器，仅展示有筛选结果的分组。
    public BaseQuickAdapter<GroupListBean.ListBean, BaseViewHolder> groupAdapter;

    // 筛选条件：设备类型名称、设备等级 id、SPU 筛选数据、过期时间筛选和搜索关键字。
    public String filterType = "all";
    public ArrayList<Long> phoneGradeIds;
    public GridLayoutUtil.SpuFilterData spuFilterData;
    public OverTimeFilterEnum overTimeFilter;
    public String searchKeyword = "";

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_choose_activation_code_device;
    }


    @Override
    public void initData()
    {
        super.initData();
        inflater = LayoutInflater.from(this);

        chooseMark = System.currentTimeMillis();
        selectedDevices = new HashMap<>();

        // 标题栏与按钮事件。
        binding.layoutTitle.tvTitle.setText(getString(R.string.selectRenewDevice));
        binding.layoutTitle.tvRight.setVisibility(View.GONE);
        binding.layoutTitle.imageBack.setOnClickListener(this::onBackClick);
        binding.cvConfirm.setOnClickListener(this::onConfirmClick);

        updateFilterIndicator(false);
        binding.tvFilterSpanner.setOnClickListener(this::onFilterClick);
        binding.etSearch.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // 输入框文本即时过滤。
                searchKeyword = s == null ? "" : s.toString().trim();
                refreshGroupList();
            }
        });

        // 先把调用方传入的已选设备同步回本地缓存。
        loadSelectedDevices();
        updateChooseCount();
        setupGroupAdapter();
        refreshGroupList();

        requestProductSpuList();
    }

    @Override
    public void initViewObservable()
    {
        super.initViewObservable();
        GroupViewModule viewModel = (GroupViewModule) this.viewModel;
        viewModel.spuDetailBeanBeanData.observe(this, data -> {
            if (data == null) {
                return;
            }

            // 这里主要是缓存一份 SPU 数据，给筛选弹窗构造设备型号选项。
            spuFilterData = GridLayoutUtil.buildSpuFilterData(this, new ArrayList(data));
        });
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // 页面销毁时只把全局缓存里的临时态清掉，不影响调用方在自己列表里的已选结果。
        resetChooseState();
    }

    // 请求商品 SPU 列表，用于构造筛选弹窗的设备类型选项。
    public final void requestProductSpuList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bizType", 0);
        params.put("supportGameCustomized", Boolean.TRUE);
        params.put("supportGameChannel", Boolean.TRUE);
        viewModel.getProductSpuList(params);
    }

    // 初始化分组设备列表
    public final void setupGroupAdapter() {
        groupAdapter = new BaseQuickAdapter<GroupListBean.ListBean, BaseViewHolder>(R.layout.item_group) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, GroupListBean.ListBean group) {
                View llParent = helper.getView(R.id.ll_parent);
                View llGroupParent = helper.getView(R.id.ll_group_parent);
                View vSplitter = helper.getView(R.id.v_splitter);
                LinearLayout llDeviceList = helper.getView(R.id.ll_device_list);
                TextView tvGroupName = helper.getView(R.id.tv_group_name);
                ImageView ivCheck = helper.getView(R.id.img_check);
                TextView tvTotalCount = helper.getView(R.id.tv_count_total_count);

                // The first group row gets a 20dp top margin and later rows get none, so the list
                // starts below the search bar. For example, index 0 gives 20dp converted to
                // pixels, and index 2 gives 0.
                int groupIndex = getItemPosition(group);
                ((RecyclerView.LayoutParams) llParent.getLayoutParams()).topMargin = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, groupIndex == 0 ? 20 : 0, getContext().getResources().getDisplayMetrics()
                );
                // Rows are recycled, so device rows left over from an earlier bind must be removed
                // before the current group's phones are added.
                llDeviceList.removeAllViews();

                // 当前分组下的设备也会跟着筛选面板和顶部搜索一块变化。
                ArrayList<InstancePhoneRes.InstancePhone> filteredPhones = getFilteredDevices(group);
                group.setInstancePhones(filteredPhones);
                int totalCount = filteredPhones == null ? 0 : filteredPhones.size();
                // A group counts as expanded only when its stored value equals this session's
                // timestamp, so a value left on the shared group by an earlier visit does not
                // count.
                boolean expand = group.getExpend() == chooseMark;

                // A negative id marks the all-devices group, which shows a fixed label instead of
                // its own name.
                tvGroupName.setText(group.getId() < 0 ? getString(R.string.allDeviceAira) : group.getGroupName());
                tvGroupName.setCompoundDrawablesWithIntrinsicBounds(
                        expand ? R.mipmap.icon_down_arrow2 : R.mipmap.icon_right_arrow, 0, 0, 0
                );
                // Groups with no matching device hide the group checkbox, so they cannot be
                // group-selected.
                ivCheck.setVisibility(totalCount > 0 ? View.VISIBLE : View.GONE);

                if (totalCount > 0) {
                    long selectCount = 0;
                    for (InstancePhoneRes.InstancePhone phone : filteredPhones) {
                        if (phone.getChoose() == chooseMark) {
                            selectCount++;
                        }
                    }
                    group.setSelectCount((int) selectCount);
                    // The group icon shows checked only when every filtered phone carries this
                    // session's mark. For example, 3 of 3 selected gives checked, and 2 of 3 gives
                    // the empty check icon.
                    ivCheck.setImageResource(selectCount == filteredPhones.size() ? R.mipmap.icon_checked : R.mipmap.icon_check);
                    for (InstancePhoneRes.InstancePhone phone : filteredPhones) {
                        // Phones without an instance number get no row. toggleGroupChoose skips
                        // the same phones, so they never enter the selection through the UI.
                        if (TextUtils.isEmpty(phone.getInstanceNo())) {
                            continue;
                        }
                        // This records the custom group (positive id) or the id-0 group on the
                        // phone. toggleDeviceChoose later reads these links to clear those groups'
                        // whole-group flags.
                        if (group.getId() > 0) {
                            phone.setObject(group);
                        } else if (group.getId() == 0) {
                            phone.setMorenObject(group);
                        }

                        View itemDevice = inflater.inflate(R.layout.item_device, null);
                        View llParentDevice = itemDevice.findViewById(R.id.ll_parent);
                        TextView tvDeviceName = itemDevice.findViewById(R.id.tv_device_name);
                        TextView tvExpireTime = itemDevice.findViewById(R.id.tv_expire_time);
                        View vRedPoint = itemDevice.findViewById(R.id.vRedPoint);
                        // The red dot appears when the remaining seconds until expiry are below
                        // the DeviceStatusUtil.DEVICE_EXPIRE_TIME threshold.
                        vRedPoint.setVisibility(
                                Util.getRemainTimeSecond(phone.getExpireTime()) < DeviceStatusUtil.DEVICE_EXPIRE_TIME
                                        ? View.VISIBLE
                                        : View.GONE
                        );
                        tvDeviceName.setText(phone.getPhoneName());
                        tvExpireTime.setText(getString(R.string.labelExpire) + Util.getRemainTime(
                                ActivationCodeChooseDeviceActivity.this,
                                phone.getExpireTime(),
                                0
                        ));
                        tvExpireTime.setCompoundDrawablesWithIntrinsicBounds(
                                0, 0, phone.getChoose() == chooseMark ? R.mipmap.icon_checked : R.mipmap.icon_check, 0
                        );
                        // The lambda captures this phone and group, so a click toggles the object
                        // that was bound here and not a position that may have shifted since.
                        llParentDevice.setOnClickListener(v -> onDeviceClick(phone, group, v));
                        llDeviceList.addView(itemDevice, new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                        ));
                    }
                    // The vertical padding of 11dp is added only when the list holds more than one
                    // phone. A single row gets no padding.
                    if (filteredPhones.size() > 1) {
                        int padding = (int) TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 11, getContext().getResources().getDisplayMetrics()
                        );
                        llDeviceList.setPadding(0, padding, 0, padding);
                    } else {
                        llDeviceList.setPadding(0, 0, 0, 0);
                    }
                } else {
                    // With no phones, the select count is reset so the total label below reads
                    // zero of zero.
                    group.setSelectCount(0);
                    ivCheck.setImageResource(R.mipmap.icon_check);
                    llDeviceList.setPadding(0, 0, 0, 0);
                }

                vSplitter.setVisibility(totalCount > 0 && expand ? View.VISIBLE : View.GONE);
                // The label formats the selected count and the filtered total, for example 2 and 5
                // for two selected out of five shown.
                tvTotalCount.setText(getString(R.string.totalWithLimitAndCountAndUnit, group.getSelectCount(), totalCount));
                ivCheck.setOnClickListener(v -> onGroupCheckClick(group, v));
                llDeviceList.setVisibility(expand ? View.VISIBLE : View.GONE);
                // Only groups that have devices can be expanded. Empty groups get a click handler
                // that does nothing.
                if (totalCount > 0) {
                    llGroupParent.setOnClickListener(v -> onGroupExpandClick(group, llDeviceList, vSplitter, tvGroupName, v));
                } else {
                    llGroupParent.setOnClickListener(v -> onEmptyClick(v));
                }
            }

            // notifyDataSetChanged rebinds every row, so other groups showing the same phone, such
            // as the all-devices group, update their checks and counts. Expansion survives the
            // rebind because convert reads it from the group.
            private void onDeviceClick(InstancePhoneRes.InstancePhone phone, GroupListBean.ListBean group, View view) {
                toggleDeviceChoose(phone, group);
                notifyDataSetChanged();
            }

            // Group selection is ignored when the last bind left the group with no phones.
            private void onGroupCheckClick(GroupListBean.ListBean group, View view) {
                if (group.getInstancePhones() != null && !group.getInstancePhones().isEmpty()) {
                    toggleGroupChoose(group);
                    notifyDataSetChanged();
                }
            }

            // 分组下没有设备时点击不做处理。
            private void onEmptyClick(View view) {
            }

            private void onGroupExpandClick(GroupListBean.ListBean group, LinearLayout llDeviceList, View vSplitter, TextView tvGroupName, View view) {
                toggleGroupExpand(group, llDeviceList, vSplitter, tvGroupName);
            }
        };
        binding.rvGroupDevice.setLayoutManager(new LinearLayoutManager(this));
        binding.rvGroupDevice.setAdapter(groupAdapter);
    }

    // 返回当前页真实可展示的分组集合。
    public final ArrayList<GroupListBean.ListBean> getFilteredGroups() {
        ArrayList<GroupListBean.ListBean> filteredGroups = new ArrayList<>();
        ArrayList<GroupListBean.ListBean> data = DeviceManager2.getInstance().getGroupList();
        if (data == null) {
            return filteredGroups;
        }

        for (GroupListBean.ListBean group : data) {
            ArrayList<InstancePhoneRes.InstancePhone> filteredPhones = getFilteredDevices(group);
            boolean hasDevice = filteredPhones != null && !filteredPhones.isEmpty();
            if (!hasDevice) {
                continue;
            }
            filteredGroups.add(group);
        }

        return filteredGroups;
    }

    // 看是否有具体的设备列表 , 全部设备、未分组、自定义分组
    public final ArrayList<InstancePhoneRes.InstancePhone> getFilteredDevices(GroupListBean.ListBean group) {
        // The negative-id all-devices group reads every cached device, and any other group reads
        // its own devices by id. A null result means the group has no device list, and
        // getFilteredGroups then drops it.
        ArrayList<InstancePhoneRes.InstancePhone> source = group.getId() < 0
                ? DeviceManager2.getInstance().getGroupAllDevice()
                : DeviceManager2.getInstance().getGroupDevice(group.getId());
        if (source == null) {
            return null;
        }

        // 先复制集合，避免后续排序、过滤把 DeviceManager2 里的原始缓存顺序也一起打乱。
        ArrayList<InstancePhoneRes.InstancePhone> filteredPhones = group.getId() < 0
                ? new ArrayList<>(DeviceManager2.getInstance().getGroupAllDevice(overTimeFilter))
                : new ArrayList<>(DeviceManager2.getInstance().getGroupDevice(group.getId(), overTimeFilter));
        // Devices are sorted by ascending expiry time, so the soonest-expiring comes first. For
        // example, expiry 100 is placed before 200.
        filteredPhones.sort(new Comparator<InstancePhoneRes.InstancePhone>() {
            @Override
            public int compare(InstancePhoneRes.InstancePhone o1, InstancePhoneRes.InstancePhone o2) {
                return Long.compare(o1.getExpireTime(), o2.getExpireTime());
            }
        });

        // 已授权、关键字和型号筛选都在这里一层层收敛，最终只保留当前真正可选的设备。
        Iterator<InstancePhoneRes.InstancePhone> iterator = filteredPhones.iterator();
        while (iterator.hasNext()) {
            InstancePhoneRes.InstancePhone phone = iterator.next();
            // A device is removed if it is granted out, if its name and number both miss the
            // keyword, or if its grade is not among the chosen grade ids.
            if (DeviceStatusUtil.isDeviceBeGrant(phone) || !matchesKeyword(phone) || !matchesGradeFilter(phone)) {
                iterator.remove();
            }
        }

        return filteredPhones;
    }

    // 设备名称、物理机号，支持模糊搜索
    public final boolean matchesKeyword(InstancePhoneRes.InstancePhone phone) {
        if (TextUtils.isEmpty(searchKeyword)) {
            return true;
        }

        // Both sides are lowercased with the default locale, so matching ignores case. For
        // example, keyword "ab" matches the name "LAB-1" through "lab-1". A null name or number is
        // treated as empty and matches only through the other field.
        String keyword = searchKeyword.toLowerCase(Locale.getDefault());
        String name = phone.getPhoneName() == null ? "" : phone.getPhoneName().toLowerCase(Locale.getDefault());
        String physicalMachineNo = phone.getPhoneNo() == null ? "" : phone.getPhoneNo().toLowerCase(Locale.getDefault());
        return name.contains(keyword) || physicalMachineNo.contains(keyword);
    }

    // 按设备等级 id 筛选，未选择时全部通过。
    public final boolean matchesGradeFilter(InstancePhoneRes.InstancePhone phone) {
        if (phoneGradeIds == null || phoneGradeIds.isEmpty()) {
            return true;
        }

        // For example, with ids [3, 5] selected, a phone of grade 5 passes and one of grade 4 is
        // removed.
        return phoneGradeIds.contains(phone.getPhoneGradeId());
    }

    // 将当前已选设备回传给上一页后关闭页面。
    public final void confirmSelection()
    {
        // An empty selection shows a toast and keeps the page open, so the caller never gets an
        // empty result.
        if (selectedDevices.isEmpty()) {
            CommonUtils.showToast(getString(R.string.pleaseSelectDevice));
            return;
        }

        // 多选结果直接从缓存的设备对象集合转成 List 回传。
        ArrayList<InstancePhoneRes.InstancePhone> result = new ArrayList<>(selectedDevices.values());

        Intent intent = new Intent();
        // This is the same extra key that loadSelectedDevices reads, so the caller can pass the
        // returned list back in on a later visit to restore the selection.
        intent.putParcelableArrayListExtra("devices", result);
        // The custom code 889 is used instead of RESULT_OK, so callers must compare the result
        // code with CHOOSE_DEVICES_RESULT_CODE.
        setResult(CHOOSE_DEVICES_RESULT_CODE, intent);
        finish();
    }


    public final void markExpanded(ArrayList<GroupListBean.ListBean> groups) {
        if (groups == null || groups.isEmpty()) {
            return;
        }

        // 当前页里所有分组默认展开。
        for (GroupListBean.ListBean group : groups) {
            // Setting the mark on every shown group expands them all. Any collapse done earlier is
            // therefore lost whenever the list is regenerated.
            group.setExpend(chooseMark);
        }
    }

    // 同步展开 / 收起按钮、设备列表与分隔线的显示状态。
    public final void toggleGroupExpand(GroupListBean.ListBean group, LinearLayout llDeviceList, View vSplitter, TextView tvGroupName) {
        // The current visibility of the device list decides the direction. The group value is
        // updated as well, so a later rebind keeps the chosen state.
        if (llDeviceList.getVisibility() == View.VISIBLE) {
            vSplitter.setVisibility(View.GONE);
            group.setExpend(0);
            llDeviceList.setVisibility(View.GONE);
            tvGroupName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_right_arrow, 0, 0, 0);
        } else {
            vSplitter.setVisibility(View.VISIBLE);
            group.setExpend(chooseMark);
            llDeviceList.setVisibility(View.VISIBLE);
            tvGroupName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_down_arrow2, 0, 0, 0);
        }
    }

    private void onBackClick(View view)
    {
        finish();
    }

    private void onConfirmClick(View view)
    {
        confirmSelection();
    }

    private void onFilterClick(View view)
    {
        showFilterPopup();
    }

    // 弹出筛选框，并把当前筛选条件回显给弹窗初始状态。
    public final void showFilterPopup() {
        // spuFilterData stays null until the SPU observer has fired, so the options are built from
        // whatever has been cached so far. The current expiry filter and type name are passed in
        // so the popup opens showing them.
        ActivationCodeDeviceFilterPopup activationCodeDeviceFilterPopup = new ActivationCodeDeviceFilterPopup(this,
                GridLayoutUtil.buildActivationFilterOptions(this, spuFilterData), overTimeFilter, filterType);
        // The arrow points up while the popup is open, and the dismiss callback below turns it
        // back down.
        updateFilterIndicator(true);
        activationCodeDeviceFilterPopup.setOnFilterConfirmListener((filter, phoneGradeName, phoneGradeIds) -> onFilterConfirmed(filter, phoneGradeName, phoneGradeIds));

        new PopupBuilderFactory.Builder(this)
                .dismissOnTouchOutside(true)
                .offsetY(-20)
                .setPopupCallback(new PopupDismissCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        updateFilterIndicator(false);
                    }
                })
                .asCustom(activationCodeDeviceFilterPopup)
                .show();
    }

    // 过期时间筛选 + 选择设备类型筛选 点击确定
    private void onFilterConfirmed(OverTimeFilterEnum overTimeFilter, String phoneGradeName, ArrayList<Long> phoneGradeIds) {
        // The expiry filter is stored for getFilteredDevices, and the grade name goes into
        // filterType, which hasActiveFilter compares with "all".
        this.overTimeFilter = overTimeFilter;
        filterType = phoneGradeName;
        this.phoneGradeIds =phoneGradeIds;
        updateFilterIndicator(true);
        // 筛选项一旦变化，就直接用当前分组和设备缓存重新生成列表。
        refreshGroupList();
    }

    // 当前筛选状态需要把箭头和高亮背景一块切换，保证页面头部反馈明确。
    public final void updateFilterIndicator(boolean expanded) {
        binding.tvFilterSpanner.setCompoundDrawablesWithIntrinsicBounds(0, 0, expanded ? R.mipmap.icon_up_arrow : R.mipmap.icon_down_arrow, 0);
        binding.flFilterSpanner.setBackgroundResource(hasActiveFilter() ? R.drawable.shape_bg_white40_r20 : 0);
    }

    // 过期时间或设备类型筛选生效时返回 true。
    public final boolean hasActiveFilter() {
        return overTimeFilter != null || !TextUtils.equals(filterType, "all");
    }

    // 根据当前筛选和选择态重新生成分组设备列表。
    public final void refreshGroupList() {
        if (groupAdapter == null) {
            return;
        }

        // Groups whose filtered list is empty or null are left out, so empty groups never get a
        // row.
        ArrayList<GroupListBean.ListBean> filteredGroups = getFilteredGroups();
        // 所有分组默认展开。
        markExpanded(filteredGroups);

        // The adapter receives the freshly filtered list, which rebinds every row and runs the
        // filter once more per group inside convert.
        groupAdapter.setNewInstance(filteredGroups);

        boolean empty = filteredGroups.isEmpty();
        binding.rvGroupDevice.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.llEmptyGroup.setVisibility(empty ? View.VISIBLE : View.GONE);

        // 每次筛选结果变化后都刷新一次 allDeviceGroup，避免还指向旧集合。
        findAllDeviceGroup();
    }
    /**
     * Points to the negative-id group in the current adapter data, or is null. Device and group
     * toggles clear its whole-group flag.
     */
    public GroupListBean.ListBean allDeviceGroup;


    // 单设备点击：切换选择态，取消时同步清掉所属分组和“全部设备”分组的全选状态。
    public final void toggleDeviceChoose(InstancePhoneRes.InstancePhone phone, GroupListBean.ListBean group) {
        // A phone is selected only if it carries this session's mark. Any other value, including
        // one left by an earlier visit, is treated as unselected.
        if (phone.getChoose() == chooseMark) {
            phone.setChoose(0);
            group.setGroupChoose(0);
            if (allDeviceGroup != null) {
                allDeviceGroup.setGroupChoose(0);
            }

            Object groupObject = phone.getObject();
            if (groupObject instanceof GroupListBean.ListBean) {
                ((GroupListBean.ListBean) groupObject).setGroupChoose(0);
            }
            Object morenObject = phone.getMorenObject();
            if (morenObject instanceof GroupListBean.ListBean) {
                ((GroupListBean.ListBean) morenObject).setGroupChoose(0);
            }

            // The map is keyed by userPhoneId, so removing by key also drops an entry added by
            // loadSelectedDevices, even though that entry holds a different object.
            selectedDevices.remove(phone.getUserPhoneId());
        } else {
            // Selecting a single device never sets a group flag. The group check icon is worked
            // out from the counts on the next bind.
            selectedDevices.put(phone.getUserPhoneId(), phone);
            phone.setChoose(chooseMark);
        }

        updateChooseCount();
    }

    // 分组点击：只一键选择/取消当前分组，并同步更新分组和设备选择态。
    public final void toggleGroupChoose(GroupListBean.ListBean group) {
        // The toggle direction follows the group's stored flag or, like the check icon, whether
        // every device of the group is already selected.
        if (group.getGroupChoose() == chooseMark
                || (group.getInstancePhones() != null && group.getSelectCount() == group.getInstancePhones().size())) {
            // A group deselect cannot leave the all-devices group flagged as fully chosen.
            if (allDeviceGroup != null) {
                allDeviceGroup.setGroupChoose(0);
            }
            // Only custom groups (positive id) follow the links to the id-0 group. Deselecting
            // from the id-0 or all-devices group does not walk this loop.
            if (group.getId() > 0 && group.getInstancePhones() != null) {
                // 只清掉第一个找到的默认分组的全选状态。
                for (InstancePhoneRes.InstancePhone phone : group.getInstancePhones()) {
                    Object morenObject = phone.getMorenObject();
                    if (morenObject instanceof GroupListBean.ListBean) {
                        ((GroupListBean.ListBean) morenObject).setGroupChoose(0);
                        break;
                    }
                }
            }
            // The flag is cleared first, because the loop below copies it onto every phone. Zero
            // deselects the phones, and the mark selects them.
            group.setGroupChoose(0);
        } else {
            // Selecting a group whose phones are partly chosen marks all of them. For example, 2
            // of 3 selected becomes 3 of 3.
            group.setGroupChoose(chooseMark);
        }

        ArrayList<InstancePhoneRes.InstancePhone> phones = group.getInstancePhones();
        if (phones == null || phones.isEmpty()) {
            return;
        }

        // A phone missing its instance number is skipped here, matching the bind that never showed
        // it.
        for (InstancePhoneRes.InstancePhone phone : phones) {
            if (TextUtils.isEmpty(phone.getInstanceNo())) {
                continue;
            }

            phone.setChoose(group.getGroupChoose());
            if (group.getGroupChoose() > 0) {
                selectedDevices.put(phone.getUserPhoneId(), phone);
            } else {
                selectedDevices.remove(phone.getUserPhoneId());
            }
        }

        updateChooseCount();
    }

    // 找出 id 小于 0 的“全部设备”分组。
    public final void findAllDeviceGroup() {
        // The reference is cleared first, so it stays null if the new data has no negative-id
        // group.
        allDeviceGroup = null;
        if (groupAdapter == null || groupAdapter.getData().isEmpty()) {
            return;
        }

        for (GroupListBean.ListBean group : groupAdapter.getData()) {
            if (group.getId() < 0) {
                allDeviceGroup = group;
                return;
            }
        }
    }

    public final void updateChooseCount()
    {
        // The count is the map size, so a device counts once even when it appears in several
        // groups. For example, three selected devices give the confirm text followed by "  (3)".
        int count = selectedDevices.size();
        if (count > 0) {
            binding.tvConfirm.setText(getString(R.string.determine) + "  (" + count + ")");
        } else {
            binding.tvConfirm.setText(getString(R.string.determine));
        }
    }

    // 把本页维护的已选设备都重置一遍，避免上一次进入页面留下的状态串到这次。
    public final void resetChooseState() {
        // Only the shared group and device caches are reset. The result already returned to the
        // caller is a separate list.
        ArrayList<GroupListBean.ListBean> groups = DeviceManager2.getInstance().getGroupList();
        if (groups != null) {
            for (GroupListBean.ListBean group : groups) {
                group.setSelectCount(0);
                group.setGroupChoose(0);
            }
        }

        // Expansion values are not cleared, but a new visit uses a new timestamp, so old values no
        // longer match.
        ArrayList<InstancePhoneRes.InstancePhone> phones = DeviceManager2.getInstance().getGroupAllDevice();
        if (phones != null) {
            for (InstancePhoneRes.InstancePhone phone : phones) {
                phone.setChoose(0);
            }
        }
    }

    // 把调用方原本传回来的已选设备重新映射成当前页缓存，方便复用原列表里的选中态。
    public final void loadSelectedDevices()
    {
        // The caller may pass its current selection under the "devices" key. If it is missing or
        // empty, the page starts with nothing chosen.
        ArrayList<InstancePhoneRes.InstancePhone> devices = getIntent().getParcelableArrayListExtra("devices");
        if (devices == null || devices.isEmpty()) {
            return;
        }

        for (InstancePhoneRes.InstancePhone device : devices) {
            // Parceled devices are separate copies, so the mark is set on the cached instance that
            // the list actually renders. Devices no longer in the cache are dropped silently.
            InstancePhoneRes.InstancePhone nativeDevice = DeviceManager2.getInstance().getDeviceByUserPhoneId(device.getUserPhoneId());
            if (nativeDevice == null) {
                continue;
            }
            // Marking the cached object makes convert show it as checked and lets
            // toggleDeviceChoose treat the first click as a deselect.
            nativeDevice.setChoose(chooseMark);
            selectedDevices.put(device.getUserPhoneId(), nativeDevice);
        }
    }
}
