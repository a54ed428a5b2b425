/*
 * Drives the system settings screen: initData binds each row to a navigation, a picker dialog or a
 * preference write, and initViewObservable reacts to view model results for logout, log upload and
 * server configuration. Chosen values live both in static fields of Constant and under
 * PreferenceHelper keys, so each selection callback updates the static value, saves it and
 * rewrites its label. The dialog and exporter fields keep the most recently created instance,
 * which later callbacks read. Logs are zipped by ZipExporter and either left in an external folder
 * or uploaded, with the upload result coming back through fileUploadLiveData to be recorded.
 */
package com.smart.oem.client.syssetting;

import app.client.util.ZipExporter;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import app.databinding2.SystemSettingBinding;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.basemodule.dialog.TwoButtonAlertDialog;
import com.smart.oem.client.Constant;
import com.smart.oem.client.MainApplication;
import com.smart.oem.client.appwidget.WidgetManageActivity;
import com.smart.oem.client.author.AuthorManageActivity;
import com.smart.oem.client.bean.EventMessage;
import com.smart.oem.client.bean.FileUploadRes;
import com.smart.oem.client.bean.ServerConfigBean;
import com.smart.oem.client.device.DeviceTransferHistoryActivity;
import com.smart.oem.client.dialog.PushLinkListAlertDialog;
import com.smart.oem.client.dialog.ShootQualityListAlertDialog;
import com.smart.oem.client.dialog.ShootTimeListAlertDialog;
import com.smart.oem.client.index.MineViewModule;
import com.smart.oem.client.instancePermission.PermissionManagerActivity;
import com.smart.oem.client.login.AboutUsActivity;
import com.smart.oem.client.login.LoginActivity;
import com.smart.oem.client.myshare.MyShareActivity;
import com.smart.oem.client.view.SwitchIconView;

import java.io.File;
import java.util.Date;
import java.util.List;

import feature.FeatureSwitch;
import track.TrackManager;
import cache.CacheUtils;
import session.UserSession;
import util.ClickUtils;
import util.CommonUtils;
import util.DebugLog;
import util.Logger;
import util.PreferenceHelper;
import org.greenrobot.eventbus.EventBus;

public class SystemSettingActivity extends BaseActivity<SystemSettingBinding, MineViewModule> {

