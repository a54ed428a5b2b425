/*
 * Shows one cloud phone and runs the actions offered for it. initData must run first: it looks the
 * device up by the userPhoneId extra, creates functionMap and the main-thread handler, resumes
 * polling, schedules the minute refresh, measures the screen, fills the header and builds the
 * function grid. Each FunctionBean carries a method reference that runs its action, and most gated
 * actions fall back to openRenewOrActivate. ViewModel LiveData results come back through the
 * observers set up in initViewObservable. EventBus location and root-task events arrive between
 * the register call in initData and the unregister call in onDestroy. deviceInfo, functionList,
 * functionMap and handler are shared across all of these.
 */
package com.smart.oem.client.index;

import app.client.util.DeviceStatusUtil;
import app.client.util.SyncControlManager;
import app.client.util.TaskExecutor;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.databinding2.ManagerDeviceBinding;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.dialog.TwoButtonAlertDialog;
import com.smart.oem.basemodule.views.blurview.ShapeBlurView;
import com.smart.oem.client.Constant;
import com.smart.oem.client.MainApplication;
import com.smart.oem.client.author.AuthorCodeActivity;
import com.smart.oem.client.author.AuthorDetailActivity;
import com.smart.oem.client.author.AuthorPhoneActivity;
import com.smart.oem.client.bean.ClientFunctionBean;
import com.smart.oem.client.bean.ConfigBean;
import com.smart.oem.client.bean.EventMessage;
import com.smart.oem.client.bean.FunctionBean;
import com.smart.oem.client.bean.GroupListBean;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.bean.LatLngBean;
import com.smart.oem.client.bean.PhoneStatusBean;
import com.smart.oem.client.bean.ResetDeviceGroupBean;
import com.smart.oem.client.bean.RootTaskResultBean;
import com.smart.oem.client.clone.DeviceCloneMainActivity;
import com.smart.oem.client.device.DeviceNetWorkCheckActivity;
import com.smart.oem.client.device.DeviceTransferActivity;
import com.smart.oem.client.device.dialog.DeviceShareDialog;
import com.smart.oem.client.group.ResetDeviceConfirmDialog;
import com.smart.oem.client.manager.DeviceManager;
import com.smart.oem.client.mine.ActiveCodeActivity;
import com.smart.oem.client.newdevice.SetNewDeviceActivity;
import com.smart.oem.client.order.RenewSingleDeviceActivity;
import com.smart.oem.client.order.UpgradeDeviceActivity;
import com.smart.oem.client.util.Util;
import com.smart.oem.sdk.plus.ui.utils.LogUtils;
import com.smart.oem.sdk.plus.ui.utils.StringUtils;

import manager.DeviceManager2;
import manager.PollingManager;

import track.TrackManager;

import feature.FeatureSwitch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import util.ClickUtils;
import util.CommonUtils;
import util.Logger;
import util.ScreenUtils;

import cloud.CopyManager;

public class ManagerDeviceActivity extends BaseActivity<ManagerDeviceBinding, ManagerDeviceViewModule> {
    /**
     * Read from the "groupId" extra with -1 as the default, and passed unchanged to every
     * security-token request.
     */
    public long groupId;
    /**
     * Looked up once in initData from DeviceManager. Every action, status check and label reads
     * this same object, so setters called on it elsewhere show up on the next refresh.
     */
    public InstancePhoneRes.InstancePhone deviceInfo;
    /**
     * Display width in pixels, measured in initData and sent with each security-token request.
     */
    public int screenWidth;
    /**
     * Display height minus the status bar height, measured in initData and sent with each
     * security-token request.
     */
    public int screenHeight;
    /**
     * Main-looper handler created in initData. It carries the refresh runnable and the status
     * retries, and it stays null if the device lookup fails.
     */
    public Handler handler;
    /**
     * Copied once from deviceInfo in initData. refreshRunnable checks this copy, while refresh
     * reads deviceInfo's expiry afresh each time.
     */
    public long expireTime;
    /**
     * Grid entries in display order. buildFunctionList fills it and the config observer may remove
     * the exchange entry (id 10) from it.
     */
    public ArrayList<FunctionBean> functionList;
    /**
     * Subset of the grid keyed by function id (17, 10, 8, 11, 18 and 13 when present). refresh and
     * onRootStatusChanged look up id 8 here to decide whether to redraw the grid.
     */
    public HashMap<Integer, FunctionBean> functionMap;

    // Closes the page shortly before expiry, otherwise refreshes once a minute
    public Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            // With 2 or fewer seconds left, the page closes and no further refresh is posted;
            // otherwise the runnable reposts itself, which makes a chain of one-minute refreshes.
            if (Util.getRemainTimeSecond(expireTime) <= 2) {
                finish();
            } else {
                refresh();
                handler.postDelayed(refreshRunnable, 60 * 1000);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_manager_device;
    }

