/*
 * Serves a resource-page screen and its device picker by wrapping server calls: folder and file
 * listing, create, rename, delete, move, preview URLs, reports, space checks, pushing a file to
 * phones, and phones grouped by device group. Each public method builds a JSON body from a HashMap
 * or passes plain arguments, subscribes through model.rxSubscribe with an ApiCallback, and posts
 * the outcome to one MutableLiveData field that the UI observes. Most failures only show a toast
 * and post nothing. A few post on failure so observers still get a value: getDevice posts null,
 * pushFile posts a fail bean, and the group paging posts the groups gathered so far.
 */
package com.smart.oem.client.influencer;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.basemodule.base.BaseViewModel;
import com.smart.oem.client.bean.DirInfo;
import com.smart.oem.client.bean.GroupListBean;
import com.smart.oem.client.bean.InfluencerBean;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.bean.PageBean;
import com.smart.oem.client.bean.PushFileErrorListBean;
import com.smart.oem.client.bean.PushFileResultBean;
import com.smart.oem.client.bean.RemoteResourceBean;
import com.smart.oem.client.bean.ResourceItem;
import com.smart.oem.client.bean.ServerConfigBean;
import com.smart.oem.client.net.ApiCallback;
import com.smart.oem.client.net.ApiService;
import com.smart.oem.client.net.ConfigApi;
import com.smart.oem.client.net.NetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.ApiObservable;

import okhttp3.RequestBody;

import repository.RepositoryProvider;

import util.CommonUtils;

public class InfluencerModule extends BaseViewModel {

    /**
     * Each LiveData keeps the latest result of one request below. postValue is used everywhere, so
     * callbacks may run off the main thread, and if several posts land before dispatch the
     * observers see only the last one.
     */
    public MutableLiveData<PageBean<ResourceItem>> resourceListData = new MutableLiveData<>();
    public MutableLiveData<Integer> reportData = new MutableLiveData<>();
    public MutableLiveData<Long> createFolderResult = new MutableLiveData<>();
    public MutableLiveData<ResourceItem> renameResult = new MutableLiveData<>();
    public MutableLiveData<List<Long>> deleteResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> moveResult = new MutableLiveData<>();
    public MutableLiveData<InfluencerBean> influencerData = new MutableLiveData<>();
    public MutableLiveData<List<DirInfo>> dirData = new MutableLiveData<>();
    public MutableLiveData<List<DirInfo>> folderListData = new MutableLiveData<>();
    public MutableLiveData<RemoteResourceBean> previewData = new MutableLiveData<>();
    public MutableLiveData<InstancePhoneRes> deviceResult = new MutableLiveData<>();
    public MutableLiveData<List<GroupListBean.ListBean>> allGroupDeviceResult = new MutableLiveData<>();
    public MutableLiveData<PushFileResultBean> pushFileSuccessResult = new MutableLiveData<>();
    public MutableLiveData<PushFileResultBean> pushFileFailResult = new MutableLiveData<>();
    public MutableLiveData<PushFileErrorListBean> failTaskResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> checkSpaceResult = new MutableLiveData<>();
    /**
     * Created on the first getServerConfig call and reused by later calls.
     */
    public ConfigApi serverConfigClient;
    /**
     * Receives the upload size limit parsed from server config; nothing is posted when that key is
     * absent from the reply.
     */
    public MutableLiveData<Float> fileUploadMaxSizeResult = new MutableLiveData<>();

    public InfluencerModule(@NonNull BaseApplication application, RepositoryProvider provider) {
        super(application, provider);
    }

    @Override
    public ApiService getApiService() {
        // Each request asks the repository model for the service again instead of keeping it in a
        // field.
        return model.getService(ApiService.class);
    }

    public void getDevice() {
        // Requests only page "1" with size "1000" and every filter null; unlike
        // distributeDevicesToGroups, no further pages are fetched.
        ApiObservable<InstancePhoneRes> res = getApiService().getPhoneList("1", "1000",
                null, null, null,
                null, null, null,
                null, null, null);
        model.rxSubscribe(res, new ApiCallback<InstancePhoneRes>() {
            @Override
            public void onSuccess(InstancePhoneRes instancePhoneRes) {
                deviceResult.postValue(instancePhoneRes);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
                // Posting null on failure lets observers stop waiting, so they must handle a null
                // InstancePhoneRes.
                deviceResult.postValue(null);
            }
        });
    }

