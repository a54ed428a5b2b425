/*
 * Shows one permission kind, chosen by the "permissionType" intent extra, as a master switch above
 * a list of device instances that each have their own switch. initData sets the titles, builds the
 * list adapter and asks the view model for both the instance list and the permission type.
 * initViewObservable sends the three LiveData results back into the screen. currentPermission
 * holds the last type the view model delivered and gates every toggle: while it is null nothing
 * toggles, and while its status is "close" instance rows show disabled icons and ignore taps. A
 * master switch tap first checks the device permission, may request it through a dialog, and
 * finishes in onRequestPermissionsResult.
 */
package com.smart.oem.client.instancePermission;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.dialog.TwoButtonAlertDialog;
import com.smart.oem.basemodule.dialog.WholeFunctionDialog;
import com.smart.oem.client.bean.PermissionInstance;
import com.smart.oem.client.bean.PermissionType;
import com.smart.oem.sdk.plus.ui.utils.PermissionUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import app.databinding2.PermissionManagerBinding;

import util.CommonUtils;

public class PermissionInstanceManagerActivity extends BaseActivity<PermissionManagerBinding, PermissionViewModel> {
    /**
     * Raw extra value. "camera", "mic" and "sensors_gyroscope" get localized titles; any other
     * value is shown as the title text itself.
     */
    public String permissionType;

    /**
     * Null until updatePermissionTypeStatus delivers a non-null type. The row icons, both toggles
     * and the permission result handler all read this one shared object.
     */
    public PermissionType currentPermission;

    /**
     * The adapter is handed this list by reference, so it is cleared and refilled in place rather
     * than replaced; assigning a new list would leave the adapter drawing the old one.
     */
    public final List<PermissionInstance> instanceList = new ArrayList<>();

    public BaseQuickAdapter<PermissionInstance, BaseViewHolder> instanceAdapter;

