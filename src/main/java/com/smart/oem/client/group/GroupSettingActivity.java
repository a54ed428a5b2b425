/*
 * Builds a screen where the user ticks devices across their groups and then moves the ticked
 * devices into a group picked in a dialog. The view model's group-with-devices result fills
 * groupList, and the adapter draws each group as a collapsible card whose device rows are inflated
 * by hand on every bind. Device, group-tick and expand states are stored on the beans as either
 * chooseMarker or 0, while selectedPhones holds the ticked devices and drives the bottom button.
 * After the move dialog or the management screen returns, the page refetches, clears every choice
 * and redraws. Result code 303 is set whenever group data arrives or changes, so the calling
 * screen can tell.
 */
package com.smart.oem.client.group;

import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.dialog.TwoBtnEdtAlertDialog;
import com.smart.oem.basemodule.views.WSTextView;
import com.smart.oem.client.bean.GroupListBean;
import com.smart.oem.client.bean.GroupListBean.ListBean;
import com.smart.oem.client.bean.InstancePhoneRes.InstancePhone;
import com.smart.oem.client.manager.DeviceManager;
import com.smart.oem.client.util.Util;
import com.smart.oem.sdk.plus.ui.utils.StringUtils;

import config.AiraChecker;

import app.databinding2.ActivityGroupSettingBinding;

import app.client.util.DeviceStatusUtil;

import manager.DeviceManager2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import util.CommonUtils;

/**
 * Needs the view model's LiveData observers registered in initViewObservable for any data to show;
 * initData only fires requests and builds the adapter.
 */
public class GroupSettingActivity extends BaseActivity<ActivityGroupSettingBinding, GroupViewModule> {
    /**
     * The adapter is given this same list in initData, and the group observer clears and refills
     * it in place before notifying, so the adapter keeps seeing the current groups.
     */
    public ArrayList<GroupListBean.ListBean> groupList;
    public BaseQuickAdapter<GroupListBean.ListBean, BaseViewHolder> groupAdapter;

    /**
     * Set from the first group of each result only under the rule in the observer; its group tick
     * is cleared whenever a device or a group is unticked.
     */
    public GroupListBean.ListBean currentGroup;
    public LayoutInflater layoutInflater;
    //本页的选中标记，设备或组的choose值等于它即为选中
    public long chooseMarker;
    /**
     * Keyed by userPhoneId, so a device reached through both the negative-id group and its own
     * group is one entry; its size is the count shown at the bottom.
     */
    public HashMap<Long, InstancePhone> selectedPhones;

