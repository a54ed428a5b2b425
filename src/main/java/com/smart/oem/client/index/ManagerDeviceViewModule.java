package com.smart.oem.client.index;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import app.client.util.TaskExecutor;
import app.ui.devicemanage.NameFormatter;

import com.bumptech.glide.Glide;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseViewModel;
import com.smart.oem.basemodule.dialog.TwoBtnEdtAlertDialog;
import com.smart.oem.basemodule.dialog.TwoButtonAlertDialog;
import com.smart.oem.client.Constant;
import com.smart.oem.client.bean.ClientFunctionBean;
import com.smart.oem.client.bean.ConfigBean;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.bean.PhoneStatusBean;
import com.smart.oem.client.bean.RenameVO;
import com.smart.oem.client.bean.RootTaskResultBean;
import com.smart.oem.client.bean.ScreenShotOemRes;
import com.smart.oem.client.bean.SecurityTokenBean;
import com.smart.oem.client.contral.SdkPlusActivity;
import com.smart.oem.client.manager.DeviceManager;
import com.smart.oem.client.net.ApiCallback;
import com.smart.oem.client.net.NetUtils;
import com.smart.oem.sdk.plus.ui.bean.GrantDetailBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import manager.DeviceManager2;
import manager.PollingManager;
import repository.RepositoryProvider;
import util.BitmapSaveUtils;
import util.CommonUtils;
import util.DebugLog;
import util.PreferenceHelper;

/**
 * The view model of one phone's page (ManagerDeviceActivity): opening the phone, renaming it,
 * rebooting, resetting, speeding it up, switching root, taking a screenshot, its grants to other
 * users, the transfer check, and the server settings and client functions the page's buttons
 * depend on. Answers arrive on the main thread.
 */
public class ManagerDeviceViewModule extends BaseViewModel {

    private static final String TAG = "ManagerDeviceViewModule";
    /** Validity asked for a security token: one day. */
    public static final long SECURITY_TOKEN_VALID_TIME = 86400L;
    /** Request code of the storage permission a screenshot needs before Android 10. */
    public static final int REQUEST_STORAGE_PERMISSION = 703;

    /** The type passed to showModifyNameDialog, once the new name is saved. */
    public MutableLiveData<Integer> modifyDeviceNameData = new MutableLiveData<>();
    /** The new root status ("1" on, "0" off), once a root switch is done. */
    public MutableLiveData<String> rootStatueData = new MutableLiveData<>();
    /** The running root switch, right after it was asked for. */
    public MutableLiveData<RootTaskResultBean> rootTaskRequestData = new MutableLiveData<>();
    public MutableLiveData<List<ConfigBean>> configLiveData = new MutableLiveData<>();
    /** Whether the phones checked can be given away. */
    public MutableLiveData<Boolean> deviceTransferPreviewBeanLiveData = new MutableLiveData<>();
    public MutableLiveData<List<ClientFunctionBean>> functionData = new MutableLiveData<>();

    public ManagerDeviceViewModule(@NonNull Application application, RepositoryProvider model) {
        super(application, model);
    }

    private String text(int res) {
        return getApplication().getString(res);
    }

    /**
     * Gets a key pair for opening the phone, keeps it (Constant.AccessKey/AccessSecretKey and the
     * preferences) and opens the phone's control screen.
     *
     * @param width   the screen's width in pixels
     * @param height  the screen's height in pixels, without the status bar
     * @param groupId the group the page was opened from
     */
    public void getSecurityToken(FragmentActivity activity, InstancePhoneRes.InstancePhone phone, int width, int height,
                                 long groupId) {
        model.rxSubscribe(getApiService().getSecurityToken(SECURITY_TOKEN_VALID_TIME), new ApiCallback<SecurityTokenBean>() {
            @Override
            public void onSuccess(SecurityTokenBean data) {
                if (data == null) {
                    return;
                }
                data.setContalInstanceNo(phone.getInstanceNo());
                Constant.AccessKey = data.getAccessKey();
                Constant.AccessSecretKey = data.getAccessSecretKey();
                PreferenceHelper preferences = PreferenceHelper.getInstance(getApplication());
                preferences.saveString("AccessKey", data.getAccessKey());
                preferences.saveString("AccessSecretKey", data.getAccessSecretKey());
                DebugLog.i(TAG, "open phone " + phone.getUserPhoneId() + " of group " + groupId);
                SdkPlusActivity.start(activity, data, phone, width, height);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
            }
        });
    }

    /** Answers a Boolean call with the "operation done" toast, or the server's message. */
    private class ToastCallback extends ApiCallback<Boolean> {
        @Override
        public void onSuccess(Boolean data) {
            CommonUtils.showToast(text(R.string.operationSuccessTips));
        }

        @Override
        public void onFail(String msg, int code) {
            CommonUtils.showToast(msg);
        }
    }

