/*
 * Shows every device group with its cloud phones as a list the user can expand and tick, and runs
 * batch actions on the ticked phones. initData builds the action panel and the adapter.
 * initViewObservable fills groupBeans from the view model and reacts to transfer-check and rename
 * results. Each action handler reads the shared selectedPhones map. A phone counts as selected
 * only while its choose value equals selectTimestamp, and group check states and the count label
 * are worked out again from that on each bind. Most actions first drop the phones that
 * DeviceStatusUtil rejects for the action's function id, ask the user whether to go on with the
 * rest, then open another screen or call the view model.
 */
package com.smart.oem.client.group;

import app.client.util.DeviceStatusUtil;
import app.client.util.SyncControlManager;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.dialog.OneButtonAlertDialog;
import com.smart.oem.basemodule.dialog.TwoButtonAlertDialog;
import com.smart.oem.client.Constant;
import com.smart.oem.client.MainApplication;
import com.smart.oem.client.bean.EventMessage;
import com.smart.oem.client.bean.FunctionBean;
import com.smart.oem.client.bean.GroupListBean;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.bean.RenameVO;
import com.smart.oem.client.clone.DeviceCloneMainActivity;
import com.smart.oem.client.device.DeviceTransferActivity;
import com.smart.oem.client.index.ChangeCloudPhoneActivity;
import com.smart.oem.client.manager.DeviceManager;
import com.smart.oem.client.newdevice.SetNewDeviceActivity;
import com.smart.oem.client.util.Util;
import com.smart.oem.sdk.plus.ui.ui.upload.SdkUploadMainActivity;
import com.smart.oem.sdk.plus.ui.utils.StringUtils;

