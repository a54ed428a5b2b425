package com.smart.oem.client.index;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseViewModel;
import com.smart.oem.client.Constant;
import com.smart.oem.client.bean.EmailBean;
import com.smart.oem.client.bean.EventMessage;
import com.smart.oem.client.bean.FileSaveServiceBean;
import com.smart.oem.client.bean.FileUploadRes;
import com.smart.oem.client.bean.LoginDeviceBean;
import com.smart.oem.client.bean.ServerConfigBean;
import com.smart.oem.client.bean.UserDataRes;
import com.smart.oem.client.net.ApiCallback;
import com.smart.oem.client.net.NetUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.client.util.ServerConfigCache;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import repository.RepositoryProvider;

import util.CommonUtils;
import util.DebugLog;
import util.FileHashUtils;

/**
 * The view model of the Mine tab (app.cloud.MineFragment) and the screens behind it: the
 * profile (PersonalActivity), privacy settings, feedback and system settings. The user's profile
 * is copied into Constant, where every screen reads it; uploads (an avatar, a log zip) go through
 * the server's three upload steps.
 * <p>
 * Server answers arrive on the main thread and are set on the LiveData fields there.
 */
public class MineViewModule extends BaseViewModel {

    /** updateUserData: change the nickname. */
    public static final int UPDATE_NAME = 0;
    /** updateUserData: change the avatar. */
    public static final int UPDATE_HEAD = 1;
    /** The upload purpose of an avatar; once stored, it becomes the user's avatar. */
    public static final String UPLOAD_HEAD_IMG = "headimg";
    /** SMS scenes (what a code is for): prove the old phone before changing it. */
    public static final int SCENE_VERIFY_OLD_MOBILE = 2;
    /** Change the password. */
    public static final int SCENE_CHANGE_PASSWORD = 3;
    /** Bind a (new) phone; the code goes to that number. */
    public static final int SCENE_BIND_MOBILE = 5;
    /** Cancel the account. */
    public static final int SCENE_CANCEL_ACCOUNT = 6;

    /** The answer of a log-out; the screens then clear the login and open the login screen. */
    public MutableLiveData<String> logoutData = new MutableLiveData<>();
    /** The new nickname once the server has taken it. */
    public MutableLiveData<String> updateUserNameData = new MutableLiveData<>();
    /** The user's profile, after it has been copied into Constant. */
    public MutableLiveData<UserDataRes> userData = new MutableLiveData<>();
    public MutableLiveData<EmailBean> emailResult = new MutableLiveData<>();
    /** The public settings asked for by getPublicServerConfig. */
    public MutableLiveData<List<ServerConfigBean>> systemConfigs = new MutableLiveData<>();
    /** The settings asked for by getServerConfig. */
    public MutableLiveData<List<ServerConfigBean>> serviceConfigResult = new MutableLiveData<>();
    /** Whether the single-login switch was changed (false: the change failed). */
    public MutableLiveData<Boolean> androidSingleLogin = new MutableLiveData<>();
    /** The id of a feedback the server has kept. */
    public MutableLiveData<String> feedbackResult = new MutableLiveData<>();
    /** A file stored by uploadConfigImgStep1, with the purpose it was uploaded for as its type. */
    public MutableLiveData<FileUploadRes.FileData> fileUploadLiveData = new MutableLiveData<>();
    /** The scene of an SMS code just sent, 0 when sending failed. */
    public MutableLiveData<Integer> codeData = new MutableLiveData<>();
    /** true once the password has been changed. */
    public MutableLiveData<Boolean> modifyPwdResult = new MutableLiveData<>();
    /** true once the old phone has been proved. */
    public MutableLiveData<Boolean> verifyOldMobileResult = new MutableLiveData<>();
    /** The phone now bound. */
    public MutableLiveData<String> updateMobileResult = new MutableLiveData<>();
    /** true once the real-name check has passed. */
    public MutableLiveData<Boolean> realNameResult = new MutableLiveData<>();
    /** true once the account has been cancelled. */
    public MutableLiveData<Boolean> cancelAccountResult = new MutableLiveData<>();
    /** The account's logins, this device's first. */
    public MutableLiveData<List<LoginDeviceBean>> loginDeviceData = new MutableLiveData<>();

