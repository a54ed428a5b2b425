package com.smart.oem.client.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.client.util.CaptchaResultFactory;
import app.client.util.CryptoUtils;

import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.basemodule.base.BaseViewModel;
import com.smart.oem.client.bean.ActivationCodeVerificationBean;
import com.smart.oem.client.net.ApiCallback;
import com.smart.oem.client.net.NetUtils;

import java.util.HashMap;
import java.util.Map;

import repository.RepositoryProvider;

import util.CommonUtils;

/**
 * The server side of the slider captcha (app.client.util.CaptchaDialogLauncher): fetches a block
 * puzzle and checks where the user let the piece go. A passed check gives the result map of
 * {@link CaptchaResultFactory#buildSuccessResult} whose "encode" is the captchaVerification the
 * protected request then carries: the token, "---" and the point JSON, encoded with the puzzle's
 * secret key.
 */
public class CaptchaFlowViewModel extends BaseViewModel {

    public static final String CAPTCHA_TYPE = "blockPuzzle";

    /** A puzzle to show; isRefresh() when it replaces one already shown. */
    public MutableLiveData<ActivationCodeVerificationBean> needCodeRenewResultLiveData = new MutableLiveData<>();
    /** The outcome of a check: "result" Boolean, and on success "encode". */
    public MutableLiveData<HashMap<String, Object>> verificationResultLiveData = new MutableLiveData<>();

    public CaptchaFlowViewModel(@NonNull BaseApplication application, RepositoryProvider model) {
        super(application, model);
    }

    /** Forgets the last puzzle and result, so a new observer is not handed stale ones. */
    public void clearState() {
        needCodeRenewResultLiveData.setValue(null);
        verificationResultLiveData.setValue(null);
    }

    public void startCaptchaVerification() {
        requestCaptcha(false);
    }

    public void refreshCaptchaVerification() {
        requestCaptcha(true);
    }

    private void requestCaptcha(boolean refresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("captchaType", CAPTCHA_TYPE);
        model.rxSubscribe(getApiService().getActivateCodeCaptchaVerification(NetUtils.getJsonRequestBodyByMap(params)),
                new ApiCallback<ActivationCodeVerificationBean>() {
                    @Override
                    public void onSuccess(ActivationCodeVerificationBean bean) {
                        if (bean == null) {
                            return;
                        }
                        bean.setRefresh(refresh);
                        needCodeRenewResultLiveData.postValue(bean);
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        CommonUtils.showToast(msg);
                    }
                });
    }

    /**
     * Checks the piece's position x (picture pixels; y is always 5) for the puzzle of this token.
     */
    public void checkCaptcha(String token, String secretKey, double x) {
        String pointJson = CaptchaResultFactory.buildPointPayload(x);
        Map<String, Object> params = new HashMap<>();
        params.put("captchaType", CAPTCHA_TYPE);
        params.put("token", token);
        params.put("pointJson", CryptoUtils.encode(pointJson, secretKey));
        model.rxSubscribe(getApiService().checkCaptchaVerification(NetUtils.getJsonRequestBodyByMap(params)),
                new ApiCallback<ActivationCodeVerificationBean>() {
                    @Override
                    public void onSuccess(ActivationCodeVerificationBean bean) {
                        String captchaVerification = CryptoUtils.encode(token + "---" + pointJson, secretKey);
                        verificationResultLiveData.postValue(CaptchaResultFactory.buildSuccessResult(captchaVerification));
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        CommonUtils.showToast(msg);
                        verificationResultLiveData.postValue(CaptchaResultFactory.buildFailResult());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        verificationResultLiveData.postValue(CaptchaResultFactory.buildFailResult());
                    }
                });
    }
}
