package com.smart.oem.client.clone;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseViewModel;
import com.smart.oem.client.bean.DeviceCloneHistoryListBean;
import com.smart.oem.client.bean.StatementNameRes;
import com.smart.oem.client.bean.StatementRes;
import com.smart.oem.client.bean.TemplateListBean;
import com.smart.oem.client.net.ApiCallback;
import com.smart.oem.client.net.NetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import repository.RepositoryProvider;

import rx.ApiObservable;

import util.CommonUtils;

/**
 * The clone screens' calls: clone templates (taken from a phone, then renamed, renewed, taken
 * again, deleted), clone tasks that put a template on phones, their history, and the rule texts.
 * A failed call shows the server's message; the list results then get null, the template actions
 * false.
 */
public class DeviceCloneViewModel extends BaseViewModel {

    /** The rule text (title and HTML) of the last getStatementContent. */
    public MutableLiveData<StatementRes> statementResData = new MutableLiveData<>();
    /** The statement of the group asked for by getStatementContent(String). */
    public MutableLiveData<StatementNameRes> grantAgreementData = new MutableLiveData<>();
    /** The number of a clone task made; only on success. */
    public MutableLiveData<String> cloneCreateResult = new MutableLiveData<>();
    public MutableLiveData<DeviceCloneHistoryListBean> cloneHistoryResult = new MutableLiveData<>();
    public MutableLiveData<TemplateListBean> getTemplateListResult = new MutableLiveData<>();
    /** The id of a template created; only on success. */
    public MutableLiveData<String> templateOperationResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> templateRenameResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> templateDeleteResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> templateRetryResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> templateRenewResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> templateReloadResult = new MutableLiveData<>();

    public DeviceCloneViewModel(@NonNull Application application, RepositoryProvider model) {
        super(application, model);
    }

    /**
     * The rule of a statement group (e.g. "PHONE_CLONE_RULE"): its first statement goes to
     * grantAgreementData, and its text (with this app's company and name) to statementResData.
     */
    public void getStatementContent(String groupName) {
        model.rxSubscribe(getApiService().getStatementName(new String[]{groupName}), new ApiCallback<ArrayList<StatementNameRes>>() {
            @Override
            public void onSuccess(ArrayList<StatementNameRes> list) {
                if (list == null || list.isEmpty()) {
                    return;
                }
                grantAgreementData.postValue(list.get(0));
                getStatementContent(list.get(0).getAgreementId(), getApplication().getString(R.string.company_copyright),
                        getApplication().getString(R.string.app_name));
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
            }
        });
    }

    /** The text of one statement, with the company and app names filled in, to statementResData. */
    public void getStatementContent(String agreementId, String company, String appName) {
        model.rxSubscribe(getApiService().getStatementContent(agreementId, company, appName), statementCallback());
    }

    private ApiCallback<StatementRes> statementCallback() {
        return new ApiCallback<StatementRes>() {
            @Override
            public void onSuccess(StatementRes statement) {
                statementResData.postValue(statement);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
            }
        };
    }

    // ---- clone tasks

    /** Clones the template onto these phones. */
    public void cloneCreate(int templateId, ArrayList<Long> userPhoneIds) {
        Map<String, Object> params = new HashMap<>();
        params.put("templateId", templateId);
        params.put("userPhoneIds", userPhoneIds);
        model.rxSubscribe(getApiService().cloneCreate(NetUtils.getJsonRequestBodyByMap(params)), new ApiCallback<String>() {
            @Override
            public void onSuccess(String reductionNo) {
                cloneCreateResult.postValue(reductionNo == null ? "" : reductionNo);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
            }
        });
    }

    public void cloneHistory(int pageNo, int pageSize) {
        model.rxSubscribe(getApiService().cloneHistory(pageNo, pageSize), new ApiCallback<DeviceCloneHistoryListBean>() {
            @Override
            public void onSuccess(DeviceCloneHistoryListBean page) {
                cloneHistoryResult.postValue(page);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
                cloneHistoryResult.postValue(null);
            }
        });
    }

    // ---- templates

    public void getTemplateList(int pageNo, int pageSize) {
        model.rxSubscribe(getApiService().getTemplateList(pageNo, pageSize), new ApiCallback<TemplateListBean>() {
            @Override
            public void onSuccess(TemplateListBean page) {
                getTemplateListResult.postValue(page);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
                getTemplateListResult.postValue(null);
            }
        });
    }

    /**
     * Takes a template from the phone.
     *
     * @param type what to do; the screens send "CREATE"
     */
    public void templateCreate(long userPhoneId, String templateName, String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("userPhoneId", userPhoneId);
        params.put("userTemplateName", templateName);
        params.put("type", type);
        model.rxSubscribe(getApiService().templateCreate(NetUtils.getJsonRequestBodyByMap(params)), new ApiCallback<String>() {
            @Override
            public void onSuccess(String id) {
                templateOperationResult.postValue(id == null ? "" : id);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
            }
        });
    }

    public void templateRename(int id, String templateName) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("userTemplateName", templateName);
        templateAction(getApiService().templateRename(NetUtils.getJsonRequestBodyByMap(params)), templateRenameResult);
    }

    public void templateDelete(int id) {
        templateAction(getApiService().templateDelete(id), templateDeleteResult);
    }

    public void templateRetry(int id) {
        templateAction(getApiService().templateRetry(idBody(id)), templateRetryResult);
    }

    public void templateRenew(int id) {
        templateAction(getApiService().templateRenew(idBody(id)), templateRenewResult);
    }

    public void templateReload(int id) {
        templateAction(getApiService().templateReload(idBody(id)), templateReloadResult);
    }

    private static RequestBody idBody(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        return NetUtils.getJsonRequestBodyByMap(params);
    }

    /** Puts whether the action was done into result (false with the server's message shown). */
    private void templateAction(ApiObservable<Boolean> call, MutableLiveData<Boolean> result) {
        model.rxSubscribe(call, new ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean done) {
                result.postValue(Boolean.TRUE.equals(done));
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
                result.postValue(false);
            }
        });
    }
}
