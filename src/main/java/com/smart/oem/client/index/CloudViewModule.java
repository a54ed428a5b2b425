package com.smart.oem.client.index;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseViewModel;
import com.smart.oem.client.Constant;
import com.smart.oem.client.bean.ActivityResultBean;
import com.smart.oem.client.bean.BannerBean;
import com.smart.oem.client.bean.ChangeCloudPhonePreviewResultBean;
import com.smart.oem.client.bean.ChangeCloudPhoneSubmitResultBean;
import com.smart.oem.client.bean.ConfigBean;
import com.smart.oem.client.bean.DeviceConfigBean;
import com.smart.oem.client.bean.DeviceMessageBean;
import com.smart.oem.client.bean.DeviceTransferHistoryBean;
import com.smart.oem.client.bean.DictBean;
import com.smart.oem.client.bean.EventMessage;
import com.smart.oem.client.bean.GroupListBean;
import com.smart.oem.client.bean.IMHelpBean;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.bean.MessageBean;
import com.smart.oem.client.bean.PageBean;
import com.smart.oem.client.bean.PhoneStatusBean;
import com.smart.oem.client.bean.ScreenShotOemRes;
import com.smart.oem.client.bean.SecurityTokenBean;
import com.smart.oem.client.bean.StatementNameRes;
import com.smart.oem.client.bean.StatementRes;
import com.smart.oem.client.bean.UserDataRes;
import com.smart.oem.client.bean.ZoneBean;
import com.smart.oem.client.common.LoadUrlActivity;
import com.smart.oem.client.contral.SdkPlusActivity;
import com.smart.oem.client.manager.DeviceManager;
import com.smart.oem.client.net.ApiCallback;
import com.smart.oem.client.net.NetUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.file.AdClickHandler;

import manager.DeviceManager2;

import repository.RepositoryProvider;

import util.CommonUtils;
import util.DebugLog;
import util.PreferenceHelper;

/**
 * The view model of the cloud-phone tab (CloudFragment, the guest home CloudDemoFragment and
 * their device adapters): the user's phones page by page, searched, filtered and sorted, their
 * live state and screenshots, the device groups, the banners and ads, the home messages and the
 * per-phone notices. Phones and states go into DeviceManager, groups into DeviceManager2, so
 * that the adapters and other screens read them from there. The screens that replace phones
 * (ChangeCloudPhoneActivity) and give them to another user (DeviceTransfer*) use it too.
 * <p>
 * Server answers arrive on the main thread and are set on the LiveData fields there.
 */
public class CloudViewModule extends BaseViewModel {

    /** Phones per page of the list. */
    public static final int PAGE_SIZE = 20;
    /** Validity asked for a security token: one day. */
    public static final long SECURITY_TOKEN_VALID_TIME = 86400L;
    /** The server's code for an expired token while connecting: the list is reloaded. */
    public static final int CODE_TOKEN_INVALID = 1030001012;
    /** The phone state filter of the expiry reminder. */
    public static final String STATE_EXPIRE = "sort_phone_type_expire";
    /** The dictionary of the reasons for replacing a phone. */
    public static final String DICT_REPLACE_REASON = "PHONE_REPLACE_REASON";

    public static final String BANNER_HOME = "device";
    public static final String BANNER_DEVICE_LIST = "device_preview";
    public static final String BANNER_DEVICE_DEFAULT = "device_default";
    public static final String BANNER_DEVICE_EXPIRE = "device_expire";

    // ---- phones

    /** A page of the device list (null when the call failed). */
    public MutableLiveData<InstancePhoneRes> instancePhoneData = new MutableLiveData<>();
    /** A page of the search results (null when the call failed). */
    public MutableLiveData<InstancePhoneRes> searchResult = new MutableLiveData<>();
    /** A page of the phones about to expire, for the daily reminder. */
    public MutableLiveData<InstancePhoneRes> expireInstanceResult = new MutableLiveData<>();
    /** The ids of the phones whose state changed with the last status answer. */
    public MutableLiveData<ArrayList<Long>> unableDeviceListData = new MutableLiveData<>();
    /** The screenshots of the last screenshot answer. */
    public MutableLiveData<ArrayList<ScreenShotOemRes>> screenShotOemData = new MutableLiveData<>();
    /** Error code of a failed connection attempt (CODE_TOKEN_INVALID: reload the list). */
    public MutableLiveData<Integer> securityTokenCodeData = new MutableLiveData<>();
    /** Seconds between screenshot polls; set when the list has loaded, (re)starting the poll. */
    public MutableLiveData<Integer> refreshScreenLiveData = new MutableLiveData<>();
    /** A phone number, instance number or id to scroll to after the next list load ("" none). */
    public MutableLiveData<String> moveInstancePhoneData = new MutableLiveData<>();

