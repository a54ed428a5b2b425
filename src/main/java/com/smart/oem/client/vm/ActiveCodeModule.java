/*
 * Wraps the activation-code endpoints of ApiService for the UI. Each public method builds a
 * request, subscribes through model.rxSubscribe, and reports the outcome by posting to one of the
 * public MutableLiveData fields, usually with a toast on server failure. Adding codes and renewing
 * them share a captcha retry loop. When the server answers with the captcha-required code, the
 * request is kept in pendingAction plus activationCodes or renewList, and a puzzle is fetched into
 * needCodeRenewResultLiveData. A successful checkCaptchaVerification then replays the stored
 * request with a new captcha token, and a successful replay clears that state.
 */
package com.smart.oem.client.vm;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.client.util.CryptoUtils;

import com.google.gson.Gson;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.basemodule.base.BaseResponse;
import com.smart.oem.basemodule.base.BaseViewModel;
import com.smart.oem.client.bean.ActivateCodeHistoryBean;
import com.smart.oem.client.bean.ActivateCodeHistoryDetailBean;
import com.smart.oem.client.bean.ActivateCodeResultBean;
import com.smart.oem.client.bean.ActivationCodeAndPhoneBean;
import com.smart.oem.client.bean.ActivationCodeBugBean;
import com.smart.oem.client.bean.ActivationCodeRenewRequestBean;
import com.smart.oem.client.bean.ActivationCodeRenewResultBean;
import com.smart.oem.client.bean.ActivationCodeVerificationBean;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.bean.OrderBean;
import com.smart.oem.client.bean.SpuDetailBean;
import com.smart.oem.client.net.ApiCallback;
import com.smart.oem.client.net.ApiService;
import com.smart.oem.client.net.NetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.ApiObservable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import repository.RepositoryProvider;

import util.CommonUtils;

public class ActiveCodeModule extends BaseViewModel {

    /**
     * Receives the goods detail from activeCodeBuy. Failures of that call are posted to
     * codeStatusErr instead.
     */
    public MutableLiveData<SpuDetailBean> goodsMutableLiveData = new MutableLiveData<>();

    /**
     * Error channel for activeCodeBuy only. Transport errors arrive with code -1 and the exception
     * message; server failures arrive with the server's code and message.
     */
    public MutableLiveData<BaseResponse> codeStatusErr = new MutableLiveData<>();

    public MutableLiveData<ArrayList<InstancePhoneRes.InstancePhone>> goodInstanceListData
            = new MutableLiveData<>();
    /**
     * Set to null on any failure of activationSubmit, so observers must treat null as a failed
     * submit.
     */
    public MutableLiveData<OrderBean> orderBeanData = new MutableLiveData<>();
    public MutableLiveData<ActivateCodeHistoryBean> activateCodeHistoryLiveData
            = new MutableLiveData<>();
    public MutableLiveData<ArrayList<ActivateCodeResultBean>> activateCodeResultLiveData
            = new MutableLiveData<>();


    // Request to repeat after captcha check: 1 = add activation codes, 2 = renew, -1 = none
    private int pendingAction = -1;
    /**
     * Codes kept so addNewActivateCode can be replayed after the captcha check; cleared when that
     * call succeeds.
     */
    private String[] activationCodes;
    /**
     * Renew entries kept so activationCodeRenew can be replayed after the captcha check; cleared
     * when that call succeeds.
     */
    private List<ActivationCodeRenewRequestBean> renewList;

    public MutableLiveData<ArrayList<ActivationCodeBugBean>> activationCodeBugBeanLiveData = new MutableLiveData<>();

    public MutableLiveData<ActivationCodeAndPhoneBean> activationCodeAndPhoneLiveData = new MutableLiveData<>();


    public MutableLiveData<ArrayList<ActivationCodeRenewResultBean>> activationCodeRenewResultLiveData = new MutableLiveData<>();

    /**
     * Puzzle data from getActivateCodeCaptchaVerification with its refresh flag set. A new value
     * here means a captcha has to be solved.
     */
    public MutableLiveData<ActivationCodeVerificationBean> needCodeRenewResultLiveData = new MutableLiveData<>();

    /**
     * Set to true once the server accepts the puzzle answer. Set to false on a server failure or a
     * transport error.
     */
    public MutableLiveData<Boolean> verificationCheckResLiveData = new MutableLiveData<>();


    public MutableLiveData<ActivateCodeHistoryDetailBean> activateCodeDetailLiveData = new MutableLiveData<>();

    public ActiveCodeModule(@NonNull BaseApplication application, RepositoryProvider repositoryProvider) {
        super(application, repositoryProvider);
    }