    /**
     * Only the camera dialog is cached and reused across taps; the mic and sensor dialogs are
     * rebuilt on each call.
     */
    public WholeFunctionDialog cameraDialog;
    public WholeFunctionDialog micDialog;
    public WholeFunctionDialog sensorDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_permission_manager;
    }

    @Override
    public void initData() {
        super.initData();
        permissionType = getIntent().getStringExtra("permissionType");
        if (TextUtils.equals(permissionType, "camera")) {
            binding.layoutTitle.tvTitle.setText(getString(R.string.permission_camera));
            binding.tvPermissionType.setText(R.string.allow_permission_camera);
        } else if (TextUtils.equals(permissionType, "mic")) {
            binding.layoutTitle.tvTitle.setText(getString(R.string.permission_mic));
            binding.tvPermissionType.setText(R.string.allow_permission_mic);
        } else if (TextUtils.equals(permissionType, "sensors_gyroscope")) {
            binding.layoutTitle.tvTitle.setText(getString(R.string.permission_shake));
            binding.tvPermissionType.setText(R.string.allow_permission_shake);
        } else {
            binding.layoutTitle.tvTitle.setText(permissionType);
        }
        binding.layoutTitle.imageBack.setOnClickListener(this::onBackClick);
        binding.llytPermissionTypeSwitch.setOnClickListener(this::onPermissionSwitchClick);
        // It becomes visible only in onInstancesLoaded, once a non-empty list arrives.
        binding.diver.setVisibility(View.GONE); // initially hidden

        // Each row shows the instance name. Tapping the name, not the icon, toggles the instance,
        // and the icon is derived from both the instance status and the master status.
        instanceAdapter = new BaseQuickAdapter<PermissionInstance, BaseViewHolder>(R.layout.item_permission_instance_layout, instanceList) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, PermissionInstance item) {
                helper.setText(R.id.tv_phone_name, item.getInstanceName());
                helper.findView(R.id.tv_phone_name).setOnClickListener(v -> toggleInstanceStatus(item, v));
                updateSwitchImage((ImageView) helper.findView(R.id.iv_permission_switch), item);
                // indexOf returns the first equal item, so the row at size-1 hides its divider.
                // For example, with 3 instances rows 0 and 1 show it and row 2 does not.
                if (instanceList.indexOf(item) == instanceList.size()-1) {
                    helper.setVisible(R.id.item_diver,false);
                } else {
                    helper.setVisible(R.id.item_diver,true);
                }
            }

            // Four icons come from two statuses. When the master is "close", the disabled variants
            // are used (true_disable for open instances, mainp5 otherwise); in every other case
            // the enabled true or false icon is used. With no master loaded it returns without
            // touching the icon, and onPermissionTypeUpdated later redraws every row.
            public final void updateSwitchImage(ImageView switchIcon, PermissionInstance instance) {
                if (currentPermission == null) return;
                if (TextUtils.equals(currentPermission.getStatus(), "close")) {
                    if (TextUtils.equals(instance.getStatus(), "open")) {
                        switchIcon.setImageResource(R.drawable.layer_check_box_true_disable);
                    } else {
                        switchIcon.setImageResource(R.drawable.layer_check_box_false_mainp5);
                    }
                } else {
                    if (TextUtils.equals(instance.getStatus(), "open")) {
                        switchIcon.setImageResource(R.drawable.layer_check_box_true_enable);
                    } else {
                        switchIcon.setImageResource(R.drawable.layer_check_box_false);
                    }
                }
            }

            private void toggleInstanceStatus(PermissionInstance item, View view) {
                // Taps are ignored until a type has loaded and while the master is closed.
                if (currentPermission == null || TextUtils.equals(currentPermission.getStatus(), "close")) {
                    return;
                } else {
                    // Any status other than "open", including null, becomes "open". The item in
                    // instanceList is changed before the view model call, so when
                    // updateInstanceStatus reports back and onInstanceUpdated rebinds the row,
                    // convert reads the new status.
                    boolean isOpen = TextUtils.equals(item.getStatus(), "open");
                    item.setStatus(isOpen ? "close" : "open");
                    viewModel.updatePermissionForInstance(item);
                }
            }
        };
        // Both requests are keyed by the same extra, and their results come back separately
        // through the observers. Rows drawn before the type arrives are refreshed in
        // onPermissionTypeUpdated.
        binding.rvPermissionType.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPermissionType.setAdapter(instanceAdapter);
        viewModel.getPermissionInstanceList(permissionType);
        viewModel.getPermissionType(permissionType);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.permissionInstanceList.observe(this, instances -> this.onInstancesLoaded(instances));

        viewModel.updateInstanceStatus.observe(this, instance -> this.onInstanceUpdated(instance));

        viewModel.updatePermissionTypeStatus.observe(this, permissionType -> this.onPermissionTypeUpdated(permissionType));

    }


    /**
     * Null emissions are ignored, so currentPermission keeps its last value. The master switch row
     * is made visible only here, once a type exists.
     */
    private void onPermissionTypeUpdated(PermissionType permissionType) {
        if (permissionType == null) return;

        currentPermission = permissionType;
        binding.llytPermissionTypeSwitch.setVisibility(View.VISIBLE);
        viewModel.setPermission(this, permissionType);

        if (TextUtils.equals(permissionType.getStatus(), "open")) {
            binding.ivPermissionSwitch.setImageResource(R.drawable.layer_switch_true);
        } else {
            binding.ivPermissionSwitch.setImageResource(R.drawable.layer_switch_false);
        }
        // Redraws every instance row because each icon depends on the master status that just
        // changed.
        instanceAdapter.notifyDataSetChanged();
    }

    /**
     * Every tap, whether turning on or off, first asks the view model whether the device
     * permission is held. If it is not, the request dialog is shown and the status stays unchanged
     * until onRequestPermissionsResult.
     */
    private void onPermissionSwitchClick(View view) {
        if (!viewModel.checkPermission(this, currentPermission)) {
            showPermissionDialog(currentPermission);
            return;
        }
        togglePermissionStatus();
    }

    /**
     * Rows are matched by instance number rather than by object, so the emitted instance only
     * selects the row. The rebind reads the list's own item, only the first match is redrawn, and
     * an unknown number changes nothing.
     */
    private void onInstanceUpdated(PermissionInstance instance) {
        for (int i = 0; i < instanceList.size(); i++) {
            PermissionInstance permissionInstance = instanceList.get(i);
            if (TextUtils.equals(permissionInstance.getInstanceNo(), instance.getInstanceNo())) {
                instanceAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Blank or null names sort first and the rest use String.compareTo, which is case-sensitive.
     * For example, "b", "" and "A" become "", "A", "b", because uppercase letters come before
     * lowercase ones. An empty result leaves the divider as it was.
     */
    private void onInstancesLoaded(List<PermissionInstance> instances) {
        instanceList.clear();
        instanceList.addAll(instances);
        if (!instanceList.isEmpty()) {
            instanceList.sort(new Comparator<PermissionInstance>() {
                @Override
                public int compare(PermissionInstance o1, PermissionInstance o2) {
                    if (TextUtils.isEmpty(o1.getInstanceName())) return TextUtils.isEmpty(o2.getInstanceName()) ? 0 : -1;
                    if (TextUtils.isEmpty(o2.getInstanceName())) return 1;
                    return o1.getInstanceName().compareTo(o2.getInstanceName());
                }
            });
            binding.diver.setVisibility(View.VISIBLE);
        }
        instanceAdapter.notifyDataSetChanged();
    }

    /**
     * Only the first entry of each array is read, because each request asks for one permission;
     * empty arrays return early. Codes 701, 702 and 705 are the ones passed by the camera, mic and
     * sensor dialogs, and other codes are ignored. A grant marks currentPermission "open" and
     * hands it to updatePermissionType. A denial shows a dialog whose confirm button opens this
     * app's system settings page.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissions.length == 0 || grantResults.length == 0) return;
        Log.e("TAG", "onRequestPermissionsResult:requestCode " + requestCode + "permissions" + permissions[0] + ";grantResults" + grantResults[0]);
        switch (requestCode) {
            case 701:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    currentPermission.setStatus("open");
                    viewModel.updatePermissionType(currentPermission);
                } else {
                    TwoButtonAlertDialog.showDialog(this, false, getString(R.string.kindTip), getString(R.string.cameraPermissionRejectNotice),
                            getString(R.string.goToset), getString(R.string.cancel), this::openSettingsForCamera, null);
                }
                break;
            case 702:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    currentPermission.setStatus("open");
                    viewModel.updatePermissionType(currentPermission);
                } else {
                    TwoButtonAlertDialog.showDialog(this, false, getString(R.string.kindTip), getString(R.string.recordPermissionRejectNotice),
                            getString(R.string.goToset), getString(R.string.cancel), this::openSettingsForRecord, null);
                }
                break;
            case 705:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    currentPermission.setStatus("open");
                    viewModel.updatePermissionType(currentPermission);
                } else {
                    TwoButtonAlertDialog.showDialog(this, false, getString(R.string.kindTip), getString(R.string.recordPermissionRejectNotice),
                            getString(R.string.goToset), getString(R.string.cancel), this::openSettingsForBodySensors, null);
                }
                break;
        }
    }

    /**
     * Builds a request dialog for item.getPermission(). Its left button only shows a toast, and
     * its right button starts the runtime request with the code that onRequestPermissionsResult
     * handles. Any other permission key shows nothing.
     */
    public final void showPermissionDialog(PermissionType item) {
        if (TextUtils.equals(item.getPermission(), "camera")) {
            // Built only on the first camera tap; later taps reuse the same instance.
            if (cameraDialog == null) {
                cameraDialog = new WholeFunctionDialog.Builder(this)
                        .setTitle(getString(R.string.permissionRequestTitle)).setTitleTextColor(getColor(R.color.black))
                        .setMsg(getString(R.string.cameraPermissionText, getString(com.umeng.umzid.R.string.app_name)))
                        .setMsgTextColor(getColor(R.color.color_FF5B5B5B))
                        .setNoticeGravity(Gravity.CENTER)
                        .setHighlightText(getString(R.string.cameraPermissionName1))
                        .setHighlightColor(getColor(R.color.main_color))
                        .setBgColorResource(R.color.white)
                        .setBgResource(0)
                        .setIcon(R.mipmap.icon_qxsq)
                        .setLeftText(getString(R.string.thinkAgain))
                        .setRightText(getString(R.string.open))
                        .setNoticeText(getString(R.string.permissionNotice))
                        .setLeftRunnable(new Runnable() {
                            @Override
                            public void run() {
                                CommonUtils.showToast(getString(R.string.permissionNoGrantText));
                            }
                        })
                        .setRightRunnable(new Runnable() {
                            @Override
                            public void run() {
                                PermissionUtils.requestPermission(PermissionInstanceManagerActivity.this, 701, Manifest.permission.CAMERA);
                            }
                        })
                        .build();
            }

            // Keeps a repeat tap from showing the cached dialog again while it is still attached.
            if (!cameraDialog.isAdded() && !cameraDialog.isVisible()) {
                cameraDialog.show(getSupportFragmentManager(), "cameraPermissionDialog");
            }
        } else if (TextUtils.equals(item.getPermission(), "mic")) {
            // Rebuilt on every call rather than cached. It requests RECORD_AUDIO with code 702.
            micDialog = new WholeFunctionDialog.Builder(this)
                    .setTitle(getString(R.string.permissionRequestTitle)).setTitleTextColor(getColor(R.color.black))
                    .setMsg(getString(R.string.micPermissionText, getString(com.umeng.umzid.R.string.app_name)))
                    .setMsgTextColor(getColor(R.color.color_FF5B5B5B))
                    .setNoticeGravity(Gravity.CENTER)
                    .setHighlightText(getString(R.string.permission_mic))
                    .setHighlightColor(getColor(R.color.main_color))
                    .setBgColorResource(R.color.white)
                    .setBgResource(0)
                    .setIcon(R.mipmap.icon_qxsq)
                    .setLeftText(getString(R.string.thinkAgain))
                    .setRightText(getString(R.string.open))
                    .setNoticeText(getString(R.string.permissionNotice))
                    .setLeftRunnable(new Runnable() {
                        @Override
                        public void run() {
                            CommonUtils.showToast(getString(R.string.permissionNoGrantText));
                        }
                    })
                    .setRightRunnable(new Runnable() {
                        @Override
                        public void run() {
                            PermissionUtils.requestPermission(PermissionInstanceManagerActivity.this, 702, Manifest.permission.RECORD_AUDIO);
                        }
                    })
                    .build();

            if (!micDialog.isAdded() && !micDialog.isVisible()) {
                micDialog.show(getSupportFragmentManager(), "micPermissionDialog");
            }
        } else if (TextUtils.equals(item.getPermission(), "sensors_gyroscope")) {
            // Same pattern for the gyroscope kind, requesting BODY_SENSORS with code 705.
            sensorDialog = new WholeFunctionDialog.Builder(this)
                    .setTitle(getString(R.string.permissionRequestTitle))
                    .setTitleTextColor(getColor(R.color.black))
                    .setMsg(getString(R.string.shakePermissionText, getString(com.umeng.umzid.R.string.app_name)))
                    .setMsgTextColor(getColor(R.color.color_FF5B5B5B))
                    .setNoticeGravity(Gravity.CENTER)
                    .setHighlightText(getString(R.string.permission_shake))
                    .setHighlightColor(getColor(R.color.main_color))
                    .setBgColorResource(R.color.white)
                    .setBgResource(0)
                    .setIcon(R.mipmap.icon_qxsq)
                    .setLeftText(getString(R.string.thinkAgain))
                    .setRightText(getString(R.string.open))
                    .setNoticeText(getString(R.string.permissionNotice))
                    .setLeftRunnable(new Runnable() {
                        @Override
                        public void run() {
                            CommonUtils.showToast(getString(R.string.permissionNoGrantText));
                        }
                    })
                    .setRightRunnable(new Runnable() {
                        @Override
                        public void run() {
                            PermissionUtils.requestPermission(PermissionInstanceManagerActivity.this, 705, Manifest.permission.BODY_SENSORS);
                        }
                    })
                    .build();

            if (!sensorDialog.isAdded() && !sensorDialog.isVisible()) {
                sensorDialog.show(getSupportFragmentManager(), "bodySensorPermissionDialog");
            }
        }
    }


    /**
     * Opens the system app-details screen for this package, where the user can grant the denied
     * permission by hand. The two methods below build the same intent.
     */
    private void openSettingsForCamera() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    private void openSettingsForRecord() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    private void openSettingsForBodySensors() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    /**
     * Any status other than "open", including null, becomes "open". The shared currentPermission
     * object is changed before the view model call, and the switch icon only changes when
     * updatePermissionTypeStatus next emits into onPermissionTypeUpdated.
     */
    public final void togglePermissionStatus() {
        if (currentPermission == null) return;
        String status = TextUtils.equals(currentPermission.getStatus(), "open") ? "close" : "open";
        currentPermission.setStatus(status);
        viewModel.updatePermissionType(currentPermission);
    }


    private void onBackClick(View view) {
        finish();
    }

}
