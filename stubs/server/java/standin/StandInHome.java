/*
 * Stand-in for the real backend server (which commands the users' cloud phones and is not
 * rebuilt): what the app's cloud-phone tab reads and changes. The phones and groups are the
 * state's seeded ones (StandInState.phones / groups: each phone with its userNo, group, name,
 * numbers, grade, expiry, and live state onlineStatus 0 online / 1 offline, maintainStatusNew,
 * businessStatus, rootStatus, ownership, grantStatus, trial), plus the seeded banners, home
 * pop-up messages, per-phone notices, grade icons, customer-service entry and activity rewards.
 * The app's writes change them: new groups, read messages, banner counts, rewards received (a
 * "free_phone" reward adds a one-day trial phone, a "coupon" one the activity's coupon to the
 * bag). Answers carry the fields the app's beans read.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class StandInHome {

    /** No phone with this id belongs to the user. */
    static final int CODE_NO_PHONE = 1002020000;
    /** A group with this name exists already. */
    static final int CODE_GROUP_EXISTS = 1002021000;
    /** The user has received this activity's reward already. */
    static final int CODE_ACTIVITY_RECEIVED = 1009001000;
    /** No activity of this type runs. */
    static final int CODE_NO_ACTIVITY = 1009001001;

    /** A phone expiring within this time counts as "expire" for the filter and the reminder. */
    static final long EXPIRE_SOON_MS = 3L * 24 * 3_600_000L;
    /** The fields of a phone the app reads (InstancePhoneRes.InstancePhone). */
    private static final String[] PHONE_FIELDS = {"userPhoneId", "phoneId", "instanceNo", "phoneNo", "phoneName",
            "expireTime", "phoneGradeId", "groupId", "ownership", "grantStatus", "trial", "screenShotUrl"};
    /** The live state of a phone (PhoneStatusBean). */
    private static final String[] STATUS_FIELDS = {"onlineStatus", "maintainStatusNew", "businessStatus", "rootStatus"};
    private static final int BUSINESS_BANNED = 11;

    private final StandInState state;
    private final JsonArray banners;
    private final JsonArray popupMessages;
    private final JsonArray deviceNotices;
    private final JsonArray phoneGrades;
    private final JsonObject customerService;
    /** activity type -> {"type", "msg"} */
    private final JsonObject activities;
    /** userNo -> ids of the pop-up messages read */
    private final Map<String, Set<Long>> readMessages = new HashMap<>();
    private final Map<Long, Integer> bannerClicks = new HashMap<>();
    private final Map<Long, Integer> bannerExposures = new HashMap<>();
    /** "userNo/activityType" of the rewards received */
    private final Set<String> receivedActivities = new HashSet<>();
    private int screenshotVersion;

    StandInHome(StandInState state, JsonObject seed) {
        this.state = state;
        banners = array(seed, "banners");
        popupMessages = array(seed, "popupMessages");
        deviceNotices = array(seed, "deviceNotices");
        phoneGrades = array(seed, "phoneGrades");
        customerService = seed.has("customerService") ? seed.getAsJsonObject("customerService") : null;
        activities = seed.has("activities") ? seed.getAsJsonObject("activities") : new JsonObject();
    }

    private static JsonArray array(JsonObject seed, String name) {
        return seed.has(name) ? seed.getAsJsonArray(name) : new JsonArray();
    }

    // ---- phones

    /** The user's phones (seed objects, not copies), in id order. */
    private List<JsonObject> phonesOf(String userNo) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : state.phones) {
            JsonObject phone = element.getAsJsonObject();
            if (userNo.equals(phone.get("userNo").getAsString())) {
                list.add(phone);
            }
        }
        list.sort(Comparator.comparingLong(phone -> phone.get("userPhoneId").getAsLong()));
        return list;
    }

    private static int intOf(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    private static long expireTime(JsonObject phone) {
        JsonElement value = phone.get("expireTime");
        return value == null ? Long.MAX_VALUE : value.getAsLong();
    }

    private static JsonObject phoneJson(JsonObject phone) {
        JsonObject json = new JsonObject();
        for (String field : PHONE_FIELDS) {
            if (phone.has(field)) {
                json.add(field, phone.get(field));
            }
        }
        if (!json.has("phoneId")) {
            json.add("phoneId", phone.get("userPhoneId"));
        }
        return json;
    }

    /** Whether the phone is in the state of a "sort_phone_type_..." filter. */
    static boolean hasState(JsonObject phone, String stateType, long now) {
        int online = intOf(phone, "onlineStatus");
        int maintain = intOf(phone, "maintainStatusNew");
        int business = intOf(phone, "businessStatus");
        switch (stateType) {
            case "sort_phone_type_online":
                return online == 0 && maintain == 0 && business != BUSINESS_BANNED;
            case "sort_phone_type_offline":
                return online == 1;
            case "sort_phone_type_maintenance":
                return maintain == 1;
            case "sort_phone_type_ban":
                return business == BUSINESS_BANNED;
            case "sort_phone_type_expire":
                return expireTime(phone) - now < EXPIRE_SOON_MS;
            default:
                return true;
        }
    }

    /** Whether a comma-separated term of the keyword is part of the phone's name, number or id. */
    private static boolean matchesKeyword(JsonObject phone, String keyword) {
        for (String word : keyword.split("[，,]+")) {
            if (word.trim().isEmpty()) {
                continue;
            }
            String lower = word.trim().toLowerCase(Locale.ROOT);
            for (String field : new String[]{"phoneName", "phoneNo", "instanceNo", "userPhoneId"}) {
                JsonElement value = phone.get(field);
                if (value != null && value.getAsString().toLowerCase(Locale.ROOT).contains(lower)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * GET /api/device/user/phone/list: a page of the user's phones. Parameters: pageNo, pageSize,
     * groupId, sortType (1 expiry descending, 2 ascending), phoneStateType, phoneGradeIds
     * (repeated), phoneNameList (repeated; present but empty matches nothing), keyword.
     */
    JsonObject phoneList(StandInState.Account account, Map<String, List<String>> query) throws StandInServer.ApiError {
        int pageNo = Math.max(1, intParam(query, "pageNo", 1));
        int pageSize = Math.max(1, intParam(query, "pageSize", 20));
        int groupId = intParam(query, "groupId", -1);
        int sortType = intParam(query, "sortType", 0);
        String stateType = first(query, "phoneStateType");
        String keyword = first(query, "keyword");
        List<String> gradeIds = query.get("phoneGradeIds");
        List<String> names = query.get("phoneNameList");
        long now = System.currentTimeMillis();
        synchronized (state) {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject phone : phonesOf(account.userNo)) {
                if (groupId >= 0 && intOf(phone, "groupId") != groupId) {
                    continue;
                }
                if (!stateType.isEmpty() && !hasState(phone, stateType, now)) {
                    continue;
                }
                if (gradeIds != null && !gradeIds.contains(phone.get("phoneGradeId").getAsString())) {
                    continue;
                }
                if (names != null && !names.contains(phone.get("phoneName").getAsString())) {
                    continue;
                }
                if (!keyword.isEmpty() && !matchesKeyword(phone, keyword)) {
                    continue;
                }
                found.add(phone);
            }
            if (sortType == 1) {
                found.sort(Comparator.comparingLong(StandInHome::expireTime).reversed());
            } else if (sortType == 2) {
                found.sort(Comparator.comparingLong(StandInHome::expireTime));
            }
            JsonArray list = new JsonArray();
            int from = (pageNo - 1) * pageSize;
            for (int i = from; i < found.size() && i < from + pageSize; i++) {
                list.add(phoneJson(found.get(i)));
            }
            JsonObject page = new JsonObject();
            page.addProperty("total", found.size());
            page.addProperty("pageNo", pageNo);
            page.addProperty("pageSize", pageSize);
            page.add("list", list);
            return page;
        }
    }

    /** GET /api/device/user/phone/stat: how many of the user's phones (of groupId) are in each state. */
    JsonObject phoneStat(StandInState.Account account, Map<String, List<String>> query) throws StandInServer.ApiError {
        int groupId = intParam(query, "groupId", -1);
        long now = System.currentTimeMillis();
        int total = 0, online = 0, offline = 0, maintain = 0, ban = 0, expire = 0;
        synchronized (state) {
            for (JsonObject phone : phonesOf(account.userNo)) {
                if (groupId >= 0 && intOf(phone, "groupId") != groupId) {
                    continue;
                }
                total++;
                online += hasState(phone, "sort_phone_type_online", now) ? 1 : 0;
                offline += hasState(phone, "sort_phone_type_offline", now) ? 1 : 0;
                maintain += hasState(phone, "sort_phone_type_maintenance", now) ? 1 : 0;
                ban += hasState(phone, "sort_phone_type_ban", now) ? 1 : 0;
                expire += hasState(phone, "sort_phone_type_expire", now) ? 1 : 0;
            }
        }
        JsonObject stat = new JsonObject();
        stat.addProperty("totalCount", total);
        stat.addProperty("onlineCount", online);
        stat.addProperty("offlineCount", offline);
        stat.addProperty("maintainCount", maintain);
        stat.addProperty("disableCount", ban);
        stat.addProperty("expireCount", expire);
        return stat;
    }

    private List<JsonObject> askedPhones(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        JsonElement ids = body.get("userPhoneIds");
        if (ids == null || !ids.isJsonArray()) {
            throw new StandInServer.ApiError(400, "userPhoneIds 不能为空");
        }
        Set<Long> asked = new HashSet<>();
        for (JsonElement id : ids.getAsJsonArray()) {
            asked.add(id.getAsLong());
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject phone : phonesOf(account.userNo)) {
            if (asked.contains(phone.get("userPhoneId").getAsLong())) {
                list.add(phone);
            }
        }
        return list;
    }

    /** POST /api/device/user/phone/status: the live state of the asked phones that are the user's. */
    JsonArray phoneStatus(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        JsonArray list = new JsonArray();
        synchronized (state) {
            for (JsonObject phone : askedPhones(account, body)) {
                JsonObject status = new JsonObject();
                status.add("userPhoneId", phone.get("userPhoneId"));
                for (String field : STATUS_FIELDS) {
                    status.addProperty(field, intOf(phone, field));
                }
                list.add(status);
            }
        }
        return list;
    }

    /**
     * POST /api/device/user/phone/widget-list: the asked phones (none asked: the first three) with
     * their state and the app in front (the launcher unless the phone names a "runningApp").
     */
    JsonArray widgetPhones(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        JsonArray list = new JsonArray();
        synchronized (state) {
            List<JsonObject> phones = body.getAsJsonArray("userPhoneIds").size() == 0
                    ? phonesOf(account.userNo).subList(0, Math.min(3, phonesOf(account.userNo).size()))
                    : askedPhones(account, body);
            for (JsonObject phone : phones) {
                JsonObject widgetPhone = new JsonObject();
                widgetPhone.add("phoneName", phone.get("phoneName"));
                widgetPhone.addProperty("onlineStatus", intOf(phone, "onlineStatus"));
                widgetPhone.addProperty("maintainStatus", intOf(phone, "maintainStatusNew"));
                widgetPhone.addProperty("runningApp", phone.has("runningApp") ? phone.get("runningApp").getAsString() : "com.android.launcher3");
                widgetPhone.add("appName", phone.get("runningAppName"));
                list.add(widgetPhone);
            }
        }
        return list;
    }

    /**
     * POST /api/device/user/phone/screenshot: a new screenshot url for each asked phone that is
     * online (the real phones are photographed; an offline phone has none: "").
     */
    JsonArray screenshots(StandInState.Account account, JsonObject body, String baseUrl) throws StandInServer.ApiError {
        JsonArray list = new JsonArray();
        long now = System.currentTimeMillis();
        synchronized (state) {
            screenshotVersion++;
            for (JsonObject phone : askedPhones(account, body)) {
                String url = hasState(phone, "sort_phone_type_online", now)
                        ? baseUrl + "screenshot/" + phone.get("userPhoneId").getAsLong() + ".png?v=" + screenshotVersion : "";
                phone.addProperty("screenShotUrl", url);
                JsonObject shot = new JsonObject();
                shot.add("userPhoneId", phone.get("userPhoneId"));
                shot.addProperty("picUrl", url);
                list.add(shot);
            }
        }
        return list;
    }

    /** POST /api/device/user/phone/security-token: a key pair for connecting to the user's phones. */
    JsonObject securityToken(StandInState.Account account) {
        JsonObject token = new JsonObject();
        token.addProperty("accessKey", "AK" + UUID.randomUUID().toString().replace("-", ""));
        token.addProperty("accessSecretKey", "SK" + UUID.randomUUID().toString().replace("-", ""));
        token.addProperty("userNo", account.userNo);
        return token;
    }

    /** GET /api/device/user/phone/notice-list: the notices naming any of the user's phones. */
    JsonArray noticeList(StandInState.Account account) {
        JsonArray list = new JsonArray();
        synchronized (state) {
            Set<Long> mine = new HashSet<>();
            for (JsonObject phone : phonesOf(account.userNo)) {
                mine.add(phone.get("userPhoneId").getAsLong());
            }
            for (JsonElement element : deviceNotices) {
                JsonObject notice = element.getAsJsonObject();
                JsonArray ids = new JsonArray();
                for (JsonElement id : notice.getAsJsonArray("userPhoneIds")) {
                    if (mine.contains(id.getAsLong())) {
                        ids.add(id);
                    }
                }
                if (ids.size() > 0) {
                    JsonObject json = new JsonObject();
                    json.add("id", notice.get("id"));
                    json.add("imgUrl", notice.get("imgUrl"));
                    json.add("userPhoneIds", ids);
                    list.add(json);
                }
            }
        }
        return list;
    }

    // ---- groups

    /**
     * GET /api/device/user/group/list (withPhones) and /simple-list: the user's groups with their
     * phone counts, and with their phones only in the full list.
     */
    JsonArray groupList(StandInState.Account account, boolean withPhones) {
        JsonArray list = new JsonArray();
        synchronized (state) {
            List<JsonObject> phones = phonesOf(account.userNo);
            for (JsonElement element : state.groups) {
                JsonObject group = element.getAsJsonObject();
                if (!account.userNo.equals(group.get("userNo").getAsString())) {
                    continue;
                }
                int id = group.get("id").getAsInt();
                JsonArray groupPhones = new JsonArray();
                for (JsonObject phone : phones) {
                    if (intOf(phone, "groupId") == id) {
                        groupPhones.add(phoneJson(phone));
                    }
                }
                JsonObject json = new JsonObject();
                json.addProperty("id", id);
                json.add("groupName", group.get("groupName"));
                json.addProperty("phoneCnt", groupPhones.size());
                if (withPhones) {
                    json.add("instancePhones", groupPhones);
                }
                list.add(json);
            }
        }
        return list;
    }

    /** POST /api/device/user/group/create {"parentId", "groupName"}: the new group's id. */
    long createGroup(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        JsonElement value = body.get("groupName");
        String name = value == null || value.isJsonNull() ? "" : value.getAsString().trim();
        if (name.isEmpty()) {
            throw new StandInServer.ApiError(400, "分组名称不能为空");
        }
        synchronized (state) {
            int next = 1;
            for (JsonElement element : state.groups) {
                JsonObject group = element.getAsJsonObject();
                next = Math.max(next, group.get("id").getAsInt() + 1);
                if (account.userNo.equals(group.get("userNo").getAsString()) && name.equals(group.get("groupName").getAsString())) {
                    throw new StandInServer.ApiError(CODE_GROUP_EXISTS, "分组名称已存在");
                }
            }
            JsonObject group = new JsonObject();
            group.addProperty("id", next);
            group.addProperty("userNo", account.userNo);
            group.addProperty("groupName", name);
            state.groups.add(group);
            return next;
        }
    }

    /** GET /api/product/phone-grade/icon-list: [{"id", "iconUrl"}]. */
    JsonArray gradeIcons() {
        JsonArray list = new JsonArray();
        for (JsonElement element : phoneGrades) {
            JsonObject grade = element.getAsJsonObject();
            JsonObject json = new JsonObject();
            json.add("id", grade.get("id"));
            json.add("iconUrl", grade.get("iconUrl"));
            list.add(json);
        }
        return list;
    }

    // ---- banners, messages, customer service, activities

    /** GET /api/infra/banner/list?positions=...: the shown banners of these positions (all when none named). */
    JsonArray bannerList(Map<String, List<String>> query) {
        List<String> positions = query.get("positions");
        JsonArray list = new JsonArray();
        for (JsonElement element : banners) {
            JsonObject banner = element.getAsJsonObject();
            if (intOf(banner, "showStatus") == 1
                    && (positions == null || positions.contains(banner.get("position").getAsString()))) {
                list.add(banner.deepCopy());
            }
        }
        return list;
    }

    /** POST /api/infra/banner/click {"id", "position"} */
    boolean bannerClick(JsonObject body) throws StandInServer.ApiError {
        long id = longParam(body, "id");
        synchronized (state) {
            bannerClicks.merge(id, 1, Integer::sum);
        }
        return true;
    }

    /** POST /api/infra/banner/exposure {"ids", "position"} */
    boolean bannerExposure(JsonObject body) throws StandInServer.ApiError {
        JsonElement ids = body.get("ids");
        if (ids == null || !ids.isJsonArray()) {
            throw new StandInServer.ApiError(400, "ids 不能为空");
        }
        synchronized (state) {
            for (JsonElement id : ids.getAsJsonArray()) {
                bannerExposures.merge(id.getAsLong(), 1, Integer::sum);
            }
        }
        return true;
    }

    /** How often the app reported a tap on the banner. */
    public int bannerClicks(long bannerId) {
        synchronized (state) {
            return bannerClicks.getOrDefault(bannerId, 0);
        }
    }

    /** How often the app reported the banner as seen. */
    public int bannerExposures(long bannerId) {
        synchronized (state) {
            return bannerExposures.getOrDefault(bannerId, 0);
        }
    }

    /** GET /api/infra/message/popup-list: the pop-up messages the user has not read. */
    JsonArray popupMessages(StandInState.Account account) {
        JsonArray list = new JsonArray();
        synchronized (state) {
            Set<Long> read = readMessages.getOrDefault(account.userNo, new HashSet<>());
            for (JsonElement element : popupMessages) {
                JsonObject message = element.getAsJsonObject();
                if (!read.contains(message.get("id").getAsLong())) {
                    list.add(message.deepCopy());
                }
            }
        }
        return list;
    }

    /** PUT /api/infra/message/update-read [ids] */
    boolean markRead(StandInState.Account account, JsonArray ids) {
        synchronized (state) {
            Set<Long> read = readMessages.computeIfAbsent(account.userNo, key -> new HashSet<>());
            for (JsonElement id : ids) {
                read.add(id.getAsLong());
            }
        }
        return true;
    }

    /** Whether the user has read the pop-up message. */
    public boolean isRead(String userNo, long messageId) {
        synchronized (state) {
            return readMessages.getOrDefault(userNo, new HashSet<>()).contains(messageId);
        }
    }

    /** GET /api/infra/customer-service/get (null when no customer service is set up). */
    JsonObject customerService() {
        return customerService == null ? null : customerService.deepCopy();
    }

    /**
     * POST /api/promotion/activity/receive {"activityType"}: the reward, once per user. A
     * "free_phone" reward adds a trial phone that expires in a day to the user's first group, a
     * "coupon" reward the activity's coupon to the user's bag.
     */
    JsonObject receiveActivity(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        JsonElement value = body.get("activityType");
        String type = value == null || value.isJsonNull() ? "" : value.getAsString();
        if (!activities.has(type)) {
            throw new StandInServer.ApiError(CODE_NO_ACTIVITY, "活动不存在或已结束");
        }
        synchronized (state) {
            if (!receivedActivities.add(account.userNo + "/" + type)) {
                throw new StandInServer.ApiError(CODE_ACTIVITY_RECEIVED, "您已领取过该奖励");
            }
            JsonObject reward = activities.getAsJsonObject(type);
            if ("free_phone".equals(reward.get("type").getAsString())) {
                addTrialPhone(account);
            } else if ("coupon".equals(reward.get("type").getAsString())) {
                state.shop.addCoupon(account, reward.getAsJsonObject("coupon"));
            }
            return reward.deepCopy();
        }
    }

    private void addTrialPhone(StandInState.Account account) {
        long id = 100;
        int groupId = 0;
        for (JsonElement element : state.phones) {
            id = Math.max(id, element.getAsJsonObject().get("userPhoneId").getAsLong());
        }
        id++;
        for (JsonElement element : state.groups) {
            JsonObject group = element.getAsJsonObject();
            if (account.userNo.equals(group.get("userNo").getAsString())) {
                groupId = group.get("id").getAsInt();
                break;
            }
        }
        JsonObject phone = new JsonObject();
        phone.addProperty("userPhoneId", id);
        phone.addProperty("userNo", account.userNo);
        phone.addProperty("groupId", groupId);
        phone.addProperty("phoneName", "Trial " + id);
        phone.addProperty("phoneNo", String.format(Locale.ROOT, "8%08d", id));
        phone.addProperty("instanceNo", String.format(Locale.ROOT, "INS%07d", id));
        phone.addProperty("phoneGradeId", 1);
        phone.addProperty("onlineStatus", 0);
        phone.addProperty("trial", true);
        phone.addProperty("expireTime", System.currentTimeMillis() + 24 * 3_600_000L);
        state.phones.add(phone);
    }

    // ---- parameters

    private static String first(Map<String, List<String>> query, String name) {
        List<String> values = query.get(name);
        return values == null || values.isEmpty() ? "" : values.get(0).trim();
    }

    private static int intParam(Map<String, List<String>> query, String name, int absent) throws StandInServer.ApiError {
        String value = first(query, name);
        if (value.isEmpty()) {
            return absent;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new StandInServer.ApiError(400, name + " 不正确");
        }
    }

    private static long longParam(JsonObject body, String name) throws StandInServer.ApiError {
        JsonElement value = body.get(name);
        if (value == null || value.isJsonNull()) {
            throw new StandInServer.ApiError(400, name + " 不能为空");
        }
        try {
            return value.getAsLong();
        } catch (RuntimeException e) {
            throw new StandInServer.ApiError(400, name + " 不正确");
        }
    }
}
