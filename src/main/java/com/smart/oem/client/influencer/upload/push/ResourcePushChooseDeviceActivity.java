/*
 * Lets the user pick devices, shown as groups in an expandable list, to receive a set of resource
 * files, then queues upload entries and opens the push record page. initData reads the resources
 * from the intent, builds the adapter and asks the view model for every group; initViewObservable
 * fills the shared groups list when the result arrives. Selection is kept in two places that must
 * agree: the choose, groupChoose and expend fields on the beans, which hold startTime when set and
 * 0 when not, and the selectedPhones map, which the footer and addPushFiles read. Each toggle
 * changes both and then rebinds every row from the bean marks.
 */
package com.smart.oem.client.influencer.upload.push;

import app.client.util.DeviceStatusUtil;

import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.dialog.LoadingDialog;
import com.smart.oem.basemodule.views.WSTextView;
import com.smart.oem.client.bean.FileResourceUploadData;
import com.smart.oem.client.bean.GroupListBean;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.bean.ResourceItem;
import com.smart.oem.client.influencer.InfluencerModule;
import com.smart.oem.client.influencer.bean.AuditEnum;
import com.smart.oem.client.influencer.bean.AvailableEnum;
import com.smart.oem.client.influencer.upload.FileUploadManager;
import com.smart.oem.client.manager.DeviceManager;
import com.smart.oem.client.util.Util;
import com.smart.oem.sdk.plus.ui.utils.StringUtils;

import manager.DeviceManager2;

import config.AiraChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import app.databinding2.ResourcePushChooseDeviceBinding;

import util.ClickUtils;
import util.CommonUtils;

import app.file.FileUploadDataHelper;

/**
 * 描述：资源推送 选择设备
 */
public class ResourcePushChooseDeviceActivity extends BaseActivity<ResourcePushChooseDeviceBinding, InfluencerModule> {

    /**
     * Resources passed in the intent under "resourceFiles"; initData finishes the page when this
     * extra is missing or empty.
     */
    public ArrayList<ResourceItem> resourceFiles;
    /**
     * Chosen phones keyed by phone id, so putting the same phone twice keeps one entry; its size
     * drives the footer label and its keys drive addPushFiles.
     */
    public HashMap<Long, InstancePhoneRes.InstancePhone> selectedPhones;
    /**
     * The list handed to the adapter through setNewInstance, so onChanged refills it in place
     * rather than replacing it.
     */
    public ArrayList<GroupListBean.ListBean> groups;
    // 页面打开时间，作为选中和展开状态的标记值
    public long startTime;
    /**
     * The group with a negative id, shown with the all title and picked in onChanged; unselecting
     * a device or a group also clears this group's mark. Stays null while no loaded group has a
     * negative id.
     */
    public GroupListBean.ListBean focusedGroup;
    // 适配器
    public BaseQuickAdapter<GroupListBean.ListBean, BaseViewHolder> adapter;
    /**
     * Reused to inflate one item_device view per phone on every bind.
     */
    public LayoutInflater inflater;

    @Override
    public int getLayoutId() {
        return R.layout.activity_resource_push_choose_device;
    }

