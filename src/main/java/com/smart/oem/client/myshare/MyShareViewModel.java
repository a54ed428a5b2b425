package com.smart.oem.client.myshare;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.smart.oem.basemodule.base.BaseViewModel;
import com.smart.oem.client.bean.DeviceShareBean;
import com.smart.oem.client.bean.ShareUserBean;
import com.smart.oem.client.net.ApiCallback;
import com.smart.oem.client.net.NetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import repository.RepositoryProvider;

import util.CommonUtils;

/**
 * The view model of My shares and a share's detail: the user's phone shares and the people who
 * opened one, with the changes the rows offer (control or view only, stop a share, block a
 * person). A change the server took is made on the row's bean, which is then set on
 * shareChangedData / shareUserChangedData for the screen to redraw its row.
 */
public class MyShareViewModel extends BaseViewModel {

    public MutableLiveData<ArrayList<DeviceShareBean>> shareListData = new MutableLiveData<>();
    public MutableLiveData<ArrayList<ShareUserBean>> shareUserListData = new MutableLiveData<>();
    public MutableLiveData<DeviceShareBean> shareChangedData = new MutableLiveData<>();
    public MutableLiveData<ShareUserBean> shareUserChangedData = new MutableLiveData<>();

    public MyShareViewModel(@NonNull Application application, RepositoryProvider model) {
        super(application, model);
    }

    public void getMyShares() {
        model.rxSubscribe(getApiService().getMyShares(), new ApiCallback<ArrayList<DeviceShareBean>>() {
            @Override
            public void onSuccess(ArrayList<DeviceShareBean> data) {
                shareListData.setValue(data == null ? new ArrayList<>() : data);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
                shareListData.setValue(null);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                shareListData.setValue(null);
            }
        });
    }

    /** Control (0) or view only (1) for a share. */
    public void updateMode(long id, int mode, DeviceShareBean item) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("shareMode", mode);
        model.rxSubscribe(getApiService().updateShareMode(NetUtils.getJsonRequestBodyByMap(params)), new ChangeCallback(() -> {
            item.setShareMode(mode);
            shareChangedData.setValue(item);
        }));
    }

    /** Ends a running share now. */
    public void stopShare(long id, DeviceShareBean item) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        model.rxSubscribe(getApiService().stopShare(NetUtils.getJsonRequestBodyByMap(params)), new ChangeCallback(() -> {
            item.setStatus(1);
            shareChangedData.setValue(item);
        }));
    }

    public void getShareUsers(long shareId) {
        model.rxSubscribe(getApiService().getShareUsers(shareId), new ApiCallback<ArrayList<ShareUserBean>>() {
            @Override
            public void onSuccess(ArrayList<ShareUserBean> data) {
                shareUserListData.setValue(data == null ? new ArrayList<>() : data);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
                shareUserListData.setValue(null);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                shareUserListData.setValue(null);
            }
        });
    }

    /** Control (0) or view only (1) for one person of a share. */
    public void updateModeUser(long id, int mode, ShareUserBean item) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("shareMode", mode);
        model.rxSubscribe(getApiService().updateShareUserMode(NetUtils.getJsonRequestBodyByMap(params)), new ChangeCallback(() -> {
            item.setShareMode(mode);
            shareUserChangedData.setValue(item);
        }));
    }

    /** Blocks one person of a share (status 1). */
    public void shieldShare(long id, int status, ShareUserBean item) {
        setUserStatus(id, status, item);
    }

    /** Unblocks one person of a share (status 0). */
    public void unlockShare(long id, int status, ShareUserBean item) {
        setUserStatus(id, status, item);
    }

    private void setUserStatus(long id, int status, ShareUserBean item) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("status", status);
        model.rxSubscribe(getApiService().shieldShareUser(NetUtils.getJsonRequestBodyByMap(params)), new ChangeCallback(() -> {
            item.setStatus(status);
            shareUserChangedData.setValue(item);
        }));
    }

    /** Runs the change once the server took it; a refusal is shown as a toast. */
    private static class ChangeCallback extends ApiCallback<Boolean> {
        private final Runnable change;

        ChangeCallback(Runnable change) {
            this.change = change;
        }

        @Override
        public void onSuccess(Boolean data) {
            change.run();
        }

        @Override
        public void onFail(String msg, int code) {
            CommonUtils.showToast(msg);
        }
    }
}
