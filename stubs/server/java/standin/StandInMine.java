/*
 * Stand-in for the real backend server (which commands the users' cloud phones and is not
 * rebuilt): the calls of the Mine tab and the screens behind it. The user's profile (nickname,
 * avatar), the e-mail binding, the single-device login switch, feedback, log-out, and file uploads
 * (the upload mode, the PUT of the bytes, the file record) with the log files handed in.
 *
 * <p>An upload works like the real one as the app sees it: get-upload-mode answers "HIT" with the
 * stored file when one with the same MD5 exists, else "CLOUD" with a URL to PUT the bytes to and
 * its token; after the PUT the app saves the file record. The bytes are kept, and served at the
 * file's url.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class StandInMine {

    /** SMS scenes (NetUtils.getVerifyCode, MineViewModule): prove the old phone before changing it. */
    static final int SCENE_VERIFY_OLD_MOBILE = 2;
    /** Change the password with a code to the own phone. */
    static final int SCENE_CHANGE_PASSWORD = 3;
    /** Bind a (new) phone: the code goes to the new number. */
    static final int SCENE_BIND_MOBILE = 5;
    /** Cancel the account. */
    static final int SCENE_CANCEL_ACCOUNT = 6;
    /** SMS scene of a code to the logged-in phone that confirms an e-mail unbinding. */
    static final int SCENE_UNBIND_EMAIL = 24;
    /** The mobile belongs to another account. */
    static final int CODE_MOBILE_TAKEN = 1004003002;
    /** Changing the phone needs the old phone proved first. */
    static final int CODE_OLD_MOBILE_NOT_VERIFIED = 1004003003;
    /** The name and ID number do not pass the check. */
    static final int CODE_BAD_ID = 1004004000;
    /** E-mail code purpose (the app's EmailBizType): bind an address. */
    static final int EMAIL_BIND = 1;
    /** The address is bound to another account. */
    static final int CODE_EMAIL_TAKEN = 1002032001;
    /** The account has no bound address to unbind. */
    static final int CODE_EMAIL_NOT_BOUND = 1002032002;
    /** No share (or share user) of the user has this id. */
    static final int CODE_NO_SHARE = 1002022000;
    /** The share has ended (stopped or expired). */
    static final int CODE_SHARE_ENDED = 1002022001;
    /** No file upload is waiting under this key, or its token is wrong. */
    static final int CODE_NO_UPLOAD = 1001003000;

    private final StandInState state;
    /** All feedback handed in, oldest first: {"id", "userNo", "content", "type"}. */
    private final List<JsonObject> feedback = new ArrayList<>();
    /** Stored files by MD5: {"id", "name", "path", "url", "md5", "size"}. */
    private final Map<String, JsonObject> filesByMd5 = new HashMap<>();
    /** Uploads waiting for their bytes: key -> {"putToken", "path", "md5", "size", "received"}. */
    private final Map<String, JsonObject> uploads = new HashMap<>();
    /** The bytes of the uploads received, by path ("files/..."). */
    private final Map<String, byte[]> contents = new HashMap<>();
    /** Log files the app handed in: {"userNo", "fileId", "fileUrl"}. */
    private final List<JsonObject> clientLogs = new ArrayList<>();
    /** userNo of the accounts whose old phone was proved, until they change it. */
    private final java.util.Set<String> oldMobileVerified = new java.util.HashSet<>();
    private long nextFeedbackId = 1;
    private long nextFileId = 70001;

    StandInMine(StandInState state) {
        this.state = state;
    }

    // ---- profile

    /** Changes the nickname ("name") or the avatar ("headUrl"), whichever the body holds. */
    boolean updateUser(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        String name = string(body, "name");
        String headUrl = string(body, "headUrl");
        if (name.isEmpty() && headUrl.isEmpty()) {
            throw new StandInServer.ApiError(400, "name 或 headUrl 不能为空");
        }
        if (name.length() > 20) {
            throw new StandInServer.ApiError(400, "昵称最多 20 个字");
        }
        synchronized (state) {
            if (!name.isEmpty()) {
                account.userName = name;
            }
            if (!headUrl.isEmpty()) {
                account.headUrl = headUrl;
            }
        }
        return true;
    }

    /** Switches "may log in on one Android device only": {"androidSingleLogin"}. */
    boolean updateSingleLogin(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        JsonElement value = body.get("androidSingleLogin");
        if (value == null || value.isJsonNull()) {
            throw new StandInServer.ApiError(400, "androidSingleLogin 不能为空");
        }
        synchronized (state) {
            account.androidSingleLogin = value.getAsBoolean();
        }
        return true;
    }

    // ---- password, phone, real name, cancel

    private void checkSms(String mobile, int scene, String code) throws StandInServer.ApiError {
        String problem = state.useSmsCode(mobile, scene, code);
        if ("none".equals(problem)) {
            throw new StandInServer.ApiError(StandInServer.CODE_SMS_NOT_SENT, "验证码不存在，请先获取验证码");
        }
        if ("wrong".equals(problem)) {
            throw new StandInServer.ApiError(StandInServer.CODE_SMS_WRONG, "验证码不正确");
        }
    }

    /** Sets a new password with a code sent to the own phone: {"code", "password"}. */
    boolean updatePassword(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        String password = string(body, "password");
        // the published rule (PUBLIC_SETTING_PASSWORD_RULE): 8-20 characters with letters and digits
        if (password.length() > 20 || StandInServer.isWeak(password)) {
            throw new StandInServer.ApiError(400, "密码为 8-20 位，须包含字母和数字");
        }
        if (account.mobile == null || account.mobile.isEmpty()) {
            throw new StandInServer.ApiError(400, "请先绑定手机号");
        }
        checkSms(account.mobile, SCENE_CHANGE_PASSWORD, string(body, "code"));
        synchronized (state) {
            account.password = password;
        }
        return true;
    }

    /** Proves the old phone with a code sent to it, before a change: {"code"}. */
    boolean verifyOldMobile(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        checkSms(account.mobile, SCENE_VERIFY_OLD_MOBILE, string(body, "code"));
        synchronized (this) {
            oldMobileVerified.add(account.userNo);
        }
        return true;
    }

    /**
     * Binds a phone with a code sent to it: {"mobile", "code"}. An account that has a phone must
     * have proved it first (verifyOldMobile).
     */
    boolean updateMobile(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        String mobile = string(body, "mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw new StandInServer.ApiError(400, "手机号格式不正确");
        }
        StandInState.Account owner = state.accountByMobile(mobile);
        if (owner != null && owner != account) {
            throw new StandInServer.ApiError(CODE_MOBILE_TAKEN, "该手机号已绑定其他账号");
        }
        boolean hasMobile = account.mobile != null && !account.mobile.isEmpty();
        synchronized (this) {
            if (hasMobile && !oldMobileVerified.contains(account.userNo)) {
                throw new StandInServer.ApiError(CODE_OLD_MOBILE_NOT_VERIFIED, "请先验证原手机号");
            }
        }
        checkSms(mobile, SCENE_BIND_MOBILE, string(body, "code"));
        synchronized (this) {
            oldMobileVerified.remove(account.userNo);
        }
        synchronized (state) {
            account.mobile = mobile;
        }
        return true;
    }

    /**
     * Real-name check: {"name", "idNo"}. The stand-in has no register of persons: it checks the
     * form of a mainland ID number (18 characters, its check digit) and a name of 2 or more.
     */
    boolean realName(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        String name = string(body, "name");
        String idNo = string(body, "idNo").toUpperCase();
        if (name.length() < 2 || !validIdNumber(idNo)) {
            throw new StandInServer.ApiError(CODE_BAD_ID, "姓名或身份证号不正确");
        }
        synchronized (state) {
            account.realName = true;
        }
        return true;
    }

    static boolean validIdNumber(String idNo) {
        if (!idNo.matches("\\d{17}[0-9X]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        String checks = "10X98765432";
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idNo.charAt(i) - '0') * weights[i];
        }
        return checks.charAt(sum % 11) == idNo.charAt(17);
    }

    /** Cancels the account with a code sent to its phone: {"code"}. It and its logins are gone. */
    boolean cancelAccount(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        checkSms(account.mobile, SCENE_CANCEL_ACCOUNT, string(body, "code"));
        state.removeAccount(account);
        return true;
    }

    // ---- e-mail

    JsonObject emailStatus(StandInState.Account account) {
        JsonObject data = new JsonObject();
        synchronized (state) {
            boolean bound = account.email != null && !account.email.isEmpty();
            data.addProperty("bound", bound);
            data.addProperty("emailMasked", bound ? mask(account.email) : "");
            data.addProperty("hasPassword", account.password != null && !account.password.isEmpty());
        }
        return data;
    }

    /** "demo@example.com" -> "d***@example.com" */
    private static String mask(String email) {
        int at = email.indexOf('@');
        return at <= 1 ? "***" + email.substring(Math.max(at, 0)) : email.charAt(0) + "***" + email.substring(at);
    }

    /** Binds an address with the code sent to it for binding: {"email", "emailCode"}. */
    boolean bindEmail(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        String email = string(body, "email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new StandInServer.ApiError(400, "邮箱格式不正确");
        }
        StandInState.Account owner = state.accountByEmail(email);
        if (owner != null && owner != account) {
            throw new StandInServer.ApiError(CODE_EMAIL_TAKEN, "该邮箱已绑定其他账号");
        }
        String problem = state.useEmailCode(email, EMAIL_BIND, string(body, "emailCode"));
        if ("none".equals(problem)) {
            throw new StandInServer.ApiError(StandInServer.CODE_EMAIL_NOT_SENT, "验证码不存在，请先获取验证码");
        }
        if ("wrong".equals(problem)) {
            throw new StandInServer.ApiError(StandInServer.CODE_EMAIL_WRONG, "验证码不正确");
        }
        synchronized (state) {
            account.email = email;
        }
        return true;
    }

    /** Unbinds the address with an SMS code sent to the login phone: {"smsCode"}. */
    boolean unbindEmail(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        if (account.email == null || account.email.isEmpty()) {
            throw new StandInServer.ApiError(CODE_EMAIL_NOT_BOUND, "未绑定邮箱");
        }
        String problem = state.useSmsCode(account.mobile, SCENE_UNBIND_EMAIL, string(body, "smsCode"));
        if ("none".equals(problem)) {
            throw new StandInServer.ApiError(StandInServer.CODE_SMS_NOT_SENT, "验证码不存在，请先获取验证码");
        }
        if ("wrong".equals(problem)) {
            throw new StandInServer.ApiError(StandInServer.CODE_SMS_WRONG, "验证码不正确");
        }
        synchronized (state) {
            account.email = "";
        }
        return true;
    }

    // ---- feedback

    /** Keeps a feedback: {"content", "type"} (type may be empty). data: its id. */
    synchronized long createFeedback(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        String content = string(body, "content");
        if (content.isEmpty()) {
            throw new StandInServer.ApiError(400, "反馈内容不能为空");
        }
        if (content.length() > 300) {
            throw new StandInServer.ApiError(400, "反馈内容最多 300 字");
        }
        JsonObject item = new JsonObject();
        long id = nextFeedbackId++;
        item.addProperty("id", id);
        item.addProperty("userNo", account.userNo);
        item.addProperty("content", content);
        item.addProperty("type", string(body, "type"));
        feedback.add(item);
        return id;
    }

    /** The feedback handed in by this user (copies, oldest first). */
    synchronized List<JsonObject> feedbackOf(String userNo) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : feedback) {
            if (userNo.equals(item.get("userNo").getAsString())) {
                list.add(item.deepCopy());
            }
        }
        return list;
    }

    // ---- stream resolution of the phones (syssetting.ImageQualityManagementActivity)

    /** The user's own phones with their resolution ("720" unless switched), sorted as asked. */
    java.util.List<JsonObject> phoneResolutions(StandInState.Account account, JsonObject body) {
        String sortField = string(body, "sortField");
        boolean descending = "desc".equals(string(body, "sortOrder"));
        List<JsonObject> list = new ArrayList<>();
        synchronized (state) {
            for (JsonElement element : state.phones) {
                JsonObject phone = element.getAsJsonObject();
                if (!account.userNo.equals(phone.get("userNo").getAsString()) || ownership(phone) != 0) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.add("userPhoneId", phone.get("userPhoneId"));
                item.add("phoneName", phone.get("phoneName"));
                item.addProperty("resolution", phone.has("resolution") ? phone.get("resolution").getAsString() : "720");
                item.add("expireTime", phone.get("expireTime"));
                list.add(item);
            }
        }
        java.util.Comparator<JsonObject> order = null;
        if ("phone_name".equals(sortField)) {
            order = java.util.Comparator.comparing(item -> item.get("phoneName").getAsString());
        } else if ("expire_time".equals(sortField)) {
            order = java.util.Comparator.comparingLong(item -> item.get("expireTime").getAsLong());
        }
        if (order != null) {
            list.sort(descending ? order.reversed() : order);
        }
        for (JsonObject item : list) {
            item.remove("expireTime");
        }
        return list;
    }

    private static int ownership(JsonObject phone) {
        return phone.has("ownership") ? phone.get("ownership").getAsInt() : 0;
    }

    /**
     * Switches resolutions: [{"userPhoneId", "resolution" ("720" or "1080")}]. A phone that is not
     * the user's own, or an unknown resolution, fails. data: {"successUserPhoneIds",
     * "failUserPhoneIds"}.
     */
    JsonObject setResolutions(StandInState.Account account, com.google.gson.JsonArray body) {
        com.google.gson.JsonArray success = new com.google.gson.JsonArray();
        com.google.gson.JsonArray fail = new com.google.gson.JsonArray();
        synchronized (state) {
            for (JsonElement element : body) {
                JsonObject item = element.getAsJsonObject();
                long userPhoneId = item.get("userPhoneId").getAsLong();
                String resolution = string(item, "resolution");
                JsonObject phone = null;
                for (JsonElement each : state.phones) {
                    JsonObject candidate = each.getAsJsonObject();
                    if (candidate.get("userPhoneId").getAsLong() == userPhoneId
                            && account.userNo.equals(candidate.get("userNo").getAsString()) && ownership(candidate) == 0) {
                        phone = candidate;
                    }
                }
                if (phone == null || !("720".equals(resolution) || "1080".equals(resolution))) {
                    fail.add(userPhoneId);
                } else {
                    phone.addProperty("resolution", resolution);
                    success.add(userPhoneId);
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("successUserPhoneIds", success);
        data.add("failUserPhoneIds", fail);
        return data;
    }

    // ---- the user's phone shares (myshare.*); shares are made and kept by StandInManage

    /** shareId -> the people who opened its link: {"id", "shareId", "userNo", "userName", "avatar", "shareMode", "status", "recordUserType"} */
    private final Map<Long, List<JsonObject>> shareUsers = new HashMap<>();
    private long nextShareUserId = 1;

    /** The user's shares, newest first. */
    List<JsonObject> myShares(StandInState.Account account) {
        List<JsonObject> list = state.manage.sharesOf(account.userNo);
        java.util.Collections.reverse(list);
        return list;
    }

    private JsonObject share(StandInState.Account account, long id) throws StandInServer.ApiError {
        JsonObject share = state.manage.liveShare(account.userNo, id);
        if (share == null) {
            throw new StandInServer.ApiError(CODE_NO_SHARE, "分享不存在");
        }
        return share;
    }

    private static boolean running(JsonObject share) {
        return share.get("status").getAsInt() == 0 && share.get("expireTime").getAsLong() > System.currentTimeMillis();
    }

    /** Control (0) or view only (1) for a running share: {"id", "shareMode"}. */
    boolean updateShareMode(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        synchronized (state) {
            JsonObject share = share(account, body.get("id").getAsLong());
            if (!running(share)) {
                throw new StandInServer.ApiError(CODE_SHARE_ENDED, "分享已结束");
            }
            share.addProperty("shareMode", body.get("shareMode").getAsInt() == 1 ? 1 : 0);
        }
        return true;
    }

    /** Ends a running share now: {"id"}. */
    boolean stopShare(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        synchronized (state) {
            JsonObject share = share(account, body.get("id").getAsLong());
            if (!running(share)) {
                throw new StandInServer.ApiError(CODE_SHARE_ENDED, "分享已结束");
            }
            share.addProperty("status", 1);
            share.addProperty("expireTime", System.currentTimeMillis());
        }
        return true;
    }

    /** The people who opened the link of the user's share (query "shareId"). */
    List<JsonObject> shareUsers(StandInState.Account account, Map<String, List<String>> query) throws StandInServer.ApiError {
        long shareId;
        try {
            shareId = Long.parseLong(query.get("shareId").get(0));
        } catch (RuntimeException e) {
            throw new StandInServer.ApiError(400, "shareId 不正确");
        }
        synchronized (state) {
            share(account, shareId);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject user : shareUsers.getOrDefault(shareId, new ArrayList<>())) {
                list.add(user.deepCopy());
            }
            return list;
        }
    }

    /**
     * Someone opened a share's link (GET /h5/share/CODE, without a login: recordUserType 1). The
     * page says whether the share runs; a running share records the visit.
     */
    String openShareLink(String shareUrl) {
        synchronized (state) {
            JsonObject found = null;
            for (StandInState.Account account : state.accounts) {
                for (JsonObject copy : state.manage.sharesOf(account.userNo)) {
                    if (shareUrl.equals(copy.get("shareUrl").getAsString())) {
                        found = state.manage.liveShare(account.userNo, copy.get("id").getAsLong());
                    }
                }
            }
            if (found == null) {
                return null;
            }
            if (!running(found)) {
                return "The share of " + found.get("phoneName").getAsString() + " has ended.";
            }
            JsonObject user = new JsonObject();
            user.addProperty("id", nextShareUserId++);
            user.addProperty("shareId", found.get("id").getAsLong());
            user.addProperty("userNo", "");
            user.addProperty("userName", "");
            user.addProperty("avatar", "");
            user.addProperty("shareMode", found.get("shareMode").getAsInt());
            user.addProperty("status", 0);
            user.addProperty("recordUserType", 1);
            shareUsers.computeIfAbsent(found.get("id").getAsLong(), k -> new ArrayList<>()).add(user);
            return "Stand-in view of the shared phone " + found.get("phoneName").getAsString() + ".";
        }
    }

    private JsonObject shareUser(StandInState.Account account, long id) throws StandInServer.ApiError {
        for (Map.Entry<Long, List<JsonObject>> entry : shareUsers.entrySet()) {
            for (JsonObject user : entry.getValue()) {
                if (user.get("id").getAsLong() == id && state.manage.liveShare(account.userNo, entry.getKey()) != null) {
                    return user;
                }
            }
        }
        throw new StandInServer.ApiError(CODE_NO_SHARE, "分享用户不存在");
    }

    /** Control (0) or view only (1) for one person of a share: {"id", "shareMode"}. */
    boolean updateShareUserMode(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        synchronized (state) {
            shareUser(account, body.get("id").getAsLong()).addProperty("shareMode", body.get("shareMode").getAsInt() == 1 ? 1 : 0);
        }
        return true;
    }

    /** Blocks (1) or unblocks (0) one person of a share: {"id", "status"}. */
    boolean shieldShareUser(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        synchronized (state) {
            shareUser(account, body.get("id").getAsLong()).addProperty("status", body.get("status").getAsInt() == 1 ? 1 : 0);
        }
        return true;
    }

    // ---- files

    /**
     * How to upload a file: {"module", "fileSuffix", "fileSize", "fileMd5"}. "HIT" with the stored
     * file, or "CLOUD" with {"url", "path", "putToken"} to PUT the bytes to.
     */
    synchronized JsonObject uploadMode(StandInState.Account account, JsonObject body, String baseUrl) throws StandInServer.ApiError {
        String md5 = string(body, "fileMd5");
        if (md5.isEmpty()) {
            throw new StandInServer.ApiError(400, "fileMd5 不能为空");
        }
        JsonObject data = new JsonObject();
        JsonObject stored = filesByMd5.get(md5);
        if (stored != null) {
            data.addProperty("mode", "HIT");
            JsonObject file = new JsonObject();
            file.addProperty("id", stored.get("id").getAsLong());
            file.addProperty("url", stored.get("url").getAsString());
            data.add("file", file);
            return data;
        }
        String key = UUID.randomUUID().toString().replace("-", "");
        String suffix = string(body, "fileSuffix");
        JsonObject upload = new JsonObject();
        upload.addProperty("putToken", UUID.randomUUID().toString().replace("-", ""));
        upload.addProperty("path", "files/" + key + (suffix.isEmpty() ? "" : "." + suffix));
        upload.addProperty("md5", md5);
        upload.addProperty("size", string(body, "fileSize"));
        upload.addProperty("received", false);
        uploads.put(key, upload);
        JsonObject cloud = new JsonObject();
        // The token is also in the url, as in a signed upload url: a PUT may carry it either way.
        cloud.addProperty("url", baseUrl + "api/infra/file/put?key=" + key + "&token=" + upload.get("putToken").getAsString());
        cloud.addProperty("path", upload.get("path").getAsString());
        cloud.addProperty("putToken", upload.get("putToken").getAsString());
        data.addProperty("mode", "CLOUD");
        data.add("cloudConfig", cloud);
        return data;
    }

    /** Takes the bytes of a waiting upload (the PUT to the "CLOUD" URL, with its token). */
    synchronized boolean putFile(List<String> keys, String authorization) throws StandInServer.ApiError {
        return putFile(keys, authorization, new ArrayList<>(), new byte[0]);
    }

    /**
     * Takes and keeps the bytes of a waiting upload; its token comes as the Authorization header or,
     * as in a signed url, as the url's "token".
     */
    synchronized boolean putFile(List<String> keys, String authorization, List<String> urlTokens, byte[] bytes)
            throws StandInServer.ApiError {
        JsonObject upload = keys.isEmpty() ? null : uploads.get(keys.get(0));
        String token = authorization != null ? authorization : urlTokens.isEmpty() ? null : urlTokens.get(0);
        if (upload == null || !upload.get("putToken").getAsString().equals(token)) {
            throw new StandInServer.ApiError(CODE_NO_UPLOAD, "上传地址无效");
        }
        upload.addProperty("received", true);
        contents.put(upload.get("path").getAsString(), bytes);
        return true;
    }

    /** The bytes of a stored file, by its path ("files/..."), or null. */
    synchronized byte[] fileBytes(String path) {
        return contents.get(path);
    }

    /** A stored file by its id, {"id", "name", "path", "url", "md5", "size"}, or null. */
    synchronized JsonObject storedFile(long id) {
        for (JsonObject file : filesByMd5.values()) {
            if (file.get("id").getAsLong() == id) {
                return file;
            }
        }
        return null;
    }

    /**
     * Saves the record of an uploaded file: {"fileName", "filePath", "fileUrl", "fileSize",
     * "fileMd5"}. data: {"id", "name", "path", "url"}.
     */
    synchronized JsonObject saveFile(StandInState.Account account, JsonObject body, String baseUrl) throws StandInServer.ApiError {
        String path = string(body, "filePath");
        JsonObject upload = null;
        for (JsonObject each : uploads.values()) {
            if (each.get("path").getAsString().equals(path) && each.get("received").getAsBoolean()) {
                upload = each;
            }
        }
        if (upload == null) {
            throw new StandInServer.ApiError(CODE_NO_UPLOAD, "文件未上传");
        }
        JsonObject file = new JsonObject();
        file.addProperty("id", nextFileId++);
        file.addProperty("name", string(body, "fileName"));
        file.addProperty("path", path);
        file.addProperty("url", baseUrl + path);
        file.addProperty("md5", upload.get("md5").getAsString());
        byte[] bytes = contents.get(path);
        file.addProperty("size", bytes != null && bytes.length > 0 ? String.valueOf(bytes.length) : upload.get("size").getAsString());
        filesByMd5.put(upload.get("md5").getAsString(), file);
        uploads.values().remove(upload);
        JsonObject data = new JsonObject();
        for (String name : new String[]{"id", "name", "path", "url"}) {
            data.add(name, file.get(name));
        }
        return data;
    }

    /** Keeps a log file the app handed in: {"fileId", "fileUrl"}. */
    synchronized boolean saveClientLog(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        if (string(body, "fileId").isEmpty() || string(body, "fileUrl").isEmpty()) {
            throw new StandInServer.ApiError(400, "fileId 和 fileUrl 不能为空");
        }
        JsonObject log = new JsonObject();
        log.addProperty("userNo", account.userNo);
        log.addProperty("fileId", string(body, "fileId"));
        log.addProperty("fileUrl", string(body, "fileUrl"));
        clientLogs.add(log);
        return true;
    }

    /** The log files this user handed in (copies, oldest first). */
    synchronized List<JsonObject> clientLogsOf(String userNo) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject log : clientLogs) {
            if (userNo.equals(log.get("userNo").getAsString())) {
                list.add(log.deepCopy());
            }
        }
        return list;
    }

    private static String string(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }
}
