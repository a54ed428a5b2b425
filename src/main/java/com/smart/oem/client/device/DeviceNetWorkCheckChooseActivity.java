/*
 * Lets the user pick a device from the groups held by DeviceManager2 and returns its userPhoneId
 * to the caller. initData first marks any ids passed in the "userPhoneIds" extra as selected. It
 * then builds a RecyclerView adapter: each row is a group, and its expandable body is filled with
 * device views inflated on every bind. The selectedDevices map drives the display, since each bind
 * recomputes group counts and hook icons from it, and every device tap edits the map and then
 * calls notifyDataSetChanged. Group and device beans are shared through the DeviceManager2
 * singleton, so onDestroy resets the select counts, group choose flags and device choose times
 * written here.
 */
package com.smart.oem.client.device;

import app.client.util.DeviceStatusUtil;
import app.databinding2.ChooseTransferDevicesBinding;
import manager.DeviceManager2;
import config.AiraChecker;
import util.CommonUtils;

import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.client.bean.GroupListBean;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.group.GroupViewModule;
import com.smart.oem.client.manager.DeviceManager;
import com.smart.oem.client.util.Util;
import com.smart.oem.sdk.plus.ui.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Screen for picking devices by group, laid out from ChooseTransferDevicesBinding and backed by
 * GroupViewModule.
 */
public class DeviceNetWorkCheckChooseActivity extends BaseActivity<ChooseTransferDevicesBinding, GroupViewModule> {

