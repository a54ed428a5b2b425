package com.smart.oem.client.group;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseViewModel;
import com.smart.oem.client.Constant;
import com.smart.oem.client.bean.GroupListBean;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.bean.PhoneAppBean;
import com.smart.oem.client.bean.RenameVO;
import com.smart.oem.client.bean.SecurityTokenBean;
import com.smart.oem.client.bean.SpuDetailBean;
import com.smart.oem.client.contral.SdkPlusActivity;
import com.smart.oem.client.net.ApiCallback;
import com.smart.oem.client.net.NetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import manager.DeviceManager2;

import repository.RepositoryProvider;

import util.CommonUtils;
import util.DebugLog;
import util.PreferenceHelper;

/**
 * The view model of the group screens (GroupSettingActivity with ChooseGroupDialog and
 * ChooseGroupActivity, GroupManagementActivity), of the batch operations on phones picked across
 * groups (GroupOperationActivity, BatchRenameActivity, ApplicationManagementActivity) and of the
 * pickers that list the phones by group (DeviceTransferChooseActivity,
 * DeviceNetWorkCheckChooseActivity, ActivationCodeChooseDeviceActivity).
 * <p>
 * Server answers arrive on the main thread and are set on the LiveData fields there.
 */
public class GroupViewModule extends BaseViewModel {

    private static final String TAG = "GroupViewModule";
    /** Validity asked for a security token: one day. */
    public static final long SECURITY_TOKEN_VALID_TIME = 86400L;

    public static final String APP_START = "start";
    public static final String APP_STOP = "stop";
    public static final String APP_UNINSTALL = "uninstall";

    /** All groups with their phones: first a row with id -1 holding every phone, then the user's groups. */
    public MutableLiveData<List<GroupListBean.ListBean>> allGroupDeviceResult = new MutableLiveData<>();
    /** The user's groups, each with its phones. */
    public MutableLiveData<ArrayList<GroupListBean.ListBean>> groupListData = new MutableLiveData<>();
    /** Whether a group was created, renamed, deleted; whether phones were moved into a group. */
    public MutableLiveData<Boolean> createData = new MutableLiveData<>();
    public MutableLiveData<Boolean> updateData = new MutableLiveData<>();
    public MutableLiveData<Boolean> deleteData = new MutableLiveData<>();
    public MutableLiveData<Boolean> setGroupData = new MutableLiveData<>();
    /** Whether the phones chosen can be given away (only true is acted upon). */
    public MutableLiveData<Boolean> deviceTransferPreviewBeanLiveData = new MutableLiveData<>();
    /** Set when a batch rename has been done. */
    public MutableLiveData<RenameVO> renameResult = new MutableLiveData<>();
    /** The packages on sale (null after a failure). */
    public MutableLiveData<ArrayList<SpuDetailBean>> spuDetailBeanBeanData = new MutableLiveData<>();
    /** The apps installed on the phones of the app management screen. */
    public MutableLiveData<ArrayList<PhoneAppBean>> phoneAppData = new MutableLiveData<>();
    /** The operation (APP_START, APP_STOP, APP_UNINSTALL) just done on apps. */
    public MutableLiveData<String> appOperateResult = new MutableLiveData<>();

    public GroupViewModule(@NonNull Application application, RepositoryProvider model) {
        super(application, model);
    }

    // ---- groups

    /**
     * The groups with their phones into allGroupDeviceResult and DeviceManager2: first a row with
     * id -1 holding every phone (the same phone objects as the groups hold), then the groups.
     */
    public void getAllGroupDevice() {
        model.rxSubscribe(getApiService().getDeviceGroupList(), new ApiCallback<ArrayList<GroupListBean.ListBean>>() {
            @Override
            public void onSuccess(ArrayList<GroupListBean.ListBean> data) {
                ArrayList<GroupListBean.ListBean> groups = new ArrayList<>();
                GroupListBean.ListBean all = new GroupListBean.ListBean();
                all.setId(DeviceManager2.ALL_GROUP_ID);
                all.setGroupName("");
                ArrayList<InstancePhoneRes.InstancePhone> allPhones = new ArrayList<>();
                all.setInstancePhones(allPhones);
                groups.add(all);
                for (GroupListBean.ListBean group : withPhoneLists(data)) {
                    allPhones.addAll(group.getInstancePhones());
                    groups.add(group);
                }
                all.setPhoneCnt(allPhones.size());
                DeviceManager2.getInstance().setGroupList(groups);
                allGroupDeviceResult.setValue(groups);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
            }
        });
    }

