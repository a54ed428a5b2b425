/*
 * Lists each group from DeviceManager2 with its eligible devices, lets the user tick single
 * devices or whole groups, and hands the chosen user phone ids back to the caller. A device, group
 * tick or group expansion counts as active only when its stored value equals this activity's
 * chooseStamp, while selectedDevices holds the ids actually sent. Confirm first asks the view
 * model to check the ids, and only a true result from deviceTransferPreviewBeanLiveData sets the
 * result and finishes. convert rebuilds every group row from the shared objects, so the click
 * handlers change those objects and then rebind the whole list rather than patching views.
 */
package com.smart.oem.client.device;

import app.client.util.DeviceStatusUtil;

import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ChooseTransferDevicesBinding;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.views.WSTextView;
import com.smart.oem.client.Constant;
import com.smart.oem.client.bean.GroupListBean;
import com.smart.oem.client.bean.InstancePhoneRes.InstancePhone;
import com.smart.oem.client.group.GroupViewModule;
import com.smart.oem.client.manager.DeviceManager;
import com.smart.oem.client.util.Util;
import com.smart.oem.sdk.plus.ui.utils.StringUtils;

import manager.DeviceManager2;

import config.AiraChecker;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import util.CommonUtils;

/**
 * Picks devices and whole groups to hand over, then returns their user phone ids to the caller.
 * Selection state lives on the shared group and device objects from DeviceManager2, so
 * onDestroy has to reset it.
 */
public class DeviceTransferChooseActivity extends BaseActivity<ChooseTransferDevicesBinding, GroupViewModule> {
    /**
     * Created once in initData and reused by the adapter to inflate each device row on every bind.
     */
    public LayoutInflater inflater;
    /**
     * Creation time, used as a selection marker: choose, groupChoose and expend values match it
     * only when set during this screen, so marks left with any other value read as unselected or
     * collapsed.
     */
    public long chooseStamp;
    /**
     * Keyed by user phone id, so ticking a device already picked through its group just replaces
     * the entry; its size drives the confirm label and its keys form the result.
     */
    public HashMap<Long, InstancePhone> selectedDevices;
    /**
     * Set at the end of initData to the first listed group; deselecting a device or a ticked group
     * also clears this group's tick.
     */
    public GroupListBean.ListBean defaultGroup;

