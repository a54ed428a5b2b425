/*
 * Stand-in for the real backend server (which commands the users' cloud phones and is not
 * rebuilt): replacing phones. A replaced phone moves to a new machine (a new instance number),
 * can get another system of its grade and another zone, and loses its apps unless its data is
 * kept. The zones, the systems per grade and the dictionaries come from the seed ("replace",
 * "dicts"). A phone's system and zone are kept on the phone ("os", "zoneId").
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public final class StandInReplace {

    /** Replace modes (ChangeCloudPhoneActivity): 1 new data, 2 keep the data. */
    static final int MODE_NEW_DATA = 1;
    static final int MODE_KEEP_DATA = 2;
    /** The zone id that keeps each phone in its zone. */
    static final String ZONE_KEEP = "0";
    /** businessStatus of a banned phone. */
    static final int BUSINESS_BANNED = 11;
    /** Every system here is an Android (the transfer records show it before the os code). */
    static final String OS_TYPE = "Android ";

    private final StandInState state;
    private final JsonArray zones;
    /** phoneGradeId -> [{"os", "osName"}] */
    private final JsonObject osByGrade;
    /** dictType -> [{"label", "value"}] */
    private final JsonObject dicts;
    private final Random random = new Random();
    private int nextInstance = 1;

    StandInReplace(StandInState state, JsonObject seed) {
        this.state = state;
        JsonObject replace = seed.has("replace") ? seed.getAsJsonObject("replace") : new JsonObject();
        zones = replace.has("zones") ? replace.getAsJsonArray("zones") : new JsonArray();
        osByGrade = replace.has("osByGrade") ? replace.getAsJsonObject("osByGrade") : new JsonObject();
        dicts = seed.has("dicts") ? seed.getAsJsonObject("dicts") : new JsonObject();
    }

    // ---- what the app shows before a replacement

    /** GET /api/device/zone/list */
    JsonArray zoneList() {
        return zones.deepCopy();
    }

    /** GET /api/device/user/phone/replace-os-list?phoneGradeIds=..: the systems all these grades offer. */
    JsonArray osList(Map<String, List<String>> query) {
        List<String> gradeIds = query.get("phoneGradeIds");
        JsonArray list = new JsonArray();
        if (gradeIds == null || gradeIds.isEmpty()) {
            return list;
        }
        for (JsonElement element : systemsOf(gradeIds.get(0))) {
            String os = element.getAsJsonObject().get("os").getAsString();
            boolean everyGrade = true;
            for (String gradeId : gradeIds) {
                everyGrade &= offers(gradeId, os);
            }
            if (everyGrade) {
                list.add(element.deepCopy());
            }
        }
        return list;
    }

    /** GET /api/infra/dict/list?dictType=..: the entries of a dictionary. */
    JsonArray dictList(Map<String, List<String>> query) {
        List<String> types = query.get("dictType");
        String type = types == null || types.isEmpty() ? "" : types.get(0);
        return dicts.has(type) ? dicts.getAsJsonArray(type).deepCopy() : new JsonArray();
    }

    // ---- preview and replacement

    /**
     * POST /api/device/user/phone/replace-preview {"userPhoneIds", "replaceMode", "os", "zoneId"}:
     * per phone {"userPhoneId", "phoneName", "status" (1 can, 0 cannot), "remarks"}.
     */
    JsonArray preview(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        synchronized (state) {
            List<JsonObject> phones = request(account, body);
            String os = text(body, "os");
            JsonArray list = new JsonArray();
            for (JsonObject phone : phones) {
                list.add(result(phone, whyNot(phone, os)));
            }
            return list;
        }
    }

    /**
     * POST /api/device/user/phone/replace: as the preview, plus "reason". Each phone that can be
     * replaced gets a new machine at once (the real one takes minutes); the result per phone as
     * the preview gives it.
     */
    JsonArray replace(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        synchronized (state) {
            List<JsonObject> phones = request(account, body);
            int mode = body.get("replaceMode").getAsInt();
            String os = text(body, "os");
            String zoneId = text(body, "zoneId");
            JsonArray list = new JsonArray();
            for (JsonObject phone : phones) {
                String whyNot = whyNot(phone, os);
                if (whyNot == null) {
                    long id = phone.get("userPhoneId").getAsLong();
                    phone.addProperty("instanceNo", String.format(Locale.ROOT, "INS%07dR%d", id, nextInstance++));
                    if (!os.isEmpty()) {
                        phone.addProperty("os", os);
                    }
                    if (zoneId.isEmpty()) {
                        phone.addProperty("zoneId", zones.size() == 0 ? ""
                                : zones.get(random.nextInt(zones.size())).getAsJsonObject().get("id").getAsString());
                    } else if (!ZONE_KEEP.equals(zoneId)) {
                        phone.addProperty("zoneId", zoneId);
                    }
                    if (mode == MODE_NEW_DATA) {
                        state.clones.clearApps(id);
                    }
                }
                list.add(result(phone, whyNot));
            }
            return list;
        }
    }

    /** The system of the phone now (its grade's first one until it is replaced with another). */
    public String osOf(long userPhoneId) {
        synchronized (state) {
            JsonObject phone = phoneById(userPhoneId);
            return phone == null ? null : osOf(phone);
        }
    }

    /** The zone of the phone now. */
    public String zoneOf(long userPhoneId) {
        synchronized (state) {
            JsonObject phone = phoneById(userPhoneId);
            if (phone == null) {
                return null;
            }
            if (phone.has("zoneId")) {
                return phone.get("zoneId").getAsString();
            }
            return zones.size() == 0 ? "" : zones.get(0).getAsJsonObject().get("id").getAsString();
        }
    }

    String osOf(JsonObject phone) {
        if (phone.has("os")) {
            return phone.get("os").getAsString();
        }
        JsonArray systems = systemsOf(phone.get("phoneGradeId").getAsString());
        return systems.size() == 0 ? "" : systems.get(0).getAsJsonObject().get("os").getAsString();
    }

    // ---- helpers (callers hold the state's lock)

    /** The user's phones of the request, after the mode and zone are checked. */
    private List<JsonObject> request(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        JsonElement mode = body.get("replaceMode");
        int replaceMode;
        try {
            replaceMode = mode == null || mode.isJsonNull() ? 0 : mode.getAsInt();
        } catch (RuntimeException e) {
            replaceMode = 0;
        }
        if (replaceMode != MODE_NEW_DATA && replaceMode != MODE_KEEP_DATA) {
            throw new StandInServer.ApiError(400, "replaceMode 不正确");
        }
        String zoneId = text(body, "zoneId");
        if (!zoneId.isEmpty() && !ZONE_KEEP.equals(zoneId) && !hasZone(zoneId)) {
            throw new StandInServer.ApiError(400, "分区不存在");
        }
        JsonElement ids = body.get("userPhoneIds");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
            throw new StandInServer.ApiError(400, "请选择云手机");
        }
        List<JsonObject> phones = new ArrayList<>();
        for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject phone = phoneById(id.getAsLong());
            if (phone == null || !account.userNo.equals(phone.get("userNo").getAsString())) {
                throw new StandInServer.ApiError(StandInHome.CODE_NO_PHONE, "云手机不存在");
            }
            phones.add(phone);
        }
        return phones;
    }

    /** Why the phone cannot be replaced this way, or null when it can. */
    private String whyNot(JsonObject phone, String os) {
        if (intOf(phone, "businessStatus") == BUSINESS_BANNED) {
            return "云手机已封禁，不能更换";
        }
        if (intOf(phone, "ownership") == 1) {
            return "授权给您的云手机不能更换";
        }
        if (phone.has("expireTime") && phone.get("expireTime").getAsLong() <= System.currentTimeMillis()) {
            return "云手机已到期";
        }
        if (!os.isEmpty() && !offers(phone.get("phoneGradeId").getAsString(), os)) {
            return "该机型不支持所选系统";
        }
        return null;
    }

    private static JsonObject result(JsonObject phone, String whyNot) {
        JsonObject item = new JsonObject();
        item.add("userPhoneId", phone.get("userPhoneId"));
        item.add("phoneName", phone.get("phoneName"));
        item.addProperty("status", whyNot == null ? 1 : 0);
        item.addProperty("remarks", whyNot == null ? "" : whyNot);
        return item;
    }

    JsonArray systemsOf(String gradeId) {
        return osByGrade.has(gradeId) ? osByGrade.getAsJsonArray(gradeId) : new JsonArray();
    }

    boolean offers(String gradeId, String os) {
        for (JsonElement element : systemsOf(gradeId)) {
            if (os.equals(element.getAsJsonObject().get("os").getAsString())) {
                return true;
            }
        }
        return false;
    }

    private boolean hasZone(String zoneId) {
        for (JsonElement zone : zones) {
            if (zoneId.equals(zone.getAsJsonObject().get("id").getAsString())) {
                return true;
            }
        }
        return false;
    }

    private JsonObject phoneById(long userPhoneId) {
        for (JsonElement element : state.phones) {
            JsonObject phone = element.getAsJsonObject();
            if (phone.get("userPhoneId").getAsLong() == userPhoneId) {
                return phone;
            }
        }
        return null;
    }

    private static int intOf(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    private static String text(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }
}