    private void speedUpDevice() {
        viewModel.onSpeedUp(this, deviceInfo);
    }

    private void requestSecurityToken() {
        // Clears the sync instances before asking for a token, because this path runs only after
        // the user has agreed to cancel a sync.
        SyncControlManager.clearSyncOperationInstances();
        viewModel.getSecurityToken(this, deviceInfo,
                screenWidth, screenHeight, groupId);
    }

    private void copyPhoneNo(View view) {
        // Copies the device's phone number as plain text under the label "phoneNo", then confirms
        // with a toast and a tracking event.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("phoneNo", deviceInfo.getPhoneNo());
        clipboard.setPrimaryClip(clip);
        CommonUtils.showToast(getString(R.string.copyDeviceIdSuccess));
        TrackManager.getInstance().cTrack("cloud_phone_manage_batch_copy_id");
    }

    private void handleDeviceClick(View view) {
        // Devices in an error state show their error message instead of opening the device.
        if (DeviceStatusUtil.isDeviceError(deviceInfo)) {
            CommonUtils.showToast(DeviceStatusUtil.getDeviceErrorMsg(deviceInfo));
        } else {
            startDeviceAccess();
        }
    }

    public final void startDeviceAccess() {
        // The sync mode decides the path: null or 1 requests a token straight away, 0 asks before
        // cancelling the sync, and any other value does nothing.
        Integer syncDeviceMode = SyncControlManager.getSyncDeviceMode(deviceInfo.getInstanceNo());
        if (syncDeviceMode == null) {
            viewModel.getSecurityToken(this, deviceInfo, screenWidth, screenHeight, groupId);
        } else if (syncDeviceMode.intValue() == 0) {
            // The device is synced: ask before cancelling the sync
            TwoButtonAlertDialog.showDialog(this, false, getString(R.string.kindTip),
                    getString(R.string.syncInstanceCancelTip),
                    getString(R.string.syncInstanceCancel),
                    getString(R.string.thinkAgain), this::requestSecurityToken, ManagerDeviceActivity::onThinkAgain);
        } else if (syncDeviceMode.intValue() == 1) {
            viewModel.getSecurityToken(this, deviceInfo, screenWidth, screenHeight, groupId);
        }
    }

    // "Think again" keeps the sync as it is
    public static void onThinkAgain() {
    }

    private void openUpgradeDevice() {
        // Sends a one-element id list under "userPhoneIds", with "singleDevice" set to mark a
        // single-device upgrade.
        ArrayList<Long> userPhoneIds = new ArrayList<>(1);
        userPhoneIds.add(deviceInfo.getUserPhoneId());
        Intent intent = new Intent(this, UpgradeDeviceActivity.class);
        intent.putExtra("userPhoneIds", userPhoneIds);
        intent.putExtra("singleDevice", "singleDevice");
        startActivity(intent);
    }

    private void openAuthor() {
        // The id passed to the limit check (9 here) is the same id this action has in
        // buildFunctionList. If the check blocks the action, its dialog can lead on to renewal or
        // activation.
        if (DeviceStatusUtil.isFunctionLimitAndShowDialog(this, 9, deviceInfo, () -> {
            openRenewOrActivate();
        })) {
            return;
        }
        viewModel.getGrantDataById(this, deviceInfo.getPhoneNo(), deviceInfo.getUserPhoneId(),
                AuthorPhoneActivity.class,
                AuthorDetailActivity.class,
                AuthorCodeActivity.class);
    }

    private void checkDeviceTransfer() {
        // Transfer needs a bound mobile number, so without one the user is sent to bind it first
        // and neither the limit check nor the request runs.
        if (TextUtils.isEmpty(Constant.phoneNum)) {
            MainApplication.getMainApplication().toBindMobile(this);
            return;
        }
        if (DeviceStatusUtil.isFunctionLimitAndShowDialog(this, 11, deviceInfo, () -> {
            openRenewOrActivate();
        })) {
            return;
        }
        ArrayList<Long> userPhoneIds = new ArrayList<>(1);
        userPhoneIds.add(deviceInfo.getUserPhoneId());

        // The result comes back through deviceTransferPreviewBeanLiveData, which opens the
        // transfer screen only when it is true.
        viewModel.deviceTransferCheck(userPhoneIds);
    }

    private void openNetworkCheck() {
        // Network check has no limit check and always opens for this device.
        Intent intent = new Intent(this, DeviceNetWorkCheckActivity.class);
        ArrayList<Long> userPhoneIds = new ArrayList<>(1);
        userPhoneIds.add(deviceInfo.getUserPhoneId());
        intent.putExtra("userPhoneIds", userPhoneIds);
        startActivity(intent);
    }

