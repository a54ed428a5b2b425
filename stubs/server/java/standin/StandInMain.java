/*
 * Stand-in for the real backend server (not rebuilt): what the start and home screens ask when they
 * open. The newest client is the app's own version unless a test offers a newer one
 * ({@link #offerVersion}); the weak-password prompt follows the stand-in's password rule; unread
 * messages are the pop-up messages not yet read; nobody has signed in today (signing in is a web
 * page, which the stand-in only shows).
 */
package standin;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

public final class StandInMain {

    /** How often a day the home screen may show the weak-password prompt. */
    static final int WEAK_PASSWORD_POPUPS = 3;

    private final StandInState state;
    private String newestName = "4.11.0";
    private int newestCode = 41100000;
    private String newestDesc = "";
    private boolean newestMust;

    StandInMain(StandInState state) {
        this.state = state;
    }

    /** Makes this the newest client, which an older app is then offered (forced when must). */
    public synchronized void offerVersion(String versionName, int versionCode, String desc, boolean must) {
        newestName = versionName;
        newestCode = versionCode;
        newestDesc = desc;
        newestMust = must;
    }

    /** GET /api/infra/client-version/check?versionName&versionCode */
    synchronized JsonObject checkVersion(Map<String, List<String>> query, String baseUrl) throws StandInServer.ApiError {
        List<String> codes = query.get("versionCode");
        int code;
        try {
            code = Integer.parseInt(codes == null || codes.isEmpty() ? "" : codes.get(0));
        } catch (NumberFormatException e) {
            throw new StandInServer.ApiError(400, "versionCode 不正确");
        }
        JsonObject data = new JsonObject();
        data.addProperty("versionName", newestName);
        data.addProperty("upgradePackVersionName", newestName);
        data.addProperty("versionDesc", newestDesc);
        data.addProperty("updateUrl", baseUrl + "download/client-" + newestName + ".apk");
        data.addProperty("fileSize", 0);
        data.addProperty("isNewClient", code >= newestCode ? 1 : 0);
        data.addProperty("updateMust", newestMust ? 1 : 0);
        return data;
    }

    /** GET /api/member/user/weak-info: weak when the account has a password the rule calls weak. */
    JsonObject weakInfo(StandInState.Account account, boolean weak) {
        JsonObject data = new JsonObject();
        data.addProperty("weakPassword", account.password != null && weak);
        data.addProperty("popupNum", WEAK_PASSWORD_POPUPS);
        data.addProperty("content", "Your password is easy to guess. Change it to keep your cloud phones safe.");
        return data;
    }

    /** GET /api/infra/message/unread-count */
    JsonObject unreadCount(StandInState.Account account) {
        JsonObject data = new JsonObject();
        data.addProperty("messageAllRead", state.home.popupMessages(account).size() == 0);
        return data;
    }

    /** GET /api/member/sign-in/simple-info */
    JsonObject signInInfo(StandInState.Account account) {
        JsonObject data = new JsonObject();
        data.addProperty("todayIsSign", false);
        return data;
    }
}
