/*
 * Lists the permission kinds, with a warning mark on each kind whose status is "close", and opens
 * the per-instance screen for the tapped kind. Each onResume reloads the list from the view model.
 * Each load registers every device instance in DeviceManager's current group under each kind for
 * Constant.userNo in PermissionRepository. Leaving by the back button or the back key returns
 * result code 1313 with the "permission" extra the screen was started with.
 */
package com.smart.oem.client.instancePermission;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.client.Constant;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.bean.PermissionType;
import com.smart.oem.client.manager.DeviceManager;

import track.TrackManager;

import java.util.ArrayList;
import java.util.List;

import app.databinding2.ActivityPermissionListBinding;

import app.data.account.PermissionRepository;

public class PermissionManagerActivity extends BaseActivity<ActivityPermissionListBinding, PermissionViewModel> {

    /**
     * The adapter is handed this list by reference, so it is refilled in place.
     */
    public final List<PermissionType> typeList = new ArrayList<>();

    public BaseQuickAdapter<PermissionType, BaseViewHolder> typeAdapter;

    public String permission;

    @Override
    public int getLayoutId() {
        return R.layout.activity_permission_list;
    }

    @Override
    public void initData() {
        super.initData();
        TrackManager.getInstance().cTrack("client_function_phone_set_page_permission_manage");
        binding.layoutTitle.tvTitle.setText(getString(R.string.title_permission_manager));
        binding.layoutTitle.imageBack.setOnClickListener(this::onBackClick);
        viewModel.addPermission();
        viewModel.clearInstances();

        typeAdapter = new BaseQuickAdapter<PermissionType, BaseViewHolder>(R.layout.item_permission_type_layout, typeList) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, PermissionType item) {
                helper.setText(R.id.tv_permission_name, item.getPermissionName());
                // Passes the kind's permission key, not its display name, as the "permissionType"
                // extra that the instance screen branches on.
                helper.findView(R.id.tv_permission_name).setOnClickListener(v -> openInstanceList(item, v));

                if (TextUtils.equals("close", item.getStatus())) {
                    helper.setVisible(R.id.iv_warning, true);
                } else {
                    helper.setVisible(R.id.iv_warning, false);
                }

                // The row at size-1 hides its divider, so the last item has no line under it.
                if (typeList.indexOf(item) == typeList.size()-1) {
                    helper.setVisible(R.id.item_diver,false);
                } else {
                    helper.setVisible(R.id.item_diver,true);
                }
            }

            private void openInstanceList(PermissionType item, View view) {
                Intent intent = new Intent(PermissionManagerActivity.this, PermissionInstanceManagerActivity.class);
                intent.putExtra("permissionType", item.getPermission());
                startActivity(intent);
            }
        };
        binding.rvPermissionType.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPermissionType.setAdapter(typeAdapter);
        permission = getIntent().getStringExtra("permission");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.permissionTypeList.observe(this, items -> {
            onPermissionTypesLoaded(items);
        });
    }


    /**
     * A null list empties the screen rather than keeping the old entries. Each type goes through
     * viewModel.setPermission before the redraw. Every instance number in the current group is
     * then added under each kind. For example, 3 kinds and 4 phones give 3 repository calls, each
     * with the same 4-number list.
     */
    private void onPermissionTypesLoaded(List<PermissionType> items) {
        typeList.clear();
        if (items != null) {
            typeList.addAll(items);
        }

        for (PermissionType type : typeList) {
            viewModel.setPermission(PermissionManagerActivity.this, type);
        }
        typeAdapter.notifyDataSetChanged();

        List<InstancePhoneRes.InstancePhone> listByGroup = DeviceManager.getInstance().getListByGroup();
        ArrayList<String> instanceList = new ArrayList<>();
        for (InstancePhoneRes.InstancePhone item : listByGroup) {
            instanceList.add(item.getInstanceNo());
        }
        for (PermissionType permissionType : typeList) {
            PermissionRepository.getInstance().addPermissionInstance(this, permissionType.getPermission(), instanceList, Constant.userNo);
        }
    }

    /**
     * setResult must run before super.onBackPressed, which finishes the activity. The "permission"
     * extra is returned unchanged, and is null if it was not supplied.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("permission", permission);
        setResult(1313, intent);
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        // Reloading on every resume means statuses changed on the instance screen show up when the
        // user comes back.
        super.onResume();
        viewModel.getPermissionTypeList();
    }


    private void onBackClick(View view) {
        onBackPressed();
    }

}
