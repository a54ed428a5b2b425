/*
 * Sends the email-binding requests and exposes each result as LiveData for the bind/unbind
 * activity and the unbind dialog. Each method builds a request body and gets an ApiObservable from
 * ApiService. It passes both to model.rxSubscribe with a callback that posts to one LiveData field
 * and shows toasts. Because postValue is used, observers get values on the main thread, and if
 * several arrive before delivery only the latest one is delivered.
 */
package com.smart.oem.client.email;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.basemodule.base.BaseViewModel;
import com.smart.oem.client.bean.EmailBean;
import com.smart.oem.client.net.ApiService;
import com.smart.oem.client.net.ApiCallback;
import com.smart.oem.client.net.NetUtils;

import java.util.HashMap;

import rx.ApiObservable;

import okhttp3.RequestBody;

import repository.RepositoryProvider;

import util.CommonUtils;

public class EmailViewModel extends BaseViewModel {

    /**
     * true when the server accepted sending the code; false on failure or on a false answer.
     */
    public MutableLiveData<Boolean> sendEmailVerifyCodeResult = new MutableLiveData<>();
    /**
     * 0 means success; any other value is the error code from onFail.
     */
    public MutableLiveData<Integer> bindEmailResult = new MutableLiveData<>();
    /**
     * Null when the status request fails.
     */
    public MutableLiveData<EmailBean> emailResult = new MutableLiveData<>();

    /**
     * Result of sending an SMS code to the logged-in user's phone.
     */
    public MutableLiveData<Boolean> codeData = new MutableLiveData<>();
    /**
     * Posted only on success, with the server's answer; failures show a toast and post nothing.
     */
    public MutableLiveData<Boolean> unbindEmailResult = new MutableLiveData<>();

    public EmailViewModel(@NonNull BaseApplication application, RepositoryProvider provider) {
        super(application,provider);
    }

    @Override
    public ApiService getApiService() {
        // The service comes from the model object that BaseViewModel holds.
        return model.getService(ApiService.class);
    }

    /**
     * 发送邮箱验证码
     */
    public void sendEmailVerifyCode(String email,EmailBizType bizType) {
        HashMap<String, Object> hashMap = new HashMap<>(2);
        hashMap.put("email", email);
        // Sends the type's bizType value, not the enum itself.
        hashMap.put("bizType", bizType.bizType);

        ApiObservable observable = getApiService().sendEmailVerifyCode(NetUtils.getJsonRequestBodyByMap(hashMap));
        model.rxSubscribe(observable, new ApiCallback<Boolean>() {
            @Override
            public void onFail(String msg, int errorCode) {
                sendEmailVerifyCodeResult.postValue(false);
                CommonUtils.showToast(msg);
            }

            @Override
            public void onSuccess(Boolean model) {
                // The server's Boolean is posted unchanged, so a false answer also makes the send
                // button usable again.
                sendEmailVerifyCodeResult.postValue(model);
                if(model){
                    CommonUtils.showToast(getApplication().getString(R.string.codeTips));
                }else{
                    CommonUtils.showToast(getApplication().getString(R.string.toastSendFail));
                }
            }
        });
    }

    /**
     * 绑定邮箱
     */
    public void bindEmail(String email, String emailCode) {
        HashMap<String, Object> mapParams = new HashMap<>(2);
        mapParams.put("email", email);
        mapParams.put("emailCode", emailCode);

        ApiObservable observable = getApiService().bindEmail(NetUtils.getJsonRequestBodyByMap(mapParams));
        model.rxSubscribe(observable, new ApiCallback<Boolean>() {
            @Override
            public void onFail(String msg, int errorCode) {
                bindEmailResult.postValue(errorCode);
                CommonUtils.showToast(msg);
            }

            @Override
            public void onSuccess(Boolean model) {
                // The returned Boolean is ignored; any success callback counts as bound.
                bindEmailResult.postValue(0);
            }
        });
    }

    /**
     * 获取邮箱绑定信息
     */
    public void getEmailStatus() {
        ApiObservable observable = getApiService().getEmailStatus();
        model.rxSubscribe(observable, new ApiCallback<EmailBean>() {
            @Override
            public void onSuccess(EmailBean model) {
                emailResult.postValue(model);
            }

            @Override
            public void onFail(String msg, int errorCode) {
                // Posting null makes observers fall back to the bind layout.
                emailResult.postValue(null);
                CommonUtils.showToast(msg);
            }
        });
    }

    /**
     * 获取登录手机验证码
     */
    public void getLoggingVerifyCode() {
        // The body is built by NetUtils from an empty string, so this class passes no phone
        // number.
        RequestBody requestBody = NetUtils.getVerifyCode("", 24);
        ApiObservable observable = getApiService().getLoggingVerifyCode(requestBody);
        model.rxSubscribe(observable, new ApiCallback<Boolean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                codeData.postValue(false);
            }

            @Override
            public void onSuccess(Boolean result) {
                codeData.postValue(result);
                // Boolean.TRUE.equals treats a null result as a failure without unboxing it.
                if (Boolean.TRUE.equals(result)) {
                    CommonUtils.showToast(getApplication().getString(R.string.codeTips));
                } else {
                    CommonUtils.showToast(getApplication().getString(R.string.toastSendFail));
                }
            }

            @Override
            public void onFail(String msg, int errorCode) {
                codeData.postValue(false);
                CommonUtils.showToast(msg);
            }
        });
    }

    /**
     * 解绑邮箱
     */
    public void unbindEmail(String smsCode){
        HashMap<String, Object> mapParams = new HashMap<>(1);
        mapParams.put("smsCode", smsCode);

        ApiObservable observable = getApiService().unbindEmail(NetUtils.getJsonRequestBodyByMap(mapParams));
        model.rxSubscribe(observable, new ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                unbindEmailResult.postValue(result);
            }

            @Override
            public void onFail(String msg, int errorCode) {
                // Nothing is posted here, so the dialog gets no result and stays open.
                CommonUtils.showToast(msg);
            }
        });
    }
}