    //æ ¹æ®åˆ†ç»„æ‹‰è®¾å¤‡
    public void getAllGroupDevice() {
        //æ‹‰å…¨éƒ¨åˆ†ç»„
        ApiObservable<ArrayList<GroupListBean.ListBean>> groupListBeanApiObservable = getApiService().getDeviceGroupSimpleList();
        // If the group list request fails, only a toast is shown and allGroupDeviceResult is never
        // posted for this call.
        model.rxSubscribe(groupListBeanApiObservable, new ApiCallback<ArrayList<GroupListBean.ListBean>>() {
            @Override
            public void onSuccess(ArrayList<GroupListBean.ListBean> listBeans) {
                ArrayList<GroupListBean.ListBean> allGroup = new ArrayList<>();
                // A synthetic group with id -1 is put first; the paging below appends every phone
                // of every page to it, so it holds all devices.
                GroupListBean.ListBean phoneAllGroup = new GroupListBean.ListBean();
                phoneAllGroup.setId(-1);
                allGroup.add(phoneAllGroup);
                allGroup.addAll(listBeans);
                //å¯¹æ¯ä¸ªåˆ†ç»„ï¼Œæ‹‰å–å…¶è®¾å¤‡ï¼Œå¾—åˆ°åˆ†ç»„ï¼Œè®¾å¤‡
                distributeDevicesToGroups(1, 1000, allGroup);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
            }
        });
    }