    /**
     * The earliest expiry time (ms) of the phones shown that lies ahead; the screen reloads the
     * list once it has passed. Long.MAX_VALUE: none.
     */
    public long minTime = Long.MAX_VALUE;
    /** Card to show after a list load (the phone moveInstancePhoneData named), -1 none. */
    public int setIndex = -1;
    /** Milliseconds between two status polls. */
    public long phoneStatusRefreshInterval = 10_000L;
    /** userPhoneId -> url of the phone's latest screenshot. */
    public HashMap<Long, String> screenShotMapData = new HashMap<>();

    // ---- groups, banners, messages, user

    public MutableLiveData<ArrayList<GroupListBean.ListBean>> groupListData = new MutableLiveData<>();
    public MutableLiveData<Boolean> createData = new MutableLiveData<>();
    /** The home carousel (position "device"). */
    public MutableLiveData<List<BannerBean>> mutableBanners = new MutableLiveData<>();
    /** Ad cards among the phones (position "device_preview"). */
    public MutableLiveData<List<BannerBean>> deviceBanners = new MutableLiveData<>();
    /** The picture of the "add a phone" card (position "device_default"), or null. */
    public MutableLiveData<BannerBean> deviceDefaultAd = new MutableLiveData<>();
    /** The ad on phones about to expire (position "device_expire"), or null. */
    public MutableLiveData<BannerBean> deviceExpireAd = new MutableLiveData<>();
    public MutableLiveData<ActivityResultBean> activityResData = new MutableLiveData<>();
    public MutableLiveData<List<MessageBean>> messageBoxData = new MutableLiveData<>();
    public MutableLiveData<List<DeviceMessageBean>> deviceMessageData = new MutableLiveData<>();
    public MutableLiveData<UserDataRes> userData = new MutableLiveData<>();
    /** How the user reaches customer service; no value when there is none. */
    public MutableLiveData<IMHelpBean> iMHelpBeanData = new MutableLiveData<>();
    public MutableLiveData<List<ConfigBean>> configLiveData = new MutableLiveData<>();
    /** The first statement of the group asked for by getStatementContent(groupName). */
    public MutableLiveData<StatementNameRes> grantAgreementData = new MutableLiveData<>();
    public MutableLiveData<StatementRes> statementResData = new MutableLiveData<>();
    /** The SMS scene of a verification code just sent. */
    public MutableLiveData<Integer> codeData = new MutableLiveData<>();

    // ---- replacing phones (ChangeCloudPhoneActivity)

    public MutableLiveData<ArrayList<ZoneBean>> zonesData = new MutableLiveData<>();
    /** The systems the phones can be replaced with. */
    public MutableLiveData<ArrayList<DeviceConfigBean>> deviceConfigData = new MutableLiveData<>();
    /** The reasons for a replacement. */
    public MutableLiveData<List<DictBean>> dictData = new MutableLiveData<>();
    public MutableLiveData<ArrayList<ChangeCloudPhonePreviewResultBean>> changeCloudPhonePreviewData = new MutableLiveData<>();
    public MutableLiveData<ArrayList<ChangeCloudPhoneSubmitResultBean>> ChangeCloudPhoneSubmitResultLiveData = new MutableLiveData<>();

    // ---- giving phones to another user (DeviceTransferActivity, DeviceTransferHistoryActivity)

    /** Whether the phones chosen can be given away. */
    public MutableLiveData<Boolean> deviceTransferPreviewBeanLiveData = new MutableLiveData<>();
    /** The number of a transfer made. */
    public MutableLiveData<String> deviceTransferResult = new MutableLiveData<>();
    /** A page of the transfers (null when the call failed). */
    public MutableLiveData<PageBean<DeviceTransferHistoryBean.DeviceTransferHistoryDetailBean>> deviceTransferHistoryResult = new MutableLiveData<>();
    /** The type (1 given, 2 received) of the page in deviceTransferHistoryResult. */
    public int deviceTransferHistoryType;

    /** Each new list query (page 1) and search gets the next number; answers carry theirs. */
    private int listQuery;
    private int postedListQuery = -1;
    private int searchQuery;
    private int postedSearchQuery = -1;
    /** Names of the phones with notices, when the list is narrowed to them; null otherwise. */
    private List<String> phoneNameList;

    public CloudViewModule(@NonNull Application application, RepositoryProvider model) {
        super(application, model);
    }

    private static Integer groupParam(int groupId) {
        return groupId < 0 ? null : groupId;
    }

    private static Long[] gradeParam(List<Long> gradeIds) {
        return gradeIds == null || gradeIds.isEmpty() ? null : gradeIds.toArray(new Long[0]);
    }

    /** The name filter: null none; an empty list still narrows (to no phone). */
    private static String[] namesParam(List<String> names) {
        if (names == null) {
            return null;
        }
        return names.isEmpty() ? new String[]{""} : names.toArray(new String[0]);
    }

    // ---- the device list

