/*
 * Stand-in for the real backend server (which commands the users' cloud phones and is not
 * rebuilt): the "new device" identity each phone shows its apps (phone number, brand, model,
 * IMEI, Android id, Wi-Fi MAC, serial number). A phone's identity is made up the first time it is
 * asked for, the same for the same phone id.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class StandInNewDevice {

    private static final String[][] MODELS = {
            {"Xiaomi", "2211133C"}, {"HUAWEI", "NOH-AN00"}, {"OPPO", "PGEM10"}, {"vivo", "V2309A"}, {"samsung", "SM-S9180"},
    };

    private final StandInState state;
    /** userPhoneId -> its identity */
    private final Map<Long, Map<String, String>> identities = new HashMap<>();
    /** userPhoneId -> how often it got a new identity */
    private final Map<Long, Integer> generations = new HashMap<>();

    StandInNewDevice(StandInState state) {
        this.state = state;
    }

    /** The identity of the user's phone (query "userPhoneId"). */
    Map<String, String> detail(StandInState.Account account, Map<String, List<String>> query) throws StandInServer.ApiError {
        List<String> values = query.get("userPhoneId");
        long userPhoneId;
        try {
            userPhoneId = Long.parseLong(values == null || values.isEmpty() ? "" : values.get(0));
        } catch (NumberFormatException e) {
            throw new StandInServer.ApiError(400, "userPhoneId 不正确");
        }
        synchronized (state) {
            boolean mine = false;
            for (JsonElement element : state.phones) {
                JsonObject phone = element.getAsJsonObject();
                if (phone.get("userPhoneId").getAsLong() == userPhoneId
                        && account.userNo.equals(phone.get("userNo").getAsString())) {
                    mine = true;
                }
            }
            if (!mine) {
                throw new StandInServer.ApiError(StandInClones.CODE_NO_PHONE, "云手机不存在");
            }
            return new HashMap<>(identities.computeIfAbsent(userPhoneId, StandInNewDevice::makeIdentity));
        }
    }

    /**
     * POST /api/device/user/phone-mock/create {"userPhoneIds"} ("one-click new device", the AI
     * agent's mock-phone): each of the user's phones named gets a new identity.
     */
    boolean mock(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        if (!body.has("userPhoneIds") || !body.get("userPhoneIds").isJsonArray() || body.getAsJsonArray("userPhoneIds").size() == 0) {
            throw new StandInServer.ApiError(400, "userPhoneIds 不能为空");
        }
        synchronized (state) {
            for (JsonElement id : body.getAsJsonArray("userPhoneIds")) {
                long userPhoneId = id.getAsLong();
                boolean mine = false;
                for (JsonElement element : state.phones) {
                    JsonObject phone = element.getAsJsonObject();
                    if (phone.get("userPhoneId").getAsLong() == userPhoneId
                            && account.userNo.equals(phone.get("userNo").getAsString())) {
                        mine = true;
                    }
                }
                if (!mine) {
                    throw new StandInServer.ApiError(StandInClones.CODE_NO_PHONE, "云手机不存在");
                }
                generations.merge(userPhoneId, 1, Integer::sum);
                identities.put(userPhoneId, makeIdentity(userPhoneId * 1000 + generations.get(userPhoneId)));
            }
            return true;
        }
    }

    private static Map<String, String> makeIdentity(long userPhoneId) {
        Random random = new Random(userPhoneId);
        String[] model = MODELS[random.nextInt(MODELS.length)];
        Map<String, String> identity = new HashMap<>();
        identity.put("phoneNum", "1" + (3 + random.nextInt(7)) + digits(random, 9));
        identity.put("brand", model[0]);
        identity.put("model", model[1]);
        identity.put("imei", "86" + digits(random, 13));
        identity.put("androidId", String.format("%016x", random.nextLong()));
        StringBuilder mac = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            mac.append(i == 0 ? "" : ":").append(String.format("%02x", random.nextInt(256)));
        }
        identity.put("wifiMac", mac.toString());
        StringBuilder serial = new StringBuilder();
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ0123456789";
        for (int i = 0; i < 12; i++) {
            serial.append(chars.charAt(random.nextInt(chars.length())));
        }
        identity.put("serialNo", serial.toString());
        return identity;
    }

    private static String digits(Random random, int count) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < count; i++) {
            digits.append(random.nextInt(10));
        }
        return digits.toString();
    }
}