    /**
     * Result code passed to setResult together with the id list.
     */
    public static final int CHOOSE_DEVICES_RESULT_CODE = 889;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_transfer_devices;
    }

    /**
     * Sets up the title and confirm button, restores the caller's preselection, builds the group
     * adapter and fills it; the stamp and map must exist before the adapter binds.
     */
    @Override
    public void initData() {
        super.initData();
        binding.layoutTitle.tvTitle.setText(getString(R.string.selectPhonePlaceholder));
        binding.layoutTitle.imageBack.setOnClickListener(v -> finish());
        binding.tvConfirm.setBackgroundResource(R.drawable.shape_bg_theme_r30);
        binding.tvConfirm.setOnClickListener(v -> {
            // An empty selection or more devices than the server limit (default 5) shows a tip and
            // sends nothing; for example 6 picks against a limit of 5 is refused.
            if (selectedDevices.isEmpty()) {
                CommonUtils.showToast(getString(R.string.pleaseSelectDevice));
                return;
            }
            int max = Constant.getServerConfig("PHONE_GIVE_BY_BATCH_COUNT_LIMIT", 5);
            if (selectedDevices.size() > max) {
                CommonUtils.showToast(getString(R.string.moveMaxDeviceCountTips, max));
                return;
            }
            ArrayList<Long> ids = new ArrayList<>(selectedDevices.size());
            ids.addAll(selectedDevices.keySet());
            // The answer arrives through deviceTransferPreviewBeanLiveData, handled in
            // initViewObservable.
            viewModel.deviceTransferCheck(ids);
        });


        inflater = LayoutInflater.from(this);
        chooseStamp = System.currentTimeMillis();
        selectedDevices = new HashMap<>();
        // Ids sent by the caller under "userPhoneIds" start as selected: each device gets the
        // stamp, goes into the map and raises selectCount of the group whose id matches its group
        // id.
        ArrayList<Long> ids = (ArrayList<Long>) getIntent().getSerializableExtra("userPhoneIds");
        if (ids != null && !ids.isEmpty()) {
            for (Long id : ids) {
                InstancePhone instancePhone = DeviceManager2.getInstance().getDeviceByUserPhoneId(id);
                instancePhone.setChoose(chooseStamp);
                selectedDevices.put(id, instancePhone);
                ArrayList<GroupListBean.ListBean> list = DeviceManager2.getInstance().getGroupList();
                for (GroupListBean.ListBean listBean : list) {
                    if (instancePhone.getGroupId() == listBean.getId()) {
                        listBean.setSelectCount(listBean.getSelectCount() + 1);
                    }
                }
            }
        }

        // One row per group; each bind filters the group's devices, rebuilds its device rows and
        // recomputes tick state, so rows never rely on view state from an earlier bind.
        BaseQuickAdapter<GroupListBean.ListBean, BaseViewHolder> adapter = new BaseQuickAdapter<GroupListBean.ListBean, BaseViewHolder>(R.layout.item_group) {

            public Date createTime = new Date();

            @Override
            public void convert(BaseViewHolder helper, GroupListBean.ListBean item) {
                View viewLlParent = helper.getView(R.id.ll_parent);
                View groupParent = helper.getView(R.id.ll_group_parent);
                View vSplitter = helper.getView(R.id.v_splitter);
                LinearLayout llDeviceList = helper.getView(R.id.ll_device_list);
                TextView tvGroupName = helper.getView(R.id.tv_group_name);
                ImageView imgCheck = helper.getView(R.id.img_check);
                TextView tvTotalCount = helper.getView(R.id.tv_count_total_count);

                tvGroupName.setText(item.getGroupName());
                viewLlParent.setBackgroundResource(AiraChecker.isAira() ? R.drawable.shape_bg_ret_white_r20 : R.drawable.shape_bg_fff9f9f9_r22);
                // Only the first row gets a 24dp top margin; others are set to 0 explicitly
                // because recycled holders keep the old layout params.
                int pos = getItemPosition(item);
                ((RecyclerView.LayoutParams) viewLlParent.getLayoutParams()).topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, pos == 0 ? 24 : 0, getContext().getResources().getDisplayMetrics());

                // Clears device rows from the previous bind of this recycled holder before adding
                // new ones.
                llDeviceList.removeAllViews();
                ArrayList<InstancePhone> deviceList;
                int count = 0;
                // A group with a negative id stands for the "all" entry and shows the full device
                // list, never null here.
                if (item.getId() < 0) {
                    tvGroupName.setText(getString(R.string.allTitle));
                    deviceList = DeviceManager2.getInstance().getGroupSortAllDevice();
                    if (deviceList == null) {
                        deviceList = new ArrayList<InstancePhone>();
                    }
                    count = deviceList.size();
                } else {
                    tvGroupName.setText(item.getGroupName());
                    // Named groups work on a copy of the manager's list, so the filtering below
                    // removes devices only from that copy; a missing list stays null.
                    deviceList = DeviceManager2.getInstance().getGroupDevice(item.getId()) != null ? new ArrayList<>(DeviceManager2.getInstance().getGroupDevice(item.getId())) : null;

                }
                if (null != deviceList) {
                    // Drops every device that any of the five DeviceStatusUtil checks flags, so
                    // only those checks decide which devices can be picked.
                    Iterator<InstancePhone> ipIt = deviceList.iterator();
                    while (ipIt.hasNext()) {
                        InstancePhone ip = ipIt.next();
                        if (DeviceStatusUtil.isDeviceError(ip) ||
                                DeviceStatusUtil.isDeviceGranted(ip) ||
                                DeviceStatusUtil.isDeviceBeGrant(ip) ||
                                DeviceStatusUtil.isDeviceExpire(ip, 86400) || DeviceStatusUtil.isFunctionLimit(11, ip)) {
                            ipIt.remove();
                        }
                    }
                }
                // Stored on the group so onGroupClick acts on exactly the devices shown in this
                // row.
                item.setInstancePhones(deviceList);
                // A null list for a named group leaves count at 0, which shows an unticked group
                // with no rows or expand action.
                count = deviceList != null ? deviceList.size() : count;

                if (count > 0) {
                    // Recomputes selectCount from the stamps, overwriting earlier increments; the
                    // group is ticked only when all listed devices are stamped, e.g. 3 of 3 sets
                    // groupChoose to the stamp, 2 of 3 resets it to 0.
                    int selectCount = 0;
                    for (InstancePhone instancePhone : deviceList) {
                        if (instancePhone.getChoose() == chooseStamp) {
                            selectCount++;
                        }
                    }
                    item.setSelectCount(selectCount);
                    if (selectCount == deviceList.size()) {
                        item.setGroupChoose(chooseStamp);
                        imgCheck.setImageResource(R.mipmap.icon_circle_hook_true);
                    } else {
                        item.setGroupChoose(0L);
                        imgCheck.setImageResource(R.mipmap.icon_circle_hook_false);
                    }
                    for (InstancePhone tmp : deviceList) {
                        // Devices without an instance number are counted but get no row, so they
                        // cannot be clicked individually.
                        if(TextUtils.isEmpty(tmp.getInstanceNo())){
                            continue;
                        }

                        // Links the device back to its group: positive ids through setObject, id 0
                        // through setMorenObject, so onDeviceClick can clear those groups' ticks;
                        // the negative-id group sets neither.
                        if (item.getId() > 0) {
                            tmp.setObject(item);
                        } else if (item.getId() == 0) {
                            tmp.setMorenObject(item);
                        }
                        LayoutInflater inflater = DeviceTransferChooseActivity.this.inflater;
                        View v = inflater.inflate(R.layout.item_device, null);
                        View viewParent = v.findViewById(R.id.ll_parent);
                        WSTextView tvName = v.findViewById(R.id.tv_device_name);
                        TextView tvExpireTime = v.findViewById(R.id.tv_expire_time);
                        View vRedPoint = v.findViewById(R.id.vRedPoint);
                        ImageView imgLevel = v.findViewById(R.id.img_instance_grade);
                        ImageView imgStatus = v.findViewById(R.id.img_device_status);

                        // Devices flagged as errors get a dimmed name and a status icon, chosen
                        // first by the offline check, then by the maintaining, changing,
                        // transferring or cloning checks, else a third icon.
                        if (DeviceStatusUtil.isDeviceError(tmp)) {
                            tvName.setTextColor(getResources().getColor(R.color.main_color30));
                            imgStatus.setVisibility(View.VISIBLE);
                            if (DeviceStatusUtil.isDeviceOffline(tmp)) {
                                imgStatus.setImageResource(R.mipmap.icon_sdk_lx);
                            } else if (DeviceStatusUtil.isDeviceMaintaining(tmp) ||
                                    DeviceStatusUtil.isDeviceChanging(tmp) ||
                                    DeviceStatusUtil.isDeviceTransferring(tmp) ||
                                    DeviceStatusUtil.isDeviceCloning(tmp)) {
                                imgStatus.setImageResource(R.mipmap.icon_sdk_wf);
                            } else {
                                imgStatus.setImageResource(R.mipmap.icon_sdk_gz);
                            }
                        } else {
                            imgStatus.setVisibility(View.GONE);
                            tvName.setTextColor(getResources().getColor(R.color.main_color));
                        }

                        // The grade icon is hidden when no usable URL is found for the device's
                        // grade id.
                        String gradeUrl = DeviceManager.getInstance().getGradeIconUrlById(tmp.getPhoneGradeId());
                        if (StringUtils.isBlankOrUndefined(gradeUrl)) {
                            imgLevel.setVisibility(View.GONE);
                        } else {
                            imgLevel.setVisibility(View.VISIBLE);
                            Glide.with(getContext()).load(gradeUrl).into(imgLevel);
                        }
                        tvName.setText(tmp.getPhoneName());
                        String remainTime = Util.getRemainTime(DeviceTransferChooseActivity.this, tmp.getExpireTime(), 0);
                        tvExpireTime.setText(getString(R.string.labelExpire) + remainTime);
                        // Red dot appears when the remaining seconds fall below
                        // DeviceStatusUtil.DEVICE_EXPIRE_TIME.
                        if (Util.getRemainTimeSecond(tmp.getExpireTime()) < DeviceStatusUtil.DEVICE_EXPIRE_TIME) {
                            vRedPoint.setVisibility(View.VISIBLE);
                        } else {
                            vRedPoint.setVisibility(View.GONE);
                        }

                        // The tick sits at the right of the expiry text and follows the device's
                        // stamp.
                        tvExpireTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, tmp.getChoose() == chooseStamp ? R.mipmap.icon_circle_hook_true : R.mipmap.icon_circle_hook_false, 0);
                        // The listener captures this row's device and its group's tick image, so a
                        // click can untick the group directly.
                        viewParent.setOnClickListener(view -> onDeviceClick(tmp, tvExpireTime, imgCheck, item, view));
                        llDeviceList.addView(v, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                    // Rows with more than one device get 11dp of vertical padding; otherwise
                    // padding is reset to 0 for recycled holders.
                    if (deviceList.size() > 1) {
                        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11, getContext().getResources().getDisplayMetrics());
                        llDeviceList.setPadding(0, size, 0, size);
                    } else {
                        llDeviceList.setPadding(0, 0, 0, 0);
                    }
                } else {
                    imgCheck.setImageResource(R.mipmap.icon_circle_hook_false);
                }
                // Expansion is stored on the group as the stamp, so it survives rebinds; groups
                // with no devices never show the splitter.
                if (count > 0 && item.getExpend() == chooseStamp) {
                    vSplitter.setVisibility(View.VISIBLE);
                } else {
                    vSplitter.setVisibility(View.GONE);
                }
                tvTotalCount.setText(getString(R.string.totalWithLimitAndCount, item.getSelectCount(), count));
                imgCheck.setOnClickListener(view -> onGroupClick(item, imgCheck, view));
                if (item.getExpend() == chooseStamp) {
                    llDeviceList.setVisibility(View.VISIBLE);
                    tvGroupName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_down_arrow, 0, 0, 0);
                } else {
                    llDeviceList.setVisibility(View.GONE);
                    tvGroupName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_right_arrow, 0, 0, 0);
                }
                // Empty groups get a listener that does nothing, replacing any expand listener
                // left on a recycled holder.
                if (count > 0) {
                    groupParent.setOnClickListener(view -> onExpandClick(llDeviceList, vSplitter, item, tvGroupName, view));
                } else {
                    groupParent.setOnClickListener(view -> {
                    });
                }

            }

            // Toggles on the list's current visibility and writes the stamp or 0 into expend, so
            // the next convert restores the same state.
            private void onExpandClick(LinearLayout llDeviceList, View vSplitter, GroupListBean.ListBean item, TextView tvGroupName, View view) {
                if (llDeviceList.getVisibility() == View.VISIBLE) {
                    vSplitter.setVisibility(View.GONE);
                    item.setExpend(0L);
                    llDeviceList.setVisibility(View.GONE);
                    tvGroupName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_right_arrow, 0, 0, 0);
                } else {
                    vSplitter.setVisibility(View.VISIBLE);
                    item.setExpend(chooseStamp);
                    llDeviceList.setVisibility(View.VISIBLE);
                    tvGroupName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_down_arrow, 0, 0, 0);
                }
            }

            // Ignores groups with no eligible devices; a ticked group is unticked, also clearing
            // defaultGroup and, for named groups, one group reached through the devices, while an
            // unticked group becomes ticked.
            private void onGroupClick(GroupListBean.ListBean item, ImageView imgCheck, View view) {
                if (item.getInstancePhones() == null || item.getInstancePhones().isEmpty()) {
                    return;
                }
                if (item.getGroupChoose() == chooseStamp) {
                    if (defaultGroup != null) {
                        defaultGroup.setGroupChoose(0L);
                    }
                    if (item.getId() > 0) {
                        ArrayList<InstancePhone> deviceAll = item.getInstancePhones();
                        if (deviceAll != null && deviceAll.size() > 0) {
                            // only the first device's default group is cleared
                            for (InstancePhone p : deviceAll) {
                                Object obj = p.getMorenObject();
                                if (obj != null && obj instanceof GroupListBean.ListBean) {
                                    ((GroupListBean.ListBean) obj).setGroupChoose(0L);
                                    break;
                                }
                            }
                        }
                    }
                    item.setGroupChoose(0L);
                    imgCheck.setImageResource(R.mipmap.icon_circle_hook_false);
                } else {
                    item.setGroupChoose(chooseStamp);
                    imgCheck.setImageResource(R.mipmap.icon_circle_hook_true);
                }

                ArrayList<InstancePhone> deviceList = item.getInstancePhones();
                if (deviceList != null && !deviceList.isEmpty()) {
                    for (InstancePhone instancePhone : deviceList) {
                        if(TextUtils.isEmpty(instancePhone.getInstanceNo())){
                            continue;
                        }
                        // groupChoose is now either the stamp or 0, so every device with an
                        // instance number follows the group, and the map and selectCount are
                        // adjusted one device at a time.
                        instancePhone.setChoose(item.getGroupChoose());
                        if (item.getGroupChoose() > 0) {
                            selectedDevices.put(instancePhone.getUserPhoneId(), instancePhone);
                            item.setSelectCount(item.getSelectCount() + 1);
                        } else {
                            selectedDevices.remove(instancePhone.getUserPhoneId());
                            item.setSelectCount(item.getSelectCount() - 1);
                        }
                    }
                    // Rebinding every row lets other groups holding the same devices, such as the
                    // "all" entry, refresh their ticks and counts.
                    notifyDataSetChanged();
                }
                updateConfirmButton();

            }

            // Deselecting clears the device stamp and untick this group, defaultGroup and the
            // groups linked in convert, since none of them can still be fully selected; selecting
            // only stamps the device, and the rebind decides whether its group becomes fully
            // ticked.
            private void onDeviceClick(InstancePhone instancePhone, TextView tvExpireTime, ImageView imgCheck, GroupListBean.ListBean item, View view) {
                if (instancePhone.getChoose() == chooseStamp) {
                    instancePhone.setChoose(0L);
                    tvExpireTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_circle_hook_false, 0);
                    imgCheck.setImageResource(R.mipmap.icon_circle_hook_false);
                    item.setGroupChoose(0L);
                    if (defaultGroup != null) {
                        defaultGroup.setGroupChoose(0L);
                    }
                    Object object = instancePhone.getObject();
                    if (object != null && object instanceof GroupListBean.ListBean) {
                        ((GroupListBean.ListBean) object).setGroupChoose(0L);
                    }
                    object = instancePhone.getMorenObject();
                    if (object != null && object instanceof GroupListBean.ListBean) {
                        ((GroupListBean.ListBean) object).setGroupChoose(0L);
                    }

                    selectedDevices.remove(instancePhone.getUserPhoneId());
                    item.setSelectCount(item.getSelectCount() - 1);
                } else {
                    selectedDevices.put(instancePhone.getUserPhoneId(), instancePhone);
                    instancePhone.setChoose(chooseStamp);
                    tvExpireTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_circle_hook_true, 0);
                    item.setSelectCount(item.getSelectCount() + 1);
                }
                // The label and the rebuilt rows both read the state changed above, so both calls
                // come after it.
                updateConfirmButton();
                notifyDataSetChanged();
            }
        };
        binding.rvGroupDevice.setLayoutManager(new LinearLayoutManager(this));
        binding.rvGroupDevice.setAdapter(adapter);
        // The manager's own list is handed to the adapter, which is why selection marks written
        // during binding land on shared objects.
        ArrayList<GroupListBean.ListBean> list = DeviceManager2.getInstance().getGroupList();

        adapter.setNewInstance(list);
        // The first group becomes defaultGroup either when its id is negative or, per the loop,
        // when a negative-id group exists elsewhere; an empty list leaves it null.
        if (!adapter.getData().isEmpty()) {
            GroupListBean.ListBean defaultItem = adapter.getData().get(0);
            if (defaultItem.getId() >= 0) {
                // the first group becomes the default only if some group has a negative id
                Iterator<GroupListBean.ListBean> it = adapter.getData().iterator();
                while (it.hasNext()) {
                    if (it.next().getId() < 0) {
                        defaultGroup = defaultItem;
                        break;
                    }
                }
            } else {
                defaultGroup = defaultItem;
            }
        }

        // Reflects any preselection restored from the intent before the user touches anything.
        updateConfirmButton();
    }

    /**
     * Only a true check result acts: it repeats the empty and limit checks on the current
     * selectedDevices, then returns the ids and closes; false does nothing.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();


        viewModel.deviceTransferPreviewBeanLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    if (selectedDevices.isEmpty()) {
                        CommonUtils.showToast(getString(R.string.pleaseSelectDevice));
                        return;
                    }
                    int max = Constant.getServerConfig("PHONE_GIVE_BY_BATCH_COUNT_LIMIT", 5);
                    if (selectedDevices.size() > max) {
                        CommonUtils.showToast(getString(R.string.moveMaxDeviceCountTips, max));
                        return;
                    }
                    ArrayList<Long> ids = new ArrayList<>(selectedDevices.size());
                    ids.addAll(selectedDevices.keySet());
                    Intent intent = new Intent();
                    // Uses the same "userPhoneIds" key read in initData, so the caller can pass
                    // the result back in to reopen with the same devices ticked.
                    intent.putExtra("userPhoneIds", ids);
                    setResult(CHOOSE_DEVICES_RESULT_CODE, intent);
                    finish();
                }
            }
        });

    }

    /**
     * Empty selection disables the button with the plain label; otherwise it is enabled and shows
     * the count, e.g. "(3)" after three picks, with the background chosen by AiraChecker.
     */
    public final void updateConfirmButton() {
        if (selectedDevices.isEmpty()) {
            binding.tvConfirm.setEnabled(false);
            binding.tvConfirm.setText(R.string.determine);
            binding.tvConfirm.setBackgroundResource(AiraChecker.isAira() ? R.drawable.shape_bg_main_color5_r30 : R.drawable.shape_bg_theme_r30);
        } else {
            binding.tvConfirm.setEnabled(true);
            binding.tvConfirm.setText(getString(R.string.determine) + " (" + selectedDevices.size() + ")");
            binding.tvConfirm.setBackgroundResource(AiraChecker.isAira() ? R.drawable.shape_bg_ret_main_r30 : R.drawable.shape_bg_theme_r30);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ArrayList<GroupListBean.ListBean> list = DeviceManager2.getInstance().getGroupList();
        for (GroupListBean.ListBean listBean : list) {
            listBean.setSelectCount(0);
            listBean.setGroupChoose(0L);
        }
        ArrayList<InstancePhone> devices = DeviceManager2.getInstance().getGroupAllDevice();
        if(null!=devices){
            for (InstancePhone device : devices) {
                device.setChoose(0L);
            }
        }
    }

}