    /**
     * Pages through phones by calling itself with the next page number, filling groupLists in
     * place and appending across pages. Example with pageSize 1000 and 2300 phones: pages 1 to 3
     * bring 1000, 1000 and 300 phones. The list is posted when page 4 comes back empty or null,
     * or, with the phones gathered so far, when a page fails.
     */
    public final void distributeDevicesToGroups(int currentPage, int pageSize, ArrayList<GroupListBean.ListBean> groupLists) {
        // Page number and size go as strings, with all filters null, so the server is asked for
        // every phone, one page at a time.
        ApiObservable<InstancePhoneRes> res = getApiService().getPhoneList(String.valueOf(currentPage), String.valueOf(pageSize),
                null, null, null,
                null, null, null,
                null, null, null);
        model.rxSubscribe(res, new ApiCallback<InstancePhoneRes>() {
            @Override
            public void onSuccess(InstancePhoneRes instancePhoneRes) {
                // An empty or null page ends the paging. If the very first page is empty, the
                // groups are posted with their instancePhones still unset.
                if (instancePhoneRes.getList() == null || instancePhoneRes.getList().isEmpty()) {
                    allGroupDeviceResult.postValue(groupLists);
                    return;
                }
                List<InstancePhoneRes.InstancePhone> phones = instancePhoneRes.getList();
                //åˆ†ç»„å¯¹åº”ä¸Šè®¾å¤‡
                for (GroupListBean.ListBean listBean : groupLists){
                    for (InstancePhoneRes.InstancePhone instancePhone : phones){
                        if(instancePhone.getGroupId() != listBean.getId()){
                            continue;
                        }
                        // Phone lists are created only on the first match, so a group that matches
                        // no phone on any page keeps a null list.
                        if(listBean.getInstancePhones() == null){
                            listBean.setInstancePhones(new ArrayList<>());
                        }
                        listBean.getInstancePhones().add(instancePhone);
                    }
                }
                //å…¨éƒ¨åˆ†ç»„
                for (GroupListBean.ListBean listBean : groupLists){
                    // Only the first group with id -1 gets this page's phones; the break stops the
                    // scan there.
                    if(listBean.getId() != -1){
                        continue;
                    }
                    if(listBean.getInstancePhones() == null){
                        listBean.setInstancePhones(new ArrayList<>());
                    }
                    listBean.getInstancePhones().addAll(phones);
                    break;
                }
                if(instancePhoneRes.getList().isEmpty()){
                    allGroupDeviceResult.postValue(groupLists);
                    return;
                }
                // The next page is requested from inside this callback, so pages load one after
                // another and never in parallel.
                distributeDevicesToGroups(currentPage + 1, pageSize, groupLists);
            }

            // A failed page shows the error and posts the phones gathered so far to
            // allGroupDeviceResult.
            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
                allGroupDeviceResult.postValue(groupLists);
            }

            @Override
            public void onError(Throwable e) {
                // After the base class handles the error, the groups filled so far are still
                // posted, as in onFail.
                super.onError(e);
                allGroupDeviceResult.postValue(groupLists);
            }
        });
    }

    /**
     * Only the first result of the push is reported; observers learn of success or failure through
     * two separate LiveData fields.
     */
    public void pushFile(String taskCode, long userFileId, List<Long> phoneIds, int needInstall, String targetPath) {
        HashMap<String, Object> param = new HashMap<>(5);
        // taskCode is left out of the body when it is null or empty; the other four keys are
        // always put into the map.
        if (!TextUtils.isEmpty(taskCode)) {
            param.put("taskCode", taskCode);
        }
        param.put("userFileId", userFileId);
        param.put("phoneIds", phoneIds);
        param.put("needInstall", needInstall);
        param.put("targetPath", targetPath);
        RequestBody body = NetUtils.getJsonRequestBodyByMap(param);
        ApiObservable<List<PushFileResultBean>> res = getApiService().pushFile(body);
        model.rxSubscribe(res, new ApiCallback<List<PushFileResultBean>>() {
            @Override
            public void onSuccess(List<PushFileResultBean> pushFileResultBeans) {
                // A null or empty reply counts as a failure: the fail LiveData gets a bean built
                // from an empty string and userFileId, so observers can tell which file failed.
                if (pushFileResultBeans == null || pushFileResultBeans.isEmpty()) {
                    pushFileFailResult.postValue(new PushFileResultBean("", userFileId));
                    return;
                }
                // Any entries after the first are ignored.
                PushFileResultBean pushFileResultBean = pushFileResultBeans.get(0);
                pushFileSuccessResult.postValue(pushFileResultBean);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
                Log.d("module", "pushFile fail : userFileId = " + userFileId);
                // The fail bean is built the same way as for an empty reply, so observers cannot
                // tell a request failure from an empty result.
                pushFileFailResult.postValue(new PushFileResultBean("", userFileId));
            }
        });
    }


    public void getSkuListByResourceId(String promotionResourceItemId) {
        // On success the bean goes to influencerData; on failure only a toast is shown and nothing
        // is posted.
        ApiObservable<InfluencerBean> res = getApiService().getSkuListByResourceId(promotionResourceItemId);
        model.rxSubscribe(res, new ApiCallback<InfluencerBean>() {
            @Override
            public void onSuccess(InfluencerBean data) {
                influencerData.postValue(data);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
            }
        });
    }

    public void getFailTask(long taskCode, int resultStatus) {
        HashMap<String, Object> param = new HashMap<>(4);
        // Only page 1 with up to 100 entries is requested; further failed entries are not fetched
        // by this call.
        param.put("pageNo", 1);
        param.put("pageSize", 100);
        // taskCode is a long here, while pushFile takes it as a String.
        param.put("taskCode", taskCode);
        param.put("status", resultStatus);
        RequestBody body = NetUtils.getJsonRequestBodyByMap(param);
        ApiObservable<PushFileErrorListBean> res = getApiService().getFailTask(body);
        model.rxSubscribe(res, new ApiCallback<PushFileErrorListBean>() {
            @Override
            public void onSuccess(PushFileErrorListBean data) {
                failTaskResult.postValue(data);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
            }
        });
    }

    public void createFolder(Long resourcePageId, Long finalParentId, String folderName) {
        HashMap<String, Object> folderParam = new HashMap<>(3);
        folderParam.put("resourcePageId", resourcePageId);
        // finalParentId is put as given, even when null; the Long the server returns is posted to
        // createFolderResult.
        folderParam.put("parentFolderId", finalParentId);
        folderParam.put("fileName", folderName);
        RequestBody body = NetUtils.getJsonRequestBodyByMap(folderParam);
        ApiObservable<Long> res = getApiService().createFolder(body);
        model.rxSubscribe(res, new ApiCallback<Long>() {
            @Override
            public void onSuccess(Long aLong) {
                createFolderResult.postValue(aLong);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
            }
        });
    }

    public void renameResource(Long resourcePageId, ResourceItem item, String fileName) {
        HashMap<String, Object> folderParam = new HashMap<>(2);
        folderParam.put("id", item.getId());
        folderParam.put("fileName", fileName);
        folderParam.put("resourcePageId", resourcePageId);
        RequestBody body = NetUtils.getJsonRequestBodyByMap(folderParam);
        ApiObservable<Boolean> res = getApiService().renameResource(body);
        model.rxSubscribe(res, new ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean success) {
                // The item is renamed locally only when the server answers true; a false reply
                // shows a localized toast and leaves its name unchanged.
                if (success) {
                    item.setFileName(fileName);
                    // The same ResourceItem instance that was passed in is posted, now with its
                    // new name.
                    renameResult.postValue(item);
                } else {
                    CommonUtils.showToast(getApplication().getString(R.string.influe_rename_fail));
                }
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
            }
        });
    }

    public void deleteResource(Long resourcePageId, List<Long> ids) {
        HashMap<String, Object> deleteParam = new HashMap<>(1);
        // The request carries the list of ids, so one call can delete several resources.
        deleteParam.put("ids", ids);
        deleteParam.put("resourcePageId", resourcePageId);
        RequestBody deleteBody = NetUtils.getJsonRequestBodyByMap(deleteParam);
        ApiObservable<Boolean> res = getApiService().deleteResource(deleteBody);
        model.rxSubscribe(res, new ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean success) {
                if (success) {

                    // The posted list is the same ids object that was sent, posted only when the
                    // server answers true.
                    deleteResult.postValue(ids);
                } else {
                    CommonUtils.showToast(getApplication().getString(R.string.influe_delete_fail));
                }
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
            }
        });
    }

    public void getFolderList(long resourcePageId, long parentFolderId, int orderType) {
        // Arguments go straight to the service call rather than into a JSON body; orderType is
        // passed through unchecked.
        ApiObservable<List<DirInfo>> res = getApiService().getFolderList(resourcePageId, parentFolderId, orderType);
        model.rxSubscribe(res, new ApiCallback<List<DirInfo>>() {
            @Override
            public void onSuccess(List<DirInfo> dirInfo) {
                folderListData.postValue(dirInfo);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
            }
        });
    }

    public void getDirPath(long resourcePageId, long parentFolderId) {
        ApiObservable<List<DirInfo>> res = getApiService().getDirPath(resourcePageId, parentFolderId);
        model.rxSubscribe(res, new ApiCallback<List<DirInfo>>() {
            @Override
            public void onSuccess(List<DirInfo> dirInfos) {
                // Results go to dirData, not folderListData, so this path query and the folder
                // listing, which share a return type, reach different observers.
                dirData.postValue(dirInfos);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
            }
        });
    }

    public void moveResource(Long resourcePageId, List<Long> idList, Long folderId) {
        HashMap<String, Object> moveParam = new HashMap<>(2);
        moveParam.put("ids", idList);
        moveParam.put("folderId", folderId);
        moveParam.put("resourcePageId", resourcePageId);
        RequestBody moveBody = NetUtils.getJsonRequestBodyByMap(moveParam);
        ApiObservable<Boolean> res = getApiService().moveResource(moveBody);
        model.rxSubscribe(res, new ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean success) {
                // The server's Boolean is posted as is, including false; unlike rename and delete,
                // a false reply shows no toast.
                moveResult.postValue(success);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
            }
        });
    }

    public void getResourceList(long resourcePageId, int currentPage, int pageSize, String orderBy, Long folderId) {
        // folderId may be null and is put as given; page number and size go as ints in the body,
        // unlike the string paging of getPhoneList.
        HashMap<String, Object> param = new HashMap<>(3);
        param.put("resourcePageId", resourcePageId);
        param.put("pageNo", currentPage);
        param.put("pageSize", pageSize);
        param.put("orderBy", orderBy);
        param.put("parentFolderId", folderId);
        RequestBody body = NetUtils.getJsonRequestBodyByMap(param);
        ApiObservable<PageBean<ResourceItem>> res = getApiService().getResourceList(body);
        model.rxSubscribe(res, new ApiCallback<PageBean<ResourceItem>>() {
            @Override
            public void onSuccess(PageBean<ResourceItem> pageBean) {
                resourceListData.postValue(pageBean);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
            }
        });
    }

    public void getResourceUrl(Long resourcePageId, Long id, int type) {
        HashMap<String, Object> previewParam = new HashMap<>(2);
        // The type argument is sent unchanged; the returned bean is posted to previewData for the
        // preview screen.
        previewParam.put("id", id);
        previewParam.put("type", type);
        previewParam.put("resourcePageId", resourcePageId);
        RequestBody previewBody = NetUtils.getJsonRequestBodyByMap(previewParam);
        ApiObservable<RemoteResourceBean> res = getApiService().getResourceUrl(previewBody);
        model.rxSubscribe(res, new ApiCallback<RemoteResourceBean>() {
            @Override
            public void onSuccess(RemoteResourceBean remoteResourceBean) {
                previewData.postValue(remoteResourceBean);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
            }
        });
    }

    public void reportInfluencer(String selectedId, String edtContent, Long promoId, ArrayList<Long> reportResIds) {
        HashMap<String, Object> reportParam = new HashMap<>(4);
        reportParam.put("reasonType", selectedId);
        // reasonContent is sent only when selectedId equals "0"; for any other reason the typed
        // text is dropped. TextUtils.equals handles null, so a null selectedId also skips it.
        if (TextUtils.equals(selectedId, "0")) {
            reportParam.put("reasonContent", edtContent);
        }
        reportParam.put("resourcePageId", promoId);
        reportParam.put("resourceIds", reportResIds);
        RequestBody reportBody = NetUtils.getJsonRequestBodyByMap(reportParam);
        // The Integer the server returns is posted to reportData unchanged.
        ApiObservable<Integer> res = getApiService().influencerReport(reportBody);
        model.rxSubscribe(res, new ApiCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                reportData.postValue(integer);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
            }
        });
    }

    public void checkSpace(long resourcePageId, long resourceFileSize) {
        HashMap<String, Object> param = new HashMap<>(2);
        param.put("resourcePageId", resourcePageId);
        // The server decides whether the file fits; the posted Boolean is its answer, with no
        // local size arithmetic.
        param.put("fileSize", resourceFileSize);
        RequestBody body = NetUtils.getJsonRequestBodyByMap(param);
        ApiObservable<Boolean> res = getApiService().checkSpace(body);
        model.rxSubscribe(res, new ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                checkSpaceResult.postValue(data);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
            }
        });
    }

    public void getServerConfig(String[] strings) {
        if(serverConfigClient == null){
            serverConfigClient = new ConfigApi();
        }
        // Any failure is ignored silently: no toast is shown and nothing is posted.
        serverConfigClient.getServerConfig(strings, new ApiCallback<List<ServerConfigBean>>() {
            @Override
            public void onSuccess(List<ServerConfigBean> serverConfigBean) {
                for (ServerConfigBean bean : serverConfigBean){
                    // The key is matched without regard to case, and only the first matching entry
                    // is used. Example: a value of "500" posts 500.0f.
                    if(!"PROMOTION_TALENT_FILE_UPLOAD_MAX_SIZE".equalsIgnoreCase(bean.getConfigKey())){
                        continue;
                    }
                    String value = bean.getValue();
                    fileUploadMaxSizeResult.postValue(Float.parseFloat(value));
                    break;
                }
            }

            @Override
            public void onFail(String msg, int code) {
            }
        });
    }
}