    public void getInstanceList(int pageNo, int groupId, int sortType, String phoneStateType, List<Long> phoneGradeIds,
                                List<String> phoneNames) {
        getInstanceList(pageNo, groupId, sortType, phoneStateType, phoneGradeIds, phoneNames, false);
    }

    public void getInstanceList(int pageNo, int groupId, int sortType, String phoneStateType, List<Long> phoneGradeIds,
                                List<String> phoneNames, boolean silent) {
        getInstanceList(pageNo, groupId, sortType, phoneStateType, phoneGradeIds, phoneNames, silent, "");
    }

    /**
     * Loads a page of the user's phones into instancePhoneData. Page 1 starts a new query: an
     * answer of an older query is still set, but isCurrentDeviceList() is then false. An
     * unfiltered answer (no state, grade or name filter) also becomes DeviceManager's list, and
     * page 1 reloads the groups.
     *
     * @param groupId        -1 all groups
     * @param sortType       0 default, 1 expiry descending, 2 ascending
     * @param phoneStateType "" or a "sort_phone_type_..." state
     * @param phoneNames     narrows to these names; null uses the list of setPhoneNameList
     * @param silent         no error toast
     * @param reason         why the list loads, for the log
     */
    public void getInstanceList(int pageNo, int groupId, int sortType, String phoneStateType, List<Long> phoneGradeIds,
                                List<String> phoneNames, boolean silent, String reason) {
        if (pageNo <= 1) {
            listQuery++;
        }
        final int query = listQuery;
        List<String> names = phoneNames != null ? phoneNames : phoneNameList;
        final boolean unfiltered = TextUtils.isEmpty(phoneStateType) && gradeParam(phoneGradeIds) == null && names == null;
        DebugLog.i("CloudViewModule", "加载设备列表，原因=" + reason + "，页=" + pageNo + "，分组=" + groupId);
        model.rxSubscribe(getApiService().getPhoneList(pageNo, PAGE_SIZE, groupParam(groupId), sortType,
                        TextUtils.isEmpty(phoneStateType) ? null : phoneStateType, gradeParam(phoneGradeIds),
                        namesParam(names), null),
                new ApiCallback<InstancePhoneRes>() {
                    @Override
                    public void onSuccess(InstancePhoneRes data) {
                        if (data != null && unfiltered && query == listQuery) {
                            DeviceManager.getInstance().setDevicePage(data.getPageNo(), data.getList());
                            updateMinTime();
                            updateMoveIndex();
                        }
                        postedListQuery = query;
                        instancePhoneData.setValue(data);
                        if (data != null && data.getPageNo() <= 1 && query == listQuery) {
                            refreshScreenLiveData.setValue(Constant.GET_SHOOT_TIME_INTERVAL);
                            getDeviceGroupSimpleList();
                        }
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        if (!silent) {
                            CommonUtils.showToast(msg);
                        }
                        postedListQuery = query;
                        instancePhoneData.setValue(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!silent) {
                            super.onError(e);
                        }
                        postedListQuery = query;
                        instancePhoneData.setValue(null);
                    }
                });
    }

    /** Whether the value of instancePhoneData answers the latest list query. */
    public boolean isCurrentDeviceList() {
        return postedListQuery == listQuery;
    }

