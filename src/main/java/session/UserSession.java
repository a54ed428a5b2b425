package session;

import android.provider.Settings;
import android.text.TextUtils;

import com.smart.oem.basemodule.base.BaseApplication;

import app.common.AppBuildConfig;

import util.PreferenceHelper;

/**
 * Where the server is and who is logged in to it. The tokens and the tenant live here in memory;
 * they are also kept in the app settings (keys "accessToken", "refreshToken", "tenantId",
 * "clientId"), from which BaseInterceptor reloads them after a restart.
 *
 * <p>The server address comes from the Java system property {@code cloudphone.baseUrl} (default
 * {@value #DEFAULT_BASEURL}, the stand-in backend on this machine, see stubs/server) and the
 * WebSocket address from {@code cloudphone.wsUrl}, so no build holds a real server's address.
 */
public class UserSession {

    public static final String DEFAULT_BASEURL = "http://127.0.0.1:8787/";

    /** Base URL of the HTTP API, ending with "/"; paths such as /api/... are resolved against it. */
    public static String BASEURL = System.getProperty("cloudphone.baseUrl", DEFAULT_BASEURL);
    /** The access token is appended to this to open the task WebSocket; it follows BASEURL. */
    public static String wsUrl() {
        return System.getProperty("cloudphone.wsUrl", BASEURL.replaceFirst("^http", "ws") + "infra/ws?token=");
    }

    /** When set, BaseInterceptor sends /api/... requests to /app-api/... instead. */
    public static boolean notNg;

    public static String accessToken = "";
    public static String refreshToken = "";
    public static String tenantId = "";
    public static String clientId = "";
    /** The device's advertising id (OAID) once the system has handed it over. */
    public static String Oaid = "";

    public static final String APP_VERSIONNAME = AppBuildConfig.APP_VERSIONNAME;

    /** Debug logging of the app's steps, and of whole HTTP bodies. */
    public static boolean isLog = AppBuildConfig.DEBUG;
    public static boolean netLog = AppBuildConfig.DEBUG;

    /** The client's id for the server: the OAID when known, else the Android id ("" if none). */
    public static String getCuid() {
        if (!TextUtils.isEmpty(Oaid)) {
            return Oaid;
        }
        BaseApplication app = BaseApplication.getApplication();
        if (app == null) {
            return "";
        }
        String androidId = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }

    /** The daily sign-in web page. */
    public static String getSignUrl() {
        return BASEURL + "h5/sign-in";
    }

    /** The privacy policy web page. */
    public static String getProtocolPrivacy() {
        return BASEURL + "h5/protocol/privacy";
    }

    /** The user agreement web page. */
    public static String getProtocolUser() {
        return BASEURL + "h5/protocol/user";
    }

    /** The system's HTTP user agent. */
    public static String getAndroidUserAgent() {
        String agent = System.getProperty("http.agent");
        return agent == null ? "" : agent;
    }

    /** Forgets the login, in memory and in the settings. */
    public static void clearTokenData() {
        accessToken = "";
        refreshToken = "";
        BaseApplication app = BaseApplication.getApplication();
        if (app != null) {
            PreferenceHelper.getInstance(app).saveString("accessToken", "");
            PreferenceHelper.getInstance(app).saveString("refreshToken", "");
        }
    }
}
