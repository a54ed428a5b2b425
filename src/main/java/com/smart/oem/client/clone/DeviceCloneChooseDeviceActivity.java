/*
 * Runs a screen where the user picks target devices for cloning from an expandable list of device
 * groups, then hands the chosen user phone ids back to the caller. initData seeds selectedPhones
 * from the caller's "userPhoneIds" extra and binds the manager's group list to an adapter. On each
 * bind, the adapter filters a group's devices, draws their rows and attaches the device,
 * group-check and expand click handlers. Selection is tracked by stamping phones and groups with
 * chooseToken, a value taken once per screen, so marks left from an earlier opening no longer
 * match. Confirm returns the keys of selectedPhones with result code 8899, and onDestroy clears
 * the per-group counters kept in the shared group objects.
 */
package com.smart.oem.client.clone;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.client.Constant;
import com.smart.oem.client.bean.GroupListBean;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.util.Util;

import manager.DeviceManager2;

import config.AiraChecker;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import app.databinding2.DeviceCloneChooseBinding;

import util.CommonUtils;

public class DeviceCloneChooseDeviceActivity extends BaseActivity<DeviceCloneChooseBinding, DeviceCloneViewModel> {

    /**
     * Holds the current selection keyed by user phone id, so selecting the same phone twice
     * replaces the entry and is counted once; its key set is exactly what confirm returns.
     */
    public HashMap<Long, InstancePhoneRes.InstancePhone> selectedPhones;
    /**
     * A phone counts as selected only while its choose value equals this token, and 0 means
     * cleared; group check and expand flags use the same token.
     */
    public long chooseToken ;
    public LayoutInflater inflater;
    /**
     * Stays null until the adapter data is loaded, and only ever refers to a row with a negative
     * id; any device deselection clears its group check flag.
     */
    public GroupListBean.ListBean defaultGroup;