    /**
     * Searches the phones whose name, number or id contains keyword (the list's filters apply
     * too) into searchResult. Page 1 starts a new search.
     */
    public void searchDevice(String keyword, int pageNo, int sortType, String phoneStateType, List<Long> phoneGradeIds) {
        if (pageNo <= 1) {
            searchQuery++;
        }
        final int query = searchQuery;
        model.rxSubscribe(getApiService().getPhoneList(pageNo, PAGE_SIZE, null, sortType,
                        TextUtils.isEmpty(phoneStateType) ? null : phoneStateType, gradeParam(phoneGradeIds),
                        namesParam(phoneNameList), keyword == null ? "" : keyword.trim()),
                new ApiCallback<InstancePhoneRes>() {
                    @Override
                    public void onSuccess(InstancePhoneRes data) {
                        postedSearchQuery = query;
                        searchResult.setValue(data);
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        CommonUtils.showToast(msg);
                        postedSearchQuery = query;
                        searchResult.setValue(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        postedSearchQuery = query;
                        searchResult.setValue(null);
                    }
                });
    }

    /** Whether the value of searchResult answers the latest search. */
    public boolean isCurrentSearchResult() {
        return postedSearchQuery == searchQuery;
    }

    /** Narrows the next list loads to these phone names (the phones with notices); null: no narrowing. */
    public void setPhoneNameList(List<String> names) {
        this.phoneNameList = names == null ? null : new ArrayList<>(names);
    }

    /** A page of the phones about to expire (all groups) into expireInstanceResult. */
    public void getExpireInstanceList(int pageNo) {
        model.rxSubscribe(getApiService().getPhoneList(pageNo, PAGE_SIZE, null, 2, STATE_EXPIRE, null, null, null),
                new ApiCallback<InstancePhoneRes>() {
                    @Override
                    public void onSuccess(InstancePhoneRes data) {
                        expireInstanceResult.setValue(data);
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        DebugLog.e("ExpirePhoneDialog", "到期设备查询失败：" + code + " " + msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DebugLog.e("ExpirePhoneDialog", "到期设备查询失败", e);
                    }
                });
    }

    private void updateMinTime() {
        long now = System.currentTimeMillis();
        long min = Long.MAX_VALUE;
        for (InstancePhoneRes.InstancePhone phone : DeviceManager.getInstance().getAllDevice()) {
            if (phone.getExpireTime() > now && phone.getExpireTime() < min) {
                min = phone.getExpireTime();
            }
        }
        minTime = min;
    }

    private void updateMoveIndex() {
        String target = moveInstancePhoneData.getValue();
        setIndex = -1;
        if (TextUtils.isEmpty(target)) {
            return;
        }
        List<InstancePhoneRes.InstancePhone> phones = DeviceManager.getInstance().getAllDevice();
        for (int i = 0; i < phones.size(); i++) {
            InstancePhoneRes.InstancePhone phone = phones.get(i);
            if (target.equals(phone.getPhoneNo()) || target.equals(phone.getInstanceNo())
                    || target.equals(String.valueOf(phone.getUserPhoneId()))) {
                setIndex = i;
                return;
            }
        }
    }

    /** Forgets the phones, groups and queries of the previous account. */
    public void clearAccountDeviceData() {
        DeviceManager.getInstance().clear();
        DeviceManager2.getInstance().clear();
        screenShotMapData.clear();
        phoneNameList = null;
        minTime = Long.MAX_VALUE;
        setIndex = -1;
        listQuery++;
        searchQuery++;
    }

    // ---- live state and screenshots

    /**
     * The live state of these phones into DeviceManager; unableDeviceListData gets the ids whose
     * state changed. When a phone asked for is no longer the user's, the list is reloaded with
     * the other arguments (those of the list shown).
     */
    public void getPhoneStatus(Long[] userPhoneIds, int groupId, int sortType, String phoneStateType,
                               List<Long> phoneGradeIds, List<String> phoneNames) {
        if (userPhoneIds == null || userPhoneIds.length == 0) {
            return;
        }
        model.rxSubscribe(getApiService().getPhoneStatus(NetUtils.getUserPhoneIdsBody(userPhoneIds)),
                new ApiCallback<ArrayList<PhoneStatusBean>>() {
                    @Override
                    public void onSuccess(ArrayList<PhoneStatusBean> data) {
                        if (data == null) {
                            return;
                        }
                        ArrayList<Long> changed = new ArrayList<>();
                        Set<Long> answered = new HashSet<>();
                        DeviceManager manager = DeviceManager.getInstance();
                        for (PhoneStatusBean state : data) {
                            answered.add(state.getUserPhoneId());
                            PhoneStatusBean old = manager.getDeviceState(state.getUserPhoneId());
                            if (old == null || old.getOnlineStatus() != state.getOnlineStatus()
                                    || old.getMaintainStatusNew() != state.getMaintainStatusNew()
                                    || old.getBusinessStatus() != state.getBusinessStatus()
                                    || old.getRootStatus() != state.getRootStatus()) {
                                changed.add(state.getUserPhoneId());
                            }
                        }
                        manager.setDeviceStates(data);
                        if (!changed.isEmpty()) {
                            unableDeviceListData.setValue(changed);
                        }
                        for (Long id : userPhoneIds) {
                            if (!answered.contains(id)) {
                                getInstanceList(1, groupId, sortType, phoneStateType, phoneGradeIds, phoneNames, true, "设备已变更");
                                break;
                            }
                        }
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        DebugLog.e("CloudViewModule", "设备状态查询失败：" + code + " " + msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DebugLog.e("CloudViewModule", "设备状态查询失败", e);
                    }
                });
    }

    /**
     * The latest screenshots of these phones: each phone's screenShotUrl is updated (its next
     * load fetches the picture) and screenShotOemData gets the answer. May be called from any
     * thread.
     */
    public void getScreenshotInstanceOem(Long[] userPhoneIds, String reason) {
        if (userPhoneIds == null || userPhoneIds.length == 0) {
            return;
        }
        DebugLog.i("ScreenshotRefresh", "请求截图，原因=" + reason + "，数量=" + userPhoneIds.length);
        model.rxSubscribe(getApiService().getScreenshot(NetUtils.getUserPhoneIdsBody(userPhoneIds)),
                new ApiCallback<ArrayList<ScreenShotOemRes>>() {
                    @Override
                    public void onSuccess(ArrayList<ScreenShotOemRes> data) {
                        if (data == null) {
                            return;
                        }
                        DeviceManager manager = DeviceManager.getInstance();
                        for (ScreenShotOemRes shot : data) {
                            screenShotMapData.put(shot.getUserPhoneId(), shot.getPicUrl());
                            InstancePhoneRes.InstancePhone phone = manager.getDeviceByUserPhoneId(shot.getUserPhoneId());
                            if (phone != null && !TextUtils.equals(phone.getScreenShotUrl(), shot.getPicUrl())) {
                                phone.setScreenShotUrl(shot.getPicUrl());
                                phone.setScreenShotgettTs(0);
                            }
                        }
                        screenShotOemData.setValue(data);
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        DebugLog.e("ScreenshotRefresh", "截图查询失败：" + code + " " + msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DebugLog.e("ScreenshotRefresh", "截图查询失败", e);
                    }
                });
    }

    // ---- connecting to a phone

    private void keepToken(SecurityTokenBean token) {
        Constant.AccessKey = token.getAccessKey();
        Constant.AccessSecretKey = token.getAccessSecretKey();
        PreferenceHelper preferences = PreferenceHelper.getInstance(getApplication());
        preferences.saveString("AccessKey", token.getAccessKey());
        preferences.saveString("AccessSecretKey", token.getAccessSecretKey());
    }

    /** Renews the key pair for connecting to the user's phones (daily). May be called from any thread. */
    public void getSecurityToken() {
        model.rxSubscribe(getApiService().getSecurityToken(SECURITY_TOKEN_VALID_TIME), new ApiCallback<SecurityTokenBean>() {
            @Override
            public void onSuccess(SecurityTokenBean data) {
                if (data != null) {
                    keepToken(data);
                }
            }

            @Override
            public void onFail(String msg, int code) {
                DebugLog.e("CloudViewModule", "安全令牌获取失败：" + code + " " + msg);
            }

            @Override
            public void onError(Throwable e) {
                DebugLog.e("CloudViewModule", "安全令牌获取失败", e);
            }
        });
    }

    /**
     * Gets a key pair for opening the phone, keeps it (Constant.AccessKey/AccessSecretKey and the
     * preferences), naming the phone as the one to connect to, and opens the phone's control
     * screen. A failure shows the server's message and sets securityTokenCodeData to its code.
     *
     * @param width  the screen's width in pixels, for the control screen
     * @param height the screen's height in pixels
     * @param groupId the group shown
     */
    public void getSecurityToken(Activity activity, Long userPhoneId, InstancePhoneRes.InstancePhone phone,
                                 int width, int height, int groupId) {
        model.rxSubscribe(getApiService().getSecurityToken(SECURITY_TOKEN_VALID_TIME), new ApiCallback<SecurityTokenBean>() {
            @Override
            public void onSuccess(SecurityTokenBean data) {
                if (data == null) {
                    return;
                }
                data.setContalInstanceNo(phone.getInstanceNo());
                keepToken(data);
                DebugLog.i("CloudViewModule", "连接云手机，设备=" + userPhoneId + "，分组=" + groupId
                        + "，尺寸=" + width + "x" + height);
                SdkPlusActivity.start(activity, data, phone, width, height);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
                securityTokenCodeData.setValue(code);
            }
        });
    }

    // ---- groups

    /**
     * The device groups into groupListData and DeviceManager2: first a row with id -1 holding all
     * phones (its count is left at 0 for the screen to sum), then the user's groups.
     */
    public void getDeviceGroupSimpleList() {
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
                int count = 0;
                if (data != null) {
                    for (GroupListBean.ListBean group : data) {
                        if (group.getInstancePhones() == null) {
                            group.setInstancePhones(new ArrayList<>());
                        }
                        allPhones.addAll(group.getInstancePhones());
                        count += group.getPhoneCnt();
                        groups.add(group);
                    }
                }
                DeviceManager2.getInstance().setGroupList(groups);
                DeviceManager.getInstance().setUserAllDeviceCount(count);
                groupListData.setValue(groups);
            }

            @Override
            public void onFail(String msg, int code) {
                DebugLog.e("CloudViewModule", "分组查询失败：" + code + " " + msg);
            }
        });
    }

    /** Creates a group; createData is set to whether it worked. */
    public void getDeviceGroupCreate(long parentId, String groupName) {
        Map<String, Object> params = new HashMap<>();
        params.put("parentId", parentId);
        params.put("groupName", groupName);
        model.rxSubscribe(getApiService().createDeviceGroup(NetUtils.getJsonRequestBodyByMap(params)), new ApiCallback<Long>() {
            @Override
            public void onSuccess(Long data) {
                createData.setValue(true);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
                createData.setValue(false);
            }
        });
    }

    /** The icons of the phone grades into DeviceManager. */
    public void getGradeIconList() {
        model.rxSubscribe(getApiService().getGradeIconList(), new ApiCallback<ArrayList<Map<String, String>>>() {
            @Override
            public void onSuccess(ArrayList<Map<String, String>> data) {
                Map<Long, String> icons = new HashMap<>();
                if (data != null) {
                    for (Map<String, String> grade : data) {
                        try {
                            icons.put(Long.parseLong(grade.get("id")), grade.get("iconUrl"));
                        } catch (RuntimeException e) {
                            DebugLog.e("CloudViewModule", "等级图标数据无效：" + grade);
                        }
                    }
                }
                DeviceManager.getInstance().setGradeIcons(icons);
            }

            @Override
            public void onFail(String msg, int code) {
                DebugLog.e("CloudViewModule", "等级图标查询失败：" + code + " " + msg);
            }
        });
    }

    // ---- banners and activities

    private static BannerBean first(List<BannerBean> banners) {
        return banners.isEmpty() ? null : banners.get(0);
    }

    /**
     * The banners of these positions, each position to its LiveData (mutableBanners,
     * deviceBanners, deviceDefaultAd, deviceExpireAd); every asked position gets a value, empty
     * or null when the server has none.
     */
    public void getBannerList(List<String> positions) {
        model.rxSubscribe(getApiService().getBannerList(positions.toArray(new String[0])), new ApiCallback<ArrayList<BannerBean>>() {
            @Override
            public void onSuccess(ArrayList<BannerBean> data) {
                Map<String, List<BannerBean>> byPosition = new HashMap<>();
                for (String position : positions) {
                    byPosition.put(position, new ArrayList<>());
                }
                if (data != null) {
                    for (BannerBean banner : data) {
                        List<BannerBean> list = byPosition.get(banner.getPosition());
                        if (list != null) {
                            list.add(banner);
                        }
                    }
                }
                if (byPosition.containsKey(BANNER_HOME)) {
                    mutableBanners.setValue(byPosition.get(BANNER_HOME));
                }
                if (byPosition.containsKey(BANNER_DEVICE_LIST)) {
                    deviceBanners.setValue(byPosition.get(BANNER_DEVICE_LIST));
                }
                if (byPosition.containsKey(BANNER_DEVICE_DEFAULT)) {
                    deviceDefaultAd.setValue(first(byPosition.get(BANNER_DEVICE_DEFAULT)));
                }
                if (byPosition.containsKey(BANNER_DEVICE_EXPIRE)) {
                    deviceExpireAd.setValue(first(byPosition.get(BANNER_DEVICE_EXPIRE)));
                }
            }

            @Override
            public void onFail(String msg, int code) {
                DebugLog.e("CloudViewModule", "横幅查询失败：" + code + " " + msg);
            }
        });
    }

    /** Counts a tap on the banner and does what it links to (AdClickHandler). */
    public void advertiseClick(Activity activity, BannerBean bannerBean) {
        if (bannerBean == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("id", bannerBean.getId());
        params.put("position", bannerBean.getPosition());
        model.rxSubscribe(getApiService().bannerClick(NetUtils.getJsonRequestBodyByMap(params)), new QuietCallback<>());
        AdClickHandler.handlerAdClick(bannerBean, activity, this::getActiveReq);
    }

    /** Counts the banners as seen at this position. */
    public void reportBannerExposure(List<BannerBean> banners, String position) {
        if (banners == null || banners.isEmpty()) {
            return;
        }
        List<Long> ids = new ArrayList<>();
        for (BannerBean banner : banners) {
            ids.add(banner.getId());
        }
        Map<String, Object> params = new HashMap<>();
        params.put("ids", ids);
        params.put("position", position);
        model.rxSubscribe(getApiService().bannerExposure(NetUtils.getJsonRequestBodyByMap(params)), new QuietCallback<>());
    }

    /**
     * Receives the reward of an activity ad into activityResData. When the answer has no text of
     * its own, tip is shown instead and the activity's page (url), if any, is opened.
     */
    public void getActiveReq(String type, String tip, String url) {
        Map<String, Object> params = new HashMap<>();
        params.put("activityType", type);
        model.rxSubscribe(getApiService().receiveActivity(NetUtils.getJsonRequestBodyByMap(params)), new ApiCallback<ActivityResultBean>() {
            @Override
            public void onSuccess(ActivityResultBean data) {
                if (data == null || TextUtils.isEmpty(data.getMsg())) {
                    if (!TextUtils.isEmpty(tip)) {
                        CommonUtils.showToast(tip);
                    }
                    if (!TextUtils.isEmpty(url)) {
                        Intent intent = new Intent(getApplication(), LoadUrlActivity.class);
                        intent.putExtra(LoadUrlActivity.PARAM_URL, url);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getApplication().startActivity(intent);
                    }
                }
                activityResData.setValue(data);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
            }
        });
    }

    // ---- messages, notices, user

    /** The unread home pop-up messages into messageBoxData. */
    public void getMessageBox() {
        model.rxSubscribe(getApiService().getMessageBox(), new ApiCallback<ArrayList<MessageBean>>() {
            @Override
            public void onSuccess(ArrayList<MessageBean> data) {
                messageBoxData.setValue(data);
            }

            @Override
            public void onFail(String msg, int code) {
                DebugLog.e("CloudViewModule", "消息查询失败：" + code + " " + msg);
            }
        });
    }

    /** The per-phone notices into deviceMessageData. */
    public void getDeviceMessage() {
        model.rxSubscribe(getApiService().getDeviceMessageList(), new ApiCallback<ArrayList<DeviceMessageBean>>() {
            @Override
            public void onSuccess(ArrayList<DeviceMessageBean> data) {
                deviceMessageData.setValue(data == null ? new ArrayList<>() : data);
            }

            @Override
            public void onFail(String msg, int code) {
                DebugLog.e("CloudViewModule", "设备通知查询失败：" + code + " " + msg);
            }
        });
    }

    /** The user's profile into userData; posts EVENT_KEY_GET_USER_INFO_SUCCESS on the event bus. */
    public void getUserData() {
        model.rxSubscribe(getApiService().getUserData(), new ApiCallback<UserDataRes>() {
            @Override
            public void onSuccess(UserDataRes data) {
                EventBus.getDefault().post(new EventMessage<>(Constant.EventType.EVENT_KEY_GET_USER_INFO_SUCCESS, ""));
                userData.setValue(data);
            }

            @Override
            public void onFail(String msg, int code) {
                DebugLog.e("CloudViewModule", "用户信息查询失败：" + code + " " + msg);
            }
        });
    }

    /** How the user reaches customer service, into iMHelpBeanData (nothing when there is none). */
    public void getCustomerService() {
        model.rxSubscribe(getApiService().getCustomerService(), new ApiCallback<IMHelpBean>() {
            @Override
            public void onSuccess(IMHelpBean data) {
                if (data != null) {
                    iMHelpBeanData.setValue(data);
                }
            }

            @Override
            public void onFail(String msg, int code) {
                DebugLog.e("CloudViewModule", "客服信息查询失败：" + code + " " + msg);
            }
        });
    }

    /** Numeric server settings by key, into configLiveData. */
    public void getConfig(String[] configKeys) {
        model.rxSubscribe(getApiService().getConfig(configKeys), new ApiCallback<List<ConfigBean>>() {
            @Override
            public void onSuccess(List<ConfigBean> data) {
                configLiveData.setValue(data == null ? new ArrayList<>() : data);
            }

            @Override
            public void onFail(String msg, int code) {
                DebugLog.e("CloudViewModule", "配置查询失败：" + code + " " + msg);
            }
        });
    }

    /**
     * The rule of a statement group (e.g. "PHONE_REPLACE_RULE"): its first statement goes to
     * grantAgreementData, and its text (with this app's company and name) to statementResData.
     */
    public void getStatementContent(String groupName) {
        model.rxSubscribe(getApiService().getStatementName(new String[]{groupName}), new ApiCallback<ArrayList<StatementNameRes>>() {
            @Override
            public void onSuccess(ArrayList<StatementNameRes> list) {
                if (list == null || list.isEmpty()) {
                    return;
                }
                grantAgreementData.setValue(list.get(0));
                getStatementContent(list.get(0).getAgreementId(), getApplication().getString(R.string.company_copyright),
                        getApplication().getString(R.string.app_name));
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
            }
        });
    }

    /** The text of one statement, with the company and app names filled in, into statementResData. */
    public void getStatementContent(String agreementId, String company, String appName) {
        model.rxSubscribe(getApiService().getStatementContent(agreementId, company, appName), new ApiCallback<StatementRes>() {
            @Override
            public void onSuccess(StatementRes data) {
                statementResData.setValue(data);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
            }
        });
    }

    /** Sends a verification code to the user's own mobile for this SMS scene; codeData gets the scene once sent, -1 when not. */
    public void getVerifyCode(int scene) {
        model.rxSubscribe(getApiService().sendSmsCode(NetUtils.getVerifyCode("", scene)), new ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                if (Boolean.TRUE.equals(data)) {
                    codeData.setValue(scene);
                } else {
                    CommonUtils.showToast(getApplication().getString(R.string.toastSendFail));
                    codeData.setValue(-1);
                }
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
                codeData.setValue(-1);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                codeData.setValue(-1);
            }
        });
    }