    /**
     * Passed to setResult instead of RESULT_OK, so the caller must compare the result code against
     * 889 to read the "userPhoneIds" extra.
     */
    public static final int CHOOSE_DEVICES_RESULT_CODE = 889;
    /**
     * Keyed by userPhoneId. Because it is a HashMap, the order of ids returned on confirm does not
     * follow the order of the list on screen.
     */
    public HashMap<Long, InstancePhoneRes.InstancePhone> selectedDevices;//选择的设备列表数据
    public LayoutInflater inflater;
    /**
     * Set once in initData, this timestamp tags this screen's instance. A group whose expend value
     * equals it shows expanded, and selected devices get it as their choose value. Values left on
     * shared beans by an earlier instance hold a different time, so they read as not expanded
     * here.
     */
    public long chooseTime;
    /**
     * Only set at the end of initData, and it stays null when neither branch there applies. A
     * deselect tap clears its group choose flag as well.
     */
    public GroupListBean.ListBean selectedGroup;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_transfer_devices;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void initData() {
        super.initData();
        binding.layoutTitle.tvTitle.setText(getString(R.string.selectPhonePlaceholder));
        binding.layoutTitle.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });

        // Confirm sends back every key in the map. On an empty selection it shows a toast and
        // stays open instead of returning an empty list.
        binding.tvConfirm.setBackgroundResource(R.drawable.shape_bg_theme_r30);
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getSelectedDevices().isEmpty()) {
                    CommonUtils.showToast(getString(R.string.pleaseSelectDevice));
                    return;
                }

                ArrayList<Long> userPhoneIds = new ArrayList<>(getSelectedDevices().size());
                userPhoneIds.addAll(getSelectedDevices().keySet());
                //返回userPhoneId列表
                Intent intent = new Intent();
                intent.putExtra("userPhoneIds", userPhoneIds);
                setResult(CHOOSE_DEVICES_RESULT_CODE, intent);
                finish();
            }
        });

        //初始化数据
        selectedDevices = new HashMap<>();
        inflater = LayoutInflater.from(this);
        chooseTime = System.currentTimeMillis();
        //传递过来的选择设备userPhoneId列表
        ArrayList<Long> userPhoneIds = (ArrayList<Long>) getIntent().getSerializableExtra("userPhoneIds");
        if (userPhoneIds != null && !userPhoneIds.isEmpty()) {
            //填充被选中的设备数据
            for (long userPhoneId : userPhoneIds) {
                //查询当前userPhoneId信息设备
                InstancePhoneRes.InstancePhone deviceInfo = DeviceManager2.getInstance().getDeviceByUserPhoneId(userPhoneId);
                // Preselected devices get this screen's chooseTime, the same marker the tap
                // handler uses when a device is selected.
                deviceInfo.setChoose(chooseTime);
                getSelectedDevices().put(userPhoneId, deviceInfo);
                // Adds one to the select count of each group whose id equals the device's group
                // id. For any group that has devices, convert recalculates the count from
                // selectedDevices when the row is bound, so this value only lasts until then.
                for (GroupListBean.ListBean group : DeviceManager2.getInstance().getGroupList()) {
                    if (deviceInfo.getGroupId() == group.getId()) {
                        //选中的设备所在分组,选中数量+1
                        group.setSelectCount(group.getSelectCount() + 1);
                    }
                }
            }
        }

        //数据来源于DeviceManager2.groupList
        BaseQuickAdapter<GroupListBean.ListBean, BaseViewHolder> adapter = new BaseQuickAdapter<GroupListBean.ListBean, BaseViewHolder>(R.layout.item_group) {

            // Rebuilds a group row from scratch on each bind, because holders are recycled. It
            // loads the group's devices, counts how many are in selectedDevices, inflates one view
            // per device with its status, expiry and hook icon, and restores the expanded or
            // collapsed state from expend.
            @Override
            public void convert(BaseViewHolder holder, GroupListBean.ListBean groupBean) {
                View llParentGroup = holder.getView(R.id.ll_parent);
                View llParent = holder.getView(R.id.ll_group_parent);
                View vSplitter = holder.getView(R.id.v_splitter);

                LinearLayout llDeviceList = holder.getView(R.id.ll_device_list);
                TextView tvGroupName = holder.getView(R.id.tv_group_name);
                ImageView imgCheck = holder.getView(R.id.img_check);
                TextView tvCountTotalCount = holder.getView(R.id.tv_count_total_count);

                tvGroupName.setText(groupBean.getGroupName());

                // Picks one of two row backgrounds depending on AiraChecker.isAira().
                llParentGroup.setBackgroundResource(AiraChecker.isAira() ? R.drawable.shape_bg_white_r20 : R.drawable.shape_bg_fff9f9f9_r22);


                int position = getItemPosition(groupBean);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) llParentGroup.getLayoutParams();
                // Only the first row gets a 24dp top margin. Every other row is set to 0, which
                // also clears a margin left on a recycled holder.
                params.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, position == 0 ? 24 : 0, getContext().getResources().getDisplayMetrics());

                // A recycled holder still holds the device views of the group it showed before.
                // Without this clear, rows would pile up.
                llDeviceList.removeAllViews();

                ArrayList<InstancePhoneRes.InstancePhone> instancePhones = null;
                // A negative id marks the "All" row, which shows every device instead of one
                // group's devices. Both branches copy the manager's list into a new ArrayList, so
                // the list stored on the bean is a separate list object.
                if (groupBean.getId() < 0) {
                    tvGroupName.setText(getString(R.string.allTitle));
                    instancePhones = DeviceManager2.getInstance().getGroupAllDevice() != null ? new ArrayList<>(DeviceManager2.getInstance().getGroupAllDevice()) : null;
                } else {
                    tvGroupName.setText(groupBean.getGroupName());
                    instancePhones = DeviceManager2.getInstance().getGroupDevice(groupBean.getId()) != null ? new ArrayList<>(DeviceManager2.getInstance().getGroupDevice(groupBean.getId())) : null;
                }

                groupBean.setInstancePhones(instancePhones);

                int count = instancePhones != null ? instancePhones.size() : 0;

                // For example, with 3 devices of which 3 are in selectedDevices, chooseCount is 3
                // and the group icon is checked. With 2 of 3 selected, it is unchecked.
                if (count > 0) {
                    int chooseCount = 0;
                    for (InstancePhoneRes.InstancePhone deviceInfo : instancePhones) {
                        if (getSelectedDevices().containsKey(deviceInfo.getUserPhoneId())) {
                            chooseCount++;
                        }
                    }
                    groupBean.setSelectCount(chooseCount);
                    if (chooseCount == instancePhones.size()) {
                        //全部选中,则选中全选
                        imgCheck.setImageResource(R.mipmap.icon_checked);
                    } else {
                        imgCheck.setImageResource(R.mipmap.icon_check);
                    }
                    for (InstancePhoneRes.InstancePhone deviceInfo : instancePhones) {
                        // Devices with an empty instance number are skipped. They still count in
                        // the total shown in the header.
                        if (TextUtils.isEmpty(deviceInfo.getInstanceNo())) {
                            continue;
                        }
                        // Records the owning group on the device: a normal group (id > 0) through
                        // setObject, the id-0 group through setMorenObject. The deselect handler
                        // later reads these to clear both groups' choose flags. The "All" row (id
                        // < 0) records nothing.
                        if (groupBean.getId() > 0) {
                            deviceInfo.setObject(groupBean);
                        } else if (groupBean.getId() == 0) {
                            deviceInfo.setMorenObject(groupBean);
                        }
                        // Inflated with no parent; width and height come from the LayoutParams
                        // given in addView below.
                        View itemDeviceView = getInflater().inflate(R.layout.item_device, null);

                        View llParentDeviceItem = itemDeviceView.findViewById(R.id.ll_parent);
                        TextView tvDeviceName = itemDeviceView.findViewById(R.id.tv_device_name);
                        TextView tvExpireTime = itemDeviceView.findViewById(R.id.tv_expire_time);
                        View vRedPoint = itemDeviceView.findViewById(R.id.vRedPoint);
                        ImageView imgInstanceGrade = itemDeviceView.findViewById(R.id.img_instance_grade);
                        ImageView imgDeviceStatus = itemDeviceView.findViewById(R.id.img_device_status);

                        String gradePhoneIcon = DeviceManager.getInstance().getGradeIconUrlById(deviceInfo.getPhoneGradeId());
                        if (StringUtils.isBlankOrUndefined(gradePhoneIcon)) {
                            imgInstanceGrade.setVisibility(View.GONE);
                        } else {
                            imgInstanceGrade.setVisibility(View.VISIBLE);
                            Glide.with(getContext()).load(gradePhoneIcon).into(imgInstanceGrade);
                        }

                        // Faulty devices get a dimmed name and a status icon. Offline takes
                        // priority, then maintenance, changing, transfer or cloning share one
                        // icon, and any other fault gets the fault icon.
                        if (DeviceStatusUtil.isDeviceError(deviceInfo)) {
                            //设备故障
                            tvDeviceName.setTextColor(getResources().getColor(R.color.main_color30));
                            imgDeviceStatus.setVisibility(View.VISIBLE);
                            if (DeviceStatusUtil.isDeviceOffline(deviceInfo)) {
                                imgDeviceStatus.setImageResource(R.mipmap.icon_sdk_lx);//显示设备离线iCON
                            } else {
                                if (DeviceStatusUtil.isDeviceMaintaining(deviceInfo) || DeviceStatusUtil.isDeviceChanging(deviceInfo) || DeviceStatusUtil.isDeviceTransferring(deviceInfo) || DeviceStatusUtil.isDeviceCloning(deviceInfo)) {
                                    imgDeviceStatus.setImageResource(R.mipmap.icon_sdk_wf);//显示设备维护中、更换中、转让中、克隆中iCON
                                } else {
                                    imgDeviceStatus.setImageResource(R.mipmap.icon_sdk_gz);//显示设备故障iCON
                                }
                            }
                        } else {
                            imgDeviceStatus.setVisibility(View.GONE);
                            //设备正常
                            tvDeviceName.setTextColor(getResources().getColor(R.color.main_color));
                        }
                        tvDeviceName.setText(deviceInfo.getPhoneName());

                        String expireTime = Util.getRemainTime(DeviceNetWorkCheckChooseActivity.this, deviceInfo.getExpireTime(), 0);
                        tvExpireTime.setText(getString(R.string.labelExpire) + expireTime);

                        long remainTimeSecond = Util.getRemainTimeSecond(deviceInfo.getExpireTime());
                        // The red dot appears when the remaining seconds fall below
                        // DeviceStatusUtil.DEVICE_EXPIRE_TIME. This also covers an expiry already
                        // in the past, where the value can be zero or negative.
                        if (remainTimeSecond < DeviceStatusUtil.DEVICE_EXPIRE_TIME) {
                            vRedPoint.setVisibility(View.VISIBLE);
                        } else {
                            vRedPoint.setVisibility(View.GONE);
                        }

                        tvExpireTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, getSelectedDevices().containsKey(deviceInfo.getUserPhoneId()) ? R.mipmap.icon_circle_hook_true : R.mipmap.icon_circle_hook_false, 0);

                        // A tap on a selected device removes it and clears the choose flags on
                        // this group, on selectedGroup and on both groups recorded on the device.
                        // A tap on an unselected device empties the map first, so after it the map
                        // holds only that device. Devices preselected from the intent are dropped
                        // at the first such tap.
                        llParentDeviceItem.setOnClickListener(v -> {
                            if (getSelectedDevices().containsKey(deviceInfo.getUserPhoneId())) {
                                deviceInfo.setChoose(0);
                                tvExpireTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_circle_hook_false, 0);
                                imgCheck.setImageResource(R.mipmap.icon_circle_hook_false);
                                groupBean.setGroupChoose(0);

                                //更新选中分组为false
                                if (getSelectedGroup() != null) {
                                    getSelectedGroup().setGroupChoose(0);
                                }

                                //左右分组都要修改
                                Object groupObject = deviceInfo.getObject();
                                if (groupObject != null && groupObject instanceof GroupListBean.ListBean) {
                                    ((GroupListBean.ListBean) groupObject).setGroupChoose(0);
                                }
                                Object groupMorenObject = deviceInfo.getMorenObject();
                                if (groupMorenObject != null && groupMorenObject instanceof GroupListBean.ListBean) {
                                    ((GroupListBean.ListBean) groupMorenObject).setGroupChoose(0);
                                }

                                //移除删除
                                getSelectedDevices().remove(deviceInfo.getUserPhoneId());
                                //选中数量-1
                                groupBean.setSelectCount(groupBean.getSelectCount() - 1);
                            } else {
                                //清空之前选择的设备
                                getSelectedDevices().clear();
                                getSelectedDevices().put(deviceInfo.getUserPhoneId(), deviceInfo);

                                deviceInfo.setChoose(getChooseTime());
                                //选中
                                tvExpireTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_circle_hook_true, 0);
                                //对应的分组，选中数量+1
                                groupBean.setSelectCount(groupBean.getSelectCount() + 1);
                            }

                            // Rebinds every row. This is what takes the hook off a device just
                            // deselected in another group and recomputes every group's select
                            // count from the map. The manual count changes above are overwritten
                            // by it.
                            notifyDataSetChanged();
                        });
                        llDeviceList.addView(itemDeviceView, new LinearLayout.LayoutParams(-1, -2));
                    }
                    llDeviceList.setPadding(0, 0, 0, 0);
                    // Adds 11dp of top and bottom padding only when the group has more than one
                    // device. The padding was reset to zero just above, so a recycled holder does
                    // not keep it.
                    if (instancePhones.size() > 1) {
                        int dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11, getContext().getResources().getDisplayMetrics());
                        llDeviceList.setPadding(0, dp, 0, dp);
                    }
                } else {
                    imgCheck.setImageResource(R.mipmap.icon_circle_hook_false);
                }

                if (count > 0) {
                    // Expanded only if expend holds this screen's chooseTime, so a state left by
                    // an earlier instance shows collapsed.
                    if (groupBean.getExpend() == getChooseTime()) {
                        vSplitter.setVisibility(View.VISIBLE);
                    } else {
                        vSplitter.setVisibility(View.GONE);
                    }
                } else {
                    vSplitter.setVisibility(View.GONE);
                }
                // Shows "selected of total", where the total counts every device in the list,
                // including those skipped for an empty instance number.
                tvCountTotalCount.setText(getString(R.string.totalWithLimitAndCountAndUnit, groupBean.getSelectCount(), count));
                imgCheck.setVisibility(View.GONE);

                if (groupBean.getExpend() == getChooseTime()) {
                    llDeviceList.setVisibility(View.VISIBLE);
                    tvGroupName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_down_arrow, 0, 0, 0);
                } else {
                    llDeviceList.setVisibility(View.GONE);
                    tvGroupName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_right_arrow, 0, 0, 0);
                }

                if (count > 0) {
                    // Toggles based on the current visibility of the list and stores chooseTime or
                    // 0 in expend. This lets the next bind, including the one after a device tap,
                    // keep the row open or closed.
                    llParent.setOnClickListener(v -> {
                        if (llDeviceList.getVisibility() == View.VISIBLE) {
                            vSplitter.setVisibility(View.GONE);
                            groupBean.setExpend(0);
                            llDeviceList.setVisibility(View.GONE);
                            tvGroupName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_right_arrow, 0, 0, 0);
                        } else {
                            vSplitter.setVisibility(View.VISIBLE);
                            groupBean.setExpend(getChooseTime());
                            llDeviceList.setVisibility(View.VISIBLE);
                            tvGroupName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_down_arrow, 0, 0, 0);
                        }
                    });
                } else {
                    // A no-op listener replaces any toggle left on a recycled holder, so tapping a
                    // group with no devices does nothing.
                    llParent.setOnClickListener(v -> {
                    });
                }
            }


        };
        binding.rvGroupDevice.setLayoutManager(new LinearLayoutManager(this));
        binding.rvGroupDevice.setAdapter(adapter);
        // The adapter is given the manager's own group list. This is why the beans changed in
        // convert and onDestroy are the shared ones.
        adapter.setNewInstance(DeviceManager2.getInstance().getGroupList());
        if (!adapter.getData().isEmpty()) {
            GroupListBean.ListBean firstGroup = adapter.getData().get(0);
            // If the first group is the "All" row (negative id), it becomes selectedGroup.
            // Otherwise the first group is kept only when an "All" row exists elsewhere in the
            // list. When neither holds, selectedGroup stays null.
            if (firstGroup.getId() >= 0) {
                boolean hasAllGroup = false;
                for (GroupListBean.ListBean t : adapter.getData()) {
                    if (t.getId() < 0) {
                        hasAllGroup = true;
                        break;
                    }
                }
                //列表中存在"全部"分组时才记录第一个分组
                if (hasAllGroup) {
                    selectedGroup = firstGroup;
                }
            } else {
                selectedGroup = firstGroup;
            }
        }
    }

    /**
     * Undoes the marks this screen placed on shared beans: select count and group choose on every
     * group, and the choose time on every device in the manager's all-devices list. Expend values
     * are left as they are, and chooseTime comparisons make them harmless in later instances.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //全部重置为未选中
        for (GroupListBean.ListBean groupBean : DeviceManager2.getInstance().getGroupList()) {
            groupBean.setSelectCount(0);
            groupBean.setGroupChoose(0);
        }
        ArrayList<InstancePhoneRes.InstancePhone> groupAllDevice = DeviceManager2.getInstance().getGroupAllDevice();
        if (groupAllDevice != null) {
            for (InstancePhoneRes.InstancePhone device : groupAllDevice) {
                device.setChoose(0);
            }
        }

    }

    /**
     * Private accessors used by the listeners and the anonymous adapter to read the activity's
     * state.
     */
    private HashMap<Long, InstancePhoneRes.InstancePhone> getSelectedDevices() {
        return selectedDevices;
    }

    private LayoutInflater getInflater() {
        return inflater;
    }

    private long getChooseTime() {
        return chooseTime;
    }

    private GroupListBean.ListBean getSelectedGroup() {
        return selectedGroup;
    }

}