    /**
     * Sends the codes as one JSON array under activationCodes and posts the returned list. On a
     * server failure only a toast is shown, and the LiveData keeps its previous value.
     */
    public void activateCodeBuyCheck(String[] activationCodes) {

        Map<String, Object> paramsMap = new HashMap<>(1);
        paramsMap.put("activationCodes", activationCodes);
        RequestBody requestBody = NetUtils.getJsonRequestBodyByMap(paramsMap);

        ApiObservable<ArrayList<ActivationCodeBugBean>> activationCodeBugBeanApiObservable =
                getApiService().activateCodeBuyCheck(requestBody);
        model.rxSubscribe(activationCodeBugBeanApiObservable, new ApiCallback< ArrayList<ActivationCodeBugBean>>() {


            @Override
            public void onSuccess(ArrayList<ActivationCodeBugBean> beans) {
                activationCodeBugBeanLiveData.postValue(beans);
            }

            @Override
            public void onFail(String message, int errorCode) {
                CommonUtils.showToast(message);

            }
        });


    }


    /**
     * Renews codes and adds the captcha token only when it is non-empty, so a first attempt can go
     * out without one. renewList must be non-null, because its size sets the map's initial
     * capacity.
     */
    public void activationCodeRenew(List<ActivationCodeRenewRequestBean> renewList, String captchaVerification) {

        Map<String, Object> paramsMap = new HashMap<>(renewList.size());
        paramsMap.put("renewList", renewList);
        if (!TextUtils.isEmpty(captchaVerification)) {
            paramsMap.put("captchaVerification", captchaVerification);
        }
        RequestBody requestBody = NetUtils.getJsonRequestBodyByMap(paramsMap);
        ApiObservable<ArrayList<ActivationCodeRenewResultBean>> activationCodeRenewResultBeanApiObservable = getApiService().
                activationCodeRenew(requestBody);
        model.rxSubscribe(activationCodeRenewResultBeanApiObservable, new ApiCallback< ArrayList<ActivationCodeRenewResultBean>>() {


            @Override
            public void onSuccess(ArrayList<ActivationCodeRenewResultBean> beans) {
                activationCodeRenewResultLiveData.postValue(beans);
                // The request went through, so the stored renew request is dropped and a later
                // captcha success will not resend it.
                ActiveCodeModule.this.pendingAction = -1;
                ActiveCodeModule.this.renewList= null;
            }


            @Override
            public void onFail(String message, int errorCode) {
                // Server asks for a captcha check before the request can go through
                if (1008009014 == errorCode) {
                    // Keep this request so checkCaptchaVerification can resend it, then fetch a
                    // puzzle with refresh set to false.
                    pendingAction = 2;
                    ActiveCodeModule.this.renewList = renewList;
                    getActivateCodeCaptchaVerification(false);

                } else {
                    CommonUtils.showToast(message);
                }

            }
        });

    }

    /**
     * NetUtils.activationSubmit builds the payment body. orderBeanData receives the OrderBean on
     * success and null on a server failure or transport error; on a transport error the null is
     * posted before the base error handling runs.
     */
    public void activationSubmit(int payChannel, String captchaVerification, long submitTime) {
        RequestBody requestBody = NetUtils.activationSubmit(payChannel, captchaVerification, submitTime);

        ApiObservable<OrderBean> orderBeanApiObservable = getApiService().activationSubmit(requestBody);

        model.rxSubscribe(orderBeanApiObservable, new ApiCallback<OrderBean>() {

            @Override
            public void onError(Throwable e) {
                orderBeanData.postValue(null);
                super.onError(e);
            }

            @Override
            public void onSuccess(OrderBean orderBean) {
                orderBeanData.postValue(orderBean);
            }

            @Override
            public void onFail(String message, int errorCode) {
                orderBeanData.postValue(null);
                CommonUtils.showToast(message);
            }
        });


    }


    /**
     * Looks up goods for one activation code. Failures never reach goodsMutableLiveData. Transport
     * errors are wrapped with code -1 and the exception message, server failures keep their own
     * code and message, and both go to codeStatusErr without a toast. This onError does not call
     * the base handler.
     */
    public void activeCodeBuy(String activateCode) {
        ApiObservable<SpuDetailBean> spuDetailBeanApiObservable = getApiService().activationCodeBuy(activateCode);
        model.rxSubscribe(spuDetailBeanApiObservable, new ApiCallback<SpuDetailBean>() {


            @Override
            public void onError(Throwable e) {
                BaseResponse<SpuDetailBean> spuDetailBeanBaseResponse = new BaseResponse<>();
                spuDetailBeanBaseResponse.setCode(-1);
                spuDetailBeanBaseResponse.setMsg(e.getMessage());
                codeStatusErr.postValue(spuDetailBeanBaseResponse);
            }

            @Override
            public void onSuccess(SpuDetailBean spuDetailBean) {
                goodsMutableLiveData.postValue(spuDetailBean);
            }

            @Override
            public void onFail(String message, int errorCode) {
                BaseResponse<SpuDetailBean> spuDetailBeanBaseResponse = new BaseResponse<>();
                spuDetailBeanBaseResponse.setCode(errorCode);
                spuDetailBeanBaseResponse.setMsg(message);
                codeStatusErr.postValue(spuDetailBeanBaseResponse);
            }


        });


    }