    // ---- replacing phones

    /** The zones a replaced phone can move to, into zonesData. */
    public void getZoneConfig() {
        model.rxSubscribe(getApiService().getZoneList(), new ApiCallback<ArrayList<ZoneBean>>() {
            @Override
            public void onSuccess(ArrayList<ZoneBean> data) {
                zonesData.setValue(data == null ? new ArrayList<>() : data);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
            }
        });
    }

    /** The systems phones of these grades can be replaced with, into deviceConfigData. */
    public void getGradeConfig(List<String> phoneGradeIds) {
        String[] ids = phoneGradeIds == null ? new String[0] : phoneGradeIds.toArray(new String[0]);
        model.rxSubscribe(getApiService().getReplaceOsList(ids), new ApiCallback<ArrayList<DeviceConfigBean>>() {
            @Override
            public void onSuccess(ArrayList<DeviceConfigBean> data) {
                deviceConfigData.setValue(data == null ? new ArrayList<>() : data);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
            }
        });
    }

    /** The reasons for a replacement, into dictData. */
    public void getDictConfig() {
        model.rxSubscribe(getApiService().getDictList(DICT_REPLACE_REASON), new ApiCallback<ArrayList<DictBean>>() {
            @Override
            public void onSuccess(ArrayList<DictBean> data) {
                dictData.setValue(data == null ? new ArrayList<>() : data);
            }

            @Override
            public void onFail(String msg, int code) {
                DebugLog.e("CloudViewModule", "换机原因查询失败：" + code + " " + msg);
            }
        });
    }

