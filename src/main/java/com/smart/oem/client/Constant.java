package com.smart.oem.client;

import android.text.TextUtils;

import com.smart.oem.client.bean.StatementNameRes;
import com.smart.oem.client.bean.VersionBean;

import app.client.util.ServerConfigCache;

/**
 * App-wide state of the logged-in user and of the server's settings, and the event types that
 * travel on the event bus.
 */
public class Constant {

    public static String userNo = "";
    public static String userName = "";
    public static String phoneNum = "";
    public static String headUrl = "";
    /** A picked avatar not yet uploaded; shown instead of headUrl while set. */
    public static String path = "";
    public static String tempPath = "";
    public static boolean isRealName;
    public static boolean isAndroidSingleLogin;
    public static boolean switchAccount;
    public static boolean isPreLogin;
    public static boolean openMagic;

    /** Above 0 while the device has a network. */
    public static int NetWorkState = 1;

    /** The legal statements (user agreement, privacy policy) and whether they have loaded. */
    public static StatementNameRes[] STATEMENT_NAME_LIST;
    public static boolean agreementInit;

    public static VersionBean versionBean;

    public static String AccessKey;
    public static String AccessSecretKey;

    /** Screenshot refresh interval of the phone list, in ms. */
    public static int SHOOT_TIME_INTERVAL = 5000;
    /** Seconds between two screenshot fetches of the phone list. */
    public static final int GET_SHOOT_TIME_INTERVAL = 5;
    /** The chosen push-stream link, 1 or 2. */
    public static int PUSH_LINK = 1;

    /** Identifies the logged-in account; it changes when another account logs in. */
    public static long getDeviceAccountSession() {
        return TextUtils.isEmpty(userNo) ? 0 : userNo.hashCode();
    }

    public static String getServerConfig(String key) {
        return ServerConfigCache.getInstance().getConfig(key);
    }

    /** The server's setting as a number, or defaultValue when it is absent or not a number. */
    public static int getServerConfig(String key, int defaultValue) {
        try {
            return Integer.parseInt(getServerConfig(key).trim());
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    public static void clearLoginData() {
        userNo = "";
        userName = "";
        phoneNum = "";
        headUrl = "";
        path = "";
        tempPath = "";
        isRealName = false;
        isAndroidSingleLogin = false;
    }

    /** Types of the EventMessages posted on the event bus. */
    public static class EventType {
        public static final int EVENT_KEY_GET_USER_INFO_SUCCESS = 7001;
        public static final int EVENT_KEY_RE_LOGIN = 7002;
        public static final int EVENT_KEY_ROUTE_TO = 7003;
        public static final int REFRESH_EMAIL_STATUS = 7004;
        public static final int SYNC_CHAT_ONLINE_STATE = 7005;
        public static final int SYNC_CLICK_SEND_MSG_BTN = 7006;
        public static final int SYNC_WAITING_STATE = 7007;
        public static final int TAB_VISIBILITY = 7008;
        public static final int TO_VOICE_INPUT = 7009;
        public static final int UPDATE_COPILOT_HOME_INPUT_MSG = 7010;
        public static final int UPDATE_INPUT_FOCUS = 7011;
        public static final int UPDATE_INPUT_MSG = 7012;
        public static final int VOICE_DOWN = 7013;
        public static final int VOICE_UP = 7014;
        public static final int BACK_PREVIOUS_PAGE = 7015;
    }
}