    /**
     * Uses the same request shape as activateCodeBuyCheck, plus an optional captcha token and os.
     * os is sent only when it is positive; for example, 0 or -1 leaves the field out of the body.
     */
    public void addNewActivateCode(String[] activationCodes, String captchaVerification, int os) {
        Map<String, Object> paramsMap = new HashMap<>(1);
        paramsMap.put("activationCodes", activationCodes);
        if (!TextUtils.isEmpty(captchaVerification)) {
            paramsMap.put("captchaVerification", captchaVerification);
        }
        if (os > 0) {
            paramsMap.put("os", os);
        }
        RequestBody requestBody = NetUtils.getJsonRequestBodyByMap(paramsMap);

        ApiObservable<ArrayList<ActivateCodeResultBean>> addNewActivateCodeBeanApiObservable =
                getApiService().addNewActivateCode(requestBody);
        model.rxSubscribe(addNewActivateCodeBeanApiObservable, new ApiCallback<ArrayList<ActivateCodeResultBean>>() {


            @Override
            public void onSuccess(ArrayList<ActivateCodeResultBean> beans) {
                activateCodeResultLiveData.postValue(beans);
                // A success ends any captcha retry, so the pending flag and the stored codes are
                // cleared.
                ActiveCodeModule.this.pendingAction = -1;
                ActiveCodeModule.this.activationCodes = null;
            }


            @Override
            public void onFail(String message, int errorCode) {
                // Server asks for a captcha check before the request can go through
                if (1008009014 == errorCode) {
                    // Remember the codes for the replay. The os value is not stored; it comes from
                    // the later checkCaptchaVerification call.
                    pendingAction = 1;
                    ActiveCodeModule.this.activationCodes = activationCodes;
                    getActivateCodeCaptchaVerification(false);
                } else {
                    CommonUtils.showToast(message);
                }
            }
        });

    }

    @Override
    public ApiService getApiService() {
        // Every request in this class is made through the service returned here from the model.
        return model.getService(ApiService.class);
    }

