/*
 * Stand-in for the real backend server. The real server commands the users' cloud phones and is
 * not rebuilt; this small HTTP server on 127.0.0.1 answers the app's calls from the in-memory
 * {@link StandInState} so that the app's code can run here: the start command and the tests start
 * it with {@link #start()} and end it with {@link #stop()}.
 *
 * <p>Every /api/... call (also reached as /app-api/...) answers HTTP 200 with the envelope
 * {"code", "msg", "data"}; code 0 is success, 401 "not logged in" (no or unknown Bearer token),
 * 400 a bad parameter, 404 an unknown path, and the business codes below. The port is the
 * system property {@value #PORT_PROPERTY} (default {@value #DEFAULT_PORT}). The app's task WebSocket
 * (/infra/ws) is redirected to {@link StandInSocket}.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {

    public static final String PORT_PROPERTY = "standin.port";
    public static final int DEFAULT_PORT = 8787;

    /** No code was sent to this mobile for this purpose. */
    public static final int CODE_SMS_NOT_SENT = 1002014000;
    /** The code does not match the one sent. */
    public static final int CODE_SMS_WRONG = 1002014001;
    /** The password does not match. */
    public static final int CODE_BAD_PASSWORD = 1004003000;
    /** No account has this mobile or name. */
    public static final int CODE_NO_ACCOUNT = 1004003001;
    /** No statement has this id. */
    public static final int CODE_NO_STATEMENT = 1002005000;
    /** The request needs a passed slider captcha (captchaVerification) and has none. */
    public static final int CODE_CAPTCHA_REQUIRED = 1002016000;
    /** The slider captcha was not passed (wrong place, unknown or used token). */
    public static final int CODE_CAPTCHA_FAILED = 1002016001;
    /** No e-mail code was sent to this address for this purpose. */
    public static final int CODE_EMAIL_NOT_SENT = 1002032000;
    /** The e-mail code does not match the one sent. */
    public static final int CODE_EMAIL_WRONG = 1002032003;
    /** One-click carrier login: there is no carrier here to vouch for a number. */
    public static final int CODE_ONE_KEY_UNAVAILABLE = 1004003010;

    /** SMS scenes (NetUtils.getVerifyCode): log in or register, reset the password. */
    static final int SCENE_LOGIN = 1;
    static final int SCENE_RESET_PASSWORD = 4;
    /** E-mail code purpose (the app's EmailBizType): reset a forgotten password. */
    static final int EMAIL_FORGOT_PWD = 2;

    /** The AI chat's conversation stream (server-sent events, see stream()). */
    static final String CHAT_STREAM_PATH = "/api/ai/chat/conversation-stream";
    /** The pause between two events of the chat stream. */
    static final long STREAM_PAUSE_MS = 40;
    /** The pictures the seed names live here; they are served from /art/ (see art()). */
    static final String ART_HOST = "https://example.invalid/";
    /** The query of a picture's smaller rendition. */
    static final String PREVIEW = "preview";

    private static StandInServer running;

    private final HttpServer http;
    private final ExecutorService executor;
    private final StandInState state;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Map<String, Route> routes = new LinkedHashMap<>();

    /** Starts the server on the port of the system property, or returns the one running. */
    public static synchronized StandInServer start() {
        return start(Integer.getInteger(PORT_PROPERTY, DEFAULT_PORT));
    }

    /** Starts the server on this port (0: any free one) with fresh state, unless one runs. */
    public static synchronized StandInServer start(int port) {
        if (running == null) {
            try {
                running = new StandInServer(port, StandInState.fromSeed());
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server cannot listen on 127.0.0.1:" + port, e);
            }
            System.out.println("[stand-in] listening on " + running.baseUrl());
        }
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running.executor.shutdownNow();
            try {
                running.state.tasks.stop();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            running = null;
        }
    }

    /** The running server, or null. */
    public static synchronized StandInServer get() {
        return running;
    }

    private StandInServer(int port, StandInState state) throws IOException {
        this.state = state;
        registerRoutes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stand-in");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
        state.tasks.open();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/", what UserSession.BASEURL must be. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public StandInState state() {
        return state;
    }

    // ---- the calls

    private void registerRoutes() {
        // start: legal statements, settings, client functions
        route("GET /api/infra/statement/name-list", call -> {
            List<String> groups = call.queryAll("groupNames");
            JsonArray list = new JsonArray();
            synchronized (state) {
                for (StandInState.Agreement agreement : state.agreements) {
                    if (groups.isEmpty() || groups.contains(agreement.groupName)) {
                        JsonObject item = new JsonObject();
                        item.addProperty("agreementId", agreement.agreementId);
                        item.addProperty("title", agreement.title);
                        list.add(item);
                    }
                }
            }
            return list;
        });
        route("GET /api/infra/statement/get", call -> {
            StandInState.Agreement agreement = agreement(call.required("agreementId"));
            JsonObject item = new JsonObject();
            item.addProperty("agreementId", agreement.agreementId);
            item.addProperty("title", agreement.title);
            // "{company}" and "{appName}" in the text are filled in when the query names them.
            String content = agreement.content;
            if (!call.queryAll("company").isEmpty()) {
                content = content.replace("{company}", call.queryAll("company").get(0));
            }
            if (!call.queryAll("appName").isEmpty()) {
                content = content.replace("{appName}", call.queryAll("appName").get(0));
            }
            item.addProperty("content", content);
            return item;
        });
        route("GET /api/infra/config/public-list", call -> {
            List<String> keys = call.queryAll("configKeys");
            JsonArray list = new JsonArray();
            synchronized (state) {
                for (Map.Entry<String, String> entry : state.serverConfigs.entrySet()) {
                    if (keys.isEmpty() || keys.contains(entry.getKey())) {
                        JsonObject item = new JsonObject();
                        item.addProperty("configKey", entry.getKey());
                        item.addProperty("value", entry.getValue());
                        list.add(item);
                    }
                }
            }
            return list;
        });
        route("GET /api/infra/config/list", call -> {
            List<String> keys = call.queryAll("configKeys");
            JsonArray list = new JsonArray();
            synchronized (state) {
                for (Map.Entry<String, Integer> entry : state.configs.entrySet()) {
                    if (keys.isEmpty() || keys.contains(entry.getKey())) {
                        JsonObject item = new JsonObject();
                        item.addProperty("configKey", entry.getKey());
                        item.addProperty("value", entry.getValue());
                        list.add(item);
                    }
                }
            }
            return list;
        });
        route("GET /api/infra/client-function/list", call -> {
            JsonArray list = state.clientFunctions.deepCopy();
            for (JsonElement element : list) {
                JsonObject props = element.getAsJsonObject().getAsJsonObject("props");
                if (props != null && props.has("url") && !props.get("url").getAsString().startsWith("http")) {
                    props.addProperty("url", baseUrl() + props.get("url").getAsString());
                }
            }
            return list;
        });
        route("GET /api/infra/client/no-secure-data", call -> {
            JsonObject data = new JsonObject();
            data.addProperty("tenantId", state.tenantId);
            data.addProperty("clientId", state.clientId);
            return data;
        });

        // log in, register, reset the password
        route("POST /api/member/auth/send-sms-code", call -> {
            JsonObject body = call.json();
            int scene = body.has("scene") ? body.get("scene").getAsInt() : SCENE_LOGIN;
            String mobile = string(body, "mobile");
            if (mobile.isEmpty()) {
                mobile = call.login().mobile;
            }
            checkMobile(mobile);
            if (scene == SCENE_RESET_PASSWORD && state.accountByMobile(mobile) == null) {
                throw new ApiError(CODE_NO_ACCOUNT, "账号不存在");
            }
            if (scene == SCENE_LOGIN || scene == SCENE_RESET_PASSWORD) {
                useCaptcha(string(body, "captchaVerification"));
            }
            state.sendSmsCode(mobile, scene);
            return true;
        });
        route("POST /api/member/auth/sms-login", call -> {
            JsonObject body = call.json();
            String mobile = string(body, "mobile");
            checkMobile(mobile);
            checkSmsCode(mobile, SCENE_LOGIN, string(body, "code"));
            StandInState.Account account = state.accountByMobile(mobile);
            if (account == null) {
                account = state.register(mobile);
            }
            return loginData(account);
        });
        route("POST /api/member/auth/login", call -> {
            JsonObject body = call.json();
            String login = string(body, "mobile");
            if (login.isEmpty()) {
                login = string(body, "username");
            }
            StandInState.Account account = state.accountByLogin(login);
            if (account == null) {
                throw new ApiError(CODE_NO_ACCOUNT, "账号不存在");
            }
            if (account.password == null || !account.password.equals(string(body, "password"))) {
                throw new ApiError(CODE_BAD_PASSWORD, "账号或密码不正确");
            }
            return loginData(account);
        });
        route("POST /api/member/auth/reset-password", call -> {
            JsonObject body = call.json();
            String mobile = string(body, "mobile");
            checkMobile(mobile);
            StandInState.Account account = state.accountByMobile(mobile);
            if (account == null) {
                throw new ApiError(CODE_NO_ACCOUNT, "账号不存在");
            }
            String password = string(body, "password");
            if (password.isEmpty()) {
                throw new ApiError(400, "请输入新密码");
            }
            checkSmsCode(mobile, SCENE_RESET_PASSWORD, string(body, "code"));
            synchronized (state) {
                account.password = password;
            }
            return true;
        });
        route("GET /api/member/auth/invite-code-enable", call -> state.inviteCodeEnable);
        route("POST /api/member/auth/one-key-login", call -> {
            if (string(call.json(), "loginToken").isEmpty()) {
                throw new ApiError(400, "loginToken 不能为空");
            }
            throw new ApiError(CODE_ONE_KEY_UNAVAILABLE, "一键登录不可用，请使用验证码登录");
        });
        route("POST /api/member/auth/send-email-code", call -> {
            JsonObject body = call.json();
            String email = string(body, "email");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new ApiError(400, "邮箱格式不正确");
            }
            int bizType = body.has("bizType") ? body.get("bizType").getAsInt() : 0;
            if (bizType == EMAIL_FORGOT_PWD) {
                if (state.accountByEmail(email) == null) {
                    throw new ApiError(CODE_NO_ACCOUNT, "该邮箱未绑定账号");
                }
                useCaptcha(string(body, "captchaVerification"));
            }
            state.sendEmailCode(email, bizType);
            return true;
        });
        route("POST /api/member/auth/reset-password-by-email", call -> {
            JsonObject body = call.json();
            String email = string(body, "email");
            StandInState.Account account = state.accountByEmail(email);
            if (account == null) {
                throw new ApiError(CODE_NO_ACCOUNT, "该邮箱未绑定账号");
            }
            String password = string(body, "password");
            if (password.isEmpty()) {
                throw new ApiError(400, "请输入新密码");
            }
            String problem = state.useEmailCode(email, EMAIL_FORGOT_PWD, string(body, "code"));
            if ("none".equals(problem)) {
                throw new ApiError(CODE_EMAIL_NOT_SENT, "验证码不存在，请先获取验证码");
            }
            if ("wrong".equals(problem)) {
                throw new ApiError(CODE_EMAIL_WRONG, "验证码不正确");
            }
            synchronized (state) {
                account.password = password;
            }
            return true;
        });

        // slider captcha (block puzzle)
        route("POST /api/system/captcha/get", call -> {
            call.json();
            StandInState.Captcha captcha = state.newCaptcha(StandInCaptcha.WIDTH - StandInCaptcha.PIECE,
                    StandInCaptcha.HEIGHT - StandInCaptcha.PIECE);
            String[] images = StandInCaptcha.images(captcha);
            JsonObject data = new JsonObject();
            data.addProperty("originalImageBase64", images[0]);
            data.addProperty("jigsawImageBase64", images[1]);
            data.addProperty("token", captcha.token);
            data.addProperty("secretKey", captcha.secretKey);
            return data;
        });
        route("POST /api/system/captcha/check", call -> {
            JsonObject body = call.json();
            StandInState.Captcha captcha = state.takeCaptcha(string(body, "token"));
            if (captcha == null) {
                throw new ApiError(CODE_CAPTCHA_FAILED, "验证码已失效，请重新获取");
            }
            String point = StandInCaptcha.decrypt(string(body, "pointJson"), captcha.secretKey);
            double x;
            try {
                x = JsonParser.parseString(point).getAsJsonObject().get("x").getAsDouble();
            } catch (RuntimeException e) {
                throw new ApiError(CODE_CAPTCHA_FAILED, "验证失败");
            }
            if (Math.abs(x - captcha.x) > StandInCaptcha.TOLERANCE) {
                throw new ApiError(CODE_CAPTCHA_FAILED, "验证失败");
            }
            state.passCaptcha(captcha);
            JsonObject data = new JsonObject();
            data.addProperty("token", captcha.token);
            data.addProperty("result", true);
            return data;
        });
        route("GET /api/member/user/get", call -> {
            StandInState.Account account = call.login();
            JsonObject data = new JsonObject();
            synchronized (state) {
                data.addProperty("userNo", account.userNo);
                data.addProperty("userName", account.userName);
                data.addProperty("mobile", account.mobile);
                data.addProperty("headUrl", account.headUrl);
                data.addProperty("realName", account.realName);
                data.addProperty("androidSingleLogin", account.androidSingleLogin);
            }
            return data;
        });

        // the Mine tab and the screens behind it (StandInMine)
        route("PUT /api/member/user/update", call -> state.mine.updateUser(call.login(), call.json()));
        route("PUT /api/member/user/update-android-single-login", call -> state.mine.updateSingleLogin(call.login(), call.json()));
        route("GET /api/member/user/email-status", call -> state.mine.emailStatus(call.login()));
        route("POST /api/member/user/bind-email", call -> state.mine.bindEmail(call.login(), call.json()));
        route("POST /api/member/user/unbind-email", call -> state.mine.unbindEmail(call.login(), call.json()));
        route("PUT /api/member/user/update-password", call -> state.mine.updatePassword(call.login(), call.json()));
        route("POST /api/member/user/verify-mobile", call -> state.mine.verifyOldMobile(call.login(), call.json()));
        route("PUT /api/member/user/update-mobile", call -> state.mine.updateMobile(call.login(), call.json()));
        route("POST /api/member/user/real-name", call -> state.mine.realName(call.login(), call.json()));
        route("POST /api/member/user/cancel", call -> state.mine.cancelAccount(call.login(), call.json()));
        route("POST /api/infra/feedback/create", call -> {
            JsonObject body = call.json();
            // a complaint about an AI reply names its chat session (StandInChat)
            return body.has("chatSessionId") ? state.chat.complain(call.login(), body)
                    : state.mine.createFeedback(call.login(), body);
        });
        route("POST /api/member/auth/logout", call -> {
            call.login();
            String authorization = call.exchange.getRequestHeaders().getFirst("Authorization");
            state.revokeToken(authorization.substring("Bearer ".length()).trim());
            return true;
        });
        route("GET /api/device/user/phone-share/my-list", call -> state.mine.myShares(call.login()));
        route("PUT /api/device/user/phone-share/update-mode", call -> state.mine.updateShareMode(call.login(), call.json()));
        route("POST /api/device/user/phone-share/stop", call -> state.mine.stopShare(call.login(), call.json()));
        route("GET /api/device/user/phone-share/user-list", call -> state.mine.shareUsers(call.login(), call.query));
        route("PUT /api/device/user/phone-share/user-update-mode", call -> state.mine.updateShareUserMode(call.login(), call.json()));
        route("PUT /api/device/user/phone-share/user-shield", call -> state.mine.shieldShareUser(call.login(), call.json()));
        route("GET /api/member/user/login-device-list", call -> state.loginDevices(call.login(), call.token()));
        route("POST /api/member/user/login-device-kick", call -> state.kickLoginDevice(call.login(), call.json()));
        route("POST /api/device/user/phone/get-extend-batch", call -> state.mine.phoneResolutions(call.login(), call.json()));
        route("PUT /api/device/user/phone/set-resolution", call -> state.mine.setResolutions(call.login(), call.jsonArray()));
        route("POST /api/infra/file/get-upload-mode", call -> state.mine.uploadMode(call.login(), call.json(), baseUrl()));
        route("PUT /api/infra/file/put", call -> state.mine.putFile(call.queryAll("key"),
                call.exchange.getRequestHeaders().getFirst("Authorization"), call.queryAll("token"), call.body));
        route("POST /api/infra/file/save", call -> state.mine.saveFile(call.login(), call.json(), baseUrl()));
        route("POST /api/infra/client-log/create", call -> state.mine.saveClientLog(call.login(), call.json()));

        // talents' resource pages (StandInTalent): browse, change, report; files saved from the
        // file store; pushing them to phones and the pushes' progress
        route("GET /api/disk/talent-page/get", call -> state.talent.page(call.login(), call.required("shareCode")));
        route("POST /api/disk/talent-file/page", call -> state.talent.resourcePage(call.login(), call.json()));
        route("GET /api/disk/talent-file/dir-path", call -> state.talent.dirPath(call.login(), call.query));
        route("GET /api/disk/talent-file/folder-list", call -> state.talent.folderList(call.login(), call.query));
        route("POST /api/disk/talent-file/create-folder", call -> state.talent.createFolder(call.login(), call.json()));
        route("PUT /api/disk/talent-file/rename", call -> state.talent.rename(call.login(), call.json()));
        route("POST /api/disk/talent-file/delete", call -> state.talent.delete(call.login(), call.json()));
        route("PUT /api/disk/talent-file/move", call -> state.talent.move(call.login(), call.json()));
        route("POST /api/disk/talent-file/check-space", call -> state.talent.checkSpace(call.login(), call.json()));
        route("POST /api/disk/talent-file/save", call -> state.talent.saveFile(call.login(), call.json(), baseUrl()));
        route("POST /api/disk/talent-file/get-url", call -> state.talent.resourceUrl(call.login(), call.json()));
        route("POST /api/disk/talent-report/create", call -> state.talent.report(call.login(), call.json()));
        route("POST /api/disk/user-file-push-record/push-file", call -> state.talent.push(call.login(), call.json()));
        route("POST /api/disk/user-file-push-record/get-progress", call -> state.talent.progress(call.login(), call.json()));
        route("POST /api/disk/user-file-push-record/page", call -> state.talent.taskPage(call.login(), call.json()));

        // the user's own files pushed to phones (StandInFiles; the upload screens), stored through
        // the upload mode / PUT / save of StandInMine
        route("GET /api/infra/file/download-url", call -> {
            call.login();
            return state.files.downloadUrl(call.query);
        });
        route("POST /api/disk/user-file/create", call -> state.files.createUserFile(call.login(), call.json()));
        route("POST /api/disk/user-file-push-record/push", call -> state.files.push(call.login(), call.json()));
        route("GET /api/disk/user-file-push-record/get-progress-by-ids", call -> state.files.progress(call.login(), call.query));

        // clone templates and clone tasks (StandInClones); a phone's "new device" identity
        route("GET /api/device/user/phone-template/page", call -> state.clones.templatePage(call.login(), call.query));
        route("POST /api/device/user/phone-template/create", call -> state.clones.createTemplate(call.login(), call.json()));
        route("PUT /api/device/user/phone-template/rename", call -> state.clones.rename(call.login(), call.json()));
        route("DELETE /api/device/user/phone-template/delete", call -> state.clones.delete(call.login(), call.query));
        route("POST /api/device/user/phone-template/retry", call -> state.clones.retry(call.login(), call.json()));
        route("POST /api/device/user/phone-template/renew", call -> state.clones.renew(call.login(), call.json()));
        route("POST /api/device/user/phone-template/reload", call -> state.clones.reload(call.login(), call.json()));
        route("POST /api/device/user/phone-clone/create", call -> state.clones.createClone(call.login(), call.json()));
        route("GET /api/device/user/phone-clone/page", call -> state.clones.clonePage(call.login(), call.query));
        route("GET /api/device/user/phone/new-device/get", call -> state.newDevices.detail(call.login(), call.query));

        // the cloud-phone tab (StandInHome)
        route("GET /api/device/user/phone/list", call -> state.home.phoneList(call.login(), call.query));
        route("GET /api/device/user/phone/stat", call -> state.home.phoneStat(call.login(), call.query));
        route("POST /api/device/user/phone/status", call -> state.home.phoneStatus(call.login(), call.json()));
        route("POST /api/device/user/phone/widget-list", call -> state.home.widgetPhones(call.login(), call.json()));
        route("POST /api/device/user/phone/screenshot", call -> state.home.screenshots(call.login(), call.json(), baseUrl()));
        route("POST /api/device/user/phone/security-token", call -> state.home.securityToken(call.login()));
        route("GET /api/device/user/phone/notice-list", call -> state.home.noticeList(call.login()));
        route("GET /api/device/user/group/simple-list", call -> state.home.groupList(call.login(), false));
        route("POST /api/device/user/group/create", call -> state.home.createGroup(call.login(), call.json()));
        // device groups and batch operations on phones (StandInBatch)
        route("GET /api/device/user/group/list", call -> state.home.groupList(call.login(), true));
        route("PUT /api/device/user/group/update", call -> state.batch.updateGroup(call.login(), call.json()));
        route("DELETE /api/device/user/group/delete", call -> state.batch.deleteGroup(call.login(), call.query));
        route("PUT /api/device/user/phone/set-group", call -> state.batch.setGroup(call.login(), call.json()));
        route("POST /api/device/user/phone/reboot", call -> state.batch.reboot(call.login(), call.json()));
        route("POST /api/device/user/phone/reset", call -> state.batch.reset(call.login(), call.json()));
        route("POST /api/device/user/phone/speed-up", call -> state.batch.speedUp(call.login(), call.json()));
        route("PUT /api/device/user/phone/batch-rename", call -> state.batch.batchRename(call.login(), call.json()));
        route("GET /api/device/user/phone/app-list", call -> state.batch.appList(call.login(), call.query));
        route("POST /api/device/user/phone/app-operate", call -> state.batch.appOperate(call.login(), call.json()));

        // one phone's page (StandInManage): root switch, shares, grants
        route("PUT /api/device/user/phone/set-root", call -> state.manage.setRoot(call.login(), call.json()));
        route("GET /api/device/user/phone/root-task", call -> state.manage.rootTask(call.login(), call.query));
        route("POST /api/device/user/phone-share/create", call -> state.manage.createShare(call.login(), call.json(), baseUrl()));
        route("GET /api/device/user/phone/current-grant-list", call -> state.manage.currentGrants(call.login(), call.query));
        route("POST /api/device/user/phone/grant-create", call -> state.manage.createGrant(call.login(), call.json()));
        route("POST /api/device/user/phone/grant-cancel", call -> state.manage.cancelGrant(call.login(), call.json()));
        route("GET /api/device/user/phone/grant-page", call -> state.manage.grantPage(call.login(), call.query));
        route("GET /api/product/phone-grade/icon-list", call -> state.home.gradeIcons());
        route("GET /api/infra/banner/list", call -> state.home.bannerList(call.query));
        route("POST /api/infra/banner/click", call -> state.home.bannerClick(call.json()));
        route("POST /api/infra/banner/exposure", call -> state.home.bannerExposure(call.json()));
        route("GET /api/infra/message/popup-list", call -> state.home.popupMessages(call.login()));
        route("PUT /api/infra/message/update-read", call -> state.home.markRead(call.login(), call.jsonArray()));
        route("GET /api/infra/customer-service/get", call -> state.home.customerService());

        // what the start and home screens ask when they open (StandInMain)
        route("GET /api/infra/client-version/check", call -> state.mainScreen.checkVersion(call.query, baseUrl()));
        route("GET /api/member/user/weak-info", call -> {
            StandInState.Account account = call.login();
            return state.mainScreen.weakInfo(account, isWeak(account.password));
        });
        route("GET /api/infra/message/unread-count", call -> state.mainScreen.unreadCount(call.login()));
        route("GET /api/member/sign-in/simple-info", call -> state.mainScreen.signInInfo(call.login()));
        route("POST /api/promotion/activity/receive", call -> state.home.receiveActivity(call.login(), call.json()));

        // packages, coupons, orders and payment (StandInShop): orders stay unpaid
        route("GET /api/product/spu/list", call -> state.shop.spuList(call.login(), call.query));
        route("GET /api/product/spu/starter-package-list", call -> state.shop.starterPackages(call.login()));
        route("GET /api/product/spu/list-by-user-phone", call -> state.shop.spuByUserPhone(call.login(), call.query));
        route("POST /api/product/spu/list-by-upgrade", call -> state.shop.spuByUpgrade(call.login(), call.json()));
        route("GET /api/product/spu/support-game-list", call -> state.shop.supportGames(call.login(), call.query));
        route("GET /api/product/spu/home-recommend-game-list", call -> state.shop.homeRecommendGames(call.login(), call.query));
        route("GET /api/product/game-channel/list", call -> state.shop.gameChannels(call.login(), call.query));
        route("GET /api/device/user/phone/list-by-grade", call -> state.shop.phonesByGrade(call.login(), call.query));
        route("GET /api/promotion/coupon/match", call -> state.shop.couponMatch(call.login(), call.query));
        route("GET /api/promotion/coupon/my-list", call -> state.shop.myCoupons(call.login(), call.query));
        route("POST /api/trade/order/settlement", call -> state.shop.settlement(call.login(), call.json()));
        route("POST /api/trade/order/create", call -> state.shop.createOrder(call.login(), call.json()));
        route("GET /api/trade/order/get-detail", call -> state.shop.orderDetail(call.login(), call.query));
        route("GET /api/trade/order/page", call -> state.shop.orderPage(call.login(), call.query));
        route("GET /api/trade/order/refundable-page", call -> state.shop.refundablePage(call.login(), call.query));
        route("POST /api/trade/order/cancel", call -> state.shop.cancelOrder(call.login(), call.json()));
        route("POST /api/trade/order/delivery", call -> state.shop.delivery(call.login(), call.json()));
        route("GET /api/pay/channel/list", call -> state.shop.payModes(call.login()));
        route("POST /api/pay/order/submit", call -> state.shop.submitPayment(call.login(), call.json()));
        route("GET /api/pay/order/get", call -> state.shop.payStatus(call.login(), call.query));
        // a sales agent's activation codes (StandInShop; their orders go through settlement and create)
        route("GET /api/product/spu/agent-code-list", call -> state.shop.agentSpuList(call.login()));
        route("GET /api/trade/agent/rebate/list", call -> state.shop.allRebate(call.login()));
        route("GET /api/trade/agent/rebate/next", call -> state.shop.nextRebate(call.login()));

        // replacing phones (StandInReplace), giving them to another account (StandInTransfers)
        route("GET /api/device/zone/list", call -> state.replace.zoneList());
        route("GET /api/device/user/phone/replace-os-list", call -> state.replace.osList(call.query));
        route("GET /api/infra/dict/list", call -> state.replace.dictList(call.query));
        route("POST /api/device/user/phone/replace-preview", call -> state.replace.preview(call.login(), call.json()));
        route("POST /api/device/user/phone/replace", call -> state.replace.replace(call.login(), call.json()));
        route("POST /api/device/user/phone/give-check", call -> state.transfers.check(call.login(), call.json()));
        route("POST /api/device/user/phone/give", call -> state.transfers.give(call.login(), call.json()));
        route("GET /api/device/user/phone/give-page", call -> state.transfers.page(call.login(), call.query));

        // activation codes (StandInCodes): only codes a test registered are known
        route("POST /api/trade/activation-code/buy-check", call -> state.codes.buyCheck(call.login(), call.json()));
        route("POST /api/trade/activation-code/activate", call -> state.codes.activate(call.login(), call.json()));
        route("POST /api/trade/activation-code/renew", call -> state.codes.renew(call.login(), call.json()));
        route("GET /api/trade/activation-code/get-with-phone", call -> state.codes.withPhones(call.login(), call.query));
        route("GET /api/trade/activation-code/history", call -> state.codes.historyPage(call.login(), call.query));

        // the AI assistant (StandInChat); its conversation stream is served by stream() below
        route("GET /api/ai/tutorial/list", call -> {
            call.login();
            return state.chat.tutorials();
        });
        route("GET /api/ai/tutorial/guess-cards", call -> {
            call.login();
            List<String> classify = call.queryAll("classify");
            return state.chat.guessCards(classify.isEmpty() ? "" : classify.get(0));
        });
        route("POST /api/ai/faq/match", call -> {
            call.login();
            return state.chat.faqMatch(call.json());
        });
        route("POST /api/ai/chat/confirm-execute", call -> state.chat.confirm(call.login(), call.json()));
        route("POST /api/ai/asr/submit", call -> {
            call.login();
            return state.chat.asrSubmit(call.json());
        });
        route("POST /api/ai/asr/query", call -> {
            call.login();
            return state.chat.asrQuery(call.json());
        });
        route("POST /api/device/user/phone-mock/create", call -> state.newDevices.mock(call.login(), call.json()));
        // the phones of these grades, asked with a JSON body (the agent's spu-list)
        route("POST /api/device/user/phone/list-by-grade", call -> {
            JsonObject body = call.json();
            Map<String, List<String>> query = new HashMap<>();
            List<String> grades = new ArrayList<>();
            if (body.has("phoneGradeIds") && body.get("phoneGradeIds").isJsonArray()) {
                for (JsonElement grade : body.getAsJsonArray("phoneGradeIds")) {
                    grades.add(grade.getAsString());
                }
            }
            query.put("phoneGradeIds", grades);
            List<String> bizType = new ArrayList<>();
            bizType.add(body.has("bizType") ? body.get("bizType").getAsString() : "0");
            query.put("bizType", bizType);
            return state.shop.phonesByGrade(call.login(), query);
        });

        // risk
        route("POST /api/infra/risk/dvc-collect", call -> {
            call.login();
            String ztoken = string(call.json(), "ztoken");
            if (ztoken.isEmpty()) {
                throw new ApiError(400, "ztoken 不能为空");
            }
            state.addDvcToken(ztoken);
            return true;
        });
        route("POST /api/infra/risk/report", call -> {
            call.json();
            return true;
        });
    }

    private JsonObject loginData(StandInState.Account account) {
        JsonObject data = new JsonObject();
        synchronized (state) {
            data.addProperty("userNo", account.userNo);
            data.addProperty("name", account.userName);
            data.addProperty("mobile", account.mobile);
            data.addProperty("accessToken", state.issueToken(account));
            data.addProperty("refreshToken", state.issueToken(account));
            data.addProperty("expiresTime", System.currentTimeMillis() + 30L * 24 * 3_600_000L);
            data.addProperty("weakPassword", isWeak(account.password));
        }
        return data;
    }

    /** Fewer than 8 characters, or not both letters and digits. */
    static boolean isWeak(String password) {
        return password == null || password.length() < 8
                || !password.matches(".*[A-Za-z].*") || !password.matches(".*[0-9].*");
    }

    /**
     * Uses up the passed captcha this captchaVerification stands for: the app encodes the token,
     * "---" and the point with the puzzle's key.
     */
    private void useCaptcha(String captchaVerification) throws ApiError {
        if (captchaVerification.isEmpty()) {
            throw new ApiError(CODE_CAPTCHA_REQUIRED, "请先完成滑块验证");
        }
        for (StandInState.Captcha captcha : state.passedCaptchas()) {
            String plain = StandInCaptcha.decrypt(captchaVerification, captcha.secretKey);
            if (plain != null && plain.startsWith(captcha.token + "---")) {
                state.usePassedCaptcha(captcha);
                return;
            }
        }
        throw new ApiError(CODE_CAPTCHA_FAILED, "滑块验证已失效，请重新验证");
    }

    private void checkSmsCode(String mobile, int scene, String code) throws ApiError {
        String problem = state.useSmsCode(mobile, scene, code);
        if ("none".equals(problem)) {
            throw new ApiError(CODE_SMS_NOT_SENT, "验证码不存在，请先获取验证码");
        }
        if ("wrong".equals(problem)) {
            throw new ApiError(CODE_SMS_WRONG, "验证码不正确");
        }
    }

    private static void checkMobile(String mobile) throws ApiError {
        if (!mobile.matches("1\\d{10}")) {
            throw new ApiError(400, "手机号格式不正确");
        }
    }

    private StandInState.Agreement agreement(String agreementId) throws ApiError {
        synchronized (state) {
            for (StandInState.Agreement agreement : state.agreements) {
                if (agreement.agreementId.equals(agreementId)) {
                    return agreement;
                }
            }
        }
        throw new ApiError(CODE_NO_STATEMENT, "协议不存在");
    }

    private static String string(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }

    // ---- web pages the app opens in a web view

    private String page(String path) {
        if (path.startsWith("/h5/share/")) {
            String text = state.mine.openShareLink(baseUrl() + path.substring(1));
            return text == null ? null : html("Shared phone", "<p>" + text + "</p>");
        }
        switch (path) {
            case "/h5/protocol/user":
                return agreementPage("USER_AGREEMENT");
            case "/h5/protocol/privacy":
                return agreementPage("PRIVACY_POLICY");
            case "/h5/sign-in":
                return html("Daily sign-in", "<p>Stand-in daily sign-in page.</p>");
            case "/h5/discovery":
                return html("Discovery", "<p>Stand-in discovery page.</p>");
            default:
                return null;
        }
    }

    private String agreementPage(String agreementId) {
        try {
            StandInState.Agreement agreement = agreement(agreementId);
            return html(agreement.title, agreement.content);
        } catch (ApiError e) {
            return null;
        }
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
    }

    // ---- HTTP plumbing

    private interface Route {
        Object answer(Call call) throws ApiError;
    }

    private void route(String methodAndPath, Route route) {
        routes.put(methodAndPath, route);
    }

    /** An error answer: its code and message go into the envelope. */
    static final class ApiError extends Exception {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: its query, JSON body and login. */
    private final class Call {
        final HttpExchange exchange;
        final Map<String, List<String>> query;
        private final String bodyText;
        /** The body as sent (e.g. the bytes of a file PUT to an upload URL). */
        final byte[] body;

        Call(HttpExchange exchange, String bodyText) {
            this(exchange, bodyText, bodyText.getBytes(StandardCharsets.UTF_8));
        }

        Call(HttpExchange exchange, String bodyText, byte[] body) {
            this.exchange = exchange;
            this.query = parseQuery(exchange.getRequestURI().getRawQuery());
            this.bodyText = bodyText;
            this.body = body;
        }

        List<String> queryAll(String name) {
            List<String> values = query.get(name);
            return values == null ? new ArrayList<>() : values;
        }

        String required(String name) throws ApiError {
            List<String> values = queryAll(name);
            if (values.isEmpty() || values.get(0).isEmpty()) {
                throw new ApiError(400, name + " 不能为空");
            }
            return values.get(0);
        }

        JsonObject json() throws ApiError {
            try {
                JsonElement body = JsonParser.parseString(bodyText);
                if (body.isJsonObject()) {
                    return body.getAsJsonObject();
                }
            } catch (RuntimeException ignored) {
                // answered below
            }
            throw new ApiError(400, "请求体不是 JSON 对象");
        }

        JsonArray jsonArray() throws ApiError {
            try {
                JsonElement body = JsonParser.parseString(bodyText);
                if (body.isJsonArray()) {
                    return body.getAsJsonArray();
                }
            } catch (RuntimeException ignored) {
                // answered below
            }
            throw new ApiError(400, "请求体不是 JSON 数组");
        }

        /** The account of the Bearer token; code 401 without one. */
        StandInState.Account login() throws ApiError {
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            String token = authorization != null && authorization.startsWith("Bearer ")
                    ? authorization.substring("Bearer ".length()).trim() : null;
            StandInState.Account account = state.accountByToken(token);
            if (account == null) {
                throw new ApiError(401, "账号未登录");
            }
            // which client uses the login, for the login-device list (StandInMine): the device
            // name the app's BaseInterceptor copies from "USERAGENT" (not the HTTP library's agent)
            state.noteClient(token, exchange.getRequestHeaders().getFirst("Aira-Cuid"),
                    exchange.getRequestHeaders().getFirst("USERAGENT"));
            return account;
        }

        /** The Bearer token of the request, or "". */
        String token() {
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            return authorization != null && authorization.startsWith("Bearer ")
                    ? authorization.substring("Bearer ".length()).trim() : "";
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/app-api/")) {
                path = "/api/" + path.substring("/app-api/".length());
            }
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            String bodyText = new String(body, StandardCharsets.UTF_8);
            if ("GET".equals(method) && path.startsWith("/files/")) {
                // the uploaded files, as their urls name them (StandInMine)
                byte[] bytes = state.mine.fileBytes(path.substring(1));
                sendBytes(exchange, bytes == null ? 404 : 200, "application/octet-stream", bytes == null ? new byte[0] : bytes);
                return;
            }
            if ("GET".equals(method) && path.matches("/screenshot/\\d+\\.png")) {
                // the phones' screens, as the screenshot urls name them (StandInManage)
                byte[] png = state.manage.screenshot(Long.parseLong(path.replaceAll("\\D", "")));
                sendBytes(exchange, png == null ? 404 : 200, "image/png", png == null ? new byte[0] : png);
                return;
            }
            if ("POST".equals(method) && path.matches("/phone/\\d+/clipboard")) {
                // what the streaming SDK's stand-in puts on a phone's clipboard (com.smart.sdk.CloudPhoneSession)
                boolean known = state.manage.putClipboard(Long.parseLong(path.replaceAll("\\D", "")), bodyText);
                System.out.println("[stand-in] " + method + " " + path + " -> " + (known ? 0 : 404) + ": " + bodyText);
                send(exchange, known ? 200 : 404, "text/plain; charset=utf-8", "");
                return;
            }
            if ("GET".equals(method) && path.startsWith("/art/")) {
                sendBytes(exchange, 200, "image/png", art(path, PREVIEW.equals(exchange.getRequestURI().getQuery())));
                return;
            }
            if ("GET".equals(method) && "/infra/ws".equals(path)) {
                // the app's task WebSocket: this server can't take a connection over, so it is
                // sent on to the stand-in's WebSocket server on the same host (StandInSocket)
                exchange.getResponseHeaders().set("Location", state.tasks.url() + "?" + exchange.getRequestURI().getRawQuery());
                send(exchange, 307, "text/plain; charset=utf-8", "");
                return;
            }
            if (!path.startsWith("/api/")) {
                String page = "GET".equals(method) ? page(path) : null;
                send(exchange, page == null ? 404 : 200, "text/html; charset=utf-8",
                        page == null ? html("Not found", "") : page);
                return;
            }
            if ("POST".equals(method) && CHAT_STREAM_PATH.equals(path)) {
                stream(exchange, bodyText);
                return;
            }
            Route route = routes.get(method + " " + path);
            JsonObject envelope = new JsonObject();
            if (route == null) {
                envelope.addProperty("code", 404);
                envelope.addProperty("msg", "请求地址不存在: " + path);
                envelope.add("data", null);
            } else {
                try {
                    Object data = route.answer(new Call(exchange, bodyText, body));
                    envelope.addProperty("code", 0);
                    envelope.addProperty("msg", "");
                    envelope.add("data", gson.toJsonTree(data));
                } catch (ApiError e) {
                    envelope.addProperty("code", e.code);
                    envelope.addProperty("msg", e.getMessage());
                    envelope.add("data", null);
                }
            }
            System.out.println("[stand-in] " + method + " " + path + " -> " + envelope.get("code"));
            // the pictures the seed names on example.invalid are served here (/art/...)
            send(exchange, 200, "application/json; charset=utf-8",
                    gson.toJson(envelope).replace(ART_HOST, baseUrl() + "art/"));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e));
        }
    }

    /**
     * A picture the seed names (a banner, a message, a resource file): one solid colour of its own,
     * 360x180, or 120x60 as a preview.
     */
    private static byte[] art(String path, boolean preview) throws IOException {
        int width = preview ? 120 : 360;
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(width, width / 2, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.5f, 0.8f));
        g.fillRect(0, 0, width, width / 2);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /**
     * The AI chat's server-sent event stream: one event per piece of the answer
     * (StandInChat.answer), each event's data the envelope of one ChatConversation, a short pause
     * between them; an error (no login, a bad message) is one event with its code.
     */
    private void stream(HttpExchange exchange, String bodyText) throws IOException {
        Call call = new Call(exchange, bodyText);
        List<JsonObject> envelopes = new ArrayList<>();
        try {
            for (JsonObject event : state.chat.answer(call.login(), call.json())) {
                JsonObject envelope = new JsonObject();
                envelope.addProperty("code", 0);
                envelope.addProperty("msg", "");
                envelope.add("data", event);
                envelopes.add(envelope);
            }
        } catch (ApiError e) {
            JsonObject envelope = new JsonObject();
            envelope.addProperty("code", e.code);
            envelope.addProperty("msg", e.getMessage());
            envelope.add("data", null);
            envelopes.add(envelope);
        }
        System.out.println("[stand-in] POST " + CHAT_STREAM_PATH + " -> " + envelopes.size() + " events");
        exchange.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        exchange.sendResponseHeaders(200, 0);
        try (OutputStream out = exchange.getResponseBody()) {
            for (JsonObject envelope : envelopes) {
                out.write(("data: " + gson.toJson(envelope) + "\n\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
                try {
                    Thread.sleep(STREAM_PAUSE_MS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        sendBytes(exchange, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void sendBytes(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, List<String>> parseQuery(String rawQuery) {
        Map<String, List<String>> query = new HashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            query.computeIfAbsent(name, key -> new ArrayList<>()).add(value);
        }
        return query;
    }
}