import app.ui.devicemanage.DeviceGroupBuilder;
import app.databinding2.ActivityControlGroupBinding;
import util.CommonUtils;
import util.Logger;
import gd.NoticeBinder;
import track.TrackManager;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class GroupOperationActivity extends BaseActivity<ActivityControlGroupBinding, GroupViewModule> {

    /**
     * Backing list of the adapter, filled only by the allGroupDeviceResult observer and emptied by
     * reloadGroupDevices. Indexes in it match adapter positions because the adapter gets only a
     * footer and no header.
     */
    public ArrayList<GroupListBean.ListBean> groupBeans;
    public BaseQuickAdapter<GroupListBean.ListBean, BaseViewHolder> adapter;
    /**
     * Current selection keyed by instance number and kept in tick order. Ticking the same instance
     * number again overwrites the entry rather than duplicating it. The action handlers and
     * getUserPhoneIdsOf all follow this order.
     */
    public LinkedHashMap<String, InstancePhoneRes.InstancePhone> selectedPhones;

    public final int maxSelection = 50;
    public int maxBatchSize = 10;
    /**
     * The first group in the list, set only when some group with a negative id exists. Unticking
     * any phone or group clears this bean's group flag, so its select-all box shows unticked on
     * the next bind.
     */
    public GroupListBean.ListBean anchorBean;
    /**
     * Display size in pixels, passed to the security token request when a sync session starts.
     */
    public int screenWidth;
    public int screenHeight;
    /**
     * Read from the launching intent, with -1 when the extra is absent, and passed along with the
     * sync token request.
     */
    public long groupId;

    public LayoutInflater inflater;
    /**
     * Token set once for the life of the activity. A phone is selected when its choose equals this
     * value, and a group is expanded when its expend equals it. Any other value left on a bean
     * reads as unselected or collapsed.
     */
    public long selectTimestamp;

    /**
     * Pool of device row views shared by all adapter items. Each bind moves its old rows in here,
     * then takes rows back from the front before it inflates any new ones.
     */
    public LinkedList<View> recycledViews;

    /**
     * User phone ids of the phones to move. onMoveClick or transferDevices sets them before
     * deviceTransferCheck, and the transfer observer reads them when the check reports true.
     */
    public ArrayList<Long> selectedUserPhoneIds;


    @Override
    public int getLayoutId() {
        return R.layout.activity_control_group;
    }


    @Override
    public void initData() {
        super.initData();
        inflater = LayoutInflater.from(this);
        selectTimestamp = System.currentTimeMillis();
        paddingStatusBar(R.id.tv_status_bar);
        binding.layoutTitle.tvTitle.setText(getString(R.string.batchOperation));
        binding.layoutTitle.imageBack.setOnClickListener(this::onBackClick);
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;
        screenHeight = outMetrics.heightPixels;
        selectedPhones = new LinkedHashMap<>();
        recycledViews = new LinkedList<>();
        groupId = getIntent().getIntExtra("groupId", -1);
        Logger.e("TAG", "initData:groupId " + groupId);
        // Loads all groups; the result arrives through allGroupDeviceResult, which is observed in
        // initViewObservable.
        viewModel.getAllGroupDevice();
        groupBeans = new ArrayList<>();
        // Builds the action panel. Each entry's first number is the function id that the matching
        // handler passes to DeviceStatusUtil; for example, reboot uses 6 here and also in
        // filterSelectedByFunction(6). Copy, app management and upload apply no per-device filter.
        List<FunctionBean> functionBeanList = new ArrayList<>();
        functionBeanList.add(new FunctionBean(12, getString(R.string.deviceControlCopy), R.mipmap.icon_btn_szbh, R.color.white40, this::copySelectedPhoneNos));
        functionBeanList.add(new FunctionBean(4, getString(R.string.newMachine), R.mipmap.icon_btn_yjgx, R.color.white40, this::onNewMachineClick));
        functionBeanList.add(new FunctionBean(10, getString(R.string.replaceCloudPhone1), R.mipmap.icon_btn_ghysj, R.color.white40, this::onReplaceClick));
        functionBeanList.add(new FunctionBean(7, getString(R.string.resetDevice), R.mipmap.icon_btn_hfcc, R.color.white40, this::onResetClick));
        functionBeanList.add(new FunctionBean(20, getString(R.string.applicationManagement), R.mipmap.icon_btn_glyy, R.color.white40, this::onAppManagementClick));
        functionBeanList.add(new FunctionBean(16, getString(R.string.synchronousOperation), R.mipmap.icon_btn_tbcz, R.color.white40, this::syncSelected));
        functionBeanList.add(new FunctionBean(6, getString(R.string.reloadDevice), R.mipmap.icon_btn_cqsb, R.color.white40, this::onRebootClick));
        // Speed-up, function 19, is placed between reboot and rename in the panel order.
        addSpeedUpFunction(functionBeanList);
        functionBeanList.add(new FunctionBean(15, getString(R.string.deviceChangeName1), R.mipmap.icon_btn_mcxg, R.color.white40, this::onRenameClick));
        functionBeanList.add(new FunctionBean(11, getString(R.string.moveDevice), R.mipmap.icon_operation_sbzy, R.color.white40, this::onMoveClick));
        functionBeanList.add(new FunctionBean(14, getString(R.string.deviceFileUpload), R.mipmap.icon_btn_yjsc, R.color.white40, this::uploadFiles));
        functionBeanList.add(new FunctionBean(13, getString(R.string.cloneDevice), R.mipmap.icon_btn_jykl, R.color.white40, this::onCloneClick));
        binding.cvp.setFunction(functionBeanList);
        // Binds one group: a header with name, select-all box and chosen-over-total count, plus
        // one row per phone that is visible only while the group is expanded.
        adapter = new BaseQuickAdapter<GroupListBean.ListBean, BaseViewHolder>(R.layout.adapter_item_group_device, groupBeans) {
            @Override
            public void convert(BaseViewHolder holder, GroupListBean.ListBean listBean) {
                View upperLayout = holder.getView(R.id.upper_llyt);
                View viewline = holder.getView(R.id.view_line);
                LinearLayout lineGroup = holder.getView(R.id.adapter_device_plane_llyt);
                TextView tvGroup = holder.getView(R.id.adapter_group_name_tv);
                View ivModify = holder.getView(R.id.adapter_modify_iv);
                TextView tvNum = holder.getView(R.id.group_device_num_tv);
                View ivDelete = holder.getView(R.id.group_delete_iv);
                AppCompatCheckBox ckSelectAll = holder.getView(R.id.activity_selectall_cb);
                ivDelete.setVisibility(View.GONE);
                ivModify.setVisibility(View.GONE);
                tvGroup.setText(listBean.getGroupName());

                // Child rows go into the shared pool before they are removed, so this group or
                // another one can reuse them below.
                for (int i = 0; i < lineGroup.getChildCount(); i++) {
                    recycledViews.add(lineGroup.getChildAt(i));
                }
                lineGroup.removeAllViews();
                ArrayList<InstancePhoneRes.InstancePhone> instancePhones = null;

                int count = 0;
                // A negative id marks the all-devices group. It is shown under a fixed title and
                // keeps its own list, with null replaced by an empty list. Other groups get a copy
                // of their list, so after each bind the bean holds a new list with the same phone
                // objects. A null list stays null, with count 0.
                if (listBean.getId() < 0) {
                    tvGroup.setText(getString(R.string.allTitle));
                    instancePhones = listBean.getInstancePhones();
                    if (instancePhones == null) {
                        instancePhones = new ArrayList<>();
                    }
                    count = instancePhones.size();
                } else {
                    tvGroup.setText(listBean.getGroupName());
                    if (listBean.getInstancePhones() != null) {
                        instancePhones = new ArrayList<>(listBean.getInstancePhones());
                        count = instancePhones.size();
                    }
                }
                listBean.setInstancePhones(instancePhones);

                if (count > 0) {
                    // Counts the phones chosen with the current token. The select-all box is
                    // ticked only when every phone is chosen: 3 of 3 ticks it and stores the token
                    // as groupChoose, while 2 of 3 unticks it and sets groupChoose to 0.
                    int cancelIndex = 0;
                    for (InstancePhoneRes.InstancePhone phone : instancePhones) {
                        if (phone.getChoose() == selectTimestamp) {
                            cancelIndex = cancelIndex + 1;
                        }
                    }
                    listBean.setSelectCount(cancelIndex);
                    if (cancelIndex == instancePhones.size()) {
                        ckSelectAll.setChecked(true);
                        listBean.setGroupChoose(selectTimestamp);
                    } else {
                        ckSelectAll.setChecked(false);
                        listBean.setGroupChoose(0);
                    }
                    for (InstancePhoneRes.InstancePhone phone : instancePhones) {
                        // Phones without an instance number get no row, because selectedPhones is
                        // keyed by that number.
                        if (TextUtils.isEmpty(phone.getInstanceNo())) {
                            continue;
                        }
                        // Links the phone back to its group so that unticking it later can clear
                        // that group's select-all flag. Positive ids link through setObject and id
                        // 0 through setMorenObject; the negative-id group sets no link.
                        if (listBean.getId() > 0) {
                            phone.setObject(listBean);
                        } else if (listBean.getId() == 0) {
                            phone.setMorenObject(listBean);
                        }
                        // Reuses a pooled row when one is available and inflates only when the
                        // pool is empty.
                        View view = recycledViews.pollFirst();
                        if (view == null) {
                            view = inflater.inflate(R.layout.layout_device_group_view, null);
                        }
                        TextView tvDeviceName = view.findViewById(R.id.adapter_device_name_tv);
                        TextView tvDeviceTime = view.findViewById(R.id.adapter_device_expiretime_tv);
                        AppCompatCheckBox ckSelect = view.findViewById(R.id.adapter_select_cb);
                        ImageView imgStatus = view.findViewById(R.id.img_device_status);
                        View viewRed = view.findViewById(R.id.vRedPoint);
                        // Devices in an error state get a dimmed name and a status icon. There is
                        // one image for offline, one for the maintaining, changing, transferring
                        // or cloning states, and one for any other error.
                        if (DeviceStatusUtil.isDeviceError(phone)) {
                            tvDeviceName.setTextColor(getResources().getColor(R.color.main_color30));
                            imgStatus.setVisibility(View.VISIBLE);
                            if (DeviceStatusUtil.isDeviceOffline(phone)) {
                                imgStatus.setImageResource(R.mipmap.icon_sdk_lx);
                            } else if (DeviceStatusUtil.isDeviceMaintaining(phone)
                                    || DeviceStatusUtil.isDeviceChanging(phone)
                                    || DeviceStatusUtil.isDeviceTransferring(phone)
                                    || DeviceStatusUtil.isDeviceCloning(phone)) {
                                imgStatus.setImageResource(R.mipmap.icon_sdk_wf);
                            } else {
                                imgStatus.setImageResource(R.mipmap.icon_sdk_gz);
                            }
                        } else {
                            imgStatus.setVisibility(View.GONE);
                            tvDeviceName.setTextColor(getResources().getColor(R.color.main_color));
                        }
                        ImageView imgGrade = view.findViewById(R.id.img_grade);
                        // The grade badge shows only when DeviceManager has a non-blank icon URL
                        // for the phone's grade id; Glide loads it.
                        String gradeIconUrl = DeviceManager.getInstance().getGradeIconUrlById(phone.getPhoneGradeId());
                        if (StringUtils.isBlankOrUndefined(gradeIconUrl)) {
                            imgGrade.setVisibility(View.GONE);
                        } else {
                            imgGrade.setVisibility(View.VISIBLE);
                            Glide.with(getContext()).load(gradeIconUrl).into(imgGrade);
                        }
                        tvDeviceName.setText(phone.getPhoneName());
                        // When fewer than DeviceStatusUtil.DEVICE_EXPIRE_TIME seconds remain, the
                        // row shows the expiry tip and a red dot. Otherwise it shows the expire
                        // label followed by the remaining-time text.
                        long expireTime = Util.getRemainTimeSecond(phone.getExpireTime());
                        if (expireTime < DeviceStatusUtil.DEVICE_EXPIRE_TIME) {
                            tvDeviceTime.setText(DeviceStatusUtil.getExpireTip(expireTime));
                            viewRed.setVisibility(View.VISIBLE);
                        } else {
                            String str = Util.getRemainTime(GroupOperationActivity.this, phone.getExpireTime(), 0);
                            tvDeviceTime.setText(getString(R.string.labelExpire) + str);
                            viewRed.setVisibility(View.GONE);
                        }
                        // The box state comes from the token on every bind rather than from the
                        // view, so a recycled row shows the right state for its new phone.
                        ckSelect.setChecked(phone.getChoose() == selectTimestamp);
                        // Toggles one phone. Unticking sets choose to 0, clears the group flag of
                        // this group, the anchor and both of the phone's linked groups, then
                        // removes the phone from selectedPhones. Ticking adds the phone and stamps
                        // it with the token. The count label is updated in both cases.
                        ckSelect.setOnClickListener(v -> {
                            if (phone.getChoose() == selectTimestamp) {
                                phone.setChoose(0L);
                                ckSelect.setChecked(false);
                                ckSelectAll.setChecked(false);
                                listBean.setGroupChoose(0L);
                                if (anchorBean != null) {
                                    anchorBean.setGroupChoose(0L);
                                }
                                Object fatherObj = phone.getObject();
                                if (fatherObj != null && fatherObj instanceof GroupListBean.ListBean) {
                                    ((GroupListBean.ListBean) fatherObj).setGroupChoose(0L);
                                }
                                fatherObj = phone.getMorenObject();
                                if (fatherObj != null && fatherObj instanceof GroupListBean.ListBean) {
                                    ((GroupListBean.ListBean) fatherObj).setGroupChoose(0L);
                                }
                                selectedPhones.remove(phone.getInstanceNo());
                            } else {
                                selectedPhones.put(phone.getInstanceNo(), phone);
                                phone.setChoose(selectTimestamp);
                                ckSelect.setChecked(true);
                            }
                            updateSelectedCount();
                            // A change in the all-devices group can affect any group, so the whole
                            // list is bound again. Otherwise only position 0 and this group's row
                            // are bound again, which recomputes their counts and boxes.
                            if (listBean.getId() < 0) {
                                notifyDataSetChanged();
                            } else {
                                int index = groupBeans.indexOf(listBean);
                                notifyItemChanged(0);
                                notifyItemChanged(index);
                            }
                        });
                        // Tapping anywhere on the row acts like tapping its checkbox.
                        view.setOnClickListener(v -> {
                            ckSelect.performClick();
                        });
                        lineGroup.addView(view);
                    }
                } else {
                    listBean.setGroupChoose(0L);
                    ckSelectAll.setChecked(false);
                    viewline.setVisibility(View.GONE);
                }

                tvNum.setText(getString(R.string.totalUnit, count));
                // The header shows the chosen count over the total, using the selectCount computed
                // earlier in this bind.
                tvNum.setText(getString(R.string.totalWithLimitAndCountAndUnit, listBean.getSelectCount(), count));
                ckSelectAll.setOnClickListener(v -> {
                    // Select-all does nothing for a group without phones.
                    if (listBean.getInstancePhones() == null || listBean.getInstancePhones().isEmpty()) {
                        return;
                    }
                    // Turning off a fully chosen group also clears the anchor's flag. For a
                    // positive-id group it also clears the flag of the default group linked from
                    // the first of its phones that has such a link.
                    if (listBean.getGroupChoose() == selectTimestamp) {
                        if (anchorBean != null) {
                            anchorBean.setGroupChoose(0L);
                        }
                        if (listBean.getId() > 0) {
                            ArrayList<InstancePhoneRes.InstancePhone> phones = listBean.getInstancePhones();
                            if (phones != null && phones.size() > 0) {
                                for (InstancePhoneRes.InstancePhone phone : phones) {
                                    Object object = phone.getMorenObject();
                                    if (object != null && object instanceof GroupListBean.ListBean) {
                                        ((GroupListBean.ListBean) object).setGroupChoose(0L);
                                        break;
                                    }
                                }
                            }
                        }
                        listBean.setGroupChoose(0);
                        ckSelectAll.setChecked(false);
                    } else {
                        listBean.setGroupChoose(selectTimestamp);
                        ckSelectAll.setChecked(true);
                    }
                    // For the all-devices group, the new state is pushed to every group and its
                    // phones before this group's own phones are handled.
                    if (listBean.getId() < 0) {
                        applyChooseToGroups(listBean.getGroupChoose());
                    }

                    ArrayList<InstancePhoneRes.InstancePhone> phones = listBean.getInstancePhones();
                    if (phones == null || phones.isEmpty()) {
                        return;
                    }
                    // Applies the group state to each phone that has an instance number and
                    // mirrors it in selectedPhones; a group choose value above 0 means ticked.
                    for (InstancePhoneRes.InstancePhone phone : phones) {
                        if (TextUtils.isEmpty(phone.getInstanceNo())) {
                            continue;
                        }
                        phone.setChoose(listBean.getGroupChoose());
                        if (listBean.getGroupChoose() > 0) {
                            selectedPhones.put(phone.getInstanceNo(), phone);
                        } else {
                            selectedPhones.remove(phone.getInstanceNo());
                        }
                    }
                    updateSelectedCount();
                    if (listBean.getId() < 0) {
                        notifyDataSetChanged();
                    } else {
                        int index = groupBeans.indexOf(listBean);
                        notifyItemChanged(0);
                        notifyItemChanged(index);
                    }
                });
                // The expanded state is stored on the bean as the token, so it survives rebinding.
                if (listBean.getExpend() == selectTimestamp) {
                    lineGroup.setVisibility(View.VISIBLE);
                    tvGroup.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_down_arrow, 0, 0, 0);
                } else {
                    lineGroup.setVisibility(View.GONE);
                    tvGroup.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_right_arrow, 0, 0, 0);
                }

                // A tap on the header area acts like a tap on the select-all box.
                upperLayout.setOnClickListener(v -> {
                    ckSelectAll.performClick();
                });
                // Only groups with phones can be expanded. Tapping the name shows or hides the
                // rows, divider and arrow together and records the state in expend.
                if (count > 0) {
                    tvGroup.setOnClickListener(v -> {
                        if (lineGroup.getVisibility() == View.VISIBLE) {
                            viewline.setVisibility(View.GONE);
                            listBean.setExpend(0);
                            lineGroup.setVisibility(View.GONE);
                            tvGroup.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_right_arrow, 0, 0, 0);
                        } else {
                            viewline.setVisibility(View.VISIBLE);
                            listBean.setExpend(selectTimestamp);
                            lineGroup.setVisibility(View.VISIBLE);
                            tvGroup.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_down_arrow, 0, 0, 0);
                        }
                    });
                } else {
                    // A rebind of an empty group must drop any listener left on this view by an
                    // earlier bind.
                    tvGroup.setOnClickListener(null);
                    tvGroup.setClickable(false);
                }
            }
        };
        // Adds 240dp of empty space after the last group.
        View headerView = new View(this);
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dp2px(this, 240.0F)));
        adapter.addFooterView(headerView);
        binding.groupDataRv.setAdapter(adapter);
        binding.groupDataRv.setLayoutManager(new LinearLayoutManager(this));
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.allGroupDeviceResult.observe(this, new Observer<List<GroupListBean.ListBean>>() {
            @Override
            public void onChanged(List<GroupListBean.ListBean> list) {
                // Appends the loaded groups, which is why reloadGroupDevices clears groupBeans
                // before requesting again; then picks the anchor.
                groupBeans.addAll(list);
                if (!groupBeans.isEmpty()) {
                    GroupListBean.ListBean defaultGroup = groupBeans.get(0);
                    // the first group becomes the anchor when it is the "all" group or when an "all" group (negative id) exists
                    if (defaultGroup.getId() >= 0) {
                        // Otherwise scans for a negative-id group; when none exists, anchorBean is
                        // left unchanged.
                        boolean mPoneGroup = false;
                        for (GroupListBean.ListBean groupListBean : groupBeans) {
                            if (groupListBean.getId() < 0) {
                                mPoneGroup = true;
                                break;
                            }
                        }
                        if (mPoneGroup) {
                            anchorBean = defaultGroup;
                        }
                    } else {
                        anchorBean = defaultGroup;
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        viewModel.deviceTransferPreviewBeanLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // When the transfer check passes, opens the transfer screen with the ids gathered
                // by the move flow; result 3344 on request 11111 closes this screen.
                if (aBoolean) {
                    Intent intent = new Intent(GroupOperationActivity.this, DeviceTransferActivity.class);
                    intent.putExtra("userPhoneIds", selectedUserPhoneIds);
                    startActivityForResult(intent, 11111);
                }
            }
        });
        viewModel.renameResult.observe(this, new Observer<RenameVO>() {
            @Override
            public void onChanged(RenameVO vo) {
                // After a rename, posts event 6001 and, one second later, runs onResume to clear
                // the selection and refresh the list.
                EventBus.getDefault().post(new EventMessage<>(6001, ""));
                binding.groupDataRv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onResume();
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 11112 is the batch rename screen, and a RESULT_OK from it reloads the groups.
        // Request 11111 is used by both the replace and the transfer screens, and result 3344 from
        // either one finishes this activity.
        if (requestCode == 11112 && resultCode == RESULT_OK) {
            reloadGroupDevices();
        } else if (requestCode == 11111 && resultCode == 3344) {
            finish();
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears every group flag, every phone's choose value and the selection. Every resume
        // therefore starts with nothing selected, and so does each no-device dialog that calls
        // this method.
        for (GroupListBean.ListBean bean : adapter.getData()) {
            bean.setGroupChoose(0L);
            ArrayList<InstancePhoneRes.InstancePhone> phones = bean.getInstancePhones();
            if (phones != null) {
                for (InstancePhoneRes.InstancePhone phone : phones) {
                    phone.setChoose(0);
                }
            }
        }
        adapter.notifyDataSetChanged();
        if (selectedPhones != null) {
            selectedPhones.clear();
        }
        updateSelectedCount();
    }

    /**
     * Copies the selected phones' numbers, in selection order, to the clipboard as plain text
     * labelled phoneNo, then shows a toast and records a tracking event.
     */
    private void copySelectedPhoneNos() {
        if (selectedPhones == null || selectedPhones.isEmpty()) {
            CommonUtils.showToast(getString(R.string.pleaseSelectDevice));
            return;
        }

        StringBuilder sb = new StringBuilder("");
        for (Map.Entry<String, InstancePhoneRes.InstancePhone> entry : selectedPhones.entrySet()) {
            InstancePhoneRes.InstancePhone phone = entry.getValue();
            if (sb.length() > 1) {
                sb.append(",");
            }
            sb.append(phone.getPhoneNo());
        }
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        //创建ClipData对象
        ClipData clipData = ClipData.newPlainText("phoneNo", sb.toString());
        //添加ClipData对象到剪切板中
        clipboard.setPrimaryClip(clipData);
        CommonUtils.showToast(getString(R.string.copyDeviceIdSuccess));
        TrackManager.getInstance().cTrack("cloud_phone_manage_batch_copy_id");
    }

    /**
     * New machine is function 4. It filters the selection, asks before dropping rejected devices,
     * and hands the user phone ids as a long array to SetNewDeviceActivity.
     */
    private void onNewMachineClick() {
        if (selectedPhones == null || selectedPhones.isEmpty()) {
            CommonUtils.showToast(getString(R.string.pleaseSelectDevice));
            return;
        }
        List<InstancePhoneRes.InstancePhone> srcPhones = new ArrayList<>(selectedPhones.size());
        for (String key : selectedPhones.keySet()) {
            srcPhones.add(selectedPhones.get(key));
        }
        List<InstancePhoneRes.InstancePhone> targetPhones = DeviceStatusUtil.filterInvalidDeviceByFunctionId(4, srcPhones);
        if (targetPhones.size() != srcPhones.size()) {
            showInvalidDeviceDialog(4, () -> {
                newMachineDevices(targetPhones);
            });
        } else {
            newMachineDevices(srcPhones);
        }
    }

    private void newMachineDevices(List<InstancePhoneRes.InstancePhone> phones) {
        // This is the no-device path shared by the filtered handlers. When filtering removed every
        // phone, a one-button dialog appears, and confirming it resets the selection through
        // onResume.
        if (phones.isEmpty()) {
            OneButtonAlertDialog.showDialog(GroupOperationActivity.this,
                    getString(R.string.tip),
                    getString(R.string.noDevice),
                    true,
                    getString(R.string.determine), GroupOperationActivity.this::onResume);
            return;
        }
        long[] userPhoneIds = new long[phones.size()];
        for (int i = 0; i < phones.size(); i++) {
            userPhoneIds[i] = phones.get(i).getUserPhoneId();
        }
        Intent intent = new Intent(GroupOperationActivity.this, SetNewDeviceActivity.class);
        intent.putExtra("userPhoneIds", userPhoneIds);
        startActivity(intent);
    }

    /**
     * Replace is function 10. The batch limit comes from server config
     * PHONE_REPLACE_BY_BATCH_COUNT_LIMIT, default 10, and any value below 1 is treated as 10. With
     * a limit of 10, for example, 11 selected phones are refused before filtering.
     */
    private void onReplaceClick() {
        if (selectedPhones == null || selectedPhones.isEmpty()) {
            CommonUtils.showToast(getString(R.string.pleaseSelectDevice));
            return;
        }
        Intent intent = new Intent(this, ChangeCloudPhoneActivity.class);
        if (selectedPhones.isEmpty()) {
            CommonUtils.showToast(getString(R.string.pleaseSelectDevice));
            return;
        }
        int count = Constant.getServerConfig("PHONE_REPLACE_BY_BATCH_COUNT_LIMIT", 10);
        if (count < 1) {
            count = 10;
        }
        if (selectedPhones.size() > count) {
            CommonUtils.showToast(getString(R.string.replaceDeviceLimitTips, count));
            return;
        }
        List<InstancePhoneRes.InstancePhone> phones = filterSelectedByFunction(10);
        // The filtered list is compared with the full selection. If any device was rejected,
        // confirming the dialog passes only the eligible ones on.
        if (phones.size() != selectedPhones.size()) {
            showInvalidDeviceDialog(10, () -> {
                replaceDevices(phones, intent);
            });
        } else {
            // User phone ids and grade ids go in parallel lists with one entry per phone in the
            // same order; the replace screen answers on request 11111.
            ArrayList<Long> selectedUserPhoneIds = new ArrayList<>(Arrays.asList(getUserPhoneIdArray(phones)));
            ArrayList<String> gradeIds = new ArrayList<>(Arrays.asList(getGradeIds(phones)));
            intent.putExtra("userPhoneIds", selectedUserPhoneIds);
            intent.putExtra("gradeIds", gradeIds);
            startActivityForResult(intent, 11111);
        }
    }

    private void replaceDevices(List<InstancePhoneRes.InstancePhone> phones, Intent intent) {
        if (phones.isEmpty()) {
            OneButtonAlertDialog.showDialog(GroupOperationActivity.this,
                    getString(R.string.tip),
                    getString(R.string.noDevice),
                    true,
                    getString(R.string.determine), GroupOperationActivity.this::onResume);
            return;
        }
        ArrayList<Long> selectedUserPhoneIds = new ArrayList<>(Arrays.asList(getUserPhoneIdArray(phones)));
        ArrayList<String> gradeIds = new ArrayList<>(Arrays.asList(getGradeIds(phones)));
        intent.putExtra("userPhoneIds", selectedUserPhoneIds);
        intent.putExtra("gradeIds", gradeIds);
        startActivityForResult(intent, 11111);
    }

    /**
     * Grade ids as strings, index-aligned with getUserPhoneIdArray for the same list.
     */
    public final String[] getGradeIds(List<InstancePhoneRes.InstancePhone> phones) {
        String[] gradeIds = new String[phones.size()];
        for (int i = 0; i < phones.size(); i++) {
            InstancePhoneRes.InstancePhone phone = phones.get(i);
            gradeIds[i] = String.valueOf(phone.getPhoneGradeId());
        }
        return gradeIds;
    }

    /**
     * Reset is function 7. Both paths end in showResetDialog, which arranges the phones under
     * their groups before the user confirms.
     */
    private void onResetClick() {
        if (selectedPhones == null || selectedPhones.isEmpty()) {
            CommonUtils.showToast(getString(R.string.pleaseSelectDevice));
            return;
        }
        List<InstancePhoneRes.InstancePhone> phones = filterSelectedByFunction(7);
        if (phones.size() != selectedPhones.size()) {
            showInvalidDeviceDialog(7, () -> {
                resetDevices(phones);
            });
        } else {
            List<InstancePhoneRes.InstancePhone> srcPhones = new ArrayList<>(selectedPhones.values());
            showResetDialog(srcPhones);
        }
    }

    public final void showResetDialog(List<InstancePhoneRes.InstancePhone> srcPhones) {
        // Shows the reset confirmation with the phones arranged against groupBeans, a fallback
        // group label and the phone count. Confirming calls phoneResetOem with their user phone
        // ids.
        ResetDeviceConfirmDialog.showDialog(
                GroupOperationActivity.this,
                DeviceGroupBuilder.createGroupBeans(
                        groupBeans,
                        DeviceGroupBuilder.createSelectedDeviceMap(srcPhones),
                        getString(R.string.reset_device_group_fallback)
                ),
                srcPhones.size(),
                () -> resetOemDevices(srcPhones)
        );
    }

    private void resetDevices(List<InstancePhoneRes.InstancePhone> phones) {
        if (phones.isEmpty()) {
            OneButtonAlertDialog.showDialog(GroupOperationActivity.this,
                    getString(R.string.tip),
                    getString(R.string.noDevice),
                    true,
                    getString(R.string.determine), GroupOperationActivity.this::onResume);
            return;
        }
        showResetDialog(phones);
    }

    private void resetOemDevices(List<InstancePhoneRes.InstancePhone> phones) {
        viewModel.phoneResetOem(getUserPhoneIdArray(phones));
    }

    private void onAppManagementClick() {
        // App management does no filtering; it passes every selected user phone id in selection
        // order.
        if (selectedPhones == null || selectedPhones.isEmpty()) {
            CommonUtils.showToast(getString(R.string.pleaseSelectDevice));
            return;
        }
        ApplicationManagementActivity.startActivity(
                this,
                getUserPhoneIdsOf(selectedPhones));
    }

    private void syncSelected() {
        // Sync is function 16 and needs between 2 and 200 selected phones. For example, 1 selected
        // phone shows the two-device toast, and 201 show the maximum toast.
        if (selectedPhones == null || selectedPhones.isEmpty() || selectedPhones.size() < 2) {
            CommonUtils.showToast(getString(R.string.pleaseSelectDeviceTwo));
            return;
        }
        if (selectedPhones.size() > 200) {
            CommonUtils.showToast(getString(R.string.selectMaxDevice));
            return;
        }
        List<InstancePhoneRes.InstancePhone> phones = filterSelectedByFunction(16);
        if (phones.size() != selectedPhones.size()) {
            showInvalidDeviceDialog(16, () -> {
                syncDevices(phones);
            });
        } else {
            // setSyncDevice receives the phones and returns the phone that startSyncOperation
            // launches with.
            startSyncOperation(SyncControlManager.setSyncDevice(phones));
        }
    }

    /**
     * Reboot is function 6. When nothing is rejected, the confirm reboots the whole selection;
     * otherwise confirmReboot asks again for the filtered list.
     */
    private void onRebootClick() {
        if (selectedPhones == null || selectedPhones.isEmpty()) {
            CommonUtils.showToast(getString(R.string.pleaseSelectDevice));
            return;
        }
        List<InstancePhoneRes.InstancePhone> phones = filterSelectedByFunction(6);
        if (phones.size() != selectedPhones.size()) {
            showInvalidDeviceDialog(6, () -> {
                confirmReboot(phones);
            });
        } else {
            TwoButtonAlertDialog.showDialog(this,
                    getString(R.string.tip),
                    getString(R.string.deviceControlRebootTip),
                    getString(R.string.confirm_action),
                    getString(R.string.cancel),
                    this::rebootSelected);
        }
    }

    /**
     * Rename is function 15 and opens BatchRenameActivity with request 11112, whose successful
     * result reloads the groups.
     */
    private void onRenameClick() {
        if (selectedPhones == null || selectedPhones.isEmpty()) {
            CommonUtils.showToast(getString(R.string.pleaseSelectDevice));
            return;
        }
        List<InstancePhoneRes.InstancePhone> phones = filterSelectedByFunction(15);
        if (phones.size() != selectedPhones.size()) {
            showInvalidDeviceDialog(15, () -> {
                renameDevices(phones);
            });
        } else {
            BatchRenameActivity.startActivityForResult(GroupOperationActivity.this,
                    new ArrayList<>(selectedPhones.values()),
                    11112);
        }
    }

    /**
     * Move is function 11 and needs a bound phone number; without one, the user is sent to bind
     * it. The limit from PHONE_GIVE_BY_BATCH_COUNT_LIMIT, default 5, is checked on the full
     * selection before filtering, so 6 selected phones show the limit toast. The ids stay in
     * selectedUserPhoneIds for the transfer screen.
     */
    private void onMoveClick() {
        if (selectedPhones == null || selectedPhones.isEmpty()) {
            CommonUtils.showToast(getString(R.string.pleaseSelectDevice));
            return;
        }
        if (TextUtils.isEmpty(Constant.phoneNum)) {
            MainApplication.getMainApplication().toBindMobile(this);
            return;
        }
        selectedUserPhoneIds = new ArrayList<>(selectedPhones.size());
        for (String key : selectedPhones.keySet()) {
            InstancePhoneRes.InstancePhone phone = selectedPhones.get(key);
            if (phone != null) {
                selectedUserPhoneIds.add(phone.getUserPhoneId());
            }
        }
        if (selectedUserPhoneIds.isEmpty()) {
            CommonUtils.showToast(getString(R.string.pleaseSelectDevice));
            return;
        }
        int count = Constant.getServerConfig("PHONE_GIVE_BY_BATCH_COUNT_LIMIT", 5);
        if (selectedUserPhoneIds.size() > count) {
            CommonUtils.showToast(getString(R.string.moveMaxDeviceCountTips, count));
            return;
        }
        List<InstancePhoneRes.InstancePhone> phones = filterSelectedByFunction(11);
        if (selectedUserPhoneIds.size() != phones.size()) {
            showInvalidDeviceDialog(11, () -> {
                transferDevices(phones);
            });
        } else {
            viewModel.deviceTransferCheck(selectedUserPhoneIds);
        }
    }

    /**
     * Upload takes at most 10 phones. Unlike the other actions it passes phone ids from
     * getPhoneId, not user phone ids, under the key phoneIds.
     */
    private void uploadFiles() {
        if (selectedPhones == null || selectedPhones.isEmpty()) {
            CommonUtils.showToast(getString(R.string.pleaseSelectDevice));
            return;
        }
        List<InstancePhoneRes.InstancePhone> phones = new ArrayList<>(selectedPhones.size());
        for (String key : selectedPhones.keySet()) {
            phones.add(selectedPhones.get(key));
        }
        if (phones.size() > 10) {
            CommonUtils.showToast(getString(R.string.uploadDeviceMaxCount, 10));
            return;
        }
        long[] instanceIds = new long[phones.size()];
        for (int i = 0; i < phones.size(); i++) {
            instanceIds[i] = phones.get(i).getPhoneId();
        }
        Intent intent = new Intent(this, SdkUploadMainActivity.class);
        intent.putExtra("phoneIds", instanceIds);
        startActivity(intent);
    }

    /**
     * Clone is function 13. Its limit comes from PHONE_CLONE_BY_BATCH_COUNT_LIMIT, default 3, and
     * is checked before filtering. Both paths open DeviceCloneMainActivity in batch mode with user
     * phone ids.
     */
    private void onCloneClick() {
        if (selectedPhones == null || selectedPhones.isEmpty()) {
            CommonUtils.showToast(getString(R.string.pleaseSelectDevice));
            return;
        }
        List<InstancePhoneRes.InstancePhone> phones = new ArrayList<>(selectedPhones.size());
        for (String key : selectedPhones.keySet()) {
            phones.add(selectedPhones.get(key));
        }
        int count = Constant.getServerConfig("PHONE_CLONE_BY_BATCH_COUNT_LIMIT", 3);
        if (phones.size() > count) {
            CommonUtils.showToast(getString(R.string.cloneDeviceTips, count));
            return;
        }
        List<InstancePhoneRes.InstancePhone> targetPhones = DeviceStatusUtil.filterInvalidDeviceByFunctionId(13, phones);
        if (targetPhones.size() != phones.size()) {
            showInvalidDeviceDialog(13, () -> {
                cloneDevices(targetPhones);
            });
        } else {
            ArrayList<Long> userPhoneIds = new ArrayList<>(targetPhones.size());
            for (InstancePhoneRes.InstancePhone phone : targetPhones) {
                userPhoneIds.add(phone.getUserPhoneId());
            }
            Intent intent = new Intent(this, DeviceCloneMainActivity.class);
            intent.putExtra("userPhoneIds", userPhoneIds);
            intent.putExtra("isBatch", true);
            startActivity(intent);
        }
    }

    private void cloneDevices(List<InstancePhoneRes.InstancePhone> phones) {
        if (phones.isEmpty()) {
            OneButtonAlertDialog.showDialog(GroupOperationActivity.this,
                    getString(R.string.tip),
                    getString(R.string.noDevice),
                    true,
                    getString(R.string.determine), GroupOperationActivity.this::onResume);
            return;
        }
        ArrayList<Long> userPhoneIds = new ArrayList<>(phones.size());
        for (InstancePhoneRes.InstancePhone phone : phones) {
            userPhoneIds.add(phone.getUserPhoneId());
        }
        Intent intent = new Intent(GroupOperationActivity.this, DeviceCloneMainActivity.class);
        intent.putExtra("userPhoneIds", userPhoneIds);
        intent.putExtra("isBatch", true);
        startActivity(intent);
    }

    private void transferDevices(List<InstancePhoneRes.InstancePhone> phones) {
        if (phones.isEmpty()) {
            OneButtonAlertDialog.showDialog(GroupOperationActivity.this,
                    getString(R.string.tip),
                    getString(R.string.noDevice),
                    true,
                    getString(R.string.determine), GroupOperationActivity.this::onResume);
            return;
        }
        // Replaces the ids that onMoveClick collected with only the eligible ones, so the transfer
        // screen opened after the check gets just those.
        selectedUserPhoneIds = new ArrayList<>(Arrays.asList(getUserPhoneIdArray(phones)));
        viewModel.deviceTransferCheck(selectedUserPhoneIds);
    }

    private void renameDevices(List<InstancePhoneRes.InstancePhone> phones) {
        if (phones.isEmpty()) {
            OneButtonAlertDialog.showDialog(GroupOperationActivity.this,
                    getString(R.string.tip),
                    getString(R.string.noDevice),
                    true,
                    getString(R.string.determine), GroupOperationActivity.this::onResume);
            return;
        }
        BatchRenameActivity.startActivityForResult(GroupOperationActivity.this,
                phones,
                11112);
    }

    private void syncDevices(List<InstancePhoneRes.InstancePhone> phones) {
        if (phones.isEmpty()) {
            OneButtonAlertDialog.showDialog(GroupOperationActivity.this,
                    getString(R.string.tip),
                    getString(R.string.noDevice),
                    true,
                    getString(R.string.determine), GroupOperationActivity.this::onResume);
            return;
        }

        // If filtering leaves a single phone, sync does not start. The selection is cut down to
        // that phone, every other choice is cleared and the list is bound again, so the user must
        // pick more phones.
        if (phones.size() < 2) {
            CommonUtils.showToast(getString(R.string.pleaseSelectDeviceTwo));
            for (Map.Entry<String, InstancePhoneRes.InstancePhone> entry : selectedPhones.entrySet()) {
                entry.getValue().setChoose(0L);
            }
            selectedPhones.clear();
            for (InstancePhoneRes.InstancePhone phone : phones) {
                selectedPhones.put(phone.getInstanceNo(), phone);
                phone.setChoose(selectTimestamp);
            }
            adapter.notifyDataSetChanged();
            return;
        }
        startSyncOperation(SyncControlManager.setSyncDevice(phones));
    }

    public final void startSyncOperation(InstancePhoneRes.InstancePhone choosedPhone) {
        // Records a tracking event, shows the pre-launch notice for the chosen phone and posts
        // event 6009. It then asks the view model for a security token with the screen size and
        // groupId.
        TrackManager.getInstance().cTrack("cloud_phone_manage_batch_sync_operate");
        NoticeBinder.showBeforeLaunch(this, choosedPhone);
        EventBus.getDefault().post(new EventMessage<>(6009, ""));
        viewModel.getSecurityToken(this,
                choosedPhone.getUserPhoneId(),
                choosedPhone,
                screenWidth,
                screenHeight,
                groupId);
    }

    public final void addSpeedUpFunction(List<FunctionBean> functionBeanList) {
        functionBeanList.add(new FunctionBean(19, getString(R.string.deviceSpeedUp), R.mipmap.icon_speed_up, R.color.white40, this::onSpeedUpClick));
    }

    /**
     * Speed up is function 19 and follows the reboot pattern: the full selection when nothing is
     * rejected, otherwise a second confirm for the filtered list.
     */
    private void onSpeedUpClick() {
        if (selectedPhones == null || selectedPhones.isEmpty()) {
            CommonUtils.showToast(getString(R.string.pleaseSelectDevice));
            return;
        }
        List<InstancePhoneRes.InstancePhone> phones = filterSelectedByFunction(19);
        if (phones.size() != selectedPhones.size()) {
            showInvalidDeviceDialog(19, () -> {
                confirmSpeedUp(phones);
            });
        } else {
            TwoButtonAlertDialog.showDialog(this,
                    getString(R.string.tip),
                    getString(R.string.deviceControlSpeedUpTip),
                    getString(R.string.confirm_action),
                    getString(R.string.cancel),
                    this::speedUpSelected);
        }
    }

    private void confirmSpeedUp(List<InstancePhoneRes.InstancePhone> phones) {
        if (phones.isEmpty()) {
            OneButtonAlertDialog.showDialog(GroupOperationActivity.this,
                    getString(R.string.tip),
                    getString(R.string.noDevice),
                    true,
                    getString(R.string.determine), GroupOperationActivity.this::onResume);
            return;
        }
        TwoButtonAlertDialog.showDialog(this,
                getString(R.string.tip),
                getString(R.string.deviceControlSpeedUpTip),
                getString(R.string.confirm_action),
                getString(R.string.cancel),
                () -> speedUpDevices(phones));
    }

    private void speedUpDevices(List<InstancePhoneRes.InstancePhone> phones) {
        Long[] instanceIds = getUserPhoneIdArray(phones);
        viewModel.phoneSpeedUp(instanceIds);
    }

    /**
     * Returns user phone ids in list order, boxed as Long for the view model calls.
     */
    public final Long[] getUserPhoneIdArray(List<InstancePhoneRes.InstancePhone> phones) {
        Long[] instanceIds = new Long[phones.size()];
        for (int i = 0; i < phones.size(); i++) {
            instanceIds[i] = phones.get(i).getUserPhoneId();
        }
        return instanceIds;
    }

    private void speedUpSelected() {
        viewModel.phoneSpeedUp(getUserPhoneIdsOf(selectedPhones));

    }

    private void rebootSelected() {
        viewModel.phoneRebootOem(getUserPhoneIdsOf(selectedPhones));
    }

    private void confirmReboot(List<InstancePhoneRes.InstancePhone> phones) {
        if (phones.isEmpty()) {
            OneButtonAlertDialog.showDialog(GroupOperationActivity.this,
                    getString(R.string.tip),
                    getString(R.string.noDevice),
                    true,
                    getString(R.string.determine), GroupOperationActivity.this::onResume);
            return;
        }
        TwoButtonAlertDialog.showDialog(this,
                getString(R.string.tip),
                getString(R.string.deviceControlRebootTip),
                getString(R.string.confirm_action),
                getString(R.string.cancel),
                () -> rebootDevices(phones));
    }

    private void rebootDevices(List<InstancePhoneRes.InstancePhone> phones) {
        Long[] instanceIds = getUserPhoneIdArray(phones);
        viewModel.phoneRebootOem(instanceIds);
    }

    /**
     * Reads user phone ids in the map's iteration order, which for selectedPhones is tick order;
     * the array has one slot per map entry.
     */
    public final Long[] getUserPhoneIdsOf(HashMap<String, InstancePhoneRes.InstancePhone> groups) {
        Long[] grouIds = new Long[groups.size()];
        int index = 0;
        for (Map.Entry<String, InstancePhoneRes.InstancePhone> group : groups.entrySet()) {
            grouIds[index++] = group.getValue().getUserPhoneId();
        }
        return grouIds;
    }

    /**
     * Stamps choose on every group and every phone. Groups without phones get 0, so an empty group
     * never reads as fully chosen. Used by the all-devices select-all.
     */
    public final void applyChooseToGroups(long choose) {
        for (GroupListBean.ListBean groupBean : groupBeans) {
            ArrayList<InstancePhoneRes.InstancePhone> deviceList = groupBean.getInstancePhones();
            groupBean.setGroupChoose((deviceList == null || deviceList.isEmpty()) ? 0 : choose);
            if (deviceList == null) {
                continue;
            }
            for (InstancePhoneRes.InstancePhone phone : deviceList) {
                phone.setChoose(choose);
            }
        }
    }

    /**
     * Shows the selection size; called after each tick, each select-all and each resume.
     */
    public final void updateSelectedCount() {
        binding.groupChooseTv.setText("" + selectedPhones.size());
    }

    public final void reloadGroupDevices() {
        // Empties the list at once and requests the groups again; the observer appends the fresh
        // result.
        groupBeans.clear();
        adapter.notifyDataSetChanged();
        viewModel.getAllGroupDevice();
    }

    /**
     * Returns the selected phones that DeviceStatusUtil accepts for the function id, or an empty
     * list when nothing is selected. Callers compare its size with the selection size to detect
     * rejected devices.
     */
    public final List<InstancePhoneRes.InstancePhone> filterSelectedByFunction(int functionId) {
        if (selectedPhones != null && !selectedPhones.isEmpty()) {
            List<InstancePhoneRes.InstancePhone> srcPhones = new ArrayList<>(selectedPhones.size());
            for (String key : selectedPhones.keySet()) {
                InstancePhoneRes.InstancePhone phone = selectedPhones.get(key);
                srcPhones.add(phone);
            }
            return DeviceStatusUtil.filterInvalidDeviceByFunctionId(functionId, srcPhones);
        }
        return new ArrayList<>(1);
    }

    public final void showInvalidDeviceDialog(int functionId, Runnable positiveAction) {
        // Shows the invalid-device message for the function id; positiveAction runs with the
        // already-filtered phones when the user confirms.
        TwoButtonAlertDialog.showDialog(
                this,
                getString(R.string.tip),
                DeviceStatusUtil.getInvalidDeviceToastMsg(functionId),
                positiveAction
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