    @Override
    public void initData() {
        super.initData();
        binding.layoutTitle.tvTitle.setText(getString(R.string.selectCloneDeboce));
        binding.pageContainer.setBackgroundColor(getResources().getColor(AiraChecker.isAira() ?  R.color.color_FFE9EEEB:R.color.white));
        binding.layoutTitle.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvConfirm.setBackgroundResource(AiraChecker.isAira()?R.drawable.shape_bg_theme_r30:R.drawable.shape_bg_theme_r12);
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection never produces a result; the screen stays open with a toast.
                if(selectedPhones.isEmpty()){
                    CommonUtils.showToast(getString(R.string.pleaseSelectDevice));
                    return;
                }

                // The limit comes from server config and defaults to 5, so with the default, 6
                // selected phones show the tip and return nothing.
                int countLimit = Constant.getServerConfig("PHONE_CLONE_BY_BATCH_COUNT_LIMIT", 5);
                if(selectedPhones.size() > countLimit) {
                    CommonUtils.showToast(getString(R.string.cloneDeviceTips, countLimit));
                    return;
                }

                // Copies the keys into an ArrayList so they can travel as a Serializable extra;
                // their order follows HashMap iteration, not the order of taps.
                ArrayList<Long> cloneUserPhoneIds = new ArrayList<>(selectedPhones.size());
                cloneUserPhoneIds.addAll(selectedPhones.keySet());

                Intent tem = new Intent();
                tem.putExtra("userPhoneIds", cloneUserPhoneIds);
                // The caller has to check for result code 8899; a back press finishes without
                // setting a result.
                setResult(8899, tem);

                finish();
            }
        });


        inflater = LayoutInflater.from(this);
        // The token must exist before the pre-selection loop below, which stamps phones with it,
        // and before any row binds and compares against it.
        chooseToken = System.currentTimeMillis();
        selectedPhones = new HashMap<>();


        // 预先选中调用方传入的设备
        ArrayList<Long> alreadyUserPhoneIds = (ArrayList<Long>) getIntent().getSerializableExtra("userPhoneIds");
        // The unchecked cast expects an ArrayList of Long; when the extra is null or empty nothing
        // is preselected and the confirm label keeps its layout text.
        if(alreadyUserPhoneIds != null && !alreadyUserPhoneIds.isEmpty()) {
            updateConfirmText(alreadyUserPhoneIds.size());

            for (Long userPhoneId : alreadyUserPhoneIds) {
                InstancePhoneRes.InstancePhone instancePhone = DeviceManager2.getInstance().getDeviceByUserPhoneId(userPhoneId);
                instancePhone.setChoose(chooseToken); // 本次重新选择的标记
                selectedPhones.put( userPhoneId, instancePhone );

                // Bumps the count of each group whose id matches the phone's group; convert later
                // recounts selectCount from the token marks whenever the row is bound.
                for(GroupListBean.ListBean item : DeviceManager2.getInstance().getGroupList()) {
                    if(instancePhone.getGroupId() == item.getId()) {
                        item.setSelectCount(item.getSelectCount()+1);
                    }
                }
            }
        }



        // Each bind of a group row rebuilds its whole device sub-list, so every device view and
        // click handler here is created fresh and captures this row's item.
        BaseQuickAdapter<GroupListBean.ListBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<GroupListBean.ListBean, BaseViewHolder>(R.layout.item_group) {
            public Date createdTime;

            {
                createdTime = new Date();
            }

            @Override
            public void convert(BaseViewHolder helper, GroupListBean.ListBean item) {
                //分组
                View llParent = helper.getView(R.id.ll_parent);
                View llGroupParent = helper.getView(R.id.ll_group_parent);
                View vSplitter = helper.getView(R.id.v_splitter);
                LinearLayout llDeviceList = helper.getView(R.id.ll_device_list);
                TextView tvGroupName = helper.getView(R.id.tv_group_name);
                ImageView imgCheck = helper.getView(R.id.img_check);
                TextView tvCountTotalCount = helper.getView(R.id.tv_count_total_count);
                tvGroupName.setText(item.getGroupName());
                llParent.setBackgroundResource(AiraChecker.isAira()?R.drawable.shape_bg_white_r20:R.drawable.shape_bg_fff9f9f9_r22);


                //设置顶部的Margin
                int pos = this.getItemPosition(item);
                // Only the first row gets a 24dp top margin, converted to pixels; other rows get 0
                // explicitly, because a recycled view may still carry the margin it had at
                // position 0.
                RecyclerView.LayoutParams layoutParams= (RecyclerView.LayoutParams)llParent.getLayoutParams();
                layoutParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, pos == 0 ? 24 : 0, getContext().getResources().getDisplayMetrics());


                // Recycled row views still hold device views from their previous group, so they
                // are cleared before refilling.
                llDeviceList.removeAllViews();
                ArrayList<InstancePhoneRes.InstancePhone> instancePhones = null;
                // A negative id marks the all-devices group, which takes every device and the
                // allTitle label. Other groups look up devices by id. Each list is copied so the
                // removals below leave the manager's lists untouched.
                if(item.getId() < 0){
                    tvGroupName.setText(getString(R.string.allTitle));
                    if(DeviceManager2.getInstance().getGroupAllDevice()!=null){
                        instancePhones = new ArrayList<>(DeviceManager2.getInstance().getGroupAllDevice());
                    }

                }else{
                    tvGroupName.setText(item.getGroupName());

                    if(DeviceManager2.getInstance().getGroupDevice(item.getId())!=null) {
                        instancePhones = new ArrayList<>(DeviceManager2.getInstance().getGroupDevice(item.getId()));
                    }
                }

                if(instancePhones != null) {
                    Iterator<InstancePhoneRes.InstancePhone> iterator = instancePhones.iterator();
                    while (iterator.hasNext()) {
                        InstancePhoneRes.InstancePhone phone = iterator.next();
                        // Removes devices that are in error, granted, being granted, expiring
                        // according to isDeviceExpire with the configured limit (default 2*60*60 =
                        // 7200), or blocked by function-limit check 13; they never show and cannot
                        // be picked here.
                        if(DeviceStatusUtil.isDeviceError(phone) || DeviceStatusUtil.isDeviceGranted(phone) || DeviceStatusUtil.isDeviceBeGrant(phone) || DeviceStatusUtil.isDeviceExpire(phone, Constant.getServerConfig("PHONE_CLONE_BY_EXPIRE_TIME_LIMIT",2 * 60 * 60)) || DeviceStatusUtil.isFunctionLimit(13, phone)) {
                            iterator.remove();
                        }
                    }
                }

                // The filtered list, possibly null, is stored on the group so the group check
                // handler works on the same devices this row shows.
                item.setInstancePhones(instancePhones);
                int total = instancePhones != null? instancePhones.size(): 0;

                if (total > 0) {
                    // Recounts from the token marks and overwrites any stored count; for example,
                    // 3 shown devices with 2 marked give selectCount 2 and an unticked group icon.
                    int selectCount = 0;
                    for (InstancePhoneRes.InstancePhone p : instancePhones) {
                        if (p.getChoose() == chooseToken) selectCount++;
                    }
                    item.setSelectCount(selectCount);



                    // Sets the group flag when every shown device is marked; otherwise only the
                    // icon is cleared and any existing group flag is left as it is.
                    if (selectCount == instancePhones.size()) {
                        imgCheck.setImageResource(R.mipmap.icon_circle_hook_true);
                        item.setGroupChoose(chooseToken);
                    } else {
                        imgCheck.setImageResource(R.mipmap.icon_circle_hook_false);
                    }


                    for (InstancePhoneRes.InstancePhone phone : instancePhones) {
                        // Links a phone to a group with id above 0 through setObject, and to the
                        // group with id 0 through setMorenObject; the all group (negative id)
                        // links nothing. Deselecting a phone uses these links to untick those
                        // groups.
                        if(item.getId()>0){
                            phone.setObject(item);
                        }else if(item.getId()==0){
                            phone.setMorenObject(item);
                        }
                        // The view is inflated without a parent; its layout params are supplied
                        // when it is added below.
                        View deviceView = inflater.inflate(R.layout.item_device, null);
                        View llDeviceParent = deviceView.findViewById(R.id.ll_parent);
                        TextView tvDeviceName = deviceView.findViewById(R.id.tv_device_name);
                        TextView tvExpire = deviceView.findViewById(R.id.tv_expire_time);

                        View vRedPoint = deviceView.findViewById(R.id.vRedPoint);
                        tvDeviceName.setText(phone.getPhoneName());

                        String deviceRemainTime = Util.getRemainTime(DeviceCloneChooseDeviceActivity.this, phone.getExpireTime(), 0);
                        tvExpire.setText(getString(R.string.labelExpire) + deviceRemainTime);
                        // The red dot shows when the remaining seconds fall below
                        // DeviceStatusUtil.DEVICE_EXPIRE_TIME.
                        if (Util.getRemainTimeSecond(phone.getExpireTime()) < DeviceStatusUtil.DEVICE_EXPIRE_TIME) {
                            vRedPoint.setVisibility(View.VISIBLE);
                        } else {
                            vRedPoint.setVisibility(View.GONE);
                        }

                        tvExpire.setCompoundDrawablesWithIntrinsicBounds(0, 0, phone.getChoose() == chooseToken ? R.mipmap.icon_circle_hook_true : R.mipmap.icon_circle_hook_false, 0);

                        llDeviceParent.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                //判断是否选中还是取消选中
                                if (phone.getChoose() == chooseToken) {
                                    phone.setChoose(0);
                                    tvExpire.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_circle_hook_false, 0);
                                    imgCheck.setImageResource(R.mipmap.icon_circle_hook_false);
                                    item.setGroupChoose(0);
                                    if (defaultGroup != null) {
                                        defaultGroup.setGroupChoose(0);
                                    }
                                    if (phone.getObject() != null && (phone.getObject() instanceof GroupListBean.ListBean)) {
                                        ((GroupListBean.ListBean) phone.getObject()).setGroupChoose(0);
                                    }
                                    if (phone.getMorenObject() != null && (phone.getMorenObject() instanceof GroupListBean.ListBean)) {
                                        ((GroupListBean.ListBean) phone.getMorenObject()).setGroupChoose(0);
                                    }
                                    selectedPhones.remove(phone.getUserPhoneId());
                                    item.setSelectCount(item.getSelectCount() - 1);
                                } else {
                                    // Selecting never sets the group flag directly; the rebind
                                    // below ticks the group once its recount equals its size.
                                    selectedPhones.put(phone.getUserPhoneId(), phone);
                                    phone.setChoose(chooseToken);
                                    tvExpire.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_circle_hook_true, 0);
                                    item.setSelectCount(item.getSelectCount() + 1);

                                }

                                updateConfirmText(selectedPhones.size());
                                // Rebinding every row refreshes the same phone where it appears in
                                // several groups, for example in the all group and in its own
                                // group.
                                notifyDataSetChanged();
                            }
                        });


                        llDeviceList.addView(deviceView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }

                    // The 11dp vertical padding is applied only when a group shows more than one
                    // device; otherwise it is reset to 0 for recycled views.
                    if (instancePhones.size() > 1) {
                        int topPaddingValue = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11, getContext().getResources().getDisplayMetrics());
                        llDeviceList.setPadding(0, topPaddingValue, 0, topPaddingValue);
                    } else {
                        llDeviceList.setPadding(0, 0, 0, 0);
                    }
                } else {
                    imgCheck.setImageResource(R.mipmap.icon_circle_hook_false);
                }
                // The splitter shows only for a non-empty group that is expanded in this screen.
                if (total > 0 && item.getExpend() == chooseToken) {
                    vSplitter.setVisibility(View.VISIBLE);
                } else {
                    vSplitter.setVisibility(View.GONE);
                }

                // The label formats selected count and shown total, for example 2 of 3.
                tvCountTotalCount.setText(getString(R.string.totalWithLimitAndCountAndUnit, item.getSelectCount(), total));
                imgCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the check of a group with no shown devices does nothing.
                        if (item.getInstancePhones() == null || item.getInstancePhones().isEmpty()) {
                            return;
                        }

                        // Unticking also clears the all group's flag and, for a regular group (id
                        // > 0), the flag of the first linked group set through setMorenObject.
                        if (item.getGroupChoose() == chooseToken) {
                            //取消选中
                            if (defaultGroup != null) {
                                defaultGroup.setGroupChoose(0);
                            }
                            if (item.getId() > 0) {
                                //不是默认分组
                                ArrayList<InstancePhoneRes.InstancePhone> instancePhones = item.getInstancePhones();
                                if (instancePhones != null && instancePhones.size() > 0) {
                                    for (InstancePhoneRes.InstancePhone phone : instancePhones) {
                                        if (phone.getMorenObject() != null && (phone.getMorenObject() instanceof GroupListBean.ListBean)) {
                                            ((GroupListBean.ListBean) phone.getMorenObject()).setGroupChoose(0);
                                            break;
                                        }
                                    }

                                }
                            }
                            item.setGroupChoose(0);
                            imgCheck.setImageResource(R.mipmap.icon_circle_hook_false);
                        } else {
                            //选中
                            item.setGroupChoose(chooseToken);
                            imgCheck.setImageResource(R.mipmap.icon_circle_hook_true);
                        }
                        ArrayList<InstancePhoneRes.InstancePhone> instancePhones = item.getInstancePhones();
                        if (instancePhones == null || instancePhones.isEmpty()) {
                            return;
                        }

                        //数据
                        for (InstancePhoneRes.InstancePhone phone : instancePhones) {
                            // Phones with an empty instance number are skipped and keep their
                            // current mark and place in the selection.
                            if(TextUtils.isEmpty(phone.getInstanceNo())){
                                continue;
                            }

                            // Copies the group flag onto each phone: the token selects and 0
                            // clears. The count changes by one per phone even if it was already in
                            // that state, but selectedPhones ignores repeats and the rebind
                            // recounts.
                            phone.setChoose(item.getGroupChoose());
                            if (item.getGroupChoose() > 0) {
                                selectedPhones.put(phone.getUserPhoneId(),phone);
                                item.setSelectCount(item.getSelectCount() + 1);
                            } else {
                                selectedPhones.remove(phone.getUserPhoneId());
                                item.setSelectCount(item.getSelectCount() - 1);
                            }
                        }

                        updateConfirmText(selectedPhones.size());
                        notifyDataSetChanged();


                    }
                });
                // Expansion is stored on the group as the token, so it survives rebinds within
                // this screen but not a new opening.
                if (item.getExpend() == chooseToken) {//展开的
                    llDeviceList.setVisibility(View.VISIBLE);
                    tvGroupName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_down_arrow, 0, 0, 0);
                } else {
                    llDeviceList.setVisibility(View.GONE);
                    tvGroupName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_right_arrow, 0, 0, 0);
                }

                // Only groups with shown devices can expand; empty groups get a no-op listener so
                // a recycled view's old handler is replaced.
                if (total > 0) {
                    llGroupParent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The toggle is driven by the current visibility of the device list,
                            // and the matching flag is written to the group so later binds agree.
                            if (llDeviceList.getVisibility() == View.VISIBLE) {
                                vSplitter.setVisibility(View.GONE);
                                item.setExpend(0);
                                llDeviceList.setVisibility(View.GONE);
                                tvGroupName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_right_arrow, 0, 0, 0);
                            } else {
                                vSplitter.setVisibility(View.VISIBLE);
                                item.setExpend(chooseToken);
                                llDeviceList.setVisibility(View.VISIBLE);
                                tvGroupName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_down_arrow, 0, 0, 0);
                            }
                        }
                    });
                } else {
                    llGroupParent.setOnClickListener(v -> {
                        // do nothing ...
                    });
                }


            }

        };
        binding.rvGroupDevice.setLayoutManager(new LinearLayoutManager(this));
        binding.rvGroupDevice.setAdapter(baseQuickAdapter);
        // The adapter works on the manager's own group objects, so flags and counts set here stay
        // in those shared objects after the screen closes.
        baseQuickAdapter.setNewInstance(DeviceManager2.getInstance().getGroupList());


        // defaultGroup is the first row when it is the all group. If the first row is a regular
        // group and an all group exists further down, that all group is used instead. With no all
        // group it stays null.
        if(!baseQuickAdapter.getData().isEmpty()){
            GroupListBean.ListBean listBean = baseQuickAdapter.getData().get(0);
            if(listBean.getId()>=0){
                //第一个不是全部分组
                for(GroupListBean.ListBean listBean1:baseQuickAdapter.getData()){
                    if(listBean1.getId()<0){
                        //有全部分组
                        defaultGroup = listBean1;
                        break;
                    }
                }
            }else{
                //第一个是全部分组
                defaultGroup = listBean;
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Choose, group and expand marks become meaningless once the token changes, but
        // selectCount is a plain counter that the next opening's pre-selection loop increments, so
        // it is reset here.
        for (GroupListBean.ListBean item : DeviceManager2.getInstance().getGroupList()) {
            item.setSelectCount(0); // 注意 每次页面销毁时 需要重置 内存中的 分组 SelectCount 否则错误...
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_clone_choose_device;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    /**
     * Called on pre-selection and after every selection change so the confirm label always
     * reflects the size of selectedPhones.
     */
    public final void updateConfirmText(int total) {
        binding.tvConfirm.setText(getString(R.string.cloneToDevice, total));
    }
}
