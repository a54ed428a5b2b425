/*
 * Stand-in for the real backend server (which commands the users' cloud phones and is not
 * rebuilt): the device groups' renaming and deleting, moving phones between groups, and the
 * operations on several phones at once (reboot, factory reset, speed-up, rename, the apps
 * installed). The groups and phones are the state's (StandInState.groups / phones), the apps those
 * StandInClones keeps per phone. A reboot brings an offline phone back online; a reset removes
 * every app of the phone; a speed-up changes nothing that shows. Every phone named must be the
 * user's, or nothing is done.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves the group and multi-phone requests on the shared state, each under the state's lock,
 * finding groups and phones only among entries whose userNo is the account's. Every id is resolved
 * before anything changes, so one unknown id throws an ApiError and leaves everything as it was;
 * null ids in userPhoneIds are skipped. A deleted group's phones move to the account's remaining
 * group with the lowest id, and deleting the last group is refused. Reboot sets onlineStatus to 0,
 * reset and uninstall go through state.clones, and speed-up, start and stop only check the ids.
 */
public final class StandInBatch {

    /** No group with this id belongs to the user. */
    static final int CODE_NO_GROUP = 1002021001;
    /** The user's only group cannot be deleted: its phones would have no group. */
    static final int CODE_LAST_GROUP = 1002021002;
    /** Longest phone name (the app's NameFormatter.MAX_NAME_LENGTH). */
    static final int MAX_PHONE_NAME = 16;

    private final StandInState state;

    StandInBatch(StandInState state) {
        this.state = state;
    }

    // ---- groups

    /** PUT /api/device/user/group/update {"id", "groupName"}. */
    boolean updateGroup(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        String name = string(body, "groupName");
        if (name.isEmpty()) {
            throw new StandInServer.ApiError(400, "分组名称不能为空");
        }
        synchronized (state) {
            JsonObject group = group(account, intOf(body, "id"));
            for (JsonObject other : groupsOf(account)) {
                if (other != group && name.equals(other.get("groupName").getAsString())) {
                    throw new StandInServer.ApiError(StandInHome.CODE_GROUP_EXISTS, "分组名称已存在");
                }
            }
            group.addProperty("groupName", name);
            return true;
        }
    }

    /** DELETE /api/device/user/group/delete?id=: its phones go to the user's first other group. */
    boolean deleteGroup(StandInState.Account account, Map<String, List<String>> query) throws StandInServer.ApiError {
        int id;
        try {
            id = Integer.parseInt(first(query, "id"));
        } catch (NumberFormatException e) {
            throw new StandInServer.ApiError(400, "id 不能为空");
        }
        synchronized (state) {
            JsonObject group = group(account, id);
            JsonObject heir = null;
            for (JsonObject other : groupsOf(account)) {
                if (other != group && (heir == null || other.get("id").getAsInt() < heir.get("id").getAsInt())) {
                    heir = other;
                }
            }
            if (heir == null) {
                throw new StandInServer.ApiError(CODE_LAST_GROUP, "至少保留一个分组");
            }
            for (JsonObject phone : phonesOf(account)) {
                if (phone.has("groupId") && phone.get("groupId").getAsInt() == id) {
                    phone.addProperty("groupId", heir.get("id").getAsInt());
                }
            }
            state.groups.remove(group);
            return true;
        }
    }

    /** PUT /api/device/user/phone/set-group {"userPhoneIds", "groupId"}. */
    boolean setGroup(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        synchronized (state) {
            int groupId = group(account, intOf(body, "groupId")).get("id").getAsInt();
            for (JsonObject phone : phones(account, body)) {
                phone.addProperty("groupId", groupId);
            }
            return true;
        }
    }

    // ---- operations on phones

    /** POST /api/device/user/phone/reboot {"userPhoneIds"}: the phones come back online. */
    boolean reboot(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        synchronized (state) {
            for (JsonObject phone : phones(account, body)) {
                phone.addProperty("onlineStatus", 0);
            }
            return true;
        }
    }

    /** POST /api/device/user/phone/reset {"userPhoneIds"}: the phones lose their apps. */
    boolean reset(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        synchronized (state) {
            for (JsonObject phone : phones(account, body)) {
                state.clones.clearApps(phone.get("userPhoneId").getAsLong());
            }
            return true;
        }
    }

    /** POST /api/device/user/phone/speed-up {"userPhoneIds"}. */
    boolean speedUp(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        synchronized (state) {
            phones(account, body);
            return true;
        }
    }

    /**
     * PUT /api/device/user/phone/batch-rename {"items": [{"userPhoneId", "phoneName"}]}: each
     * phone takes its name (1 to 16 characters); data {"count"}.
     */
    JsonObject batchRename(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        JsonElement items = body.get("items");
        if (items == null || !items.isJsonArray() || items.getAsJsonArray().size() == 0) {
            throw new StandInServer.ApiError(400, "items 不能为空");
        }
        synchronized (state) {
            Map<JsonObject, String> names = new LinkedHashMap<>();
            for (JsonElement element : items.getAsJsonArray()) {
                JsonObject item = element.getAsJsonObject();
                String name = string(item, "phoneName");
                if (name.isEmpty() || name.length() > MAX_PHONE_NAME) {
                    throw new StandInServer.ApiError(400, "云手机名称长度为1-" + MAX_PHONE_NAME + "个字符");
                }
                names.put(phone(account, item.get("userPhoneId").getAsLong()), name);
            }
            for (Map.Entry<JsonObject, String> entry : names.entrySet()) {
                entry.getKey().addProperty("phoneName", entry.getValue());
            }
            JsonObject result = new JsonObject();
            result.addProperty("count", names.size());
            return result;
        }
    }