    private static Map<String, Object> replaceParams(List<Long> userPhoneIds, Object replaceMode, String os, String zoneId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userPhoneIds", userPhoneIds);
        params.put("replaceMode", replaceMode);
        params.put("os", os);
        params.put("zoneId", zoneId);
        return params;
    }

    /**
     * Which of the phones can be replaced this way, into changeCloudPhonePreviewData.
     *
     * @param replaceMode "1" new data, "2" keep the data
     * @param os          null keeps the system
     * @param zoneId      null any zone, "0" keeps the zone
     */
    public void getReplaceCloudPhonePreview(List<Long> userPhoneIds, String replaceMode, String os, String zoneId) {
        model.rxSubscribe(getApiService().getReplacePreview(NetUtils.getJsonRequestBodyByMap(replaceParams(userPhoneIds, replaceMode, os, zoneId))),
                new ApiCallback<ArrayList<ChangeCloudPhonePreviewResultBean>>() {
                    @Override
                    public void onSuccess(ArrayList<ChangeCloudPhonePreviewResultBean> data) {
                        changeCloudPhonePreviewData.setValue(data == null ? new ArrayList<>() : data);
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        CommonUtils.showToast(msg);
                    }
                });
    }

    /** Replaces the phones; the result per phone goes to ChangeCloudPhoneSubmitResultLiveData. */
    public void changeCloudPhoneSubmit(List<Long> userPhoneIds, int replaceMode, String os, String zoneId, String reason) {
        Map<String, Object> params = replaceParams(userPhoneIds, replaceMode, os, zoneId);
        params.put("reason", reason);
        model.rxSubscribe(getApiService().replacePhones(NetUtils.getJsonRequestBodyByMap(params)),
                new ApiCallback<ArrayList<ChangeCloudPhoneSubmitResultBean>>() {
                    @Override
                    public void onSuccess(ArrayList<ChangeCloudPhoneSubmitResultBean> data) {
                        ChangeCloudPhoneSubmitResultLiveData.setValue(data == null ? new ArrayList<>() : data);
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        CommonUtils.showToast(msg);
                    }
                });
    }

