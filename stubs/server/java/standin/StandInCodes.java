/*
 * Stand-in for the real backend server (which commands the users' cloud phones and is not
 * rebuilt): activation codes. The stand-in knows no code: only a test's own call of
 * {@link #register} makes one, so every code the app sends is refused as not existing (status 3)
 * unless a test registered it. A code opens one new phone of its grade, or renews one phone of
 * its grade, by its duration, once. A "general" code (registered without a system) lets the user
 * pick one of its grade's systems. After {@value #FAILS_BEFORE_CAPTCHA} unknown codes in a row a
 * user must pass the slider captcha (code {@value #CODE_CAPTCHA_NEEDED}) before trying more.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class StandInCodes {

    /** The app shows the slider captcha on this code (ActiveCodeModule). */
    static final int CODE_CAPTCHA_NEEDED = 1008009014;
    /** The code cannot be used for this (ActivationCodeAndPhoneBean of an unknown or used code). */
    static final int CODE_CODE_UNUSABLE = 1008009000;
    static final int FAILS_BEFORE_CAPTCHA = 3;

    /** activateStatus of a code (ActivateCodeResultBean). */
    static final int STATUS_OK = 0;
    static final int STATUS_USED = 1;
    static final int STATUS_NOT_EXIST = 3;
    static final int STATUS_NOT_MATCH = 4;
    /** activateResult of a history record (ActivateCodeHistoryDetailBean): done. */
    static final int RESULT_DONE = 0;

    private static final class Code {
        String code;
        long phoneGradeId;
        int durationDays;
        /** The system it opens phones with; null: the user picks one of the grade's (a general code). */
        String os;
        boolean used;
    }

    private final StandInState state;
    private final Map<String, Code> codes = new HashMap<>();
    /** userNo -> history records {"activationCode", "activateTime", "activateResult", "phoneNo", "activateDuration"}, oldest first */
    private final Map<String, List<JsonObject>> history = new HashMap<>();
    /** userNo -> unknown codes sent since the last passed captcha */
    private final Map<String, Integer> fails = new HashMap<>();

    StandInCodes(StandInState state) {
        this.state = state;
    }

    /**
     * Makes a code known (tests only): it opens or renews a phone of this grade by durationDays.
     *
     * @param os the system it opens phones with, or null for a general code
     */
    public void register(String code, long phoneGradeId, int durationDays, String os) {
        synchronized (state) {
            Code each = new Code();
            each.code = code;
            each.phoneGradeId = phoneGradeId;
            each.durationDays = durationDays;
            each.os = os;
            codes.put(code, each);
        }
    }

    /** Whether the code was used. */
    public boolean isUsed(String code) {
        synchronized (state) {
            Code each = codes.get(code);
            return each != null && each.used;
        }
    }

    /**
     * POST /api/trade/activation-code/buy-check {"activationCodes"}: for the general codes among
     * them, one entry {"cnt" (how many), "osInfoList" [{"os", "osName"}]}; none otherwise.
     */
    JsonArray buyCheck(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        List<String> asked = codesOf(body);
        JsonArray list = new JsonArray();
        synchronized (state) {
            int general = 0;
            Code first = null;
            for (String text : asked) {
                Code each = codes.get(text);
                if (each != null && !each.used && each.os == null) {
                    general++;
                    first = first == null ? each : first;
                }
            }
            if (first != null) {
                JsonArray systems = new JsonArray();
                for (JsonElement element : state.replace.systemsOf(String.valueOf(first.phoneGradeId))) {
                    JsonObject system = new JsonObject();
                    system.addProperty("os", Integer.parseInt(element.getAsJsonObject().get("os").getAsString()));
                    system.add("osName", element.getAsJsonObject().get("osName"));
                    systems.add(system);
                }
                JsonObject item = new JsonObject();
                item.addProperty("cnt", general);
                item.add("osInfoList", systems);
                list.add(item);
            }
        }
        return list;
    }

    /**
     * POST /api/trade/activation-code/activate {"activationCodes", "captchaVerification", "os"}:
     * each usable code opens a new phone; per code {"activationCode", "activateStatus"}.
     */
    JsonArray activate(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        List<String> asked = codesOf(body);
        String os = text(body, "os");
        synchronized (state) {
            guard(account, body);
            JsonArray list = new JsonArray();
            for (String text : asked) {
                Code each = codes.get(text);
                int status;
                if (each == null) {
                    status = STATUS_NOT_EXIST;
                    fails.merge(account.userNo, 1, Integer::sum);
                } else if (each.used) {
                    status = STATUS_USED;
                } else {
                    String system = each.os != null ? each.os : os;
                    if (system.isEmpty() || !state.replace.offers(String.valueOf(each.phoneGradeId), system)) {
                        status = STATUS_NOT_MATCH;
                    } else {
                        JsonObject phone = newPhone(account, each, system);
                        use(account, each, phone);
                        status = STATUS_OK;
                    }
                }
                list.add(result(text, status));
            }
            return list;
        }
    }

    /**
     * POST /api/trade/activation-code/renew {"renewList" [{"activationCode", "userPhoneId"}],
     * "captchaVerification"}: each code renews the phone it is paired with; per code
     * {"activationCode", "activateStatus"}.
     */
    JsonArray renew(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        JsonElement renewList = body.get("renewList");
        if (renewList == null || !renewList.isJsonArray() || renewList.getAsJsonArray().size() == 0) {
            throw new StandInServer.ApiError(400, "请输入激活码");
        }
        synchronized (state) {
            guard(account, body);
            List<JsonObject> phones = new ArrayList<>();
            for (JsonElement element : renewList.getAsJsonArray()) {
                long userPhoneId = element.getAsJsonObject().get("userPhoneId").getAsLong();
                JsonObject phone = null;
                for (JsonElement each : state.phones) {
                    if (each.getAsJsonObject().get("userPhoneId").getAsLong() == userPhoneId) {
                        phone = each.getAsJsonObject();
                    }
                }
                if (phone == null || !account.userNo.equals(phone.get("userNo").getAsString())) {
                    throw new StandInServer.ApiError(StandInHome.CODE_NO_PHONE, "云手机不存在");
                }
                phones.add(phone);
            }
            JsonArray list = new JsonArray();
            long now = System.currentTimeMillis();
            for (int i = 0; i < phones.size(); i++) {
                String text = text(renewList.getAsJsonArray().get(i).getAsJsonObject(), "activationCode");
                JsonObject phone = phones.get(i);
                Code each = codes.get(text);
                int status;
                if (each == null) {
                    status = STATUS_NOT_EXIST;
                    fails.merge(account.userNo, 1, Integer::sum);
                } else if (each.used) {
                    status = STATUS_USED;
                } else if (each.phoneGradeId != phone.get("phoneGradeId").getAsLong()) {
                    status = STATUS_NOT_MATCH;
                } else {
                    long expire = phone.has("expireTime") ? Math.max(now, phone.get("expireTime").getAsLong()) : now;
                    phone.addProperty("expireTime", expire + each.durationDays * 24L * 3_600_000L);
                    use(account, each, phone);
                    status = STATUS_OK;
                }
                list.add(result(text, status));
            }
            return list;
        }
    }

    /**
     * GET /api/trade/activation-code/get-with-phone?activationCode=: the code with its duration (s)
     * and the user's phones it can renew.
     */
    JsonObject withPhones(StandInState.Account account, Map<String, List<String>> query) throws StandInServer.ApiError {
        List<String> values = query.get("activationCode");
        String text = values == null || values.isEmpty() ? "" : values.get(0).trim();
        synchronized (state) {
            Code each = codes.get(text);
            if (each == null) {
                throw new StandInServer.ApiError(CODE_CODE_UNUSABLE, "激活码不存在");
            }
            if (each.used) {
                throw new StandInServer.ApiError(CODE_CODE_UNUSABLE, "激活码已使用");
            }
            JsonArray phones = new JsonArray();
            for (JsonElement element : state.phones) {
                JsonObject phone = element.getAsJsonObject();
                if (account.userNo.equals(phone.get("userNo").getAsString())
                        && phone.get("phoneGradeId").getAsLong() == each.phoneGradeId) {
                    JsonObject item = new JsonObject();
                    item.add("userPhoneId", phone.get("userPhoneId"));
                    phones.add(item);
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("activationCode", each.code);
            data.addProperty("onlineDuration", each.durationDays * 86400L);
            data.add("userPhoneVOList", phones);
            return data;
        }
    }

    /** GET /api/trade/activation-code/history?pageNo=&pageSize=: the codes the user used, newest first. */
    JsonObject historyPage(StandInState.Account account, Map<String, List<String>> query) throws StandInServer.ApiError {
        int pageNo = Math.max(1, intParam(query, "pageNo", 1));
        int pageSize = Math.max(1, intParam(query, "pageSize", 20));
        synchronized (state) {
            List<JsonObject> records = history.getOrDefault(account.userNo, new ArrayList<>());
            JsonArray list = new JsonArray();
            int from = (pageNo - 1) * pageSize;
            for (int i = from; i < records.size() && i < from + pageSize; i++) {
                list.add(records.get(records.size() - 1 - i).deepCopy());
            }
            JsonObject page = new JsonObject();
            page.addProperty("total", records.size());
            page.add("list", list);
            return page;
        }
    }

    // ---- helpers (callers hold the state's lock)

    /**
     * After FAILS_BEFORE_CAPTCHA unknown codes the request needs a passed captcha
     * (captchaVerification: the app encodes the token, "---" and the point with the puzzle's key).
     */
    private void guard(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        if (fails.getOrDefault(account.userNo, 0) < FAILS_BEFORE_CAPTCHA) {
            return;
        }
        String verification = text(body, "captchaVerification");
        if (!verification.isEmpty()) {
            for (StandInState.Captcha captcha : state.passedCaptchas()) {
                String plain = StandInCaptcha.decrypt(verification, captcha.secretKey);
                if (plain != null && plain.startsWith(captcha.token + "---")) {
                    state.usePassedCaptcha(captcha);
                    fails.remove(account.userNo);
                    return;
                }
            }
        }
        throw new StandInServer.ApiError(CODE_CAPTCHA_NEEDED, "请先完成滑块验证");
    }

    private JsonObject newPhone(StandInState.Account account, Code code, String os) {
        long id = 100;
        for (JsonElement element : state.phones) {
            id = Math.max(id, element.getAsJsonObject().get("userPhoneId").getAsLong());
        }
        id++;
        int groupId = 0;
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
        phone.addProperty("phoneName", "Phone " + id);
        phone.addProperty("phoneNo", String.format(Locale.ROOT, "8%08d", id));
        phone.addProperty("instanceNo", String.format(Locale.ROOT, "INS%07d", id));
        phone.addProperty("phoneGradeId", code.phoneGradeId);
        phone.addProperty("os", os);
        phone.addProperty("onlineStatus", 0);
        phone.addProperty("expireTime", System.currentTimeMillis() + code.durationDays * 24L * 3_600_000L);
        state.phones.add(phone);
        return phone;
    }

    private void use(StandInState.Account account, Code code, JsonObject phone) {
        code.used = true;
        JsonObject record = new JsonObject();
        record.addProperty("activationCode", code.code);
        record.addProperty("activateTime", String.valueOf(System.currentTimeMillis()));
        record.addProperty("activateResult", RESULT_DONE);
        record.add("phoneNo", phone.get("phoneNo"));
        record.addProperty("activateDuration", code.durationDays * 86400L);
        history.computeIfAbsent(account.userNo, key -> new ArrayList<>()).add(record);
    }

    private static JsonObject result(String code, int status) {
        JsonObject item = new JsonObject();
        item.addProperty("activationCode", code);
        item.addProperty("activateStatus", status);
        return item;
    }

    /** The codes of the request, each once, in their order. */
    private static List<String> codesOf(JsonObject body) throws StandInServer.ApiError {
        JsonElement values = body.get("activationCodes");
        if (values == null || !values.isJsonArray() || values.getAsJsonArray().size() == 0) {
            throw new StandInServer.ApiError(400, "请输入激活码");
        }
        Set<String> codes = new LinkedHashSet<>();
        for (JsonElement value : values.getAsJsonArray()) {
            String code = value.isJsonNull() ? "" : value.getAsString().trim();
            if (!code.isEmpty()) {
                codes.add(code);
            }
        }
        if (codes.isEmpty()) {
            throw new StandInServer.ApiError(400, "请输入激活码");
        }
        return new ArrayList<>(codes);
    }

    private static int intParam(Map<String, List<String>> query, String name, int absent) throws StandInServer.ApiError {
        List<String> values = query.get(name);
        if (values == null || values.isEmpty() || values.get(0).isEmpty()) {
            return absent;
        }
        try {
            return Integer.parseInt(values.get(0));
        } catch (NumberFormatException e) {
            throw new StandInServer.ApiError(400, name + " 不正确");
        }
    }

    private static String text(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }
}