    private void openCloneDevice() {
        // Clone is gated under function id 13, the same id as its grid entry.
        if (DeviceStatusUtil.isFunctionLimitAndShowDialog(this, 13, deviceInfo, () -> {
            openRenewOrActivate();
        })) {
            return;
        }
        Intent intent = new Intent(this, DeviceCloneMainActivity.class);
        ArrayList<Long> userPhoneIds = new ArrayList<>(1);
        userPhoneIds.add(deviceInfo.getUserPhoneId());
        intent.putExtra("userPhoneIds", userPhoneIds);
        startActivity(intent);
    }

    private void openNewDevice() {
        // New-device setup is gated under function id 4. The ViewModel decides whether and how
        // SetNewDeviceActivity opens.
        if (DeviceStatusUtil.isFunctionLimitAndShowDialog(this, 4, deviceInfo, () -> {
            openRenewOrActivate();
        })) {
            return;
        }
        viewModel.onNewDevice(this, deviceInfo, SetNewDeviceActivity.class);
    }

    private void takeScreenshot() {
        TrackManager.getInstance().cTrack("cloud_phone_manage_device_menu_screenshot");
        viewModel.onScreenShot(this, deviceInfo);
    }

    private void showShareDialog() {
        DeviceShareDialog dialog = new DeviceShareDialog(this, deviceInfo);
        dialog.show(getSupportFragmentManager(), "deviceShareDialog");
    }