    private static Long[] ids(InstancePhoneRes.InstancePhone phone) {
        return new Long[]{phone.getUserPhoneId()};
    }

    /** Asks, then speeds the phone up (clears its memory). */
    public void onSpeedUp(FragmentActivity activity, InstancePhoneRes.InstancePhone phone) {
        TwoButtonAlertDialog.showDialog(activity, text(R.string.tip), text(R.string.deviceControlSpeedUpTip), () ->
                model.rxSubscribe(getApiService().phoneSpeedUp(NetUtils.getUserPhoneIdsBody(ids(phone))), new ToastCallback()));
    }

    /** Asks, then reboots the phone. */
    public void onReBoot(FragmentActivity activity, InstancePhoneRes.InstancePhone phone) {
        TwoButtonAlertDialog.showDialog(activity, text(R.string.tip), text(R.string.deviceControlRebootTip), () ->
                model.rxSubscribe(getApiService().phoneRebootOem(NetUtils.getUserPhoneIdsBody(ids(phone))), new ToastCallback()));
    }

    /** Resets the phones to their factory state (the page has asked already). */
    public void phoneResetOem(Long[] userPhoneIds) {
        model.rxSubscribe(getApiService().phoneResetOem(NetUtils.getUserPhoneIdsBody(userPhoneIds)), new ToastCallback());
    }

    /**
     * Asks, then switches the phone's root on when it is off and off when it is on. The switch
     * runs on the server for a while: PollingManager follows it, rootTaskRequestData gets the
     * running task at once, rootStatueData the new status when it is done.
     */
    public void onRoot(FragmentActivity activity, InstancePhoneRes.InstancePhone phone) {
        PhoneStatusBean state = DeviceManager.getInstance().getDeviceState(phone.getUserPhoneId());
        final int target = state != null && state.getRootStatus() == 1 ? 0 : 1;
        TwoButtonAlertDialog.showDialog(activity, text(R.string.switchRoot),
                text(target == 1 ? R.string.rootOpenTip : R.string.rootCloseTip), () -> switchRoot(phone.getUserPhoneId(), target));
    }

