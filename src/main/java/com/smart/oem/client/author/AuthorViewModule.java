package com.smart.oem.client.author;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.smart.oem.basemodule.base.BaseViewModel;
import com.smart.oem.client.bean.PageBean;
import com.smart.oem.client.net.ApiCallback;
import com.smart.oem.client.net.NetUtils;
import com.smart.oem.sdk.plus.ui.bean.GrantDetailBean;

import java.util.HashMap;
import java.util.Map;

import repository.RepositoryProvider;
import util.CommonUtils;

/**
 * The view model of the grant screens (author.*): granting a phone to another account or by a
 * code, ending a grant, and the lists of the grants made and received.
 */
public class AuthorViewModule extends BaseViewModel {

    /** Grants per page of the lists. */
    public static final int PAGE_SIZE = 20;

    /** The grant just made. */
    public MutableLiveData<GrantDetailBean> grantCreated = new MutableLiveData<>();
    /** Set once a grant has been ended. */
    public MutableLiveData<Boolean> grantCancelled = new MutableLiveData<>();
    /** A page of the grants (null when the call failed). */
    public MutableLiveData<PageBean<GrantDetailBean>> grantPage = new MutableLiveData<>();

    public AuthorViewModule(@NonNull Application application, RepositoryProvider model) {
        super(application, model);
    }

    /**
     * Grants the phone for some days: to the account with this mobile (grantType 1) or by a code
     * (grantType 2, account unused).
     */
    public void createGrant(long userPhoneId, int grantType, String account, int days) {
        Map<String, Object> params = new HashMap<>();
        params.put("userPhoneId", userPhoneId);
        params.put("grantType", grantType);
        params.put("grantAccount", grantType == GrantDetailBean.TYPE_ACCOUNT ? account : null);
        params.put("grantDays", days);
        model.rxSubscribe(getApiService().createGrant(NetUtils.getJsonRequestBodyByMap(params)), new ApiCallback<GrantDetailBean>() {
            @Override
            public void onSuccess(GrantDetailBean data) {
                grantCreated.setValue(data);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
            }
        });
    }

    /** Ends the grant at once. */
    public void cancelGrant(long id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        model.rxSubscribe(getApiService().cancelGrant(NetUtils.getJsonRequestBodyByMap(params)), new ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                grantCancelled.setValue(true);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
            }
        });
    }

    /** A page of the grants the user made (type 1) or received (type 2), into grantPage. */
    public void getGrantPage(int type, int pageNo) {
        model.rxSubscribe(getApiService().getGrantPage(type, pageNo, PAGE_SIZE), new ApiCallback<PageBean<GrantDetailBean>>() {
            @Override
            public void onSuccess(PageBean<GrantDetailBean> data) {
                grantPage.setValue(data);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
                grantPage.setValue(null);
            }
        });
    }
}
