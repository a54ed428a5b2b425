package com.smart.oem.sdk.plus.ui.viewmodule;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.smart.oem.basemodule.base.BaseViewModel;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.bean.PhoneStatusBean;
import com.smart.oem.client.bean.ScreenShotOemRes;
import com.smart.oem.client.net.ApiCallback;
import com.smart.oem.client.net.ApiService;
import com.smart.oem.client.net.NetUtils;
import com.smart.oem.sdk.plus.ui.oembean.InstancePhoneOemRes;
import com.smart.oem.sdk.plus.ui.oembean.PhoneStatusOemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import core.RetrofitManager;

import repository.RepositoryProvider;

import util.DebugLog;

/**
 * The view model of the SDK-UI screens: the cloud-phone picker's pages of phones with their live
 * state (CloudPhoneChooseDialog), and the floating window's screenshots (FloatScreenshotService).
 * The upload screens (SdkUpload*Activity and their pages) need none of its calls: their work goes
 * through the upload engine (tasks.CheckTaskManager).
 */
public class SdkClientModule extends BaseViewModel {

    private static final String TAG = "SdkClientModule";

    /**
     * One page of phones, each with its live state (null when the state call failed); null when
     * the page could not be had.
     */
    public MutableLiveData<InstancePhoneOemRes> deviceListsResult = new MutableLiveData<>();

    /** The group whose phones are listed; null: all groups. */
    private Long groupId;
    private ScreenshotListener screenshotListener;

    public SdkClientModule(@NonNull Application application, RepositoryProvider model) {
        super(application, model);
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    /** Gets the screenshots asked for by getFloatScreenshot; null stops the delivery. */
    public void setScreenshotListener(ScreenshotListener screenshotListener) {
        this.screenshotListener = screenshotListener;
    }

    /**
     * Page pageNo (from 1) of the group's phones, then the live state of that page's phones;
     * the page goes to deviceListsResult once both are known.
     */
    public void getPhoneListAndStatus(int pageNo, int pageSize) {
        Integer group = groupId == null ? null : groupId.intValue();
        model.rxSubscribe(getApiService().getPhoneList(pageNo, pageSize, group, null, null, null, null, null),
                new ApiCallback<InstancePhoneRes>() {
                    @Override
                    public void onSuccess(InstancePhoneRes data) {
                        if (data == null) {
                            deviceListsResult.setValue(null);
                            return;
                        }
                        getPhoneStatus(toOem(data, InstancePhoneOemRes.class));
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        DebugLog.e(TAG, "phone list failed: " + code + " " + msg);
                        deviceListsResult.setValue(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        deviceListsResult.setValue(null);
                    }
                });
    }

    /** Puts each phone's live state on the page, then hands the page on. */
    private void getPhoneStatus(InstancePhoneOemRes page) {
        List<InstancePhoneOemRes.InstancePhone> phones = page.getList();
        if (phones == null || phones.isEmpty()) {
            deviceListsResult.setValue(page);
            return;
        }
        Long[] ids = new Long[phones.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = phones.get(i).getUserPhoneId();
        }
        model.rxSubscribe(getApiService().getPhoneStatus(NetUtils.getUserPhoneIdsBody(ids)),
                new ApiCallback<ArrayList<PhoneStatusBean>>() {
                    @Override
                    public void onSuccess(ArrayList<PhoneStatusBean> data) {
                        if (data != null) {
                            Map<Long, PhoneStatusBean> states = new HashMap<>();
                            for (PhoneStatusBean state : data) {
                                states.put(state.getUserPhoneId(), state);
                            }
                            for (InstancePhoneOemRes.InstancePhone phone : phones) {
                                PhoneStatusBean state = states.get(phone.getUserPhoneId());
                                if (state != null) {
                                    phone.setPhoneStatusOemBean(toOem(state, PhoneStatusOemBean.class));
                                }
                            }
                        }
                        deviceListsResult.setValue(page);
                    }

                    // Without the states the page is still shown; its phones then count as usable.
                    @Override
                    public void onFail(String msg, int code) {
                        DebugLog.e(TAG, "phone status failed: " + code + " " + msg);
                        deviceListsResult.setValue(page);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DebugLog.e(TAG, "phone status failed", e);
                        deviceListsResult.setValue(page);
                    }
                });
    }

    /**
     * The latest screenshots of these phones, to the screenshot listener (on the main thread).
     * Made for polling (every 200 ms, past the app's 500 ms repeat guard): failures are only
     * logged.
     */
    public void getFloatScreenshot(Long[] userPhoneIds) {
        model.rxSubscribe(RetrofitManager.getInstance().getUndebouncedService(ApiService.class).getScreenshot(NetUtils.getUserPhoneIdsBody(userPhoneIds)),
                new ApiCallback<ArrayList<ScreenShotOemRes>>() {
                    @Override
                    public void onSuccess(ArrayList<ScreenShotOemRes> data) {
                        if (screenshotListener != null) {
                            screenshotListener.onScreenshotResult(data);
                        }
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        DebugLog.e(TAG, "screenshot failed: " + code + " " + msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DebugLog.e(TAG, "screenshot failed", e);
                    }
                });
    }

    /**
     * The app's beans and the SDK's read the same JSON; this reads one as the other, with the
     * Gson the server's answers are read with.
     */
    private static <T> T toOem(Object appBean, Class<T> oemType) {
        Gson gson = RetrofitManager.getInstance().getGson();
        return gson.fromJson(gson.toJsonTree(appBean), oemType);
    }

    /** Receives the answers of getFloatScreenshot. */
    public interface ScreenshotListener {
        void onScreenshotResult(ArrayList<ScreenShotOemRes> resList);
    }
}