    /** The user's groups into groupListData. */
    public void getDeviceGroupSimpleList() {
        model.rxSubscribe(getApiService().getDeviceGroupSimpleList(), new ApiCallback<ArrayList<GroupListBean.ListBean>>() {
            @Override
            public void onSuccess(ArrayList<GroupListBean.ListBean> data) {
                groupListData.setValue(withPhoneLists(data));
            }

            @Override
            public void onFail(String msg, int code) {
                DebugLog.e(TAG, "分组查询失败：" + code + " " + msg);
            }
        });
    }

    private static ArrayList<GroupListBean.ListBean> withPhoneLists(ArrayList<GroupListBean.ListBean> data) {
        ArrayList<GroupListBean.ListBean> groups = data == null ? new ArrayList<>() : data;
        for (GroupListBean.ListBean group : groups) {
            if (group.getInstancePhones() == null) {
                group.setInstancePhones(new ArrayList<>());
            }
        }
        return groups;
    }

    /** Creates a group; createData is set to whether it worked. */
    public void getDeviceGroupCreate(long parentId, String groupName) {
        Map<String, Object> params = new HashMap<>();
        params.put("parentId", parentId);
        params.put("groupName", groupName);
        model.rxSubscribe(getApiService().createDeviceGroup(NetUtils.getJsonRequestBodyByMap(params)),
                new ResultCallback<Long>(createData));
    }

