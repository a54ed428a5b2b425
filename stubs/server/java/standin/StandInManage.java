/*
 * Stand-in for the real backend server (which commands the users' cloud phones and is not
 * rebuilt): what one phone's page changes, and the phone's screen. A root switch runs as a task
 * for {@link #ROOT_SWITCH_MS}; asked about meanwhile, the phone names the task's running step,
 * afterwards none (0) and its rootStatus is the new one. A share makes a link to the phone's
 * screen for some hours. A grant lends the phone to another account (at once) or through a code
 * (when someone uses it) for some days; the phone shows as granted (grantStatus 1) until the grant
 * is cancelled. The phone's screen is a picture made up from the phone's number, name length,
 * root state and a counter that moves on with every screenshot asked for; its clipboard holds the
 * last text the control screen sent it.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

public final class StandInManage {

    /** How long a root switch runs. */
    static final long ROOT_SWITCH_MS = 2000;
    /** A root switch of this phone runs already. */
    static final int CODE_ROOT_RUNNING = 1002022000;
    /** Only the phone's owner may do this (the phone was shared with the user). */
    static final int CODE_NOT_OWNER = 1002022001;
    /** The phone is granted already: cancel that grant first. */
    static final int CODE_GRANTED = 1002022002;
    /** No account has the mobile given, or it is the user's own. */
    static final int CODE_NO_GRANTEE = 1002022003;
    /** No grant with this id belongs to the user. */
    static final int CODE_NO_GRANT = 1002022004;
    /** A trial phone cannot be granted until it is renewed. */
    static final int CODE_TRIAL = 1002022005;

    private final StandInState state;
    /** userPhoneId -> its running root switch */
    private final Map<Long, RootTask> rootTasks = new HashMap<>();
    private final List<JsonObject> shares = new ArrayList<>();
    private final List<JsonObject> grants = new ArrayList<>();
    /** userPhoneId -> the text last put on the phone's clipboard */
    private final Map<Long, String> clipboards = new HashMap<>();
    private long nextStep = 9001;
    private long nextShare = 1;
    private long nextGrant = 1;
    private int frame;

    private static final class RootTask {
        long stepId;
        int rootStatus;
        long doneAt;
    }

    StandInManage(StandInState state) {
        this.state = state;
    }

    // ---- helpers (callers hold the state's lock)

    private JsonObject phone(StandInState.Account account, long userPhoneId) throws StandInServer.ApiError {
        for (JsonElement element : state.phones) {
            JsonObject phone = element.getAsJsonObject();
            if (phone.get("userPhoneId").getAsLong() == userPhoneId
                    && account.userNo.equals(phone.get("userNo").getAsString())) {
                return phone;
            }
        }
        throw new StandInServer.ApiError(StandInHome.CODE_NO_PHONE, "云手机不存在");
    }

    /** The user's own phone (not one shared with the user). */
    private JsonObject ownPhone(StandInState.Account account, long userPhoneId) throws StandInServer.ApiError {
        JsonObject phone = phone(account, userPhoneId);
        if (intOf(phone, "ownership") == 1) {
            throw new StandInServer.ApiError(CODE_NOT_OWNER, "被授权的云手机不能进行此操作");
        }
        return phone;
    }

    private static int intOf(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    private static long longOf(JsonObject object, String name) throws StandInServer.ApiError {
        JsonElement value = object.get(name);
        try {
            return value.getAsLong();
        } catch (RuntimeException e) {
            throw new StandInServer.ApiError(400, name + " 不正确");
        }
    }

    private static String stringOf(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }

    private static long queryLong(Map<String, List<String>> query, String name) throws StandInServer.ApiError {
        List<String> values = query.get(name);
        try {
            return Long.parseLong(values == null || values.isEmpty() ? "" : values.get(0));
        } catch (NumberFormatException e) {
            throw new StandInServer.ApiError(400, name + " 不正确");
        }
    }

    // ---- root

    /**
     * PUT /api/device/user/phone/set-root {"userPhoneIds", "rootStatus"}: starts the switch of each
     * phone (null ids are skipped). All phones must be the user's own, none switching already.
     */
    boolean setRoot(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        JsonElement ids = body.get("userPhoneIds");
        if (ids == null || !ids.isJsonArray()) {
            throw new StandInServer.ApiError(400, "userPhoneIds 不能为空");
        }
        int rootStatus = intOf(body, "rootStatus") == 1 ? 1 : 0;
        long now = System.currentTimeMillis();
        synchronized (state) {
            List<Long> asked = new ArrayList<>();
            for (JsonElement id : ids.getAsJsonArray()) {
                if (!id.isJsonNull()) {
                    long userPhoneId = id.getAsLong();
                    ownPhone(account, userPhoneId);
                    if (runningTask(userPhoneId, now) != null) {
                        throw new StandInServer.ApiError(CODE_ROOT_RUNNING, "ROOT 模式切换中，请稍后");
                    }
                    asked.add(userPhoneId);
                }
            }
            if (asked.isEmpty()) {
                throw new StandInServer.ApiError(400, "userPhoneIds 不能为空");
            }
            for (long userPhoneId : asked) {
                RootTask task = new RootTask();
                task.stepId = nextStep++;
                task.rootStatus = rootStatus;
                task.doneAt = now + ROOT_SWITCH_MS;
                rootTasks.put(userPhoneId, task);
            }
            return true;
        }
    }

    /** The phone's running switch, or null; a switch whose time is up is applied and forgotten. */
    private RootTask runningTask(long userPhoneId, long now) {
        RootTask task = rootTasks.get(userPhoneId);
        if (task != null && now >= task.doneAt) {
            rootTasks.remove(userPhoneId);
            for (JsonElement element : state.phones) {
                JsonObject phone = element.getAsJsonObject();
                if (phone.get("userPhoneId").getAsLong() == userPhoneId) {
                    phone.addProperty("rootStatus", task.rootStatus);
                }
            }
            return null;
        }
        return task;
    }

    /** GET /api/device/user/phone/root-task?userPhoneId=: {"userPhoneId", "taskItemStepId" (0: none runs)}. */
    JsonObject rootTask(StandInState.Account account, Map<String, List<String>> query) throws StandInServer.ApiError {
        long userPhoneId = queryLong(query, "userPhoneId");
        synchronized (state) {
            phone(account, userPhoneId);
            RootTask task = runningTask(userPhoneId, System.currentTimeMillis());
            JsonObject data = new JsonObject();
            data.addProperty("userPhoneId", userPhoneId);
            data.addProperty("taskItemStepId", task == null ? 0 : task.stepId);
            return data;
        }
    }

    // ---- shares

    /**
     * POST /api/device/user/phone-share/create {"userPhoneId", "shareMode" (0 control, 1 view),
     * "duration" (hours, 1 to 24)}: the share with its link.
     */
    JsonObject createShare(StandInState.Account account, JsonObject body, String baseUrl) throws StandInServer.ApiError {
        long userPhoneId = longOf(body, "userPhoneId");
        int shareMode = intOf(body, "shareMode") == 1 ? 1 : 0;
        int hours = intOf(body, "duration");
        if (hours < 1 || hours > 24) {
            throw new StandInServer.ApiError(400, "分享时长为1-24小时");
        }
        long now = System.currentTimeMillis();
        synchronized (state) {
            JsonObject phone = ownPhone(account, userPhoneId);
            JsonObject share = new JsonObject();
            long id = nextShare++;
            share.addProperty("id", id);
            share.addProperty("userNo", account.userNo);
            share.addProperty("userPhoneId", userPhoneId);
            share.add("phoneName", phone.get("phoneName"));
            share.addProperty("shareMode", shareMode);
            share.addProperty("status", 0);
            share.addProperty("createTime", now);
            share.addProperty("expireTime", now + hours * 3_600_000L);
            share.addProperty("duration", hours * 3600L);
            share.addProperty("shareUrl", baseUrl + "h5/share/" + UUID.randomUUID().toString().replace("-", ""));
            shares.add(share);
            return share.deepCopy();
        }
    }

    /** The user's shares as the stand-in keeps them (copies, oldest first). */
    public List<JsonObject> sharesOf(String userNo) {
        List<JsonObject> list = new ArrayList<>();
        synchronized (state) {
            for (JsonObject share : shares) {
                if (userNo.equals(share.get("userNo").getAsString())) {
                    list.add(share.deepCopy());
                }
            }
        }
        return list;
    }

    /** The user's share of this id itself (not a copy; the caller holds the state's lock), or null. */
    JsonObject liveShare(String userNo, long id) {
        for (JsonObject share : shares) {
            if (share.get("id").getAsLong() == id && userNo.equals(share.get("userNo").getAsString())) {
                return share;
            }
        }
        return null;
    }

    // ---- grants

    private boolean isCurrent(JsonObject grant, long now) {
        return intOf(grant, "status") != 2 && (intOf(grant, "status") == 0 || grant.get("expireTime").getAsLong() > now);
    }

    /** GET /api/device/user/phone/current-grant-list?userPhoneId=: the phone's grant in force or waiting for its code. */
    JsonArray currentGrants(StandInState.Account account, Map<String, List<String>> query) throws StandInServer.ApiError {
        long userPhoneId = queryLong(query, "userPhoneId");
        long now = System.currentTimeMillis();
        JsonArray list = new JsonArray();
        synchronized (state) {
            ownPhone(account, userPhoneId);
            for (JsonObject grant : grants) {
                if (grant.get("userPhoneId").getAsLong() == userPhoneId && isCurrent(grant, now)) {
                    list.add(grant.deepCopy());
                }
            }
        }
        return list;
    }

    /**
     * POST /api/device/user/phone/grant-create {"userPhoneId", "grantType" (1 account, 2 code),
     * "grantAccount" (type 1: the account's mobile), "grantDays" (1 to 30)}.
     */
    JsonObject createGrant(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        long userPhoneId = longOf(body, "userPhoneId");
        int grantType = intOf(body, "grantType");
        int days = intOf(body, "grantDays");
        if (grantType != 1 && grantType != 2) {
            throw new StandInServer.ApiError(400, "grantType 不正确");
        }
        if (days < 1 || days > 30) {
            throw new StandInServer.ApiError(400, "授权天数为1-30天");
        }
        long now = System.currentTimeMillis();
        synchronized (state) {
            JsonObject phone = ownPhone(account, userPhoneId);
            if (phone.has("trial") && phone.get("trial").getAsBoolean()) {
                throw new StandInServer.ApiError(CODE_TRIAL, "体验云手机续费后才能授权");
            }
            for (JsonObject grant : grants) {
                if (grant.get("userPhoneId").getAsLong() == userPhoneId && isCurrent(grant, now)) {
                    throw new StandInServer.ApiError(CODE_GRANTED, "该云手机已授权");
                }
            }
            JsonObject grant = new JsonObject();
            grant.addProperty("id", nextGrant++);
            grant.addProperty("ownerUserNo", account.userNo);
            grant.addProperty("ownerAccount", account.mobile);
            grant.addProperty("userPhoneId", userPhoneId);
            grant.add("phoneName", phone.get("phoneName"));
            grant.add("phoneNo", phone.get("phoneNo"));
            grant.addProperty("grantType", grantType);
            grant.addProperty("grantDays", days);
            grant.addProperty("createTime", now);
            if (grantType == 1) {
                StandInState.Account grantee = state.accountByMobile(stringOf(body, "grantAccount"));
                if (grantee == null || grantee.userNo.equals(account.userNo)) {
                    throw new StandInServer.ApiError(CODE_NO_GRANTEE, "被授权账号不存在");
                }
                grant.addProperty("grantUserNo", grantee.userNo);
                grant.addProperty("grantAccount", grantee.mobile);
                grant.addProperty("grantUserName", grantee.userName);
                grant.addProperty("status", 1);
                grant.addProperty("expireTime", now + days * 86_400_000L);
            } else {
                grant.addProperty("grantCode", UUID.randomUUID().toString().replace("-", "").substring(0, 8).toUpperCase());
                grant.addProperty("status", 0);
                grant.addProperty("expireTime", 0L);
            }
            grants.add(grant);
            phone.addProperty("grantStatus", 1);
            return grant.deepCopy();
        }
    }

    /** POST /api/device/user/phone/grant-cancel {"id"}: the grant ends, the phone is no longer granted. */
    boolean cancelGrant(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        long id = longOf(body, "id");
        synchronized (state) {
            for (JsonObject grant : grants) {
                if (grant.get("id").getAsLong() == id && account.userNo.equals(grant.get("ownerUserNo").getAsString())) {
                    grant.addProperty("status", 2);
                    phone(account, grant.get("userPhoneId").getAsLong()).addProperty("grantStatus", 0);
                    return true;
                }
            }
        }
        throw new StandInServer.ApiError(CODE_NO_GRANT, "授权不存在");
    }

    /** GET /api/device/user/phone/grant-page?type=&pageNo=&pageSize=: 1 the grants made, 2 received; newest first. */
    JsonObject grantPage(StandInState.Account account, Map<String, List<String>> query) throws StandInServer.ApiError {
        long type = queryLong(query, "type");
        int pageNo = (int) Math.max(1, queryLong(query, "pageNo"));
        int pageSize = (int) Math.max(1, queryLong(query, "pageSize"));
        List<JsonObject> mine = new ArrayList<>();
        synchronized (state) {
            for (JsonObject grant : grants) {
                String side = type == 2 ? "grantUserNo" : "ownerUserNo";
                if (grant.has(side) && account.userNo.equals(grant.get(side).getAsString())) {
                    mine.add(0, grant.deepCopy());
                }
            }
        }
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < mine.size() && i < pageNo * pageSize; i++) {
            list.add(mine.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("total", mine.size());
        return page;
    }

    // ---- the phone's screen

    /**
     * GET /screenshot/{userPhoneId}.png: the phone's screen as a PNG (360x640): a colour of its
     * own, a bar that moves on with each picture, a green corner while root is on. Null for an
     * unknown phone.
     */
    byte[] screenshot(long userPhoneId) {
        JsonObject phone = null;
        int shown;
        synchronized (state) {
            for (JsonElement element : state.phones) {
                if (element.getAsJsonObject().get("userPhoneId").getAsLong() == userPhoneId) {
                    phone = element.getAsJsonObject();
                }
            }
            if (phone == null) {
                return null;
            }
            runningTask(userPhoneId, System.currentTimeMillis());
            shown = frame++;
        }
        BufferedImage image = new BufferedImage(360, 640, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((userPhoneId % 12) / 12f, 0.45f, 0.85f));
        g.fillRect(0, 0, 360, 640);
        g.setColor(Color.DARK_GRAY);
        g.fillRect(0, 0, 360, 24);
        g.setColor(Color.WHITE);
        g.fillRect((shown * 20) % 340, 300, 20, 40);
        if (intOf(phone, "rootStatus") == 1) {
            g.setColor(Color.GREEN);
            g.fillRect(320, 0, 40, 24);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            return null;
        }
        return out.toByteArray();
    }

    // ---- the phone's clipboard

    /**
     * POST /phone/{userPhoneId}/clipboard (the streaming SDK's stand-in): puts the text on the
     * phone's clipboard. False for an unknown phone.
     */
    boolean putClipboard(long userPhoneId, String text) {
        synchronized (state) {
            for (JsonElement element : state.phones) {
                if (element.getAsJsonObject().get("userPhoneId").getAsLong() == userPhoneId) {
                    clipboards.put(userPhoneId, text);
                    return true;
                }
            }
            return false;
        }
    }

    /** The text last put on the phone's clipboard, or null. */
    public String clipboardOf(long userPhoneId) {
        synchronized (state) {
            return clipboards.get(userPhoneId);
        }
    }
}
