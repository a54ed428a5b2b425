/*
 * Lets the user move a batch of devices, given as user-phone ids in the intent extra "list", into
 * one existing group. initData reads the ids and finishes at once if there are none, copies the
 * groups with a non-negative id from the DeviceManager2 singleton, and binds single-choice rows
 * whose state lives in selectedGroupId and selectedCheckBox. The confirm button sends the ids and
 * the chosen group to the view model. initViewObservable then routes setGroupData to
 * onGroupSetResult, which on true moves each device between groups in DeviceManager2, sets result
 * 303 and finishes.
 */
package com.smart.oem.client.group;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.client.bean.GroupListBean;
import com.smart.oem.client.bean.InstancePhoneRes;

import app.databinding2.ActivityGroupSettingBinding;
import manager.DeviceManager2;

import java.util.ArrayList;

/**
 * 批量修改分组界面
 */

public class ChooseGroupActivity extends BaseActivity<ActivityGroupSettingBinding, GroupViewModule> {

    //选择的分组Id:
    public int selectedGroupId = -1;
    /**
     * Ids taken from the "list" extra; their count is shown in the header, and each one is moved
     * when the server call succeeds.
     */
    public long[] deviceUserPhoneIds;
    public ArrayList<GroupListBean.ListBean> groupList;
    public BaseQuickAdapter<GroupListBean.ListBean, BaseViewHolder> groupAdapter;
    /**
     * Box ticked last, kept so that choosing another row can untick it and only one group shows as
     * chosen.
     */
    public AppCompatCheckBox selectedCheckBox;

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_setting;
    }

    @Override
    public void initData() {
        super.initData();
        binding.layoutTitle.tvTitle.setText(getString(R.string.selectGroup));
        binding.layoutTitle.imageBack.setOnClickListener(this::onBackClick);
        binding.tvNewGroup.setVisibility(View.GONE);

        // A missing or empty extra leaves nothing to move, so the screen closes before any view is
        // bound.
        deviceUserPhoneIds = getIntent().getLongArrayExtra("list");
        if (deviceUserPhoneIds == null || deviceUserPhoneIds.length == 0) {
            finish();
            return;
        }
        binding.groupChooseTv.setText(String.valueOf(deviceUserPhoneIds.length));
        // The button starts enabled while selectedGroupId is still -1; onConfirmClick ignores taps
        // until a group has been chosen.
        binding.activityChooseGroupTv.setEnabled(true);
        binding.activityChooseGroupTv.setText(getString(R.string.determine));
        groupList = new ArrayList<>();
        for (GroupListBean.ListBean groupListBean : DeviceManager2.getInstance().getGroupList()) {
            // Entries with a negative id are left out, so only real groups can be picked.
            if (groupListBean.getId() >= 0) {
                groupList.add(groupListBean);
            }
        }
        groupAdapter = new BaseQuickAdapter<GroupListBean.ListBean, BaseViewHolder>(R.layout.adapter_item_group_device,
                groupList) {

            //item被选中:
            private void onItemChecked(AppCompatCheckBox cb, GroupListBean.ListBean listBean, View view) {
                // Unticks the previous box first, which keeps the choice single.
                if (selectedCheckBox != null) {
                    selectedCheckBox.setChecked(false);
                }
                cb.setChecked(true);
                selectedGroupId = listBean.getId();
                selectedCheckBox = cb;
                refreshConfirmButton();
            }

            @Override
            public void convert(BaseViewHolder helper, GroupListBean.ListBean item) {

                helper.getView(R.id.upper_llyt);

                LinearLayout adapter_device_plane_llyt = helper.getView(R.id.adapter_device_plane_llyt);

                TextView adapter_group_name_tv = helper.getView(R.id.adapter_group_name_tv);

                View adapter_modify_iv = helper.getView(R.id.adapter_modify_iv);

                TextView group_device_num_tv = helper.getView(R.id.group_device_num_tv);

                View group_delete_iv = helper.getView(R.id.group_delete_iv);

                // Row views are recycled, so the old content is removed before rebinding.
                adapter_device_plane_llyt.removeAllViews();
                AppCompatCheckBox selectGroupCb = helper.getView(R.id.activity_selectall_cb);

                if (item.getId() < 0) {
                    adapter_group_name_tv.setText(getString(R.string.allTitle));
                } else {
                    adapter_group_name_tv.setText(item.getGroupName());
                }

                group_device_num_tv.setText(getString(R.string.totalUnit, item.getPhoneCnt()));
                adapter_group_name_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                group_delete_iv.setVisibility(View.GONE);
                adapter_modify_iv.setVisibility(View.GONE);

                adapter_device_plane_llyt.setVisibility(View.GONE);
                // The tick is recomputed from selectedGroupId on every bind, so a reused row does
                // not keep the tick of the item it showed before.
                selectGroupCb.setChecked(selectedGroupId == item.getId());

                // Set again on each bind so the click refers to the item now in this row.
                selectGroupCb.setOnClickListener(view -> onItemChecked(selectGroupCb, item, view));
            }
        };

        binding.groupDataRv.setAdapter(groupAdapter);
        binding.groupDataRv.setLayoutManager(new LinearLayoutManager(this));
        binding.activityChooseGroupTv.setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View view) {
        // With no group chosen (-1), the tap does nothing.
        if (selectedGroupId >= 0) {
            viewModel.setPhoneSetGroup(deviceUserPhoneIds, selectedGroupId);
        }
    }

    public final void refreshConfirmButton() {
        // Enabled exactly when a group is chosen, e.g. id 4 enables it and -1 disables it.
        if (selectedGroupId >= 0) {
            binding.activityChooseGroupTv.setEnabled(true);
        } else {
            binding.activityChooseGroupTv.setEnabled(false);
        }
    }

    private void onGroupSetResult(Boolean aBoolean) {
        // Updates the local model only after the server reports success: each device is removed
        // from its old group, given the new id, then added to the new group.
        if (aBoolean) {
            for (long userId : deviceUserPhoneIds) {
                InstancePhoneRes.InstancePhone phone = DeviceManager2.getInstance().getDeviceByUserPhoneId(userId);
                DeviceManager2.getInstance().clearDeviceByGroupId(phone.getGroupId(), phone);
                phone.setGroupId(selectedGroupId);
                DeviceManager2.getInstance().addGroupDevice(phone);
            }
            // The caller receives 303 as the result code only on success; back or an empty list
            // finishes without setting it.
            setResult(303);
            finish();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.setGroupData.observe(this, this::onGroupSetResult);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs on every exit, whether or not devices were moved.
        DeviceManager2.getInstance().clearChooseStatus();
    }

    private void onBackClick(View v) {
        finish();
    }
}