    @Override
    public void initData() {
        super.initData();
        // The early return below leaves the adapter and view model untouched, since the page is
        // closing.
        resourceFiles = getIntent().getParcelableArrayListExtra("resourceFiles");
        if (resourceFiles == null || resourceFiles.isEmpty()) {
            CommonUtils.showToast(getString(R.string.errorData));
            this.finish();
            return;
        }
        // Taken before any row binds, so every mark written in this session equals it; a mark
        // holding any other value reads as unselected.
        startTime = System.currentTimeMillis();
        inflater = LayoutInflater.from(this);
        selectedPhones = new HashMap<>();
        groups = new ArrayList<>();
        binding.layoutTitle.tvTitle.setText(getString(R.string.selectDevice));
        binding.layoutTitle.imageBack.setOnClickListener(view -> {
            this.finish();
        });
        // Disabled until the group list arrives; afterwards updateSelectionCount keeps it enabled
        // only while at least one phone is chosen.
        binding.mcvSave.setEnabled(false);
        binding.mcvSave.setOnClickListener(v -> {
            // Ignores repeated taps inside the fast-click window. addPushFiles queues the uploads
            // and finishes this page before the record page is started.
            if (!ClickUtils.isNotFastClick()) return;
            addPushFiles();
            startActivity(new Intent(ResourcePushChooseDeviceActivity.this, ResourcePushRecordActivity.class));
        });
        // 设置适配器
        adapter = new BaseQuickAdapter<GroupListBean.ListBean, BaseViewHolder>(R.layout.item_group) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, GroupListBean.ListBean item) {
                View parent, llParent, v_splitter;
                LinearLayout llDeviceList;
                TextView tvGroupName, count;
                ImageView imgCheck;
                parent = holder.getView(R.id.ll_group_parent);
                llParent = holder.getView(R.id.ll_parent);
                v_splitter = holder.getView(R.id.v_splitter);
                llDeviceList = holder.getView(R.id.ll_device_list);
                tvGroupName = holder.getView(R.id.tv_group_name);
                imgCheck = holder.getView(R.id.img_check);
                count = holder.getView(R.id.tv_count_total_count);
                tvGroupName.setText(item.getGroupName());
                // The first row gets a 24dp top margin, every other row none.
                int position = getItemPosition(item);
                ((RecyclerView.LayoutParams) llParent.getLayoutParams()).topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, position == 0 ? 24 : 0, getContext().getResources().getDisplayMetrics());
                // Rows are recycled, so the device views from the previous bind must be removed
                // before rebuilding them.
                llDeviceList.removeAllViews();
                ArrayList<InstancePhoneRes.InstancePhone> instancePhones;
                // A negative id marks the all group: it shows the all title and keeps its phone
                // list as it is. Other groups get their list copied into a new ArrayList holding
                // the same phone objects, and the result is stored back on the bean.
                if (item.getId() < 0) {
                    tvGroupName.setText(getString(R.string.allTitle));
                    instancePhones = item.getInstancePhones() != null ? item.getInstancePhones() : null;
                } else {
                    tvGroupName.setText(item.getGroupName());
                    instancePhones = item.getInstancePhones() != null ? new ArrayList<>(item.getInstancePhones()) : null;
                }
                item.setInstancePhones(instancePhones);
                int phones = instancePhones != null ? instancePhones.size() : 0;
                if (phones > 0) {
                    // The count is recomputed from the marks on every bind, so the plus or minus
                    // one changes made in toggleDevice and toggleGroup are replaced here. Example:
                    // three phones, two with choose equal to startTime, give selectCount 2 and an
                    // unchecked group icon; all three give a checked one.
                    int saveCount = 0;
                    for (InstancePhoneRes.InstancePhone temp : instancePhones) {
                        if (temp.getChoose() == startTime) {
                            saveCount++;
                        }
                    }
                    item.setSelectCount(saveCount);
                    // 判断是否需要选中按钮
                    if (saveCount == instancePhones.size()) {
                        imgCheck.setImageResource(R.mipmap.icon_circle_hook_true);
                    } else {
                        imgCheck.setImageResource(R.mipmap.icon_circle_hook_false);
                    }
                    for (InstancePhoneRes.InstancePhone bean : instancePhones) {
                        View device, deviceParent, red;
                        WSTextView deviceName;
                        TextView status;
                        ImageView imgStatus, img_instance_grade;
                        // Phones without an instance number get no row, but they still count in
                        // the group's phone total.
                        if (TextUtils.isEmpty(bean.getInstanceNo())) continue;
                        // Links the phone back to the group drawing it: regular groups (id above
                        // 0) through object, the default group (id 0) through morenObject; the all
                        // group sets neither. toggleDevice and toggleGroup follow these links to
                        // clear group marks.
                        if (item.getId() > 0) {
                            bean.setObject(item);
                        } else if (item.getId() == 0) {
                            bean.setMorenObject(item);
                        }
                        // Inflated with no parent, so the LinearLayout.LayoutParams(-1, -2) given
                        // to addView (match parent width, wrap content height) set its size.
                        device = inflater.inflate(R.layout.item_device, null);
                        deviceParent = device.findViewById(R.id.ll_parent);
                        deviceName = device.findViewById(R.id.tv_device_name);
                        status = device.findViewById(R.id.tv_expire_time);
                        imgStatus = device.findViewById(R.id.img_device_status);
                        red = device.findViewById(R.id.vRedPoint);
                        // 设备异常：img状态
                        if (DeviceStatusUtil.isDeviceError(bean)) {
                            imgStatus.setVisibility(View.VISIBLE);
                            if (DeviceStatusUtil.isDeviceOffline(bean)) {
                                imgStatus.setImageResource(R.mipmap.icon_sdk_lx);
                            } else {
                                if (DeviceStatusUtil.isDeviceMaintaining(bean) || DeviceStatusUtil.isDeviceChanging(bean) || DeviceStatusUtil.isDeviceTransferring(bean) || DeviceStatusUtil.isDeviceCloning(bean)) {
                                    imgStatus.setImageResource(R.mipmap.icon_sdk_wf);
                                } else {
                                    imgStatus.setImageResource(R.mipmap.icon_sdk_gz);
                                }
                            }
                        } else {
                            imgStatus.setVisibility(View.GONE);
                        }
                        if (AiraChecker.isAira()) {
                            imgStatus.setVisibility(View.GONE);
                        }
                        img_instance_grade = device.findViewById(R.id.img_instance_grade);
                        // The grade icon is looked up by grade id and loaded with Glide; a blank
                        // or undefined URL hides the view.
                        String gradeIconUrl = DeviceManager.getInstance().getGradeIconUrlById(bean.getPhoneGradeId());
                        if (StringUtils.isBlankOrUndefined(gradeIconUrl)) {
                            img_instance_grade.setVisibility(View.GONE);
                        } else {
                            img_instance_grade.setVisibility(View.VISIBLE);
                            Glide.with(getContext()).load(gradeIconUrl).into(img_instance_grade);
                        }
                        deviceName.setText(bean.getPhoneName());
                        if (AiraChecker.isAira()) {
                            deviceName.setTextColor(getResources().getColor(R.color.main_color));
                            deviceName.setBold(0);
                            deviceName.setTextSize(14);
                            status.setTextColor(getResources().getColor(R.color.main_color50));
                        }
                        // The status line shows the remaining time; the red point appears when
                        // fewer seconds remain than DeviceStatusUtil.DEVICE_EXPIRE_TIME.
                        String time = Util.getRemainTime(ResourcePushChooseDeviceActivity.this, bean.getExpireTime(), 0);
                        status.setText(ResourcePushChooseDeviceActivity.this.getString(R.string.labelExpire) + time);
                        long deviceTime = Util.getRemainTimeSecond(bean.getExpireTime());
                        if (deviceTime < DeviceStatusUtil.DEVICE_EXPIRE_TIME) {
                            red.setVisibility(View.VISIBLE);
                        } else {
                            red.setVisibility(View.GONE);
                        }
                        // The per-phone check icon reads the same startTime mark that the count
                        // above uses.
                        status.setCompoundDrawablesWithIntrinsicBounds(0, 0, bean.getChoose() == startTime ? R.mipmap.icon_circle_hook_true : R.mipmap.icon_circle_hook_false, 0);
                        // Passes this row's status text and the group check icon so toggleDevice
                        // can change them before the rebind.
                        deviceParent.setOnClickListener(v -> {
                            toggleDevice(bean, status, imgCheck, item, v);
                        });
                        llDeviceList.addView(device, new LinearLayout.LayoutParams(-1, -2));
                    }
                    // 组内多于1个元素则加一个内边距
                    if (instancePhones.size() > 1) {
                        int dp11 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11, getContext().getResources().getDisplayMetrics());
                        llDeviceList.setPadding(0, dp11, 0, dp11);
                    } else {
                        llDeviceList.setPadding(0, 0, 0, 0);
                    }
                } else {
                    // Groups with no phones always show the unchecked icon.
                    imgCheck.setImageResource(R.mipmap.icon_circle_hook_false);
                }
                // Splitter and list visibility follow the expend mark, so an open group stays open
                // through the rebinds that every toggle triggers.
                if (phones > 0 && item.getExpend() == startTime) {
                    v_splitter.setVisibility(View.VISIBLE);
                } else {
                    v_splitter.setVisibility(View.GONE);
                }
                // For a group without phones, phones is 0 and selectCount is whatever value the
                // bean already held.
                count.setText(getString(R.string.totalWithLimitAndCountAndUnit, item.getSelectCount(), phones));
                // Runs on every bind, so the footer label and save button track selectedPhones
                // after each notifyDataSetChanged.
                updateSelectionCount();
                imgCheck.setOnClickListener(v -> {
                    toggleGroup(item, imgCheck, v);
                });
                if (item.getExpend() == startTime) {
                    llDeviceList.setVisibility(View.VISIBLE);
                    tvGroupName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_down_arrow, 0, 0, 0);
                } else {
                    llDeviceList.setVisibility(View.GONE);
                    tvGroupName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_right_arrow, 0, 0, 0);
                }
                // Only groups with phones can expand; empty ones show the down arrow and ignore
                // taps.
                if (phones > 0) {
                    parent.setOnClickListener(v -> {
                        toggleExpand(llDeviceList, v_splitter, item, tvGroupName, v);
                    });
                } else {
                    tvGroupName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_down_arrow, 0, 0, 0);
                    parent.setOnClickListener(v -> {
                        // 没有设备 无法展示 相当于什么也不做
                    });
                }
            }

            // Unselecting clears the phone's mark, removes it from selectedPhones and clears the
            // marks of the row's group, the all group and the groups linked through object and
            // morenObject, since none of them is fully chosen any more. Selecting runs
            // clearChoices first, so a tap on one device replaces every earlier choice, whole
            // groups included: with p1 and p2 chosen through a group, tapping p3 leaves
            // selectedPhones holding only p3.
            private void toggleDevice(InstancePhoneRes.InstancePhone bean, TextView status, ImageView imgCheck, GroupListBean.ListBean item, View v) {
                if (bean.getChoose() == startTime) {
                    bean.setChoose(0L);
                    // 撤销选择，父组合父组一起判断是否需要撤销选择
                    status.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_circle_hook_false, 0);
                    imgCheck.setImageResource(R.mipmap.icon_circle_hook_false);
                    item.setGroupChoose(0L);
                    if (focusedGroup != null) {
                        focusedGroup.setGroupChoose(0L);
                    }
                    if (bean.getObject() != null) {
                        Object object = bean.getObject();
                        if (object instanceof GroupListBean.ListBean) {
                            ((GroupListBean.ListBean) object).setGroupChoose(0L);
                        }
                    }
                    if (bean.getMorenObject() != null) {
                        Object morenObject = bean.getMorenObject();
                        if (morenObject instanceof GroupListBean.ListBean) {
                            ((GroupListBean.ListBean) morenObject).setGroupChoose(0L);
                        }
                    }
                    selectedPhones.remove(bean.getPhoneId());
                    item.setSelectCount(item.getSelectCount() - 1);
                } else {
                    // 单个选中，则其他的选中过的需要重置
                    clearChoices();
                    selectedPhones.put(bean.getPhoneId(), bean);
                    bean.setChoose(startTime);
                    status.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_circle_hook_true, 0);
                    item.setSelectCount(item.getSelectCount() + 1);
                }
                // The rebind recounts selectCount from the marks and refreshes the footer.
                notifyDataSetChanged();
            }

            /**
             * 点击组的全选按钮
             */
            private void toggleGroup(GroupListBean.ListBean bean, ImageView checkBtn, View v) {
                // Groups with no phones have nothing to toggle. Unlike toggleDevice, choosing a
                // group does not call clearChoices, so its phones are added to whatever is already
                // chosen.
                if (bean.getInstancePhones() == null || bean.getInstancePhones().isEmpty()) {
                    return;
                }
                // 此组已选中，则需要取消选中
                if (bean.getGroupChoose() == startTime) {
                    // 取消选中时，全部组和默认组也一并取消选中
                    if (focusedGroup != null) {
                        focusedGroup.setGroupChoose(0L);
                    }
                    // For a regular group, the default group is reached through the first phone
                    // that carries a morenObject link, and only that group's mark is cleared
                    // before the loop stops.
                    if (bean.getId() > 0) {
                        List<InstancePhoneRes.InstancePhone> instancePhones = bean.getInstancePhones();
                        if (instancePhones != null && instancePhones.size() > 0) {
                            for (InstancePhoneRes.InstancePhone instancePhone : instancePhones) {
                                Object morenObject = instancePhone.getMorenObject();
                                if (morenObject != null && morenObject instanceof GroupListBean.ListBean) {
                                    ((GroupListBean.ListBean) morenObject).setGroupChoose(0L);
                                    break;
                                }
                            }
                        }
                    }
                    bean.setGroupChoose(0L);
                    checkBtn.setImageResource(R.mipmap.icon_circle_hook_false);
                } else {
                    bean.setGroupChoose(startTime);
                    checkBtn.setImageResource(R.mipmap.icon_circle_hook_true);
                }
                // Every phone with an instance number takes the group's new mark (startTime or 0)
                // and is put into or removed from selectedPhones by phone id; phones without one
                // are left alone, matching convert, which draws no row for them.
                List<InstancePhoneRes.InstancePhone> instancePhones = bean.getInstancePhones();
                if (instancePhones != null && !instancePhones.isEmpty()) {
                    for (InstancePhoneRes.InstancePhone instancePhone : instancePhones) {
                        if (TextUtils.isEmpty(instancePhone.getInstanceNo())) {
                            continue;
                        }
                        instancePhone.setChoose(bean.getGroupChoose());
                        if (bean.getGroupChoose() > 0) {
                            // 此组已选中
                            selectedPhones.put(instancePhone.getPhoneId(), instancePhone);
                            bean.setSelectCount(bean.getSelectCount() + 1);
                        } else {
                            // 此组设备撤销选中
                            selectedPhones.remove(instancePhone.getPhoneId());
                            bean.setSelectCount(bean.getSelectCount() - 1);
                        }
                    }
                    // The rebind only happens when there are phones, and it recomputes selectCount
                    // from the marks.
                    notifyDataSetChanged();
                }
            }

            // Flips the device list from its current visibility and records the state in expend
            // (startTime when open, 0 when closed), which convert reads on later binds. The views
            // are changed directly here, so no rebind is needed.
            private void toggleExpand(LinearLayout llDeviceList, View v_splitter, GroupListBean.ListBean item, TextView tvGroupName, View v) {
                if (llDeviceList.getVisibility() == View.VISIBLE) {
                    v_splitter.setVisibility(View.GONE);
                    item.setExpend(0L);
                    llDeviceList.setVisibility(View.GONE);
                    tvGroupName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_right_arrow, 0, 0, 0);
                } else {
                    v_splitter.setVisibility(View.VISIBLE);
                    item.setExpend(startTime);
                    llDeviceList.setVisibility(View.VISIBLE);
                    tvGroupName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_down_arrow, 0, 0, 0);
                }
            }
        };
        // The adapter is handed the groups list, which is empty until onChanged fills it.
        binding.rvDevice.setLayoutManager(new LinearLayoutManager(this));
        binding.rvDevice.setAdapter(adapter);
        adapter.setNewInstance(groups);
        viewModel.getAllGroupDevice();
        // The loading dialog stays up until the first group result arrives in onChanged; with
        // nothing chosen yet, the footer update below disables save.
        LoadingDialog.showLoadingDialog(this);
        updateSelectionCount();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each group result sets result code 303 for the caller, refills groups in place and
        // redraws the list.
        viewModel.allGroupDeviceResult.observe(this, new Observer<List<GroupListBean.ListBean>>() {
            @Override
            public void onChanged(List<GroupListBean.ListBean> listBeans) {
                setResult(303);
                groups.clear();
                groups.addAll(listBeans);
                if (!groups.isEmpty()) {
                    GroupListBean.ListBean groupListBean = groups.get(0);
                    // When the first group has a negative id, it becomes focusedGroup. Otherwise
                    // the first group with a negative id is assigned, and
                    // focusedGroup keeps its previous value when none has one.
                    if (groupListBean.getId() >= 0) {
                        for (GroupListBean.ListBean item : groups) {
                            if (item.getId() < 0) {
                                focusedGroup = item;
                                break;
                            }
                        }
                    } else {
                        focusedGroup = groupListBean;
                    }
                }
                adapter.notifyDataSetChanged();
                // Enabled once data is in; each bound row then runs updateSelectionCount, which
                // sets it again from selectedPhones.
                binding.mcvSave.setEnabled(true);
                LoadingDialog.hideLoadingDialog();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DeviceManager2.getInstance().clearChooseStatus();
    }

    /**
     * 移除所有的选中状态数据
     */
    public final void clearChoices() {
        // Resets every phone mark and the mark of its linked default group, each group's mark and
        // selectCount, and empties selectedPhones; the map is cleared inside the group loop, which
        // gives the same empty result. Expansion marks are kept. With no groups in the adapter
        // nothing changes, selectedPhones included.
        if (adapter.getData() == null || adapter.getData().isEmpty()) return;
        for (GroupListBean.ListBean listBean : adapter.getData()) {
            List<InstancePhoneRes.InstancePhone> instancePhones = listBean.getInstancePhones();
            if (instancePhones == null || instancePhones.isEmpty()) continue;
            for (InstancePhoneRes.InstancePhone instancePhone : instancePhones) {
                instancePhone.setChoose(0);
                Object morenObject = instancePhone.getMorenObject();
                if (morenObject != null && morenObject instanceof GroupListBean.ListBean) {
                    ((GroupListBean.ListBean) morenObject).setGroupChoose(0);
                }
            }
            listBean.setGroupChoose(0);
            listBean.setSelectCount(0);
            selectedPhones.clear();
        }
    }

    /**
     * 上传文件到上传列表
     */
    public final void addPushFiles() {
        // Builds one upload entry per pair of usable resource and chosen phone id, skipping
        // resources that are disabled or not approved. Example: three resources with one disabled
        // and two chosen phones give 2 × 2 = 4 entries. When nothing is usable the empty list is
        // still passed to FileUploadManager.
        List<FileResourceUploadData> list = new ArrayList<>();
        for (ResourceItem resourceItem : resourceFiles) {
            // 如果此item已经作废了，则取消选择
            if (resourceItem.getStatus() == AvailableEnum.DISABLED.getCode()) {
                continue;
            }
            // 此视频资源尚未审核通过，则取消选择
            if (resourceItem.getAuditStatus() != AuditEnum.APPROVED.getCode()) {
                continue;
            }
            Set<Long> instanceIds = selectedPhones.keySet();
            for (Long id : instanceIds) {
                list.add(FileUploadDataHelper.buildFileUploadDataFromChooseFile(resourceItem, id));
            }
        }
        FileUploadManager.getInstance().addPushFileData(list);
        // Closes the page; the save handler starts the record page right after this returns.
        finish();
    }

    /**
     * 刷新界面选中项的数量
     */
    public final void updateSelectionCount() {
        // The label shows the chosen-phone count; the save card is enabled in main_color only
        // while at least one phone is chosen, otherwise disabled in main_color30.
        binding.tvChoose.setText(getString(R.string.save_to, selectedPhones.size()));
        if (!selectedPhones.isEmpty()) {
            binding.mcvSave.setEnabled(true);
            binding.mcvSave.setCardBackgroundColor(getResources().getColor(R.color.main_color));
        } else {
            binding.mcvSave.setEnabled(false);
            binding.mcvSave.setCardBackgroundColor(getResources().getColor(R.color.main_color30));
        }
    }

}