    /** GET /api/device/user/phone/app-list?userPhoneIds=..: [{"appName", "appPackage"}], each package once. */
    JsonArray appList(StandInState.Account account, Map<String, List<String>> query) throws StandInServer.ApiError {
        List<String> ids = query.get("userPhoneIds");
        if (ids == null || ids.isEmpty()) {
            throw new StandInServer.ApiError(400, "userPhoneIds 不能为空");
        }
        synchronized (state) {
            Map<String, JsonObject> apps = new LinkedHashMap<>();
            for (String id : ids) {
                long userPhoneId = phone(account, parseId(id)).get("userPhoneId").getAsLong();
                for (JsonElement element : state.clones.appsOf(userPhoneId)) {
                    JsonObject app = element.getAsJsonObject();
                    String appPackage = app.get("packageName").getAsString();
                    if (!apps.containsKey(appPackage)) {
                        JsonObject json = new JsonObject();
                        json.add("appName", app.get("appName"));
                        json.addProperty("appPackage", appPackage);
                        apps.put(appPackage, json);
                    }
                }
            }
            JsonArray list = new JsonArray();
            apps.values().forEach(list::add);
            return list;
        }
    }

    /**
     * POST /api/device/user/phone/app-operate {"userPhoneIds", "appPackages", "operate"}: "start"
     * and "stop" change nothing that shows; "uninstall" removes the apps from the phones.
     */
    boolean appOperate(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        String operate = string(body, "operate");
        if (!operate.equals("start") && !operate.equals("stop") && !operate.equals("uninstall")) {
            throw new StandInServer.ApiError(400, "operate 不正确");
        }
        JsonElement packages = body.get("appPackages");
        if (packages == null || !packages.isJsonArray() || packages.getAsJsonArray().size() == 0) {
            throw new StandInServer.ApiError(400, "appPackages 不能为空");
        }
        List<String> appPackages = new ArrayList<>();
        for (JsonElement element : packages.getAsJsonArray()) {
            appPackages.add(element.getAsString());
        }
        synchronized (state) {
            for (JsonObject phone : phones(account, body)) {
                if (operate.equals("uninstall")) {
                    state.clones.removeApps(phone.get("userPhoneId").getAsLong(), appPackages);
                }
            }
            return true;
        }
    }

    // ---- helpers (callers hold the state's lock)

    private List<JsonObject> groupsOf(StandInState.Account account) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : state.groups) {
            JsonObject group = element.getAsJsonObject();
            if (account.userNo.equals(group.get("userNo").getAsString())) {
                list.add(group);
            }
        }
        return list;
    }

    private JsonObject group(StandInState.Account account, int id) throws StandInServer.ApiError {
        for (JsonObject group : groupsOf(account)) {
            if (group.get("id").getAsInt() == id) {
                return group;
            }
        }
        throw new StandInServer.ApiError(CODE_NO_GROUP, "分组不存在");
    }

    private List<JsonObject> phonesOf(StandInState.Account account) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : state.phones) {
            JsonObject phone = element.getAsJsonObject();
            if (account.userNo.equals(phone.get("userNo").getAsString())) {
                list.add(phone);
            }
        }
        return list;
    }

    private JsonObject phone(StandInState.Account account, long userPhoneId) throws StandInServer.ApiError {
        for (JsonObject phone : phonesOf(account)) {
            if (phone.get("userPhoneId").getAsLong() == userPhoneId) {
                return phone;
            }
        }
        throw new StandInServer.ApiError(StandInHome.CODE_NO_PHONE, "云手机不存在");
    }

    /** The phones of the body's "userPhoneIds"; 400 when there are none. */
    private List<JsonObject> phones(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        JsonElement ids = body.get("userPhoneIds");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
            throw new StandInServer.ApiError(400, "userPhoneIds 不能为空");
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : ids.getAsJsonArray()) {
            if (id.isJsonNull()) {
                continue;
            }
            list.add(phone(account, id.getAsLong()));
        }
        return list;
    }

    private static long parseId(String id) throws StandInServer.ApiError {
        try {
            return Long.parseLong(id);
        } catch (NumberFormatException e) {
            throw new StandInServer.ApiError(400, "userPhoneIds 不正确");
        }
    }

    private static int intOf(JsonObject object, String name) throws StandInServer.ApiError {
        JsonElement value = object.get(name);
        if (value == null || value.isJsonNull()) {
            throw new StandInServer.ApiError(400, name + " 不能为空");
        }
        return value.getAsInt();
    }

    private static String string(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }

    private static String first(Map<String, List<String>> query, String name) {
        List<String> values = query.get(name);
        return values == null || values.isEmpty() ? "" : values.get(0);
    }
}