    private void openChangeCloudPhone() {
        if (DeviceStatusUtil.isFunctionLimitAndShowDialog(this, 10, deviceInfo, () -> {
            openRenewOrActivate();
        })) {
            return;
        }
        // Passes the device id and its grade id, as a string, in parallel one-element lists.
        Intent intent = new Intent(this, ChangeCloudPhoneActivity.class);
        ArrayList<Long> userPhoneIds = new ArrayList<>(1);
        ArrayList<String> gradeIds = new ArrayList<>(1);
        userPhoneIds.add(deviceInfo.getUserPhoneId());
        gradeIds.add(String.valueOf(deviceInfo.getPhoneGradeId()));
        intent.putExtra("userPhoneIds", userPhoneIds);
        intent.putExtra("gradeIds", gradeIds);
        // Request code 11111 is also used when opening the transfer screen, so onActivityResult
        // treats both screens the same way.
        startActivityForResult(intent, 11111);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 3344 under request code 11111 closes this page; every other result leaves it
        // open.
        if (requestCode == 11111 && resultCode == 3344) {
            finish();
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Registration here pairs with the unregister call in onDestroy. It happens before the
        // device lookup, so it also happens when the lookup fails.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        binding.imageBack.setOnClickListener(this::onBackClick);
        final long userPhoneId = getIntent().getLongExtra("userPhoneId", 0);
        groupId = getIntent().getLongExtra("groupId", -1);
        Logger.e("TAG", "initData: " + userPhoneId);
        deviceInfo = DeviceManager.getInstance().getDeviceByUserPhoneId(userPhoneId);
        // With no device found the method stops after the toast: handler, functionMap, the grid
        // and the click handlers for the header, the device row and imgEnter stay unset.
        if (deviceInfo == null) {
            CommonUtils.showToast(getString(R.string.dataError));
            return;
        }
        expireTime = deviceInfo.getExpireTime();

        // Created before buildFunctionList, which puts entries into this map.
        functionMap = new HashMap<>();
        handler = new Handler(Looper.getMainLooper());
        PollingManager.getInstance().resumePolling(deviceInfo.getUserPhoneId());
        // The minute refresh is scheduled only when expireTime is above 1, so an expiry of 0 or 1
        // never schedules it.
        if (expireTime > 1) {
            handler.postDelayed(refreshRunnable, 60 * 1000);
        }
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int navigationBarHeight = ScreenUtils.getStatusBarHeight(this);
        screenWidth = dm.widthPixels;
        // Example: with a 1080x2400 display and a status bar height of 80, the token request gets
        // 1080x2320.
        screenHeight = dm.heightPixels - navigationBarHeight;
        // Runs before buildFunctionList, so the id-8 lookup inside refresh finds nothing at this
        // point and the grid is not redrawn.
        refresh();
        binding.tvRight.setOnClickListener(this::onRefreshClick);

        binding.adapterModifyNameTv.setOnClickListener(this::onModifyNameClick);

        binding.adapterDeviceNoTv.setOnClickListener(this::copyPhoneNo);
        binding.llPhoneItem.setOnClickListener(this::handleDeviceClick);

        buildFunctionList();

        // Asks for the single switch that controls the exchange entry. The reply is handled by the
        // configLiveData observer.
        viewModel.getConfig(new String[]{"device.phone.replace.switch"});
        viewModel.getClientFunctionList();
        // Blurred background: blur mode 0, radius 25, tinted with main_color80.
        binding.sbvBg1.refreshView(ShapeBlurView.build(this)
                .setBlurMode(0)
                .setOverlayColor(getColor(R.color.main_color80))
                .setBlurRadius(25));
        String gradeIconUrl = DeviceManager.getInstance().getGradeIconUrlById(deviceInfo.getPhoneGradeId());
        // Blank or undefined icon URLs hide the grade icon instead of handing them to Glide.
        if (StringUtils.isBlankOrUndefined(gradeIconUrl)) {
            binding.imgSpu.setVisibility(View.GONE);
        } else {
            binding.imgSpu.setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(this).load(gradeIconUrl).into(binding.imgSpu);
        }
        binding.imgEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are dropped before the error check and the device access run.
                if (!ClickUtils.isNotFastClick()) {
                    return;
                }
                if (DeviceStatusUtil.isDeviceError(deviceInfo)) {
                    CommonUtils.showToast(DeviceStatusUtil.getDeviceErrorMsg(deviceInfo));
                } else {
                    startDeviceAccess();
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.modifyDeviceNameData.observe(this, this::onModifyNameResult);
        viewModel.rootStatueData.observe(this, this::onRootStatusChanged);
        viewModel.rootTaskRequestData.observe(this, this::handleRootTaskResult);
        viewModel.configLiveData.observe(this, new Observer<List<ConfigBean>>() {
            @Override
            public void onChanged(List<ConfigBean> configBeans) {
                // An empty config list returns before setFunction is called, so the grid keeps the
                // entries it already had.
                if (configBeans.isEmpty()) {
                    return;
                }
                for (ConfigBean configBean : configBeans) {
                    if ("device.phone.replace.switch".equals(configBean.getConfigKey())) {
                        // Uses an Iterator so the entry can be removed while looping. The loop
                        // stops at the first id 10, whether or not that entry is removed.
                        Iterator<FunctionBean> iterator = functionList.iterator();
                        while (iterator.hasNext()) {
                            FunctionBean functionBean = iterator.next();
                            if (functionBean.getId() == 10) {
                                // Hide the exchange function when it is switched off or the device is granted
                                if (configBean.getValue() == 0 || DeviceStatusUtil.isDeviceBeGrant(deviceInfo)) {
                                    iterator.remove();
                                }
                                break;
                            }
                        }
                    }
                }
                // Sends the possibly shortened list to the grid.
                binding.controlVp.setFunction(functionList);
            }
        });
        viewModel.deviceTransferPreviewBeanLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isEnable) {
                // False means the transfer is not allowed here, and nothing opens.
                if (isEnable) {
                    Intent intent = new Intent(ManagerDeviceActivity.this, DeviceTransferActivity.class);
                    ArrayList<Long> userPhoneIds = new ArrayList<>(1);
                    userPhoneIds.add(deviceInfo.getUserPhoneId());
                    intent.putExtra("userPhoneIds", userPhoneIds);
                    startActivityForResult(intent, 11111);
                }
            }
        });
        viewModel.functionData.observe(this, new Observer<List<ClientFunctionBean>>() {
            @Override
            public void onChanged(List<ClientFunctionBean> clientFunctionBeans) {
                // Stores the server's client function list in FeatureSwitch, then passes the same
                // list back to the grid.
                FeatureSwitch.setClientFunction(clientFunctionBeans);
                binding.controlVp.setFunction(functionList);
            }
        });
    }

    public final void openRenewOrActivate() {
        // Renewal takes priority and also closes this page; the activation-code page opens only
        // when renewal is disabled and does not close it. With both disabled nothing happens.
        boolean disableRenew = FeatureSwitch.isFunctionDisable("product_buy");
        boolean disableActiveCode = FeatureSwitch.isFunctionDisable("activation_code");
        if (!disableRenew) {
            Intent intent = new Intent(this, RenewSingleDeviceActivity.class);
            intent.putExtra("instanceNo", deviceInfo.getPhoneNo());
            startActivity(intent);
            finish();
        } else if (!disableActiveCode) {
            Intent intent = new Intent(this, ActiveCodeActivity.class);
            startActivity(intent);
        }
    }

    private void openAppSettingsForUpgrade() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Opens this app's system settings page by building a "package:" URI from the package
        // name.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    public final void refresh() {
        // Resetting the counter gives updateDeviceStatus a new set of screenshot retries on each
        // refresh.
        mRepeatRunnableCount = 0;
        updateDeviceStatus();
        // The remaining time is computed from deviceInfo's current expiry, not the expireTime
        // copy.
        String timeLeft = Util.getRemainTimeShort(this, deviceInfo.getExpireTime(), 0L);
        binding.adapterModifyNameTv.setText(deviceInfo.getPhoneName());
        binding.adapterDeviceNoTv.setText(deviceInfo.getPhoneNo());
        final long minus = Util.getRemainTimeSecond(deviceInfo.getExpireTime());
        binding.adapterTimeLeftTv.setText(getString(R.string.labelExpireWithHolder, timeLeft));
        // The expiry marker shows while the remaining seconds are below
        // DeviceStatusUtil.DEVICE_EXPIRE_TIME.
        if (minus < DeviceStatusUtil.DEVICE_EXPIRE_TIME) {
            binding.vDeviceExpireFlag.setVisibility(View.VISIBLE);
        } else {
            binding.vDeviceExpireFlag.setVisibility(View.GONE);
        }
        PhoneStatusBean statusBean = DeviceManager.getInstance().getDeviceState(deviceInfo.getUserPhoneId());
        if (statusBean != null) {
            int rootStatus = statusBean.getRootStatus();
        }
        // Only a grid that contains the root entry (id 8) is told to redraw.
        FunctionBean rootFunction = functionMap.get(8);
        if (rootFunction != null) {
            binding.controlVp.notifyDataChange();
        }
    }

    /**
     * Counts screenshot retries since the last refresh. A retry is posted only while the
     * incremented count is below 3.
     */
    public int mRepeatRunnableCount = 0;

    /**
     * Timer that waits for the screenshot view to get a width. At most one exists at a time; it is
     * cancelled when replaced and in onDestroy.
     */
    private Timer layoutTimer;

    /**
     * Kept in a field so that removeCallbacks and postDelayed always refer to the same Runnable
     * instance.
     */
    private final Runnable updateStatusRunnable = this::updateDeviceStatus;

    public final void updateDeviceStatus() {
        // A null status changes nothing on screen and schedules no retry.
        final PhoneStatusBean deviceStatueBean = DeviceManager.getInstance().getDeviceState(deviceInfo.getUserPhoneId());
        if (deviceStatueBean != null) {
            int maintainStatusNew = deviceStatueBean.getMaintainStatusNew();
            int onlineStatus = deviceStatueBean.getOnlineStatus();
            int businessStatus = deviceStatueBean.getBusinessStatus();
            // Checked in priority order: offline first, then maintenance, then business statuses 5
            // or 6 (cloning), 8, 2, 4, 3 and 11. The first match shows the status badge, and the
            // screenshot shows only when none match.
            if (onlineStatus == 1) {
                binding.deviceStatueLlyt.setVisibility(View.VISIBLE);
                binding.deviceStatueIv.setImageResource(R.mipmap.icon_lx);
                binding.deviceStatueTv.setText(getString(R.string.deviceOffLine));
            } else if (maintainStatusNew == 1) {
                binding.deviceStatueLlyt.setVisibility(View.VISIBLE);
                binding.deviceStatueIv.setImageResource(R.mipmap.icon_wh);
                binding.deviceStatueTv.setText(getString(R.string.deviceMaintain));
            } else if (businessStatus == 5
                    || businessStatus == 6) {
                binding.deviceStatueLlyt.setVisibility(View.VISIBLE);
                binding.deviceStatueIv.setImageResource(R.mipmap.icon_wh);
                binding.deviceStatueTv.setText(getString(R.string.deviceStatusContentCloning));
            } else if (businessStatus == 8) {
                binding.deviceStatueLlyt.setVisibility(View.VISIBLE);
                binding.deviceStatueIv.setImageResource(R.mipmap.icon_wh);
                binding.deviceStatueTv.setText(getString(R.string.cloud_phone_renew));
            } else if (businessStatus == 2) {
                binding.deviceStatueLlyt.setVisibility(View.VISIBLE);
                binding.deviceStatueIv.setImageResource(R.mipmap.image_ghysj);
                binding.deviceStatueTv.setText(getString(R.string.device_upgrading));

            } else if (businessStatus == 4) {
                binding.deviceStatueLlyt.setVisibility(View.VISIBLE);
                binding.deviceStatueIv.setImageResource(R.mipmap.image_ghysj);
                binding.deviceStatueTv.setText(getString(R.string.deviceReplacing));
            } else if (businessStatus == 3) {
                binding.deviceStatueLlyt.setVisibility(View.VISIBLE);
                binding.deviceStatueIv.setImageResource(R.mipmap.image_ghysj);
                binding.deviceStatueTv.setText(getString(R.string.deviceStatusContentTransfer));
            } else if (businessStatus == 11) {
                binding.deviceStatueLlyt.setVisibility(View.VISIBLE);
                binding.deviceStatueIv.setImageResource(R.mipmap.icon_ban);
                binding.deviceStatueTv.setText(getString(R.string.cloud_phone_ban));
            } else {
                binding.deviceStatueLlyt.setVisibility(View.GONE);
                // Nothing here hides adapterImg, so once shown it stays visible when a later
                // status shows the badge.
                binding.adapterImg.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(deviceInfo.getScreenShotUrl())) {
                    // Resets the screenshot timestamp on deviceInfo before loading.
                    deviceInfo.setScreenShotgettTs(0);
                    // With NetWorkState at 0 or below, the screenshot is skipped and no retry is
                    // scheduled.
                    if (Constant.NetWorkState > 0) {
                        if (binding.adapterImg.getWidth() > 0) {
                            // The view already has a width, so the load runs on TaskExecutor right
                            // away.
                            TaskExecutor.getInstance().execute(this::loadScreenshot);
                        } else {
                            // Wait until the image view has been laid out before sizing it to the screenshot
                            if (layoutTimer != null) {
                                layoutTimer.cancel();
                            }
                            layoutTimer = new Timer();
                            // Polls every 50 ms after a first 50 ms delay. Each tick posts to the
                            // view so its width is read on the UI thread.
                            layoutTimer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    binding.adapterImg.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (binding.adapterImg.getWidth() > 0) {
                                                // Cancels this TimerTask, which stops further checks
                                                // once the view has a width.
                                                cancel();
                                                com.bumptech.glide.Glide.with(ManagerDeviceActivity.this).asBitmap().
                                                        load(deviceInfo.getScreenShotUrl()).into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {

                                                    @Override
                                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                                                        Log.e("onResourceReady", "width = " + binding.adapterImg.getWidth());
                                                        int width = binding.adapterImg.getWidth();
                                                        // Fits the view height to the bitmap's aspect ratio.
                                                        // Example: a view 540 px wide and a 720x1280 bitmap
                                                        // give a ratio of 0.5625 and a height of 960.
                                                        float imageRatio = (float) resource.getWidth() / resource.getHeight();
                                                        int height = (int) (width / imageRatio);
                                                        binding.adapterImg.getLayoutParams().height = height;
                                                        binding.adapterImg.requestLayout();
                                                        // After resizing, the screenshot is loaded into the
                                                        // view again through Util.glideLoad on TaskExecutor.
                                                        TaskExecutor.getInstance().execute(this::reloadScreenshot);
                                                    }

                                                    private void reloadScreenshot() {
                                                        Util.glideLoad(ManagerDeviceActivity.this, handler,
                                                                deviceInfo, binding.adapterImg, null);
                                                    }

                                                    @Override
                                                    public void onLoadCleared(@Nullable Drawable placeholder) {
                                                    }
                                                });
                                            }
                                        }
                                    });

                                }
                            }, 50, 50);
                        }
                    }
                } else {
                    // Removes any retry already pending before queueing a new one, so at most one
                    // retry waits at a time.
                    handler.removeCallbacks(updateStatusRunnable);
                    // After refresh sets the count to 0, calls move it to 1 and 2, posting a retry
                    // 1 s later each time; the third makes it 3 and stops, so there are at most
                    // two retries per refresh.
                    mRepeatRunnableCount++;
                    if (mRepeatRunnableCount < 3) {

                        handler.postDelayed(updateStatusRunnable, 1000);
                    }
                }
            }
        }
    }

    private void loadScreenshot() {
        // Loads deviceInfo's screenshot into adapterImg through the shared helper. Called when the
        // view already has a width.
        Util.glideLoad(ManagerDeviceActivity.this, handler,
                deviceInfo, binding.adapterImg, null);
    }

    public final void buildFunctionList() {

        // The list is created only if absent and is appended to, never cleared, so each call adds
        // another set of entries.
        if (functionList == null) {
            functionList = new ArrayList<>();
        }
        // Each entry is added only when the device does not report that function id as an error.
        // The order of the checks below is the order of the grid.
        if (!DeviceStatusUtil.isFunctionErrorInDevice(2, deviceInfo, false)) {
            functionList.add(new FunctionBean(2, getString(R.string.recharge),
                    R.mipmap.icon_btn_xf_device, R.color.white30, this::onRecharge));
        }
        if (!DeviceStatusUtil.isFunctionErrorInDevice(4, deviceInfo, false)) {
            functionList.add(new FunctionBean(4, getString(R.string.newMachine),
                    R.mipmap.icon_btn_sx, R.color.white30, this::openNewDevice));
        }
        if (!DeviceStatusUtil.isFunctionErrorInDevice(5, deviceInfo, false)) {
            functionList.add(new FunctionBean(5, getString(R.string.screenshot),
                    R.mipmap.icon_btn_jt, R.color.white30, this::takeScreenshot));
        }
        if (!DeviceStatusUtil.isFunctionErrorInDevice(17, deviceInfo, false)) {
            FunctionBean functionBean = new FunctionBean(17, getString(R.string.shareDevice),
                    R.mipmap.icon_btn_share_screen, R.color.white30, this::showShareDialog);
            functionList.add(functionBean);
            functionMap.put(functionBean.getId(), functionBean);
        }

        if (!DeviceStatusUtil.isFunctionErrorInDevice(10, deviceInfo, false)) {
            FunctionBean functionBean = new FunctionBean(10, getString(R.string.deviceControlExchange),
                    R.mipmap.icon_btn_ghyj, R.color.white30, this::openChangeCloudPhone);
            functionList.add(functionBean);
            functionMap.put(functionBean.getId(), functionBean);
        }
        if (!DeviceStatusUtil.isFunctionErrorInDevice(3, deviceInfo, false)) {
            functionList.add(new FunctionBean(3, getString(R.string.upgrade),
                    R.mipmap.icon_btn_sj, R.color.white30, this::openUpgradeDevice));
        }
        if (!DeviceStatusUtil.isFunctionErrorInDevice(7, deviceInfo, false)) {
            functionList.add(new FunctionBean(7, getString(R.string.resetDevice),
                    R.mipmap.icon_btn_ccsz, R.color.white30, this::handleRootOrUpgradeClick));
        }
        if (!DeviceStatusUtil.isFunctionErrorInDevice(9, deviceInfo, false)) {
            functionList.add(new FunctionBean(9, getString(R.string.deviceAuthor),
                    R.mipmap.icon_btn_sq, R.color.white30, this::openAuthor));
        }
        if (!DeviceStatusUtil.isFunctionErrorInDevice(6, deviceInfo, false)) {
            functionList.add(new FunctionBean(6, getString(R.string.reloadDevice),
                    R.mipmap.icon_btn_cq, R.color.white30, this::onRebootDevice));
        }
        addSpeedUpFunction();
        if (!DeviceStatusUtil.isFunctionErrorInDevice(8, deviceInfo, false)) {
            PhoneStatusBean statusBean = DeviceManager.getInstance().getDeviceState(deviceInfo.getUserPhoneId());
            FunctionBean functionBean = new FunctionBean(8, getString(R.string.switchRoot),
                    R.mipmap.icon_btn_tsms, R.color.white30, this::onSwitchRoot);
            functionList.add(functionBean);
            functionMap.put(functionBean.getId(), functionBean);
        }
        if (!DeviceStatusUtil.isFunctionErrorInDevice(11, deviceInfo, false)) {
            FunctionBean functionBean = new FunctionBean(11, getString(R.string.moveDevice),
                    R.mipmap.icon_btn_sbzy, R.color.white30, this::checkDeviceTransfer);
            functionList.add(functionBean);
            functionMap.put(functionBean.getId(), functionBean);
        }
        // Network check (id 18) is added with no error check, so it is in the grid for every
        // device.
        FunctionBean networkCheckFunctionBean = new FunctionBean(18, getString(R.string.device_network_check),
                R.mipmap.icon_btn_wljc, R.color.white30, this::openNetworkCheck);
        functionList.add(networkCheckFunctionBean);
        functionMap.put(networkCheckFunctionBean.getId(), networkCheckFunctionBean);

        if (!DeviceStatusUtil.isFunctionErrorInDevice(13, deviceInfo, false)) {
            FunctionBean cloneFunctionBean = new FunctionBean(13, getString(R.string.cloneDevice),
                    R.mipmap.icon_btn_yjkl, R.color.white30, this::openCloneDevice);
            functionList.add(cloneFunctionBean);
            functionMap.put(cloneFunctionBean.getId(), cloneFunctionBean);
        }
        // Hands the full list to the grid; the config observer may later remove the exchange entry
        // from it.
        binding.controlVp.setFunction(functionList);
    }

    public final void addSpeedUpFunction() {
        // Speed-up (id 19) is added between reboot and root, and only when id 19 is not in an
        // error state.
        if (!DeviceStatusUtil.isFunctionErrorInDevice(19, deviceInfo, false)) {
            functionList.add(new FunctionBean(19, getString(R.string.deviceSpeedUp),
                    R.mipmap.icon_speed_up, R.color.white30, this::speedUpDevice));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        // handler is null when initData stopped at a missing device. Passing null removes both the
        // pending refresh and any screenshot retry.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // Stops the width-polling timer so no task posts to the view after the page is gone.
        if (layoutTimer != null) {
            layoutTimer.cancel();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.e("TAG", "initData: " + "requestCode" + requestCode);
        // For request 703, a dialog appears only when the first result is a denial. Any other
        // request code shows the upgrade-permission dialog whatever the results are.
        if (requestCode == 703) {
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                TwoButtonAlertDialog.showDialog(this, false, getString(R.string.kindTip), getString(R.string.storagePermissionNoGrantText),
                        getString(R.string.goToset), getString(R.string.cancel), this::openAppSettings, null);
            }
        } else {
            TwoButtonAlertDialog.showDialog(this, false, getString(R.string.kindTip), getString(R.string.upgradePerTip),
                    getString(R.string.goToset), getString(R.string.cancel), this::openAppSettingsForUpgrade, null);
        }

    }

    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    @org.greenrobot.eventbus.Subscribe
    public void onEvent(EventMessage<LatLngBean> event) {
        // Only type 0 events are acted on, and only when both longitude and latitude are above 0.
        if (event == null) {
            return;
        }
        if (event.getType() == 0) {
            LatLngBean latLngBean = event.getT();
            if (!(latLngBean.getLongitude() > 0 && latLngBean.getLatitude() > 0)) {
                return;
            }
            // A result of 0 from sendGps counts as success; any other code shows the failure
            // toast.
            int result = CopyManager.me().sendGps(latLngBean.getLongitude(), latLngBean.getLatitude());
            LogUtils.e(ManagerDeviceActivity.class, "code = " + result + " longitude = "
                    + latLngBean.getLongitude() + " latitude = " + latLngBean.getLatitude());
            CommonUtils.showToast(getString(result == 0 ? R.string.changeLocationSuccess
                    : R.string.changeLocationFail));
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void onRootTaskResult(RootTaskResultBean bean) {
        if (bean == null || deviceInfo == null) {
            return;
        }
        // Root-task events for other devices are ignored; matching ones redraw the grid.
        if (bean.getUserPhoneId() != deviceInfo.getUserPhoneId()) {
            return;
        }
        binding.controlVp.notifyDataChange();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRefreshClick(View view) {
        refresh();
    }

    private void onModifyNameClick(View view) {
        // Opens the rename dialog; a successful rename comes back through modifyDeviceNameData.
        viewModel.showModifyNameDialog(this, 0, deviceInfo);
    }

    private void handleRootOrUpgradeClick() {
        showResetGroupDialog();
    }

    private void onRebootDevice() {
        viewModel.onReBoot(this, deviceInfo);
    }

    private void onSwitchRoot() {
        requestRoot();
    }

    public final void showResetGroupDialog() {
        // Builds a one-group, one-device list for the reset dialog, and confirming calls resetOem.
        ArrayList<String> deviceNames = new ArrayList<>(1);
        deviceNames.add(deviceInfo.getPhoneName());
        ArrayList<ResetDeviceGroupBean> beans = new ArrayList<>(1);
        beans.add(new ResetDeviceGroupBean(getGroupName(), deviceNames));
        ResetDeviceConfirmDialog.showDialog(this, beans, 1, this::resetOem);
    }

    private void resetOem() {
        // Sends the reset request for just this device's userPhoneId.
        viewModel.phoneResetOem(new Long[]{deviceInfo.getUserPhoneId()});
    }

    public final String getGroupName() {
        // Returns the first group whose id matches the device's group and whose name is not empty.
        // With no match or an empty list, it returns the fallback string.
        List<GroupListBean.ListBean> bs = DeviceManager2.getInstance().getGroupList();
        for (GroupListBean.ListBean b : bs) {
            if (b.getId() == deviceInfo.getGroupId() && !TextUtils.isEmpty(b.getGroupName())) {
                return b.getGroupName();
            }
        }
        return getString(R.string.reset_device_group_fallback);
    }

    private void onRecharge() {
        openRenewOrActivate();
    }

    private void onModifyNameResult(Integer integer) {
        CommonUtils.showToast(getString(R.string.modifySuc));
        // Shows the new name read from deviceInfo, and sets result 200 for the activity that
        // opened this one.
        binding.adapterModifyNameTv.setText(deviceInfo.getPhoneName());
        setResult(200);
    }

    private void onRootStatusChanged(String data) {
        PhoneStatusBean statusBean = DeviceManager.getInstance().getDeviceState(deviceInfo.getUserPhoneId());
        if (statusBean != null) {
            int rootStatus = statusBean.getRootStatus();
        }
        // Redraws the grid when the root entry exists, then confirms the mode switch with a toast.
        FunctionBean rootFunction = functionMap.get(8);
        if (rootFunction != null) {
            binding.controlVp.notifyDataChange();
        }
        CommonUtils.showToast(getString(R.string.modeSwitchSuccess));
    }

    public final void requestRoot() {
        // Declines while a root task is still being polled for this device, or while the root
        // action is cooling down. Only otherwise does the ViewModel start the root request.
        if (PollingManager.getInstance().isPolling(deviceInfo.getUserPhoneId())) {
            showRootAdjustingToast();
            return;
        }
        if (PollingManager.getInstance().isRootClickCoolingDown(deviceInfo.getUserPhoneId())) {
            CommonUtils.showToast(getString(R.string.rootOperationTooFrequent));
            return;
        }
        viewModel.onRoot(this, deviceInfo);
    }

    public final void showRootAdjustingToast() {
        CommonUtils.showToast(getString(R.string.rootTaskAdjusting));
    }

    public final void handleRootTaskResult(RootTaskResultBean data) {
        // A missing result or a step id of 0 or less counts as empty. Otherwise the only feedback
        // is the adjusting toast, and only while polling continues for that device.
        if (data == null || data.getTaskItemStepId() <= 0) {
            CommonUtils.showToast(getString(R.string.dataEmpty));
            return;
        }
        if (PollingManager.getInstance().isPolling(data.getUserPhoneId())) {
            CommonUtils.showToast(getString(R.string.rootTaskAdjusting));
        }
    }
}
