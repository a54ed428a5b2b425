/*
 * Stand-in for the real backend server (which commands the users' cloud phones and is not
 * rebuilt): giving phones to another account. The giver confirms with the SMS code sent to their
 * own mobile (scene 13); the phones then leave the giver's list and join the receiver's (in the
 * receiver's first group), optionally reset (their apps removed). Both accounts see the transfer
 * in their records: type 1 given, type 2 received.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class StandInTransfers {

    /** SMS scene of a transfer (DeviceTransferActivity: getVerifyCode(13)). */
    static final int SCENE_GIVE = 13;
    /** The receiver is the giver. */
    static final int CODE_GIVE_SELF = 1008012000;
    /** No account has this user number. */
    static final int CODE_NO_RECIPIENT = 1008012001;
    /** A phone cannot be given away (shared, banned, expiring, too many). */
    static final int CODE_GIVE_NOT_ALLOWED = 1008012002;
    /** A phone expiring within this time cannot be given (the picker's 86400 s). */
    static final long EXPIRE_LIMIT_MS = 24 * 3_600_000L;
    /** The state of each phone of a transfer record: 3 done. */
    static final int ITEM_DONE = 3;

    private static final class Transfer {
        String giveNo;
        long createTime;
        String fromUserNo;
        String toUserNo;
        JsonArray items = new JsonArray();
    }

    private final StandInState state;
    private final List<Transfer> transfers = new ArrayList<>();
    private int nextGiveNo = 1;

    StandInTransfers(StandInState state) {
        this.state = state;
    }

    /** POST /api/device/user/phone/give-check {"userPhoneIds"}: true, or why not as an error. */
    boolean check(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        synchronized (state) {
            phones(account, body);
            return true;
        }
    }

    /**
     * POST /api/device/user/phone/give {"recipientUserNo", "userPhoneIds", "code", "resetFlag"}:
     * moves the phones; the transfer's number.
     */
    String give(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        String recipientUserNo = text(body, "recipientUserNo");
        if (recipientUserNo.isEmpty()) {
            throw new StandInServer.ApiError(400, "请输入接收方ID");
        }
        synchronized (state) {
            List<JsonObject> phones = phones(account, body);
            if (recipientUserNo.equals(account.userNo)) {
                throw new StandInServer.ApiError(CODE_GIVE_SELF, "不能转移给自己");
            }
            StandInState.Account recipient = null;
            for (StandInState.Account each : state.accounts) {
                if (each.userNo.equals(recipientUserNo)) {
                    recipient = each;
                }
            }
            if (recipient == null) {
                throw new StandInServer.ApiError(CODE_NO_RECIPIENT, "接收方账号不存在");
            }
            String problem = state.useSmsCode(account.mobile, SCENE_GIVE, text(body, "code"));
            if ("none".equals(problem)) {
                throw new StandInServer.ApiError(StandInServer.CODE_SMS_NOT_SENT, "验证码不存在，请先获取验证码");
            }
            if ("wrong".equals(problem)) {
                throw new StandInServer.ApiError(StandInServer.CODE_SMS_WRONG, "验证码不正确");
            }
            boolean reset = body.has("resetFlag") && !body.get("resetFlag").isJsonNull() && body.get("resetFlag").getAsInt() == 1;
            int groupId = 0;
            for (JsonElement element : state.groups) {
                JsonObject group = element.getAsJsonObject();
                if (recipient.userNo.equals(group.get("userNo").getAsString())) {
                    groupId = group.get("id").getAsInt();
                    break;
                }
            }
            Transfer transfer = new Transfer();
            transfer.giveNo = String.format(Locale.ROOT, "GV%08d", nextGiveNo++);
            transfer.createTime = System.currentTimeMillis();
            transfer.fromUserNo = account.userNo;
            transfer.toUserNo = recipient.userNo;
            for (JsonObject phone : phones) {
                long id = phone.get("userPhoneId").getAsLong();
                phone.addProperty("userNo", recipient.userNo);
                phone.addProperty("groupId", groupId);
                if (reset) {
                    state.clones.clearApps(id);
                }
                JsonObject item = new JsonObject();
                item.add("phoneName", phone.get("phoneName"));
                item.add("phoneNo", phone.get("phoneNo"));
                item.addProperty("osType", StandInReplace.OS_TYPE);
                item.addProperty("os", state.replace.osOf(phone));
                item.addProperty("status", ITEM_DONE);
                transfer.items.add(item);
            }
            transfers.add(transfer);
            return transfer.giveNo;
        }
    }

    /** GET /api/device/user/phone/give-page?type=&pageNo=&pageSize=: type 1 given, 2 received, newest first. */
    JsonObject page(StandInState.Account account, Map<String, List<String>> query) throws StandInServer.ApiError {
        int type = intParam(query, "type", 1);
        int pageNo = Math.max(1, intParam(query, "pageNo", 1));
        int pageSize = Math.max(1, intParam(query, "pageSize", 20));
        synchronized (state) {
            List<JsonObject> mine = new ArrayList<>();
            for (int i = transfers.size() - 1; i >= 0; i--) {
                Transfer transfer = transfers.get(i);
                String side = type == 2 ? transfer.toUserNo : transfer.fromUserNo;
                if (!side.equals(account.userNo)) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.addProperty("giveNo", transfer.giveNo);
                item.addProperty("createTime", transfer.createTime);
                item.addProperty("recipientUser", transfer.toUserNo);
                item.addProperty("oldUserNo", transfer.fromUserNo);
                item.add("itemList", transfer.items.deepCopy());
                mine.add(item);
            }
            JsonArray list = new JsonArray();
            int from = (pageNo - 1) * pageSize;
            for (int i = from; i < mine.size() && i < from + pageSize; i++) {
                list.add(mine.get(i));
            }
            JsonObject page = new JsonObject();
            page.addProperty("total", mine.size());
            page.add("list", list);
            return page;
        }
    }

    // ---- helpers (callers hold the state's lock)

    /** The user's phones of the request, each one allowed to be given away. */
    private List<JsonObject> phones(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        JsonElement ids = body.get("userPhoneIds");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
            throw new StandInServer.ApiError(400, "请选择云手机");
        }
        int limit = Integer.parseInt(state.serverConfigs.getOrDefault("PHONE_GIVE_BY_BATCH_COUNT_LIMIT", "5"));
        if (ids.getAsJsonArray().size() > limit) {
            throw new StandInServer.ApiError(CODE_GIVE_NOT_ALLOWED, "一次最多转移 " + limit + " 台云手机");
        }
        long now = System.currentTimeMillis();
        List<JsonObject> phones = new ArrayList<>();
        for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject phone = null;
            for (JsonElement element : state.phones) {
                if (element.getAsJsonObject().get("userPhoneId").getAsLong() == id.getAsLong()) {
                    phone = element.getAsJsonObject();
                }
            }
            if (phone == null || !account.userNo.equals(phone.get("userNo").getAsString())) {
                throw new StandInServer.ApiError(StandInHome.CODE_NO_PHONE, "云手机不存在");
            }
            String name = phone.get("phoneName").getAsString();
            if (intOf(phone, "ownership") == 1 || intOf(phone, "grantStatus") == 1) {
                throw new StandInServer.ApiError(CODE_GIVE_NOT_ALLOWED, name + " 处于授权中，不能转移");
            }
            if (intOf(phone, "businessStatus") == StandInReplace.BUSINESS_BANNED) {
                throw new StandInServer.ApiError(CODE_GIVE_NOT_ALLOWED, name + " 已封禁，不能转移");
            }
            if (phone.has("expireTime") && phone.get("expireTime").getAsLong() - now < EXPIRE_LIMIT_MS) {
                throw new StandInServer.ApiError(CODE_GIVE_NOT_ALLOWED, name + " 即将到期，不能转移");
            }
            phones.add(phone);
        }
        return phones;
    }

    private static int intOf(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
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