    @Override
    public void initData() {
        super.initData();
        layoutInflater = LayoutInflater.from(this);
        chooseMarker=System.currentTimeMillis();
        selectedPhones = new HashMap<>();
        binding.layoutTitle.tvTitle.setText(getString(R.string.groupSetting));
        binding.layoutTitle.tvRight.setText(getString(R.string.groupManagementTitle));
        binding.layoutTitle.tvRight.setTextColor(getColor(R.color.main_color));
        binding.layoutTitle.tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        binding.layoutTitle.tvRight.setGravity(Gravity.CENTER);
        // The cast requires tvRight to sit in a FrameLayout; the 24dp right margin is converted to
        // pixels for this screen's density and written into the existing params.
        FrameLayout.LayoutParams params= (FrameLayout.LayoutParams) binding.layoutTitle.tvRight.getLayoutParams();
        params.rightMargin= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,24,getResources().getDisplayMetrics());
        binding.layoutTitle.imageBack.setOnClickListener(this::onBackClick);
        binding.layoutTitle.tvRight.setOnClickListener(this::onManageClick);
        binding.mcvToChooseTarget.setOnClickListener(this::showChooseGroupDialog);
        binding.tvNewGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GroupSettingActivity.this.showNewGroupDialog();
            }
        });
        // The reply comes back through allGroupDeviceResult, whose observer fills groupList.
        viewModel.getAllGroupDevice();
        groupList = new ArrayList<>();
        groupAdapter=new BaseQuickAdapter<GroupListBean.ListBean, BaseViewHolder>(R.layout.item_group) {

            @Override
            public void convert(@NonNull BaseViewHolder holder, GroupListBean.ListBean listBean) {
                View llParent=holder.getView(R.id.ll_parent);
                View llGroupParent=holder.getView(R.id.ll_group_parent);
                View vSplitter=holder.getView(R.id.v_splitter);
                LinearLayout llDeviceList=holder.getView(R.id.ll_device_list);
                TextView tvGroupName=holder.getView(R.id.tv_group_name);
                ImageView imgCheck=holder.getView(R.id.img_check);
                TextView tvCountTotalCount=holder.getView(R.id.tv_count_total_count);
                tvGroupName.setText(listBean.getGroupName());
                //获取当前item位置
                int itemPosition = getItemPosition(listBean);
                // Only the first card gets a 24dp gap above it; every other card is set back to 0
                // because holders are reused between positions.
                float mTopMargin=0;
                if (itemPosition==0){
                    mTopMargin=24;
                }
                //设置item距离顶部的高度
                ((RecyclerView.LayoutParams) llParent.getLayoutParams()).topMargin=(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,mTopMargin,getContext().getResources().getDisplayMetrics());
                // Device rows are not recycled: the old rows are dropped and rebuilt from the
                // current list on each bind.
                llDeviceList.removeAllViews();
                ArrayList<InstancePhone> phoneList=null;
                // A negative id marks the all-devices group, which shows a fixed title and keeps
                // its own list object; other groups get a shallow copy, so the same InstancePhone
                // objects and their choose flags are still shared.
                if (listBean.getId()<0){
                   tvGroupName.setText(getString(R.string.allTitle));
                    if (listBean.getInstancePhones()!=null){
                        phoneList=listBean.getInstancePhones();
                    }
                }else {
                    tvGroupName.setText(listBean.getGroupName());
                    if (listBean.getInstancePhones()!=null){
                        phoneList = new ArrayList<>(listBean.getInstancePhones());
                    }
                }
                listBean.setInstancePhones(phoneList);
                // A group with a null list is treated as having no devices.
                int phoneListSize=phoneList!=null?phoneList.size():0;
                //设备数量大于0，才有展开和收起的功能
                if (phoneListSize>0){
                    // The selected count is rebuilt from the choose flags on each bind, replacing
                    // whatever the click handlers added or took away; with 3 devices and 2 marked
                    // it becomes 2 and the hollow circle shows, with all 3 marked the filled one
                    // shows.
                    int selectCount=0;
                    for (InstancePhone instancePhone : phoneList) {
                        if (instancePhone.getChoose()==chooseMarker){
                            selectCount++;
                        }
                    }
                    listBean.setSelectCount(selectCount);
                    if (selectCount==phoneList.size()){
                        imgCheck.setImageResource(R.mipmap.icon_circle_hook_true);
                    }else
                    {imgCheck.setImageResource(R.mipmap.icon_circle_hook_false);
                    }
                    for (int i = 0; i < phoneList.size(); i++) {
                        InstancePhone instancePhone = phoneList.get(i);
                        // Devices with no instance number get no row but still count toward the
                        // total.
                        if (TextUtils.isEmpty(instancePhone.getInstanceNo()))continue;
                        // Each device is linked back to its group, a positive id through setObject
                        // and id 0 through setMorenObject; the click handlers follow these links
                        // to clear the group tick of every group the device belongs to.
                        if (listBean.getId()>0) {
                            instancePhone.setObject(listBean);
                        }else if (listBean.getId()==0) {
                            instancePhone.setMorenObject(listBean);
                        }
                        // Inflated without a parent, so the row gets its width and height from the
                        // LayoutParams passed to addView below.
                        View itemDeviceView = layoutInflater.inflate(R.layout.item_device, null);
                        View vParent=itemDeviceView.findViewById(R.id.ll_parent);
                        WSTextView tvDeviceName=itemDeviceView.findViewById(R.id.tv_device_name);
                        TextView tvExpireTime=itemDeviceView.findViewById(R.id.tv_expire_time);
                        ImageView imgDeviceStatus=itemDeviceView.findViewById(R.id.img_device_status);
                        View vRedPoint=itemDeviceView.findViewById(R.id.vRedPoint);
                        // Error devices show one icon: offline first, then any of maintaining,
                        // changing, transferring or cloning, otherwise the generic fault icon;
                        // healthy devices hide it.
                        if (DeviceStatusUtil.isDeviceError(instancePhone)) {
                            imgDeviceStatus.setVisibility(View.VISIBLE);
                            if (DeviceStatusUtil.isDeviceOffline(instancePhone)) {
                                imgDeviceStatus.setImageResource(R.mipmap.icon_sdk_lx);
                            } else if (DeviceStatusUtil.isDeviceMaintaining(instancePhone) || DeviceStatusUtil.isDeviceChanging(instancePhone) || DeviceStatusUtil.isDeviceTransferring(instancePhone) || DeviceStatusUtil.isDeviceCloning(instancePhone)) {
                                imgDeviceStatus.setImageResource(R.mipmap.icon_sdk_wf);
                            } else {
                                imgDeviceStatus.setImageResource(R.mipmap.icon_sdk_gz);
                            }
                        } else {
                            imgDeviceStatus.setVisibility(View.GONE);
                        }
                        // On Aira builds the status icon is hidden whatever the device state.
                        if (AiraChecker.isAira()) {
                            imgDeviceStatus.setVisibility(View.GONE);
                        }
                        ImageView imgInstanceGrade = itemDeviceView.findViewById(R.id.img_instance_grade);
                        // A blank or undefined URL for the device's grade id hides the grade badge
                        // instead of loading it.
                        String gradeIconUrl = DeviceManager.getInstance().getGradeIconUrlById(instancePhone.getPhoneGradeId());
                        if (StringUtils.isBlankOrUndefined(gradeIconUrl)) {
                            imgInstanceGrade.setVisibility(View.GONE);
                        } else {
                            imgInstanceGrade.setVisibility(View.VISIBLE);
                            Glide.with(getContext()).load(gradeIconUrl).into(imgInstanceGrade);
                        }
                        tvDeviceName.setText(instancePhone.getPhoneName());
                        if (AiraChecker.isAira()) {
                            tvDeviceName.setTextColor(getResources().getColor(R.color.main_color));
                            tvDeviceName.setBold(0);
                            tvDeviceName.setTextSize(14);
                            tvExpireTime.setTextColor(getResources().getColor(R.color.main_color50));
                        }
                        String remainTime = Util.getRemainTime(GroupSettingActivity.this, instancePhone.getExpireTime(), 0);
                        tvExpireTime.setText(getString(R.string.labelExpire) + remainTime);
                        // The red dot shows once fewer than DEVICE_EXPIRE_TIME seconds remain
                        // before expiry.
                        if (Util.getRemainTimeSecond(instancePhone.getExpireTime()) < DeviceStatusUtil.DEVICE_EXPIRE_TIME) {
                            vRedPoint.setVisibility(View.VISIBLE);
                        } else {
                            vRedPoint.setVisibility(View.GONE);
                        }
                        // The tick for a single device is drawn as the right-hand drawable of its
                        // expiry text, filled only when its choose value equals this page's
                        // marker.
                        tvExpireTime.setCompoundDrawablesWithIntrinsicBounds(0,0,instancePhone.getChoose()==chooseMarker?R.mipmap.icon_circle_hook_true:R.mipmap.icon_circle_hook_false,0);
                        // The listener captures this row's expiry view together with the card's
                        // group tick and bean, so onPhoneClick can update them without looking
                        // them up.
                        vParent.setOnClickListener(view-> onPhoneClick(instancePhone,tvExpireTime,imgCheck,listBean,view));
                        llDeviceList.addView(itemDeviceView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                    // Padding of 11dp above and below is added only when the group holds two or
                    // more devices; it is reset to 0 otherwise because the holder may have padding
                    // from an earlier bind.
                    if (phoneList.size()>1){
                        int addHeight=(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,11,getContext().getResources().getDisplayMetrics());
                        llDeviceList.setPadding(0,addHeight,0,addHeight);
                    }else {
                        llDeviceList.setPadding(0,0,0,0);
                    }
                    
                }else {
                    // An empty group is always shown unticked, and its stored select count is left
                    // as it was.
                    imgCheck.setImageResource(R.mipmap.icon_circle_hook_false);
                }
                // The splitter is shown only when the group has devices and is expanded.
                if (!(phoneListSize>0&&listBean.getExpend()==chooseMarker)){
                    vSplitter.setVisibility(View.GONE);
                }else {
                    vSplitter.setVisibility(View.VISIBLE);
                }
                // Shows selected over total, e.g. 2 of 5, where the total includes devices that
                // got no row.
                tvCountTotalCount.setText(getString(R.string.totalWithLimitAndCountAndUnit, listBean.getSelectCount(),phoneListSize));
                // Called on every bind so the bottom count and button state follow any change that
                // caused the rebind.
                refreshChooseCount();
                imgCheck.setOnClickListener((view)-> onGroupCheckClick(listBean,imgCheck,view));
                // A group counts as expanded only when its expend value equals this page's marker,
                // so every group starts collapsed.
                if (listBean.getExpend()==chooseMarker){
                    llDeviceList.setVisibility(View.VISIBLE);
                    tvGroupName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_down_arrow,0,0,0);
                }else {
                    llDeviceList.setVisibility(View.GONE);
                    tvGroupName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_right_arrow,0,0,0);
                }
                // Only groups with devices can be toggled.
                if (phoneListSize>0){
                    //展开和折叠
                    llGroupParent.setOnClickListener((view)-> onExpandClick(llDeviceList,vSplitter,listBean,tvGroupName,view));
                }else {
                    // Empty groups show the down arrow and get a no-op listener so their header
                    // ignores taps.
                    tvGroupName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_down_arrow,0,0,0);
                    llGroupParent.setOnClickListener((view)->ignoreClick(view));
                }
            }

            /**
             * 组内设备点击
             * @param instancePhone
             * @param tvExpireTime
             * @param imgCheck
             * @param listBean
             * @param view
             */
            private void onPhoneClick(InstancePhone instancePhone,TextView tvExpireTime,ImageView imgCheck, ListBean listBean,View view){
                // Unticking a device also clears the group tick on this card, on currentGroup and
                // on both linked groups, so no group still reads as fully chosen; ticking only
                // marks the device. Either way the map and count change, and the full rebind then
                // redraws the same device in every other group that lists it.
                boolean isChoose=instancePhone.getChoose()==chooseMarker;
                if (isChoose){
                    //修改数据源的状态
                    instancePhone.setChoose(0);
                    tvExpireTime.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.icon_circle_hook_false,0);
                    imgCheck.setImageResource(R.mipmap.icon_circle_hook_false);
                    listBean.setGroupChoose(0);
                    if (currentGroup!=null) {
                        currentGroup.setGroupChoose(0);
                    }
                    Object object=instancePhone.getObject();
                    if (object!=null&& object instanceof ListBean){
                        ListBean lBean= (ListBean)object;
                        lBean.setGroupChoose(0);
                    }
                    Object morenObject=instancePhone.getMorenObject();
                    if (morenObject!=null&& morenObject instanceof ListBean){
                        ListBean lBean= (ListBean)morenObject;
                        lBean.setGroupChoose(0);
                    }
                    selectedPhones.remove(instancePhone.getUserPhoneId());
                    listBean.setSelectCount(listBean.getSelectCount()-1);
                }else {
                    selectedPhones.put(instancePhone.getUserPhoneId(),instancePhone);
                    instancePhone.setChoose(chooseMarker);
                    tvExpireTime.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.icon_circle_hook_true,0);
                    listBean.setSelectCount(listBean.getSelectCount()+1);
                }
                notifyDataSetChanged();
            }

            /**
             * 组的全选按钮
             * @param listBean
             * @param imgCheck
             * @param view
             */
            private void onGroupCheckClick(ListBean listBean,ImageView imgCheck,View view){
                // Does nothing for a group without devices.
                if (listBean.getInstancePhones()==null||listBean.getInstancePhones().isEmpty())return;
                // A group reads as chosen if its own tick is set or every device is counted; e.g.
                // ticking all 4 devices one by one gives a count of 4, so this click then clears
                // all 4.
                boolean isChoose=listBean.getGroupChoose()==chooseMarker||listBean.getSelectCount()==listBean.getInstancePhones().size();
                //当前组设置的时间，修改为0
                if (isChoose){
                    //修改选中组的回显数据
                    if (currentGroup!=null) {
                        currentGroup.setGroupChoose(0);
                    }
                    //清除默认组的选中状态
                    if (listBean.getId()>0){
                        // For a real group the default group's tick is cleared as well; it is
                        // reached through the first device that carries a default-group link, and
                        // the search stops there.
                        ArrayList<InstancePhone> instancePhones = listBean.getInstancePhones();
                        if (instancePhones==null||instancePhones.size()<=0) {
                        }else {
                            for (InstancePhone instancePhone : instancePhones) {
                                Object morenObject=instancePhone.getMorenObject();
                                if (morenObject!=null&&morenObject instanceof ListBean){
                                    ListBean mListBean= (ListBean) morenObject;
                                    mListBean.setGroupChoose(0);
                                    break;
                                }
                            }
                        }
                    }
                    listBean.setGroupChoose(0);
                    imgCheck.setImageResource(R.mipmap.icon_circle_hook_false);
                }else {
                    // Marking the group with the page's marker lets the loop below copy that same
                    // value onto each device.
                    listBean.setGroupChoose(chooseMarker);
                    imgCheck.setImageResource(R.mipmap.icon_circle_hook_true);
                }
                //将设备设置为选中状态
                ArrayList<InstancePhone> instancePhones = listBean.getInstancePhones();
                if (instancePhones==null||instancePhones.isEmpty())return;
                for (InstancePhone instancePhone : instancePhones) {
                    if (TextUtils.isEmpty(instancePhone.getInstanceNo()))continue;
                    // Each device takes the group's value, marker or 0, and is added to or removed
                    // from the map; the count changes here are replaced when the rebind recounts
                    // them.
                    instancePhone.setChoose(listBean.getGroupChoose());
                    if (listBean.getGroupChoose()>0){
                        selectedPhones.put(instancePhone.getUserPhoneId(), instancePhone);
                        listBean.setSelectCount(listBean.getSelectCount()+1);
                    }else {
                        selectedPhones.remove(instancePhone.getUserPhoneId());
                        listBean.setSelectCount(listBean.getSelectCount()-1);
                    }
                }
                notifyDataSetChanged();
            }

            private void onExpandClick(LinearLayout llDeviceList,View vSplitter,ListBean listBean,TextView tvGroupName,View view){
                // The current visibility decides the direction, and the state is written to the
                // bean so later rebinds keep it; the views are changed directly, so no notify is
                // needed.
                int visibility = llDeviceList.getVisibility();
                if (visibility==View.VISIBLE){
                    vSplitter.setVisibility(View.GONE);
                    listBean.setExpend(0);
                    llDeviceList.setVisibility(View.GONE);
                    tvGroupName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_right_arrow,0,0,0);
                }else {
                    vSplitter.setVisibility(View.VISIBLE);
                    listBean.setExpend(chooseMarker);
                    llDeviceList.setVisibility(View.VISIBLE);
                    tvGroupName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_down_arrow,0,0,0);
                }
            }
        };
        binding.groupDataRv.setAdapter(groupAdapter);
        binding.groupDataRv.setLayoutManager(new LinearLayoutManager(this));
        // Hands the adapter the list that the observer refills later.
        groupAdapter.setNewInstance(groupList);
    }

    /**
     * Passed as the dialog's callback: it refetches both the full and simple group lists, clears
     * the shared choose status, empties the map and redraws so the page shows no selection.
     */
    private void reloadData(){
        viewModel.getAllGroupDevice();
        viewModel.getDeviceGroupSimpleList();
        DeviceManager2.getInstance().clearChooseStatus();
        selectedPhones.clear();
        refreshChooseCount();
        groupAdapter.notifyDataSetChanged();
    }

    /**
     *选择组的弹框
     * @param view
     */
    private void showChooseGroupDialog(View view) {
        // The array is sized from the map, and i advances once per entry, so every slot is filled
        // with a userPhoneId.
        long[] instanceIds=new long[selectedPhones.size()];
        int i=0;
        for (Map.Entry<Long, InstancePhone> entrys : selectedPhones.entrySet()) {
            InstancePhone instancePhone=entrys.getValue();
            instanceIds[i]=instancePhone.getUserPhoneId();
            i++;
        }
        // The dialog gets the selected ids and reloadData to run when it is done.
        new ChooseGroupDialog(instanceIds,
                this::reloadData)
            .show(getSupportFragmentManager(),"ChooseGroupDialog");
    }

    /**
     * The bottom card is enabled and drawn in the main colour only while at least one device is
     * selected; with none it is disabled and drawn in the 30 shade.
     */
    public final void refreshChooseCount() {
        binding.groupChooseTv.setText(selectedPhones.size()+"");
        if (!selectedPhones.isEmpty()){
            binding.mcvToChooseTarget.setEnabled(true);
            binding.mcvToChooseTarget.setCardBackgroundColor(getResources().getColor(R.color.main_color));
        }else {
            binding.mcvToChooseTarget.setEnabled(false);
            binding.mcvToChooseTarget.setCardBackgroundColor(getResources().getColor(R.color.main_color30));
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each arrival marks the screen result as changed and refills the shared list in place.
        viewModel.allGroupDeviceResult.observe(this, allGroupDeviceResult -> {
            setResult(303);
            groupList.clear();
            groupList.addAll(allGroupDeviceResult);
            if (!groupList.isEmpty()){
                ListBean firstPart = groupList.get(0);
                //第一个分组id>=0时，只有存在id<0的分组才记录第一个分组
                if (firstPart.getId()>=0){
                    boolean hasNegativeGroup=false;
                    for (ListBean listBean : groupList) {
                        if (listBean.getId()<0){
                            hasNegativeGroup=true;
                            break;
                        }
                    }
                    if (!hasNegativeGroup){
                        groupAdapter.notifyDataSetChanged();
                        return;
                    }
                }
                currentGroup = firstPart;
            }
            groupAdapter.notifyDataSetChanged();
        });
        viewModel.createData.observe(this,this::onCreateResult);
        viewModel.groupListData.observe(this,this::onGroupListChanged);
        viewModel.updateData.observe(this,this::onUpdateResult);
        viewModel.deleteData.observe(this,this::onDeleteResult);
    }

    /**
     * Only reports the change to the caller; the list itself is not used.
     */
    private void onGroupListChanged(ArrayList<GroupListBean.ListBean> newGroupList){
        setResult(303);
    }

    /**
     * Only a success shows the toast and refetches both lists; a failure does nothing.
     */
    private void onCreateResult(Boolean result){
        if (result){
            CommonUtils.showToast(getString(R.string.operationSuccessTips));
            viewModel.getAllGroupDevice();
            viewModel.getDeviceGroupSimpleList();
        }
    }
    /**
     * The result is always flagged as changed; on success with an edit pending the new name is
     * written into the bean and only that card is redrawn.
     */
    private void onUpdateResult(Boolean result){
        setResult(303);
        if (result&&editPosition>=0){
            editingGroup.setGroupName(pendingGroupName);
            groupAdapter.notifyItemChanged(editPosition);
        }
    }
    /**
     * A value of -1 means no edit is pending, and onUpdateResult then skips the local rename.
     */
    public int editPosition=-1;
    public GroupListBean.ListBean editingGroup;
    public String pendingGroupName;

    /**
     * Refetches both lists whatever the delete result was.
     */
    private void onDeleteResult(Boolean result){
        viewModel.getAllGroupDevice();
        viewModel.getDeviceGroupSimpleList();
    }
    /**
     * Kept in a field so createGroup can read the typed name when the confirm button is pressed.
     */
    public TwoBtnEdtAlertDialog newGroupDialog;
    public final void showNewGroupDialog() {
        newGroupDialog = TwoBtnEdtAlertDialog.showDialog(this,
                getString(R.string.newGroup),
                "",
                getString(R.string.inputGroupName),
                20,
                getString(R.string.determine),
                getString(R.string.cancel),
                this::createGroup);
    }

    private void createGroup(){
        String groupName = newGroupDialog.getEdtText();
        // A null or whitespace-only name is refused with a toast and no request is sent.
        if (groupName != null && !TextUtils.isEmpty(groupName.trim())) {
            viewModel.getDeviceGroupCreate(0,groupName);
        } else {
            CommonUtils.showToast(getString(R.string.groupNameNotNull));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_setting;
    }

    /**
     * Used as the header listener for empty groups so tapping them does nothing.
     */
    private static void ignoreClick(View view) {

    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the management screen refetches only when it reports 303, but the
        // selection is cleared and the list redrawn in every case.
        if (resultCode==303){
            viewModel.getAllGroupDevice();
            viewModel.getDeviceGroupSimpleList();
        }
        DeviceManager2.getInstance().clearChooseStatus();
        selectedPhones.clear();
        refreshChooseCount();
        groupAdapter.notifyDataSetChanged();
    }

    /**
     * 管理组
     * @param view
     */
    private void onManageClick(View view) {
        Intent intent=new Intent(this, GroupManagementActivity.class);
        // Request code 300 brings the result back to onActivityResult.
        startActivityForResult(intent,300);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared choose status when the page is destroyed, as reloadData and
        // onActivityResult do.
        DeviceManager2.getInstance().clearChooseStatus();
    }
}
