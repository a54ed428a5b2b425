/*
 * Fetches the tutorial list from the API service and publishes it through LiveData. getCourse
 * hands the request to model.rxSubscribe. On success the list is posted to guideBeanListData, and
 * on failure a toast shows the error. Two string LiveData fields carry search-suggestion clicks
 * and video play or stop events for observers.
 */
package com.smart.oem.client.ai.course;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.basemodule.base.BaseViewModel;
import com.smart.oem.client.bean.TutorialBean;
import com.smart.oem.client.net.ApiCallback;
import com.smart.oem.client.net.ApiService;

import java.util.ArrayList;

import rx.ApiObservable;

import repository.RepositoryProvider;

import util.CommonUtils;

public class CourseViewModule extends BaseViewModel {

    public MutableLiveData<String> selectSuggestMst = new MutableLiveData<>();//搜索结果点击
    public MutableLiveData<String> clickVideo = new MutableLiveData<>();//视频播放、停止

    public CourseViewModule(@NonNull BaseApplication application, RepositoryProvider repositoryProvider) {
        super(application, repositoryProvider);
    }

    public MutableLiveData<ArrayList<TutorialBean>> guideBeanListData = new MutableLiveData<>();

    public void getCourse() {
        ApiObservable observable = getApiService().getTutorial();
        model.rxSubscribe(observable, new ApiCallback<ArrayList<TutorialBean>>() {

            @Override
            public void onSuccess(ArrayList<TutorialBean> data) {
                // postValue works from any thread. If several posts arrive before the main thread
                // runs, observers see only the latest list.
                guideBeanListData.postValue(data);
            }

            @Override
            public void onFail(String error, int errorCode) {
                // On failure guideBeanListData is left unchanged, so observers keep the previous
                // list, and errorCode is not used.
                CommonUtils.showToast(error);
            }
        });
    }

    public void stopPlay() {

    }

    public void startPlay() {

    }

    @Override
    public ApiService getApiService() {
        // The service comes from the shared model on each call, and getCourse uses it for the
        // request.
        return model.getService(ApiService.class);
    }
}