    private void switchRoot(long userPhoneId, int target) {
        PollingManager.getInstance().markRootClick(userPhoneId);
        model.rxSubscribe(getApiService().phoneSetRoot(NetUtils.phoneSetRoot(new Long[]{userPhoneId}, target)), new ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                model.rxSubscribe(getApiService().getRootTask(userPhoneId), new ApiCallback<RootTaskResultBean>() {
                    @Override
                    public void onSuccess(RootTaskResultBean task) {
                        PollingManager.getInstance().startPolling(userPhoneId, () -> rootStatueData.setValue(String.valueOf(target)));
                        rootTaskRequestData.setValue(task);
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        CommonUtils.showToast(msg);
                    }
                });
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
            }
        });
    }

    /**
     * Takes a new screenshot of the phone and saves it in the shared Pictures folder. Before
     * Android 10 this needs the storage permission: without it the permission is asked for
     * (request {@link #REQUEST_STORAGE_PERMISSION}) and nothing is taken.
     */
    public void onScreenShot(FragmentActivity activity, InstancePhoneRes.InstancePhone phone) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_STORAGE_PERMISSION);
            return;
        }
        model.rxSubscribe(getApiService().getScreenshot(NetUtils.getUserPhoneIdsBody(ids(phone))), new ApiCallback<ArrayList<ScreenShotOemRes>>() {
            @Override
            public void onSuccess(ArrayList<ScreenShotOemRes> data) {
                String url = data == null || data.isEmpty() ? null : data.get(0).getPicUrl();
                if (TextUtils.isEmpty(url)) {
                    CommonUtils.showToast(text(R.string.screenshotFail));
                    return;
                }
                phone.setScreenShotUrl(url);
                saveScreenshot(url, phone.getPhoneNo());
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
            }
        });
    }

    private void saveScreenshot(String url, String phoneNo) {
        Application app = getApplication();
        TaskExecutor.getInstance().execute(() -> {
            boolean saved;
            try {
                Bitmap bitmap = Glide.with(app).asBitmap().load(url).submit().get();
                saved = BitmapSaveUtils.saveBitmapToPublicDir(app, bitmap,
                        "screenshot_" + phoneNo + "_" + System.currentTimeMillis() + ".png") != null;
            } catch (Exception e) {
                DebugLog.e(TAG, "screenshot " + url + " not saved", e);
                saved = false;
            }
            CommonUtils.showToast(text(saved ? R.string.screenshotsSuccess : R.string.screenshotFail));
        });
    }

    /** Opens the new-machine page (newPage) for the phone. */
    public void onNewDevice(FragmentActivity activity, InstancePhoneRes.InstancePhone phone, Class<?> newPage) {
        Intent intent = new Intent(activity, newPage);
        intent.putExtra("userPhoneIds", new long[]{phone.getUserPhoneId()});
        activity.startActivity(intent);
    }

    /**
     * Looks up the phone's current grant and opens the page for it: grantPage to grant the phone
     * when it has none, codePage for a grant by code, detailPage for a grant to an account. Each
     * gets the extras "userPhoneId" and "phoneNo", the last two also "grant" (GrantDetailBean).
     */
    public void getGrantDataById(FragmentActivity activity, String phoneNo, long userPhoneId, Class<?> grantPage,
                                 Class<?> detailPage, Class<?> codePage) {
        model.rxSubscribe(getApiService().getCurrentGrantList(userPhoneId), new ApiCallback<ArrayList<GrantDetailBean>>() {
            @Override
            public void onSuccess(ArrayList<GrantDetailBean> data) {
                Intent intent;
                if (data == null || data.isEmpty()) {
                    intent = new Intent(activity, grantPage);
                } else {
                    GrantDetailBean grant = data.get(0);
                    intent = new Intent(activity, grant.getGrantType() == GrantDetailBean.TYPE_CODE ? codePage : detailPage);
                    intent.putExtra("grant", grant);
                }
                intent.putExtra("userPhoneId", userPhoneId);
                intent.putExtra("phoneNo", phoneNo);
                activity.startActivity(intent);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
            }
        });
    }

    /** Whether the phones can be given away, into deviceTransferPreviewBeanLiveData. */
    public void deviceTransferCheck(ArrayList<Long> userPhoneIds) {
        Map<String, Object> params = new HashMap<>();
        params.put("userPhoneIds", userPhoneIds);
        model.rxSubscribe(getApiService().givePhonesCheck(NetUtils.getJsonRequestBodyByMap(params)), new ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                deviceTransferPreviewBeanLiveData.setValue(data != null && data);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
                deviceTransferPreviewBeanLiveData.setValue(false);
            }
        });
    }

    /**
     * Asks for the phone's new name and saves it: the phone objects of the lists take it too, and
     * modifyDeviceNameData gets type.
     */
    public void showModifyNameDialog(FragmentActivity activity, int type, InstancePhoneRes.InstancePhone phone) {
        TwoBtnEdtAlertDialog[] dialog = new TwoBtnEdtAlertDialog[1];
        dialog[0] = TwoBtnEdtAlertDialog.showDialog(activity, text(R.string.deviceChangeName1), phone.getPhoneName(),
                text(R.string.inputDeviceName), NameFormatter.MAX_NAME_LENGTH, text(R.string.determine), text(R.string.cancel),
                () -> rename(type, phone, dialog[0].getEdtText().trim()));
    }

    /** Saves the phone's new name (see showModifyNameDialog); an empty name is refused. */
    private void rename(int type, InstancePhoneRes.InstancePhone phone, String name) {
        if (TextUtils.isEmpty(name)) {
            CommonUtils.showToast(text(R.string.deviceNameNotNull));
            return;
        }
        Map<String, Object> item = new HashMap<>();
        item.put("userPhoneId", phone.getUserPhoneId());
        item.put("phoneName", name);
        Map<String, Object> params = new HashMap<>();
        params.put("items", Collections.singletonList(item));
        model.rxSubscribe(getApiService().phoneBatchRename(NetUtils.getJsonRequestBodyByMap(params)), new ApiCallback<RenameVO>() {
            @Override
            public void onSuccess(RenameVO data) {
                phone.setPhoneName(name);
                for (InstancePhoneRes.InstancePhone same : new InstancePhoneRes.InstancePhone[]{
                        DeviceManager.getInstance().getDeviceByUserPhoneId(phone.getUserPhoneId()),
                        DeviceManager2.getInstance().getDeviceByUserPhoneId(phone.getUserPhoneId())}) {
                    if (same != null) {
                        same.setPhoneName(name);
                    }
                }
                modifyDeviceNameData.setValue(type);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
            }
        });
    }

    /** Numeric server settings by key, into configLiveData. */
    public void getConfig(String[] configKeys) {
        model.rxSubscribe(getApiService().getConfig(configKeys), new ApiCallback<List<ConfigBean>>() {
            @Override
            public void onSuccess(List<ConfigBean> data) {
                configLiveData.setValue(data == null ? new ArrayList<>() : data);
            }

            @Override
            public void onFail(String msg, int code) {
                DebugLog.e(TAG, "config query failed: " + code + " " + msg);
            }
        });
    }

    /** The client functions the server switches, into functionData. */
    public void getClientFunctionList() {
        model.rxSubscribe(getApiService().getClientFunctionList(), new ApiCallback<List<ClientFunctionBean>>() {
            @Override
            public void onSuccess(List<ClientFunctionBean> data) {
                functionData.setValue(data == null ? new ArrayList<>() : data);
            }

            @Override
            public void onFail(String msg, int code) {
                DebugLog.e(TAG, "client functions query failed: " + code + " " + msg);
            }
        });
    }
}