    /**
     * Sends the spu ids as a Long array, so a null list throws before any request is made. Null is
     * posted on any failure, with a toast for server failures.
     */
    public void getGoodsInstanceList(ArrayList<Long> spuIdList) {

        ApiObservable<ArrayList<InstancePhoneRes.InstancePhone>> addNewActivateCodeBeanApiObservable =
                getApiService().getGoodsPhoneList(spuIdList.toArray(new Long[]{}));
        model.rxSubscribe(addNewActivateCodeBeanApiObservable, new ApiCallback< ArrayList<InstancePhoneRes.InstancePhone>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                goodInstanceListData.postValue(null);
            }


            @Override
            public void onSuccess(ArrayList<InstancePhoneRes.InstancePhone> beans) {
                goodInstanceListData.postValue(beans);

            }


            @Override
            public void onFail(String message, int errorCode) {
                goodInstanceListData.postValue(null);
                CommonUtils.showToast(message);

            }
        });

    }

    /**
     * Fetches one page of code history. Observers get null on any failure, and a server failure
     * also shows a toast.
     */
    public void getActivateCodeHistory(int page, int size) {

        ApiObservable<ActivateCodeHistoryBean> activateCodeHistoryBeanApiObservable =
                getApiService().getActivateCodeHistory(page, size);
        model.rxSubscribe(activateCodeHistoryBeanApiObservable, new ApiCallback<ActivateCodeHistoryBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                activateCodeHistoryLiveData.postValue(null);
            }

            @Override
            public void onSuccess(ActivateCodeHistoryBean activateCodeHistoryBean) {
                activateCodeHistoryLiveData.postValue(activateCodeHistoryBean);

            }

            @Override
            public void onFail(String message, int errorCode) {
                CommonUtils.showToast(message);
                activateCodeHistoryLiveData.postValue(null);

            }
        });


    }


    /**
     * Requests a blockPuzzle captcha. refresh is copied onto the result so observers can tell a
     * reload from a first display; both retry paths in this class pass false. A server failure
     * only shows a toast.
     */
    public void getActivateCodeCaptchaVerification(boolean refresh) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("captchaType", "blockPuzzle");
        RequestBody requestBody = NetUtils.getJsonRequestBodyByMap(paramsMap);
        ApiObservable<ActivationCodeVerificationBean> activationCodeVerificationBeanApiObservable =
                getApiService().getActivateCodeCaptchaVerification(requestBody);

        model.rxSubscribe(activationCodeVerificationBeanApiObservable, new ApiCallback<ActivationCodeVerificationBean>() {


            @Override
            public void onSuccess(ActivationCodeVerificationBean activationCodeVerificationBean) {
                activationCodeVerificationBean.setRefresh(refresh);
                needCodeRenewResultLiveData.postValue(activationCodeVerificationBean);
            }

            @Override
            public void onFail(String message, int errorCode) {
                CommonUtils.showToast(message);
            }
        });

    }


    /**
     * Checks the puzzle answer. A point with X set to x and Y fixed at 5.0 is serialized to JSON,
     * encoded with secretKey through CryptoUtils, and sent with the token. os is used only if the
     * replay is addNewActivateCode.
     */
    public void checkCaptchaVerification(String captchaVerification, String secretKey, double x, int os) {

        ActivationCodeVerificationBean.PointListDTO pointListDTO
                = new ActivationCodeVerificationBean.PointListDTO();
        pointListDTO.setY(5.0);
        pointListDTO.setX(x);
        String pointJson = new Gson().toJson(pointListDTO);
        HashMap<String, String> map = new HashMap<>();
        map.put("captchaType", "blockPuzzle");
        map.put("token", captchaVerification);
        map.put("pointJson", CryptoUtils.encode(pointJson, secretKey));
        JSONObject object = new JSONObject(map);
        // The body is a flat JSON object of three strings: captchaType, token and the encoded
        // pointJson.
        final RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());

        ApiObservable<ActivationCodeVerificationBean> activationCodeVerificationBeanApiObservable =
                getApiService().checkCaptchaVerification(body);
        model.rxSubscribe(activationCodeVerificationBeanApiObservable, new ApiCallback<ActivationCodeVerificationBean>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                verificationCheckResLiveData.postValue(false);
            }

            @Override
            public void onSuccess(ActivationCodeVerificationBean activationCodeVerificationBean) {
                // The replay token is the original token, then "---", then the plain point JSON,
                // all encoded with the same key. For example, token abc and point JSON P give
                // encode("abc---P", secretKey).
                String captchaVerificationWithKey = captchaVerification + "---" + pointJson;
                String newCaptchaVerification = CryptoUtils.encode(captchaVerificationWithKey, secretKey);
                verificationCheckResLiveData.postValue(true);
                // Only a request stored after a captcha-required failure is replayed. With
                // pendingAction at -1 the check just reports true.
                if (pendingAction == 1) {
                    addNewActivateCode(activationCodes, newCaptchaVerification, os);

                } else if (pendingAction == 2) {
                    activationCodeRenew(renewList, newCaptchaVerification);
                }

            }

            @Override
            public void onFail(String message, int errorCode) {
                CommonUtils.showToast(message);
                verificationCheckResLiveData.postValue(false);

            }
        });

    }

    /**
     * Posts the code-and-phone pair, or null after a server failure. Transport errors are left to
     * ApiCallback's default handling.
     */
    public void getActivateCodeAndPhone(String activateCode) {
        ApiObservable<ActivationCodeAndPhoneBean> activationCodeAndPhoneBeanApiObservable =
                getApiService().getActivateCodeAndPhone(activateCode);
        model.rxSubscribe(activationCodeAndPhoneBeanApiObservable, new ApiCallback<ActivationCodeAndPhoneBean>() {


            @Override
            public void onSuccess(ActivationCodeAndPhoneBean activationCodeAndPhoneBean) {
                activationCodeAndPhoneLiveData.postValue(activationCodeAndPhoneBean);
            }

            @Override
            public void onFail(String message, int errorCode) {
                CommonUtils.showToast(message);
                activationCodeAndPhoneLiveData.postValue(null);


            }
        });

    }


    /**
     * Posts the detail on success. A server failure only shows a toast and leaves
     * activateCodeDetailLiveData unchanged.
     */
    public void getActivateCodeDetail(String id) {
        ApiObservable<ActivateCodeHistoryDetailBean> detailBeanApiObservable
                = getApiService().getActivateCodeDetail(id);
        model.rxSubscribe(detailBeanApiObservable, new ApiCallback<ActivateCodeHistoryDetailBean>() {
            @Override
            public void onSuccess(ActivateCodeHistoryDetailBean activateCodeHistoryDetailBean) {

                activateCodeDetailLiveData.postValue(activateCodeHistoryDetailBean);
            }

            @Override
            public void onFail(String message, int errorCode) {
                CommonUtils.showToast(message);
            }
        });
    }
}