    // ---- giving phones to another user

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

    /**
     * Gives the phones to the user recipientUserNo; the transfer's number goes to
     * deviceTransferResult.
     *
     * @param code      the SMS code of scene 13
     * @param resetFlag 1 resets the phones first, 0 keeps their data
     */
    public void deviceTransfer(String recipientUserNo, List<Long> userPhoneIds, String code, int resetFlag) {
        Map<String, Object> params = new HashMap<>();
        params.put("recipientUserNo", recipientUserNo);
        params.put("userPhoneIds", userPhoneIds);
        params.put("code", code);
        params.put("resetFlag", resetFlag);
        model.rxSubscribe(getApiService().givePhones(NetUtils.getJsonRequestBodyByMap(params)), new ApiCallback<String>() {
            @Override
            public void onSuccess(String data) {
                deviceTransferResult.setValue(data == null ? "" : data);
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
            }
        });
    }

    /** A page of the transfers (type 1 given, 2 received) into deviceTransferHistoryResult. */
    public void getDeviceTransferHistory(int type, int pageNo, int pageSize) {
        model.rxSubscribe(getApiService().getGiveHistory(type, pageNo, pageSize),
                new ApiCallback<PageBean<DeviceTransferHistoryBean.DeviceTransferHistoryDetailBean>>() {
                    @Override
                    public void onSuccess(PageBean<DeviceTransferHistoryBean.DeviceTransferHistoryDetailBean> data) {
                        deviceTransferHistoryType = type;
                        deviceTransferHistoryResult.setValue(data);
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        CommonUtils.showToast(msg);
                        deviceTransferHistoryType = type;
                        deviceTransferHistoryResult.setValue(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        deviceTransferHistoryType = type;
                        deviceTransferHistoryResult.setValue(null);
                    }
                });
    }

    /** A callback that ignores the answer (counters, reports). */
    private static class QuietCallback<T> extends ApiCallback<T> {
        @Override
        public void onSuccess(T data) {
        }

        @Override
        public void onFail(String msg, int code) {
        }

        @Override
        public void onError(Throwable e) {
        }
    }
}
