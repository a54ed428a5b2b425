/*
 * Loads each phone's current resolution and submits batch resolution changes, publishing each
 * response through a LiveData that the activity observes. getPhoneExtendBatch posts the list on
 * success and shows the error message on failure, posting nothing. setResolutionBatch posts the
 * response on success and null on failure, so its observer treats null as failure.
 */
package com.smart.oem.client.syssetting;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.basemodule.base.BaseViewModel;
import com.smart.oem.client.bean.SetResolutionBean;
import com.smart.oem.client.net.NetUtils;
import com.smart.oem.client.net.ApiCallback;
import com.smart.oem.client.net.ApiService;
import com.smart.oem.sdk.plus.ui.bean.ResolutionBean;
import com.smart.oem.sdk.plus.ui.bean.ResolutionRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.ApiObservable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import repository.RepositoryProvider;

import util.CommonUtils;

public class ImageQualityViewModel extends BaseViewModel {

    public ImageQualityViewModel(@NonNull BaseApplication application, RepositoryProvider repositoryProvider) {
        super(application, repositoryProvider);
    }

    /**
     * postValue is used in the callbacks, so a result can be delivered from any thread.
     */
    public MutableLiveData<ArrayList<ResolutionBean>> resolutionBeanResult = new MutableLiveData<>();
    public MutableLiveData<ResolutionRes> setResolutionResult = new MutableLiveData<>();

    public final Gson gson = new Gson();

    /**
     * Empty sort values are left out of the request map rather than sent as empty strings.
     */
    public void getPhoneExtendBatch(String sortField, String sortType) {
        Map<String, Object> params = new HashMap<>(2);
        if(!TextUtils.isEmpty(sortField)){
            params.put("sortField", sortField);
        }
        if(!TextUtils.isEmpty(sortType)){
            params.put("sortOrder", sortType);
        }
        RequestBody requestBody = NetUtils.getJsonRequestBodyByMap(params);
        ApiObservable observable = getApiService().getPhoneExtendBatch2(requestBody);
        model.rxSubscribe(observable, new ApiCallback<ArrayList<ResolutionBean>>() {
            @Override
            public void onSuccess(ArrayList<ResolutionBean> result) {
                resolutionBeanResult.postValue(result);
            }

            @Override
            public void onFail(String msg, int code) {
                // On failure nothing is posted, so the activity keeps showing its current list.
                CommonUtils.showToast(msg);
            }
        }) ;
    }

    public void setResolutionBatch(List<SetResolutionBean> reqList) {
        // Gson serialises the whole request list into a JSON array that forms the request body.
        String json = gson.toJson(reqList);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        ApiObservable observable = getApiService().setResolutionBatch(requestBody);
        model.rxSubscribe(observable, new ApiCallback<ResolutionRes>() {
            @Override
            public void onSuccess(ResolutionRes data) {
                setResolutionResult.postValue(data);
            }

            @Override
            public void onFail(String message, int errCode) {
                // Posting null is the failure signal: the activity shows the failure toast,
                // enables the button again, clears pending choices and reloads.
                setResolutionResult.postValue(null);
            }
        });
    }

    @Override
    public ApiService getApiService() {
        return model.getService(ApiService.class);
    }
}
