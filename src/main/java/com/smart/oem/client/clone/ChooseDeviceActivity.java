/*
 * Lets the user pick one cloud phone to use as a template and then creates the template through
 * the view model. The phones are listed by group in an expandable RecyclerView built from
 * DeviceManager2's group list. Each bind filters a group's phones and stores the filtered list on
 * the group bean, and the click handlers and selectSinglePhone read that list. A phone or group
 * counts as chosen or expanded only when its field equals startTime, and selectedPhones mirrors
 * the chosen phones by user phone id. Confirm runs createTemplate, and the result observer returns
 * selectedPhoneId to the caller and closes the page.
 */
package com.smart.oem.client.clone;

import android.content.Intent;
import android.text.Html;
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

import app.client.util.DeviceStatusUtil;
import app.databinding2.ActivityChooseDeviceCloneBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.client.Constant;
import com.smart.oem.client.bean.GroupListBean;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.bean.StatementRes;
import com.smart.oem.client.util.Util;

import manager.DeviceManager2;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import util.CommonUtils;

public class ChooseDeviceActivity extends BaseActivity<ActivityChooseDeviceCloneBinding, DeviceCloneViewModel> {
    /**
     * Nothing in this class changes this, so device taps go through single selection and each
     * group's check icon stays hidden; the multi-select branches run only if something outside
     * sets it to false.
     */
    public boolean isCloneMode = true;
    /**
     * Chosen phones keyed by user phone id, so a phone listed in both the all group and its own
     * group is stored once.
     */
    public HashMap<Long, InstancePhoneRes.InstancePhone> selectedPhones;
    public BaseQuickAdapter<GroupListBean.ListBean, BaseViewHolder> adapter;
    public GroupListBean.ListBean chosenGroup;
    /**
     * Marker written into the beans' choose, groupChoose and expend fields; a value left by an
     * earlier page has a different timestamp and so reads here as not chosen or collapsed.
     */
    public long startTime;
    /**
     * Stays -1 until createTemplate copies a key from selectedPhones into it.
     */
    public long selectedPhoneId = -1L;
    public LayoutInflater inflater;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_device_clone;
    }

    @Override
    public void initData() {
        binding.layoutTitle.tvTitle.setText("选择模版云手机");

        binding.layoutTitle.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Confirm goes straight to createTemplate, which only shows a toast when nothing is
        // selected.
        binding.cardConfirm.setOnClickListener(view -> onConfirmClick2(view));

        // 以当前时间作为本页的选中标记
        startTime = System.currentTimeMillis();
        selectedPhones = new HashMap<>();
        inflater = LayoutInflater.from(this);
        adapter = new BaseQuickAdapter<GroupListBean.ListBean, BaseViewHolder>(R.layout.item_group) {

            public Date createTime = new Date();

            @Override
            public void convert(BaseViewHolder helper, GroupListBean.ListBean item) {
                View llParent = helper.getView(R.id.ll_parent);
                View llGroupParent = helper.getView(R.id.ll_group_parent);
                View vSplitter = helper.getView(R.id.v_splitter);
                final LinearLayout llDeviceList = helper.getView(R.id.ll_device_list);
                final TextView tvGroupName = helper.getView(R.id.tv_group_name);
                final ImageView ivCheck = helper.getView(R.id.img_check);
                final TextView tvCountLimit = helper.getView(R.id.tv_count_total_count);
                tvGroupName.setText(item.getGroupName());
                // The first row gets a 24dp top margin and every other row 0, which also resets
                // the margin on recycled holders.
                int position = getItemPosition(item);
                ((RecyclerView.LayoutParams) llParent.getLayoutParams()).topMargin = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, position == 0 ? 24 : 0, getContext().getResources().getDisplayMetrics()));
                llParent.setBackgroundResource(R.drawable.shape_bg_white_r20);
                ivCheck.setVisibility(isCloneMode ? View.GONE : View.VISIBLE);
                // The device rows are rebuilt on every bind because the holder may have been
                // showing another group.
                llDeviceList.removeAllViews();
                ArrayList<InstancePhoneRes.InstancePhone> instancePhones = null;
                // A negative id marks the all group, which lists every device rather than one
                // group's devices.
                if (item.getId() < 0) {
                    tvGroupName.setText(getString(R.string.allTitle));
                    if (DeviceManager2.getInstance().getGroupAllDevice() != null) {
                        // Copying into a new list lets the filter below remove entries without
                        // changing the list DeviceManager2 returned.
                        instancePhones = new ArrayList(DeviceManager2.getInstance().getGroupAllDevice());
                    }
                } else {
                    tvGroupName.setText(item.getGroupName());
                    if (DeviceManager2.getInstance().getGroupDevice(item.getId()) != null) {
                        instancePhones = new ArrayList(DeviceManager2.getInstance().getGroupDevice(item.getId()));
                    }
                }
                // 移除异常、已授权、被授权及即将到期的云手机
                if (instancePhones != null) {
                    for (Iterator<InstancePhoneRes.InstancePhone> iterator = instancePhones.iterator(); iterator.hasNext(); ) {
                        InstancePhoneRes.InstancePhone instancePhone = iterator.next();
                        // Dropped phones never get a row, so they cannot be picked as a template;
                        // the expiry check uses the server setting
                        // PHONE_CLONE_BY_EXPIRE_TIME_LIMIT.
                        if (DeviceStatusUtil.isDeviceError(instancePhone) ||
                                DeviceStatusUtil.isDeviceGranted(instancePhone)
                                || DeviceStatusUtil.isDeviceBeGrant(instancePhone)
                                || DeviceStatusUtil.isDeviceExpire(instancePhone, Constant.getServerConfig("PHONE_CLONE_BY_EXPIRE_TIME_LIMIT", 7200))) {
                            iterator.remove();
                        }
                    }
                }

                // The stored filtered list, or null, is what the group check handler and
                // selectSinglePhone iterate, so they see exactly the rows drawn here.
                item.setInstancePhones(instancePhones);
                int sizePhonesActual = instancePhones != null ? instancePhones.size() : 0;
                if (sizePhonesActual > 0) {
                    int count = 0;
                    for (InstancePhoneRes.InstancePhone instancePhone : instancePhones) {
                        // The selected count is recomputed from the markers on each bind,
                        // replacing any running count the click handlers kept.
                        if (instancePhone.getChoose() == startTime) {
                            count++;
                        }
                    }
                    item.setSelectCount(count);

                    // The group shows as checked only when every listed phone is marked, e.g. 3 of
                    // 3; 2 of 3 shows the unchecked icon.
                    if (count == instancePhones.size()) {
                        ivCheck.setImageResource(isCloneMode ? R.mipmap.user_btn_xz3 : R.mipmap.icon_checked);
                    } else {
                        ivCheck.setImageResource(isCloneMode ? R.mipmap.user_btn_xz4 : R.mipmap.icon_check);
                    }
                    for (InstancePhoneRes.InstancePhone instancePhone : instancePhones) {
                        // Phones remember a group with a positive id through setObject and the
                        // group with id 0 through setMorenObject, so deselection can clear those
                        // groups' check state later; the all group sets neither.
                        if (item.getId() > 0) {
                            instancePhone.setObject(item);
                        } else if (item.getId() == 0) {
                            instancePhone.setMorenObject(item);
                        }
                        // Inflated without a parent, so the row gets its width from the
                        // MATCH_PARENT params passed to addView below.
                        View deviceView = inflater.inflate(R.layout.item_device, null);
                        View llParentDevice = deviceView.findViewById(R.id.ll_parent);
                        TextView tvPhoneName = deviceView.findViewById(R.id.tv_device_name);
                        TextView tvExpireTime = deviceView.findViewById(R.id.tv_expire_time);
                        tvPhoneName.setText(instancePhone.getPhoneName());
                        tvExpireTime.setText(Util.getRemainTime(getContext(), instancePhone.getExpireTime(), 0L));
                        // The trailing icon on the expiry text is the row's check mark.
                        tvExpireTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, instancePhone.getChoose() == startTime ? (isCloneMode ? R.mipmap.user_btn_xz3 : R.mipmap.icon_checked) : (isCloneMode ? R.mipmap.user_btn_xz4 : R.mipmap.icon_check), 0);
                        llParentDevice.setOnClickListener(view -> onDeviceClick(instancePhone, item, view));
                        llDeviceList.addView(deviceView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                    // Only lists of two or more phones get 11dp top and bottom padding; one phone,
                    // or a recycled holder, gets zero.
                    if (instancePhones.size() > 1) {
                        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11, getContext().getResources().getDisplayMetrics());
                        llDeviceList.setPadding(0, padding, 0, padding);
                    } else {
                        llDeviceList.setPadding(0, 0, 0, 0);
                    }
                } else {
                    ivCheck.setImageResource(isCloneMode ? R.mipmap.user_btn_xz4 : R.mipmap.icon_check);
                }

                // The splitter shows only for an expanded group that has phones; an expanded group
                // with no phones stays without it.
                if (sizePhonesActual > 0 && item.getExpend() == startTime) {
                    vSplitter.setVisibility(View.VISIBLE);
                } else {
                    vSplitter.setVisibility(View.GONE);
                }
                // Shows the selected count against the filtered total, such as 1 against 5.
                tvCountLimit.setText(getString(R.string.totalWithLimitAndCountAndUnit, item.getSelectCount(), sizePhonesActual));

                // 点击勾选整个分组
                ivCheck.setOnClickListener(view -> onGroupCheckClick(item, view));

                if (item.getExpend() == startTime) {
                    llDeviceList.setVisibility(View.VISIBLE);
                    tvGroupName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_up_arrow, 0, 0, 0);
                } else {
                    llDeviceList.setVisibility(View.GONE);
                    tvGroupName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_down_arrow, 0, 0, 0);
                }
                // Groups with no phones get a listener that does nothing, so tapping their header
                // never expands an empty list.
                if (sizePhonesActual > 0) {
                    llGroupParent.setOnClickListener(view -> toggleGroupExpand(llDeviceList, vSplitter, item, tvGroupName, view));
                } else {
                    llGroupParent.setOnClickListener(view -> onPlaceholderClick(view));
                }
            }

            private void onPlaceholderClick(View view) {
            }

            // Toggles from the list's current visibility rather than the bean flag and updates the
            // views directly without a rebind; expend is kept in step so the next bind restores
            // the same state.
            private void toggleGroupExpand(LinearLayout llDeviceList, View vSplitter, GroupListBean.ListBean item, TextView tvGroupName, View view) {
                if (llDeviceList.getVisibility() == View.VISIBLE) {
                    vSplitter.setVisibility(View.GONE);
                    item.setExpend(0);
                    llDeviceList.setVisibility(View.GONE);
                    tvGroupName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_down_arrow, 0, 0, 0);
                } else {
                    vSplitter.setVisibility(View.VISIBLE);
                    item.setExpend(startTime);
                    llDeviceList.setVisibility(View.VISIBLE);
                    tvGroupName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_up_arrow, 0, 0, 0);
                }
            }

            // Reachable only while the check icon is visible, that is outside clone mode; it
            // checks or unchecks all of the group's phones at once.
            private void onGroupCheckClick(GroupListBean.ListBean item, View view) {
                ArrayList<InstancePhoneRes.InstancePhone> instancePhones = item.getInstancePhones();
                if (instancePhones == null || instancePhones.isEmpty()) {
                    return;
                }
                // The group is already checked in this session, so it is being unchecked:
                // chosenGroup and, for a group with a positive id, the id 0 group found on its
                // first phone that has one lose their checked state too.
                if (item.getGroupChoose() == startTime) {
                    if (chosenGroup != null) {
                        chosenGroup.setGroupChoose(0);
                    }
                    // 如果是解除所有点击操作
                    if (item.getId() > 0) {
                        ArrayList<InstancePhoneRes.InstancePhone> allInstances = item.getInstancePhones();
                        if (allInstances != null && !allInstances.isEmpty()) {
                            for (InstancePhoneRes.InstancePhone iChild : allInstances) {
                                Object obya = iChild.getMorenObject();
                                if (obya != null && obya instanceof GroupListBean.ListBean) {
                                    ((GroupListBean.ListBean) obya).setGroupChoose(0);
                                    break;
                                }
                            }
                        }
                    }
                    item.setGroupChoose(0);
                } else {
                    item.setGroupChoose(startTime);
                }
                instancePhones = item.getInstancePhones();
                if (instancePhones == null || instancePhones.isEmpty()) {
                    return;
                }
                // Phones without an instance number are skipped and stay out of selectedPhones.
                for (InstancePhoneRes.InstancePhone instancePhone : instancePhones) {
                    if (TextUtils.isEmpty(instancePhone.getInstanceNo())) {
                        continue;
                    }
                    // Each phone takes the group's new marker, so 0 deselects it and startTime
                    // selects it, and selectedPhones and the count follow.
                    instancePhone.setChoose(item.getGroupChoose());
                    if (item.getGroupChoose() > 0) {
                        selectedPhones.put(instancePhone.getUserPhoneId(), instancePhone);
                        item.setSelectCount(item.getSelectCount() + 1);
                    } else {
                        selectedPhones.remove(instancePhone.getUserPhoneId());
                        item.setSelectCount(item.getSelectCount() - 1);
                    }

                }
                // A full rebind is used because the same phones also appear in the all group.
                notifyDataSetChanged();
            }

            // In clone mode any tap replaces the selection with this one phone; otherwise a tap
            // toggles the phone and, when unselecting, clears the checked state of this group,
            // chosenGroup, and the phone's owning and id 0 groups.
            private void onDeviceClick(InstancePhoneRes.InstancePhone instancePhone, GroupListBean.ListBean item, View view) {
                if (isCloneMode) {
                    // 单选模式
                    selectSinglePhone(instancePhone);
                } else {
                    if (instancePhone.getChoose() == startTime) {
                        instancePhone.setChoose(0);
                        item.setGroupChoose(0);
                        if (chosenGroup != null) {
                            chosenGroup.setGroupChoose(0);
                        }
                        Object object = instancePhone.getObject();
                        if (object != null && object instanceof GroupListBean.ListBean) {
                            ((GroupListBean.ListBean) object).setGroupChoose(0);
                        }
                        Object obya = instancePhone.getMorenObject();
                        if (obya != null && obya instanceof GroupListBean.ListBean) {
                            ((GroupListBean.ListBean) obya).setGroupChoose(0);
                        }
                        selectedPhones.remove(instancePhone.getUserPhoneId());
                        item.setSelectCount(item.getSelectCount() - 1);
                    } else {
                        selectedPhones.put(instancePhone.getUserPhoneId(), instancePhone);
                        instancePhone.setChoose(startTime);
                        item.setSelectCount(item.getSelectCount() + 1);
                    }
                }
                // Full rebind so every group showing this phone, the all group included, redraws
                // its check icon.
                notifyDataSetChanged();
            }
        };
        binding.rvDevice.setLayoutManager(new LinearLayoutManager(this));
        binding.rvDevice.setAdapter(adapter);
        ArrayList<GroupListBean.ListBean> groups = DeviceManager2.getInstance().getGroupList();
        adapter.setNewInstance(groups);
        // chosenGroup becomes the first group when it is the all group; a real first group is kept
        // only when an all group exists further down, e.g. ids 3 then -1 pick group 3, while 3
        // then 5 leave chosenGroup null.
        if (!adapter.getData().isEmpty()) {
            GroupListBean.ListBean lisBean = adapter.getData().get(0);
            if (lisBean.getId() >= 0) {
                // 存在“全部”分组时才记住第一个分组
                boolean hasAllGroup = false;
                for (GroupListBean.ListBean item : adapter.getData()) {
                    if (item.getId() < 0) {
                        hasAllGroup = true;
                        break;
                    }
                }
                if (hasAllGroup) {
                    chosenGroup = lisBean;
                }
            } else {
                chosenGroup = lisBean;
            }
        }

        // Asks for the template rule text; the statementResData observer below fills in its title
        // and body.
        viewModel.getStatementContent("PHONE_TEMPLATE_RULE");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.statementResData.observe(this, new Observer<StatementRes>() {
            @Override
            public void onChanged(StatementRes phoneTemplateRuleRes) {
                if (phoneTemplateRuleRes != null) {
                    binding.tvRuleName.setText(phoneTemplateRuleRes.getTitle());
                    // Converting the parsed HTML to a String drops the markup and spans, leaving
                    // plain text.
                    binding.tvRuleContent.setText(Html.fromHtml(phoneTemplateRuleRes.getContent(), Html.FROM_HTML_MODE_LEGACY).toString());
                }
            }
        });

        viewModel.templateOperationResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Any emission closes the page: the string is ignored and the result carries the
                // single chosen id under userPhoneIds.
                Intent intent = new Intent();
                intent.putExtra("userPhoneIds", selectedPhoneId);
                // 标记回传数据
                ChooseDeviceActivity.this.setResult(RESULT_OK, intent);
                ChooseDeviceActivity.this.finish();
            }
        });
    }

    private void onConfirmClick2(View view) {
        createTemplate();
    }

    /**
     * 创建模板
     */
    public final void createTemplate() {
        // selectedPhoneId ends as the last key iterated; in clone mode selectSinglePhone leaves at
        // most one key, so that key is the chosen phone.
        ArrayList<Long> userPhoneIds = new ArrayList<>(selectedPhones.size());
        for (long userPhoneId : selectedPhones.keySet()) {
            selectedPhoneId = userPhoneId;
            userPhoneIds.add(userPhoneId);
        }
        if (userPhoneIds.isEmpty()) {
            CommonUtils.showToast("请选择云手机创建模板");
            return;
        }
        // Nothing is created until the dialog is confirmed; the entered name goes to
        // templateCreate with the CREATE operation, and cancel does nothing.
        TemplateCreateTwiceConfirmDialog.showDialog(this, new TemplateCreateTwiceConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirmClick(String templateName) {
                viewModel.templateCreate(selectedPhoneId, templateName, "CREATE");
            }

            @Override
            public void onCancelClick() {

            }
        });
    }

    /**
     * 单选云机
     */
    public final void selectSinglePhone(InstancePhoneRes.InstancePhone instancePhone) {
        // Clearing first keeps only the tapped phone selected; matching by user phone id marks it
        // in the all group and in its own group, giving each a count of 1. No rebind happens here,
        // onDeviceClick does it afterwards.
        selectedPhones.clear();
        for (GroupListBean.ListBean groupBean : adapter.getData()) {
            groupBean.setSelectCount(0);
            groupBean.setGroupChoose(0);
            ArrayList<InstancePhoneRes.InstancePhone> instancePhones = groupBean.getInstancePhones();
            if (instancePhones == null || instancePhones.isEmpty()) {
                continue;
            }
            for (InstancePhoneRes.InstancePhone iChild : instancePhones) {
                if (iChild.getUserPhoneId() == instancePhone.getUserPhoneId()) {
                    iChild.setChoose(startTime);
                    groupBean.setSelectCount(1);
                    selectedPhones.put(iChild.getUserPhoneId(), iChild);
                } else {
                    iChild.setChoose(0);
                }
            }
        }
        // Once the phone is stored, the confirm button switches to the main color and shows the
        // phone's name; it is not reset here.
        if (!selectedPhones.isEmpty()) {
            binding.cardConfirm.setCardBackgroundColor(getResources().getColor(R.color.main_color));
            binding.tvConfirm.setTextColor(getResources().getColor(R.color.white));
            binding.tvConfirm.setText(getString(R.string.btn_create_template, instancePhone.getPhoneName()));
        }
    }
}