    public MineViewModule(@NonNull Application application, RepositoryProvider model) {
        super(application, model);
    }

    // ---- profile

    /**
     * Loads the user's profile into Constant (name, phone, avatar, real-name state, single-login
     * switch), posts EVENT_KEY_GET_USER_INFO_SUCCESS on the event bus and sets userData.
     */
    public void getUserData() {
        model.rxSubscribe(getApiService().getUserData(), new ApiCallback<UserDataRes>() {
            @Override
            public void onSuccess(UserDataRes data) {
                if (data == null) {
                    return;
                }
                Constant.userNo = nonNull(data.getUserNo());
                Constant.userName = nonNull(data.getUserName());
                Constant.phoneNum = nonNull(data.getMobile());
                Constant.headUrl = nonNull(data.getHeadUrl());
                Constant.isRealName = data.isRealName();
                Constant.isAndroidSingleLogin = data.isAndroidSingleLogin();
                EventBus.getDefault().post(new EventMessage<>(Constant.EventType.EVENT_KEY_GET_USER_INFO_SUCCESS, ""));
                userData.setValue(data);
            }

            @Override
            public void onFail(String msg, int code) {
                DebugLog.e("MineViewModule", "用户信息查询失败：" + code + " " + msg);
            }
        });
    }

    /**
     * Changes the nickname (type UPDATE_NAME, name) or the avatar (type UPDATE_HEAD, headUrl). A
     * new nickname is set on updateUserNameData, a new avatar on Constant.headUrl.
     */
    public void updateUserData(int type, String headUrl, String name) {
        Map<String, Object> params = new HashMap<>();
        if (type == UPDATE_HEAD) {
            params.put("headUrl", headUrl);
        } else {
            params.put("name", name);
        }
        model.rxSubscribe(getApiService().updateUserData(NetUtils.getJsonRequestBodyByMap(params)), new ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                if (type == UPDATE_HEAD) {
                    Constant.headUrl = headUrl;
                } else {
                    updateUserNameData.setValue(name);
                }
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
            }
        });
    }

    /** Switches "log in on one Android device only"; androidSingleLogin tells whether it worked. */
    public void updateAndroidSingleLogin(boolean singleLogin) {
        Map<String, Object> params = new HashMap<>();
        params.put("androidSingleLogin", singleLogin);
        model.rxSubscribe(getApiService().updateAndroidSingleLogin(NetUtils.getJsonRequestBodyByMap(params)), new ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                androidSingleLogin.setValue(Boolean.TRUE.equals(data));
            }

            @Override
            public void onFail(String msg, int code) {
                androidSingleLogin.setValue(false);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                androidSingleLogin.setValue(false);
            }
        });
    }

    public void getEmailStatus() {
        model.rxSubscribe(getApiService().getEmailStatus(), new ApiCallback<EmailBean>() {
            @Override
            public void onSuccess(EmailBean data) {
                if (data != null) {
                    emailResult.setValue(data);
                }
            }

            @Override
            public void onFail(String msg, int code) {
                DebugLog.e("MineViewModule", "邮箱状态查询失败：" + code + " " + msg);
            }
        });
    }

    // ---- codes, password, phone, real name, cancel

    /** Sends an SMS code for this scene to mobile ("": the own phone); codeData gets the scene, or 0. */
    public void getVerifyCode(String mobile, int scene) {
        model.rxSubscribe(getApiService().sendSmsCode(NetUtils.getVerifyCode(mobile, scene)), new ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                if (Boolean.TRUE.equals(data)) {
                    CommonUtils.showToast(getApplication().getString(R.string.codeTips));
                }
                codeData.setValue(Boolean.TRUE.equals(data) ? scene : 0);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
                codeData.setValue(0);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                codeData.setValue(0);
            }
        });
    }

    /** A new password, proved by a code to the own phone (SCENE_CHANGE_PASSWORD). */
    public void modifyPassword(String code, String password) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        params.put("password", password);
        model.rxSubscribe(getApiService().updatePassword(NetUtils.getJsonRequestBodyByMap(params)), new TrueCallback(modifyPwdResult));
    }

    /** Proves the old phone with its code (SCENE_VERIFY_OLD_MOBILE). */
    public void verifyOldMobile(String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        model.rxSubscribe(getApiService().verifyOldMobile(NetUtils.getJsonRequestBodyByMap(params)), new TrueCallback(verifyOldMobileResult));
    }

    /** Binds mobile with the code sent to it (SCENE_BIND_MOBILE); Constant.phoneNum follows. */
    public void updateMobile(String mobile, String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", code);
        model.rxSubscribe(getApiService().updateMobile(NetUtils.getJsonRequestBodyByMap(params)), new ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                Constant.phoneNum = mobile;
                updateMobileResult.setValue(mobile);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
            }
        });
    }

    /** The real-name check; on success Constant.isRealName is set and event 6013 posted. */
    public void realNameCertification(String name, String idNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("idNo", idNo);
        model.rxSubscribe(getApiService().realNameCertification(NetUtils.getJsonRequestBodyByMap(params)), new ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                Constant.isRealName = true;
                EventBus.getDefault().post(new EventMessage<>(6013, ""));
                realNameResult.setValue(true);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
            }
        });
    }

    /** Cancels the account, proved by a code to its phone (SCENE_CANCEL_ACCOUNT). */
    public void cancelAccount(String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        model.rxSubscribe(getApiService().cancelAccount(NetUtils.getJsonRequestBodyByMap(params)), new TrueCallback(cancelAccountResult));
    }

    // ---- login devices

    public void getLoginDevices() {
        model.rxSubscribe(getApiService().getLoginDeviceList(), new ApiCallback<ArrayList<LoginDeviceBean>>() {
            @Override
            public void onSuccess(ArrayList<LoginDeviceBean> data) {
                loginDeviceData.setValue(data == null ? new ArrayList<>() : data);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
            }
        });
    }

    /** Ends another login of the account, then reloads the list. */
    public void kickLoginDevice(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        model.rxSubscribe(getApiService().kickLoginDevice(NetUtils.getJsonRequestBodyByMap(params)), new ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                getLoginDevices();
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
            }
        });
    }

    /** Sets true on the target when the server took the call; a refusal is shown as a toast. */
    private static class TrueCallback extends ApiCallback<Boolean> {
        private final MutableLiveData<Boolean> target;

        TrueCallback(MutableLiveData<Boolean> target) {
            this.target = target;
        }

        @Override
        public void onSuccess(Boolean data) {
            target.setValue(true);
        }

        @Override
        public void onFail(String msg, int code) {
            CommonUtils.showToast(msg);
        }
    }

    // ---- settings

    /** Public settings by key into systemConfigs (also kept in ServerConfigCache). */
    public void getPublicServerConfig(String[] keys) {
        loadConfigs(keys, systemConfigs);
    }

    /** Settings by key into serviceConfigResult (also kept in ServerConfigCache). */
    public void getServerConfig(String[] keys) {
        loadConfigs(keys, serviceConfigResult);
    }

    private void loadConfigs(String[] keys, MutableLiveData<List<ServerConfigBean>> target) {
        model.rxSubscribe(getApiService().getPublicServerConfig(keys), new ApiCallback<List<ServerConfigBean>>() {
            @Override
            public void onSuccess(List<ServerConfigBean> data) {
                ServerConfigCache.getInstance().cacheConfigs(data);
                target.setValue(data);
            }

            @Override
            public void onFail(String msg, int code) {
                DebugLog.e("MineViewModule", "配置查询失败：" + code + " " + msg);
            }
        });
    }

    // ---- feedback, log-out

    /** Hands in a feedback without a type. */
    public void feedbackCreate(String msg) {
        feedbackCreate(msg, "");
    }

    /** Hands in a feedback of this type; its id arrives on feedbackResult, a refusal as a toast. */
    public void feedbackCreate(String msg, String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("content", msg);
        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }
        model.rxSubscribe(getApiService().feedbackCreate(NetUtils.getJsonRequestBodyByMap(params)), new ApiCallback<String>() {
            @Override
            public void onSuccess(String id) {
                feedbackResult.setValue(id);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
            }
        });
    }

    /**
     * Ends the login on the server. logoutData is set whatever the answer, so that the screen
     * forgets the login on this device even when the server cannot be reached.
     */
    public void logout() {
        model.rxSubscribe(getApiService().logout(NetUtils.getJsonRequestBodyByMap(new HashMap<>())), new ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                logoutData.setValue(String.valueOf(data));
            }

            @Override
            public void onFail(String msg, int code) {
                DebugLog.e("MineViewModule", "退出登录失败：" + code + " " + msg);
                logoutData.setValue(msg);
            }

            @Override
            public void onError(Throwable e) {
                DebugLog.e("MineViewModule", "退出登录失败：" + e);
                logoutData.setValue(String.valueOf(e.getMessage()));
            }
        });
    }

    // ---- uploads

    /**
     * Uploads a file: step 1 asks how (mode "HIT": stored already; "CLOUD": PUT the bytes to the
     * given URL, then save the file record). The stored file arrives on fileUploadLiveData with
     * type as its type; an avatar (type "headimg") then also becomes the user's avatar.
     *
     * @param fileType the file's suffix, e.g. "jpg", "zip"
     * @param type     what the file is for: "headimg" (avatar), "lograr" (log zip)
     */
    public void uploadConfigImgStep1(File file, String fileType, String type) {
        String md5 = FileHashUtils.getMD5(file);
        Map<String, Object> params = new HashMap<>();
        params.put("module", type);
        params.put("fileSuffix", fileType);
        params.put("fileSize", file.length());
        params.put("fileMd5", md5);
        params.put("uploadToIdc", 0);
        model.rxSubscribe(getApiService().fileUploadConfigStep1(NetUtils.getJsonRequestBodyByMap(params)), new ApiCallback<FileUploadRes>() {
            @Override
            public void onSuccess(FileUploadRes res) {
                if (res != null && "HIT".equals(res.getMode()) && res.getFile() != null) {
                    onFileStored(res.getFile().getId(), res.getFile().getUrl(), type);
                } else if (res != null && "CLOUD".equals(res.getMode()) && res.getCloudConfig() != null) {
                    uploadStep2(file, md5, res.getCloudConfig(), type);
                } else {
                    DebugLog.e("MineViewModule", "不支持的上传方式：" + (res == null ? null : res.getMode()));
                }
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
            }
        });
    }

    /** PUTs the bytes to the URL of step 1, then saves the file record. */
    private void uploadStep2(File file, String md5, FileUploadRes.IconConfig cloudConfig, String type) {
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        getApiService().uploadIconStep2(cloudConfig.getUrl(), cloudConfig.getPutToken(), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        saveUploadedFile(file, md5, cloudConfig, type);
                    } else {
                        CommonUtils.showToast(response.message());
                    }
                }, e -> DebugLog.e("MineViewModule", "文件上传失败：" + e));
    }

    private void saveUploadedFile(File file, String md5, FileUploadRes.IconConfig cloudConfig, String type) {
        String url = cloudConfig.getUrl();
        Map<String, Object> params = new HashMap<>();
        params.put("fileName", file.getName());
        params.put("filePath", cloudConfig.getPath());
        params.put("fileUrl", url.contains("?") ? url.substring(0, url.indexOf('?')) : url);
        params.put("fileSize", file.length());
        params.put("fileMd5", md5);
        model.rxSubscribe(getApiService().fileSave(NetUtils.getJsonRequestBodyByMap(params)), new ApiCallback<FileSaveServiceBean>() {
            @Override
            public void onSuccess(FileSaveServiceBean saved) {
                if (saved != null) {
                    onFileStored(saved.getId(), saved.getUrl(), type);
                }
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
            }
        });
    }

    private void onFileStored(long id, String url, String type) {
        if (UPLOAD_HEAD_IMG.equals(type)) {
            updateUserData(UPDATE_HEAD, url, "");
        }
        fileUploadLiveData.setValue(new FileUploadRes.FileData(id, url, type));
    }

    /** Hands an uploaded log file in to the server (SystemSettingActivity's "upload log"). */
    public void saveFileData(long id, String url) {
        Map<String, Object> params = new HashMap<>();
        params.put("fileId", id);
        params.put("fileUrl", url);
        model.rxSubscribe(getApiService().saveFileData(NetUtils.getJsonRequestBodyByMap(params)), new ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                CommonUtils.showToast(getApplication().getString(R.string.upload_success));
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
            }
        });
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
