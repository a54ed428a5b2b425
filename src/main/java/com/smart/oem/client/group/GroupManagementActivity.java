/*
 * Shows the user's device groups in a list and lets the user create, rename and delete them
 * through dialogs. initData copies the group list from the DeviceManager2 singleton, drops entries
 * whose id is 0 or below, and binds the rest to a quick adapter. Each dialog confirmation calls a
 * view-model request. The matching LiveData result comes back through an observer registered in
 * initViewObservable. Create and delete answer by asking the view model for a fresh list, which
 * arrives in refreshGroupList. A rename instead edits the bean in place and redraws the list. The
 * editDialog field is shared between the show methods and the confirm handlers that read its text.
 */
package com.smart.oem.client.group;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.dialog.TwoBtnEdtAlertDialog;
import com.smart.oem.basemodule.dialog.TwoButtonAlertDialog;
import com.smart.oem.client.bean.GroupListBean;

import app.databinding2.GroupManagementBinding;

import manager.DeviceManager2;

import java.util.ArrayList;
import java.util.List;

import util.ScreenUtils;
import util.CommonUtils;

public class GroupManagementActivity extends BaseActivity<GroupManagementBinding, GroupViewModule> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_management;
    }


    @Override
    public void initData() {
        super.initData();
        binding.layoutTitle.tvTitle.setText(getString(R.string.groupManagementTitle));
        // The right-hand title icon is switched to a visible add button, and its click opens the
        // create-group dialog.
        binding.layoutTitle.ivRight.setImageResource(R.mipmap.icon_group_add);
        binding.layoutTitle.imageBack.setOnClickListener(this::onBackClicked);
        binding.layoutTitle.ivRight.setVisibility(View.VISIBLE);

        binding.layoutTitle.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCreateGroupDialog(GroupManagementActivity.this);
            }
        });

        // This caps the list height at the screen height minus 120 dp converted to pixels. For
        // example, on a 2000 px tall screen where 120 dp comes to 360 px, the cap is 1640 px.
        binding.rvGroup.setMaxHeight(ScreenUtils.getScreenHeight(this) - CommonUtils.dp2px(this, 120.0F));
        binding.rvGroup.setLayoutManager(new LinearLayoutManager(this));
        // convert runs each time a row is bound, so the click listeners are set again and always
        // capture the bean currently shown in that row.
        adapter = new BaseQuickAdapter<GroupListBean.ListBean, BaseViewHolder>(R.layout.item_group_edit) {
            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, GroupListBean.ListBean itemViewModel) {
                TextView groupName = baseViewHolder.getView(R.id.tv_group_name);
                ImageView groupEdit = baseViewHolder.getView(R.id.img_edit_group);
                ImageView groupDelete = baseViewHolder.getView(R.id.img_delete_group);
                groupName.setText(itemViewModel.getGroupName());
                // Both row buttons go through the static open helpers, which call this activity's
                // show methods for the dialogs.
                groupEdit.setOnClickListener(v -> openEditGroup(itemViewModel, v));
                groupDelete.setOnClickListener(v -> openDeleteGroup(itemViewModel, v));
            }

            private void openDeleteGroup(GroupListBean.ListBean itemViewModel, View v) {
                openDeleteDialog(GroupManagementActivity.this, itemViewModel);
            }

            private void openEditGroup(GroupListBean.ListBean itemViewModel, View v) {
                openEditDialog(GroupManagementActivity.this, itemViewModel);

            }
        };
        DividerItemDecoration divider = new DividerItemDecoration(getBaseContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.shape_ret_grey_diver_h1));
        binding.rvGroup.addItemDecoration(divider);
        binding.rvGroup.setAdapter(adapter);
        // The singleton's list is copied into a new ArrayList so that removeIf below changes only
        // this copy, not DeviceManager2's list. The beans themselves are still shared.
        List<GroupListBean.ListBean> groupList = new ArrayList<>(DeviceManager2.getInstance().getGroupList());
        // For example, entries with id 0 or -1 are dropped here, while an entry with id 5 is kept.
        groupList.removeIf(GroupManagementActivity::isUnsavedGroup);
        // The empty view is switched before the data is handed over, so an empty filtered list
        // shows the no-group message instead of the card.
        updateEmptyView(groupList.isEmpty());
        adapter.setNewInstance(groupList);
    }

    /**
     * 判断分组的 id 是否不大于 0
     *
     * @param groupBean 分组数据
     * @return {@code true} id 不大于 0  {@code false} id 大于 0
     */
    public static boolean isUnsavedGroup(GroupListBean.ListBean groupBean) {
        // Returns true when the id is 0 or negative.
        return groupBean.getId() <= 0;
    }

    /**
     * 判断分组的 id 是否不大于 0，用于从刷新后的列表中去掉这些分组
     *
     * @param groupBean 分组数据
     * @return {@code true} id 不大于 0  {@code false} id 大于 0
     */
    public static boolean isPlaceholderGroup(GroupListBean.ListBean groupBean) {
        return groupBean.getId() <= 0;
    }


    /**
     * 打开创建分组弹窗
     *
     * @param activity 管理分组页面
     */
    public static void openCreateGroupDialog(GroupManagementActivity activity) {
        // These static helpers only forward to the public instance methods on the given activity.
        activity.showCreateGroupDialog();
    }

    /**
     * 打开删除分组弹窗
     *
     * @param activity  管理分组页面实例
     * @param groupBean 管理页面的分组数据
     */
    public static void openDeleteDialog(GroupManagementActivity activity, GroupListBean.ListBean groupBean) {
        activity.showDeleteDialog(groupBean);
    }

    /**
     * 打开编辑分组弹窗
     *
     * @param activity  管理分组页面实例
     * @param groupBean 管理页面的分组数据
     */
    public static void openEditDialog(GroupManagementActivity activity, GroupListBean.ListBean groupBean) {
        activity.showEditGroupDialog(groupBean);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // 接收 groupCreate 通知
        viewModel.createData.observe(this, this::onGroupCreated);
        viewModel.groupListData.observe(this, this::refreshGroupList);
        // 接收 group 被删除
        viewModel.deleteData.observe(this, this::onGroupDeleted);
        // 接收 group 被更新
        viewModel.updateData.observe(this, this::onGroupUpdated);
    }


    /**
     * The adapter is created in initData, and refreshGroupList and onGroupUpdated dereference it,
     * so it must be assigned before any list or update result is delivered.
     */
    public BaseQuickAdapter<GroupListBean.ListBean, BaseViewHolder> adapter;

    /**
     * This holds the most recently shown dialog, and createGroup and updateGroup read their text
     * from it, so its confirm handler has to belong to this same dialog.
     */
    public TwoBtnEdtAlertDialog editDialog;


    /**
     * The result code 303 is set even when the list is null. A non-null list is filtered in place,
     * which removes entries with id 0 or below, and then replaces the adapter's data.
     */
    private void refreshGroupList(ArrayList<GroupListBean.ListBean> groupListBeans) {
        this.setResult(303);
        Log.e("TAG", "initViewObservable: ");

        if (null != groupListBeans) {
            groupListBeans.removeIf(GroupManagementActivity::isPlaceholderGroup);
            updateEmptyView(groupListBeans.isEmpty());
            adapter.setNewInstance(groupListBeans);
        }
    }

    /**
     * A reload is requested whether or not the delete succeeded, and the activity result becomes
     * 300.
     */
    private void onGroupDeleted(Boolean isSuccess) {
        viewModel.getDeviceGroupSimpleList();
        this.setResult(300);
    }


    /**
     * Only a successful create shows a toast, reloads the list and sets result 300. A false result
     * leaves the page unchanged.
     */
    private void onGroupCreated(Boolean isSuccess) {
        if (isSuccess) {
            CommonUtils.showToast(getString(R.string.operationSuccessTips));
            // 群组创建成功后，自动更新群组列表
            viewModel.getDeviceGroupSimpleList();
            this.setResult(300);
        }
    }

    /**
     * 删除分组
     *
     * @param houseBean 需要删除的目标分组
     */
    private void deleteGroup(GroupListBean.ListBean houseBean) {
        viewModel.getDeviceGroupDelete(houseBean.getId());
    }

    /**
     * 创建分组
     */
    private void createGroup() {
        // Null or empty input shows a toast and sends no request, and otherwise 0L is passed as
        // the first argument together with the name.
        String groupName = editDialog.getEdtText();
        if (TextUtils.isEmpty(groupName)) {
            CommonUtils.showToast(getString(R.string.groupNameNotNull));
        } else {
            viewModel.getDeviceGroupCreate(0L, groupName);
        }
    }

    /**
     * 更新分组信息
     *
     * @param groupBean 需要修改的群组
     */
    private void updateGroup(GroupListBean.ListBean groupBean) {
        String groupName = editDialog.getEdtText();
        if (TextUtils.isEmpty(groupName)) {
            CommonUtils.showToast(getString(R.string.groupNameNotNull));
        } else {
            // The bean is renamed before the request is sent, and onGroupUpdated redraws these
            // same beans instead of reloading them.
            groupBean.setGroupName(groupName);
            viewModel.getDeviceGroupUpdate(groupBean.getId(), groupName);
        }
    }

    /**
     * 群组被修改成功后，根据最新数据刷新当前页面列表
     *
     * @param isSuccess  更新结果
     */
    private void onGroupUpdated(Boolean isSuccess) {
        // The result 303 is set on every update result, but the list is redrawn only on success.
        this.setResult(303);
        if (isSuccess) {
            adapter.notifyDataSetChanged();
        }
    }

    private void onBackClicked(View view) {
        this.finish();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * 显示一个用于创建新分组的对话框
     */
    public final void showCreateGroupDialog() {
        // The create dialog opens with empty prefill text, and its confirm action runs
        // createGroup, which reads the text from this dialog.
        editDialog = TwoBtnEdtAlertDialog.showDialog(this, getString(R.string.newGroup), "", getString(R.string.inputGroupName), 20,
                getString(R.string.determine), getString(R.string.cancel), this::createGroup);
    }

    /**
     * 根据分组数据，更新当前页面
     *
     * @param empty 是否没有可展示的分组
     */
    public final void updateEmptyView(boolean empty) {
        // The empty state hides the list card, clears the empty view's background, and fills in
        // its message and top icon.
        if (empty) {
            binding.listEmptyView.setVisibility(View.VISIBLE);
            binding.cardGroupList.setVisibility(View.GONE);
            binding.listEmptyView.setBackgroundColor(getColor(R.color.translate));
            TextView tvDataEmpty = binding.listEmptyView.findViewById(R.id.tv_empty);
            tvDataEmpty.setText(getString(R.string.noOtherGroup));
            tvDataEmpty.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.icon_fz, 0, 0);
        } else {
            binding.listEmptyView.setVisibility(View.GONE);
            binding.cardGroupList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示群组编辑弹窗
     *
     * @param groupBean 群组数据
     */
    public final void showEditGroupDialog(GroupListBean.ListBean groupBean) {
        // The rename dialog is prefilled with the group's current name, and the lambda keeps this
        // bean so that confirming renames this same item.
        editDialog = TwoBtnEdtAlertDialog.showDialog(this, getString(R.string.editGroupName), groupBean.getGroupName(),
                getString(R.string.inputGroupName), 20, getString(R.string.determine), getString(R.string.cancel),
                () -> updateGroup(groupBean));
    }

    /**
     * 显示群组删除弹窗
     *
     * @param groupBean 群组数据
     */
    public final void showDeleteDialog(GroupListBean.ListBean groupBean) {
        // Deletion runs only from the confirm button. The other button just closes the dialog
        // without sending a request.
        TwoButtonAlertDialog.showDialog(this, getString(R.string.tip), getString(R.string.delete_group_tip),
                getString(R.string.confirm_action), getString(R.string.thinkAgain), () -> deleteGroup(groupBean));
    }

}