    /** Renames a group; updateData is set to whether it worked. */
    public void getDeviceGroupUpdate(int id, String groupName) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("groupName", groupName);
        model.rxSubscribe(getApiService().updateDeviceGroup(NetUtils.getJsonRequestBodyByMap(params)),
                new ResultCallback<Boolean>(updateData));
    }

    /** Deletes a group; deleteData is set to whether it worked. */
    public void getDeviceGroupDelete(int id) {
        model.rxSubscribe(getApiService().deleteDeviceGroup(id), new ResultCallback<Boolean>(deleteData));
    }

    /** Moves the phones into the group; setGroupData is set to whether it worked. */
    public void setPhoneSetGroup(long[] userPhoneIds, int groupId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userPhoneIds", userPhoneIds);
        params.put("groupId", groupId);
        model.rxSubscribe(getApiService().setPhoneGroup(NetUtils.getJsonRequestBodyByMap(params)),
                new ResultCallback<Boolean>(setGroupData));
    }

    // ---- batch operations

    /** Whether the phones can be given away, into deviceTransferPreviewBeanLiveData. */
    public void deviceTransferCheck(List<Long> userPhoneIds) {
        Map<String, Object> params = new HashMap<>();
        params.put("userPhoneIds", userPhoneIds);
        model.rxSubscribe(getApiService().givePhonesCheck(NetUtils.getJsonRequestBodyByMap(params)), new ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                deviceTransferPreviewBeanLiveData.setValue(data != null && data);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
                deviceTransferPreviewBeanLiveData.setValue(false);
            }
        });
    }

    /** Reboots the phones; the outcome is shown as a toast. */
    public void phoneRebootOem(Long[] userPhoneIds) {
        model.rxSubscribe(getApiService().phoneRebootOem(NetUtils.getUserPhoneIdsBody(userPhoneIds)), new ToastCallback());
    }

    /** Resets the phones to factory state; the outcome is shown as a toast. */
    public void phoneResetOem(Long[] userPhoneIds) {
        model.rxSubscribe(getApiService().phoneResetOem(NetUtils.getUserPhoneIdsBody(userPhoneIds)), new ToastCallback());
    }

    /** Speeds the phones up; the outcome is shown as a toast. */
    public void phoneSpeedUp(Long[] userPhoneIds) {
        model.rxSubscribe(getApiService().phoneSpeedUp(NetUtils.getUserPhoneIdsBody(userPhoneIds)), new ToastCallback());
    }

    /**
     * Renames each phone to the name at the same index; renameResult is set when it is done, a
     * failure shows the server's message.
     */
    public void phoneBatchRename(List<Long> userPhoneIds, List<String> phoneNames) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = 0; i < userPhoneIds.size(); i++) {
            Map<String, Object> item = new HashMap<>();
            item.put("userPhoneId", userPhoneIds.get(i));
            item.put("phoneName", phoneNames.get(i));
            items.add(item);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("items", items);
        model.rxSubscribe(getApiService().phoneBatchRename(NetUtils.getJsonRequestBodyByMap(params)), new ApiCallback<RenameVO>() {
            @Override
            public void onSuccess(RenameVO data) {
                renameResult.setValue(data == null ? new RenameVO() : data);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
            }
        });
    }

    /** The apps installed on the phones into phoneAppData (an empty list after a failure). */
    public void getPhoneAppList(Long[] userPhoneIds) {
        model.rxSubscribe(getApiService().getPhoneAppList(userPhoneIds), new ApiCallback<ArrayList<PhoneAppBean>>() {
            @Override
            public void onSuccess(ArrayList<PhoneAppBean> data) {
                phoneAppData.setValue(data == null ? new ArrayList<>() : data);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
                phoneAppData.setValue(new ArrayList<>());
            }
        });
    }

    /**
     * Starts, stops or uninstalls (APP_START, APP_STOP, APP_UNINSTALL) the apps on the phones;
     * appOperateResult is set to the operation when it is done.
     */
    public void phoneAppOperate(Long[] userPhoneIds, List<String> appPackages, String operate) {
        Map<String, Object> params = new HashMap<>();
        params.put("userPhoneIds", userPhoneIds);
        params.put("appPackages", appPackages);
        params.put("operate", operate);
        model.rxSubscribe(getApiService().phoneAppOperate(NetUtils.getJsonRequestBodyByMap(params)), new ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                CommonUtils.showToast(getApplication().getString(R.string.operationSuccessTips));
                appOperateResult.setValue(operate);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
            }
        });
    }

    /**
     * Gets a key pair for opening the phone (the main phone of a sync operation), keeps it
     * (Constant.AccessKey/AccessSecretKey and the preferences), naming the phone as the one to
     * connect to, and opens the phone's control screen, which drives the sync group with it.
     *
     * @param width   the screen's width in pixels, for the control screen
     * @param height  the screen's height in pixels
     * @param groupId the group the batch screen was opened for (-1 all)
     */
    public void getSecurityToken(Activity activity, long userPhoneId, InstancePhoneRes.InstancePhone phone,
                                 int width, int height, long groupId) {
        model.rxSubscribe(getApiService().getSecurityToken(SECURITY_TOKEN_VALID_TIME), new ApiCallback<SecurityTokenBean>() {
            @Override
            public void onSuccess(SecurityTokenBean data) {
                if (data == null) {
                    return;
                }
                data.setContalInstanceNo(phone.getInstanceNo());
                Constant.AccessKey = data.getAccessKey();
                Constant.AccessSecretKey = data.getAccessSecretKey();
                PreferenceHelper preferences = PreferenceHelper.getInstance(getApplication());
                preferences.saveString("AccessKey", data.getAccessKey());
                preferences.saveString("AccessSecretKey", data.getAccessSecretKey());
                DebugLog.i(TAG, "同步操作，主控设备=" + userPhoneId + "，分组=" + groupId
                        + "，尺寸=" + width + "x" + height);
                SdkPlusActivity.start(activity, data, phone, width, height);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
            }
        });
    }

    // ---- packages (the model filter of ActivationCodeChooseDeviceActivity)

    /** The packages on sale into spuDetailBeanBeanData; null after a failure. */
    public void getProductSpuList(HashMap<String, Object> params) {
        model.rxSubscribe(getApiService().getProductSpuList(params), new ApiCallback<ArrayList<SpuDetailBean>>() {
            @Override
            public void onSuccess(ArrayList<SpuDetailBean> data) {
                spuDetailBeanBeanData.setValue(data == null ? new ArrayList<>() : data);
            }

            @Override
            public void onFail(String msg, int code) {
                DebugLog.e(TAG, "商品查询失败：" + code + " " + msg);
                spuDetailBeanBeanData.setValue(null);
            }
        });
    }

    /** Sets whether the call worked; a failure also shows the server's message. */
    private static class ResultCallback<T> extends ApiCallback<T> {
        private final MutableLiveData<Boolean> result;

        ResultCallback(MutableLiveData<Boolean> result) {
            this.result = result;
        }

        @Override
        public void onSuccess(T data) {
            result.setValue(true);
        }

        @Override
        public void onFail(String msg, int code) {
            CommonUtils.showToast(msg);
            result.setValue(false);
        }
    }

    /** Shows "done" or the server's message. */
    private class ToastCallback extends ApiCallback<Boolean> {
        @Override
        public void onSuccess(Boolean data) {
            CommonUtils.showToast(getApplication().getString(R.string.operationSuccessTips));
        }

        @Override
        public void onFail(String msg, int code) {
            CommonUtils.showToast(msg);
        }
    }
}