    /**
     * Assigned when the picker is shown and read back in onShootTimeSelected to get the chosen
     * value; each new picker replaces the previous one.
     */
    public ShootTimeListAlertDialog shootTimeDialog;
    public ShootQualityListAlertDialog shootQualityDialog;
    /**
     * Read back in onPushLinkSelected for the chosen item, so it must be the dialog that fired the
     * callback.
     */
    public PushLinkListAlertDialog pushLinkDialog;
    /**
     * Replaced by each export so permission results go to the latest exporter; null until the
     * first export.
     */
    public ZipExporter logExporter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_setting;
    }

    @Override
    public void initData() {
        super.initData();
        binding.layoutTitle.tvTitle.setText(getString(R.string.systemSetting));
        binding.layoutTitle.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.llytMyShares.setOnClickListener(this::openMyShares);
        binding.llytAuthorizationManagement.setOnClickListener(this::openAuthorizationManagement);
        binding.llytTransferManagement.setOnClickListener(this::openTransferManagement);
        // SHOOT_TIME_INTERVAL is in milliseconds and is shown in whole seconds by integer
        // division, e.g. 5000 shows as 5 followed by the secondShot text.
        binding.tvShotRate.setText((Constant.SHOOT_TIME_INTERVAL / 1000) + getString(R.string.secondShot));
        binding.llytShotRate.setOnClickListener(this::showShootTimeDialog);
        binding.llytShotQuality.setOnClickListener(this::showShootQualityDialog);
        binding.tvPushLink.setText(getString(R.string.PushFlowLink) + Constant.PUSH_LINK);
        binding.llytPushLink.setOnClickListener(this::showPushLinkDialog);
        // The row is hidden unless the local_input_method feature switch is on.
        binding.llytLocalInputMethod.setVisibility(FeatureSwitch.isFunctionEnabled("local_input_method") ? View.VISIBLE : View.GONE);
        String savedLocalChoice = PreferenceHelper.getInstance(BaseApplication.getApplication())
                .getString("use_local_input_method", "");
        // An empty saved value means no choice was made, so the switch keeps its layout state
        // until applyLocalInputMethodConfig runs; any saved value other than "1" means off.
        if (!savedLocalChoice.isEmpty()) {
            binding.sivLocalInputMethod.setChecked("1".equals(savedLocalChoice));
        }
        // Attached only after the saved state is restored, so restoring it does not write the
        // preference again.
        binding.sivLocalInputMethod.setOnCheckedChangeListener((switchIconView, isChecked) -> {
            onLocalInputMethodChanged(switchIconView, isChecked);
        });
        binding.llytLoginManager.setOnClickListener(this::openLoginManager);
        binding.llytCache.setOnClickListener(this::clearCache);
        binding.cardLogout.setOnClickListener(this::confirmLogout);
        binding.llytPermissionManager.setOnClickListener(this::openPermissionManager);
        binding.llytInternalLog.setOnClickListener(this::confirmExportLog);
        binding.llytUploadLog.setOnClickListener(this::confirmUploadLog);
        binding.llytLauncherWidget.setOnClickListener(this::openWidgetManage);
        binding.llytAboutUs.setOnClickListener(this::openAboutUs);
        binding.llImageQuality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps in quick succession are ignored, so only one quality screen opens.
                if (!ClickUtils.isNotFastClick()) return;

                startActivity(new Intent(SystemSettingActivity.this, ImageQualityManagementActivity.class));
            }
        });

        refreshShotQualityText();

        // Requests the two keys handled in the serviceConfigResult observer; the answer arrives
        // later and may change row visibility and the input method switch after the screen is
        // shown.
        viewModel.getServerConfig(new String[]{"PHONE_EXTEND_RESOLUTION_ENABLE", "PHONE_USE_LOCAL_INPUT_METHOD_ENABLE"});
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Emits after viewModel.logout, which is started from the logout confirmation dialog.
        viewModel.logoutData.observe(this, this::logout);
        viewModel.fileUploadLiveData.observe(this, this::onFileUploaded);
        viewModel.serviceConfigResult.observe(this, new Observer<List<ServerConfigBean>>() {
            @Override
            public void onChanged(List<ServerConfigBean> configs) {
                if (configs == null || configs.isEmpty()) return;

                for (ServerConfigBean config : configs) {
                    // Keys other than the two requested ones fall through and are skipped.
                    switch (config.getConfigKey()) {
                        case "PHONE_EXTEND_RESOLUTION_ENABLE":
                            // The push link divider and the image quality row are shown only when
                            // the value is exactly "1"; any other value, including null, hides
                            // both.
                            binding.vPushLink.setVisibility("1".equals(config.getValue())? View.VISIBLE : View.GONE);
                            binding.llImageQuality.setVisibility("1".equals(config.getValue())? View.VISIBLE : View.GONE);
                            break;
                        case "PHONE_USE_LOCAL_INPUT_METHOD_ENABLE":
                            applyLocalInputMethodConfig(config);
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Before the first export there is no exporter, so the result only reaches the base class.
        if (logExporter != null) {
            logExporter.handlePermissionResult(requestCode, permissions, grantResults);
        }
    }

    // A locally saved choice takes precedence over the server default
    public final void applyLocalInputMethodConfig(ServerConfigBean config) {
        String localChoice = PreferenceHelper.getInstance(BaseApplication.getApplication())
                .getString("use_local_input_method", "");
        // For example, saved "" with server "1" checks the switch, while saved "0" with server "1"
        // leaves it unchecked.
        boolean localEnabled = localChoice.isEmpty()
                ? "1".equals(config.getValue())
                : "1".equals(localChoice);
        // The listener is removed while the state is set, so on first use, applying the
        // server value does not save it as a local choice.
        binding.sivLocalInputMethod.setOnCheckedChangeListener(null);
        binding.sivLocalInputMethod.setChecked(localEnabled);
        binding.sivLocalInputMethod.setOnCheckedChangeListener((switchIconView, isChecked) -> {
            onLocalInputMethodChanged(switchIconView, isChecked);
        });
    }

    private void onLocalInputMethodChanged(SwitchIconView view, boolean checked){
        // Storing "1" or "0" makes this choice win over the server value from now on; the toast
        // appears only when the switch is turned on.
        PreferenceHelper.getInstance(BaseApplication.getApplication())
                .saveString("use_local_input_method", checked ? "1" : "0");
        if (checked) {
            CommonUtils.showToast(getString(R.string.systemSettingLocalInputMethodToast));
        }
    }
    private void openMyShares(View view) {
        startActivity(new Intent(this, MyShareActivity.class));
    }

    private void clearCache(View view) {
        CacheUtils.clearCache(this);
        CommonUtils.showToast(getString(R.string.clearCacheSuc));
    }

    private void openPermissionManager(View view) {
        startActivity(new Intent(this, PermissionManagerActivity.class));
    }

    private void exportLog(String time) {
        // The fast-click guard runs after the dialog confirms, so a second quick confirmation does
        // not start a second export.
        if (!ClickUtils.isNotFastClick()) return;

        exportLogFile(time, "logexport");
    }

    private void confirmExportLog(View view) {
        // The timestamp is taken when the dialog opens, at minute resolution, so the zip name
        // matches the one shown in the tip even if confirmation comes later.
        String time =CommonUtils.getTime(new Date(), "yyyy-MM-dd-HH-mm");
        String tips = "日志导出目录：下载/O1/client-log-" + time +".zip";
        TwoButtonAlertDialog.showDialog(this, getString(R.string.internal_log), tips, () -> exportLog(time));
    }

    private void uploadLog(String time) {
        if (!ClickUtils.isNotFastClick()) return;

        // The "lograr" tag makes the export callback upload the zip instead of only reporting it.
        exportLogFile(time, "lograr");
    }

    private void confirmUploadLog(View view) {
        String time =CommonUtils.getTime(new Date(), "yyyy-MM-dd-HH-mm");
        String tips = getString(R.string.upload_log_tips);
        TwoButtonAlertDialog.showDialog(this, getString(R.string.upload_log), tips, () -> uploadLog(time));
    }

    private void openWidgetManage(View view) {
        startActivity(new Intent(this, WidgetManageActivity.class));
    }

    private void openAuthorizationManagement(View view) {
        startActivity(new Intent(this, AuthorManageActivity.class));
    }

    private void logout(String da) {
        // Every activity is closed and the stored login and token data are cleared before the
        // login screen starts, so no earlier screen or saved session remains.
        MainApplication.getMainApplication().finishAllActivity();
        Constant.clearLoginData();
        UserSession.clearTokenData();
        Log.e("TAG", "initData: logoutData" + da);
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    private void openLoginManager(View view) {
        startActivity(new Intent(this, LoginDeviceManagerActivity.class));
    }

    private void openTransferManagement(View view) {
        startActivity(new Intent(this, DeviceTransferHistoryActivity.class));
    }

    private void performLogout() {
        // Only asks the view model; the local cleanup happens in logout once logoutData emits.
        viewModel.logout();
    }

    private void confirmLogout(View view) {
        TwoButtonAlertDialog.showDialog(this, getString(R.string.logout), getString(R.string.logoutTip), this::performLogout);
    }

    private void openAboutUs(View view) {
        startActivity(new Intent(this, AboutUsActivity.class));
    }

    private void showShootTimeDialog(View view) {
        // The current interval is passed in seconds so the picker can mark it; the returned dialog
        // is kept for onShootTimeSelected.
        shootTimeDialog = ShootTimeListAlertDialog.showDialog(SystemSettingActivity.this, Constant.SHOOT_TIME_INTERVAL / 1000, this::onShootTimeSelected);
    }

    private void onShootTimeSelected(){
        // chooseTime is in seconds and is stored back in milliseconds, e.g. 10 becomes 10000, both
        // in Constant and under shoot_interval.
        Constant.SHOOT_TIME_INTERVAL = shootTimeDialog.chooseTime * 1000;
        PreferenceHelper.getInstance(BaseApplication.getApplication()).saveInteger("shoot_interval", Constant.SHOOT_TIME_INTERVAL);

        binding.tvShotRate.setText((Constant.SHOOT_TIME_INTERVAL / 1000) + getString(R.string.secondShot));
        TrackManager.getInstance().cTrack("client_function_phone_set_page_update_phone_screen_frequency");
    }

    private void showShootQualityDialog(View view) {
        // The stored pictureQuality, or 50 when unset, is passed as the current selection.
        shootQualityDialog = ShootQualityListAlertDialog.showDialog(SystemSettingActivity.this, PreferenceHelper.getInstance(BaseApplication.getApplication()).getInt("pictureQuality", 50), this::onShootQualitySelected);
    }

    private void onShootQualitySelected(){
        // The label is rebuilt from the stored pictureQuality value, not from the dialog.
        refreshShotQualityText();

        // Event 6006 is posted with an empty payload to subscribers of the default EventBus.
        EventBus.getDefault().post(new EventMessage<>(6006, ""));

        TrackManager.getInstance().cTrack("client_function_phone_set_page_update_photo_definition");
    }

    public final void refreshShotQualityText() {
        int quality = PreferenceHelper.getInstance(BaseApplication.getApplication()).getInt("pictureQuality", 50);

        // A stored value that matches none of the four QualityLevel levels leaves the label empty.
        String qualityText = "";
        if (quality == QualityLevel.SMOOTH.getLevel()) {
            qualityText = getString(R.string.quality_smooth);
        } else if (quality == QualityLevel.STANDARD.getLevel()) {
            qualityText = getString(R.string.quality_standard);
        } else if (quality == QualityLevel.HIGH.getLevel()) {
            qualityText = getString(R.string.quality_high);
        } else if (quality == QualityLevel.ULTRA.getLevel()) {
            qualityText = getString(R.string.quality_ultra);
        }

        binding.tvShotQuality.setText(qualityText);
    }

    private void showPushLinkDialog(View view) {
        pushLinkDialog = PushLinkListAlertDialog.showDialog(SystemSettingActivity.this, Constant.PUSH_LINK, this::onPushLinkSelected);
    }

    private void onPushLinkSelected(){
        // The chooseItem of the last shown picker becomes the new link; it is saved under
        // push_link and appended to the PushFlowLink label.
        Constant.PUSH_LINK = pushLinkDialog.chooseItem;
        PreferenceHelper.getInstance(BaseApplication.getApplication()).saveInteger("push_link", Constant.PUSH_LINK);

        binding.tvPushLink.setText(getString(R.string.PushFlowLink) + Constant.PUSH_LINK);
        TrackManager.getInstance().cTrack("client_function_phone_set_page_update_phone_push_link");
    }

    private void onFileUploaded(FileUploadRes.FileData fileData){
        if (fileData == null) {
            return;
        }

        // Only log uploads, tagged lograr in exportLogFile, are recorded with their id and url;
        // other upload types and null results are ignored.
        if ("lograr".equals(fileData.getType())) {
            viewModel.saveFileData(fileData.getId(), fileData.getUrl());
        }
    }

    public final void exportLogFile(String time, String type) {
        // A new exporter is built on each call and replaces the field, so
        // onRequestPermissionsResult forwards to this one.
        logExporter = new ZipExporter(this)
                .setCallback(new ZipExporter.ExportCallback() {
                    @Override
                    public void onSuccess(String type, String message, File file) {

                        Logger.i("TAG", "InternalStorageZipperExporter onSuccess: "+message+"file"+file);
                        // This type is the one the exporter reports. A lograr result with a file
                        // starts the upload, whose result returns through fileUploadLiveData to
                        // onFileUploaded; a lograr result without a file does nothing.
                        if (file != null && "lograr".equals(type)) {
                            viewModel.uploadConfigImgStep1(file, "zip", "lograr");

                        }else if ("logexport".equals(type)) {
                            // For a local export only the exporter's message is shown.
                            CommonUtils.showToast(message);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        // Failures are reported for both export types by showing the exporter's
                        // message.
                        CommonUtils.showToast(message);
                    }

                    @Override
                    public void onPermissionRequired(String[] permissions) {
                    }

                    @Override
                    public void onProgressUpdate(int progress) {

                    }
                })
                .setInternalFolderPath(DebugLog.getInstance().getLogDir())
                .setZipFileName("client-log-" + time + ".zip")
                .setExternalSubfolderName("O1")
                .setType(type);

        // Export starts only after the callback, the DebugLog source folder, the
        // client-log-<time>.zip name, the O1 subfolder and the type have all been set on the
        // builder.
        logExporter.export();
    }
}
