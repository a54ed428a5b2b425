/*
 * Stand-in for the real backend server (which commands the users' cloud phones and is not
 * rebuilt): the data the stand-in answers from. It lives in memory, is seeded from
 * standin/seed.json on the class path (stubs/server/data) and is changed by the app's own calls.
 * Orders and activation codes are never seeded.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class StandInState {

    /** One user account. */
    public static final class Account {
        public String userNo;
        public String mobile;
        public String userName;
        public String password;
        public String headUrl = "";
        public String email = "";
        public boolean realName;
        public boolean androidSingleLogin;
    }

    /** One legal statement. */
    public static final class Agreement {
        public String agreementId;
        public String groupName;
        public String title;
        public String content;
    }

    private final SecureRandom random = new SecureRandom();

    final String tenantId;
    final String clientId;
    final List<Account> accounts = new ArrayList<>();
    final List<Agreement> agreements = new ArrayList<>();
    final Map<String, String> serverConfigs = new LinkedHashMap<>();
    final Map<String, Integer> configs = new LinkedHashMap<>();
    final JsonArray clientFunctions;
    /** Whether the code login offers an invite-code field. */
    final boolean inviteCodeEnable;
    /** The phones and device groups (StandInHome reads and changes them). */
    final JsonArray phones;
    final JsonArray groups;
    /** The cloud-phone tab: phone list, states, groups, banners, messages, notices, rewards. */
    public final StandInHome home;
    /** Clone templates and clone tasks. */
    public final StandInClones clones;
    /** Packages, coupons, orders and their payment (orders stay unpaid unless a test marks one paid). */
    public final StandInShop shop;
    /** The phones' "new device" identities. */
    final StandInNewDevice newDevices;
    /** The user's own files pushed to phones (the upload screens). */
    public final StandInFiles files;
    /** What the start and home screens ask when they open: newest client, weak password, unread, sign-in. */
    public final StandInMain mainScreen = new StandInMain(this);
    /** Replacing phones: zones, systems, dictionaries. */
    public final StandInReplace replace;
    /** Giving phones to another account, and the records of it. */
    final StandInTransfers transfers;
    /** Activation codes: none is known unless a test registers it. */
    public final StandInCodes codes;
    /** The Mine tab: profile changes, e-mail binding, feedback, log-out, file uploads. */
    final StandInMine mine;
    /** Renaming and deleting groups, moving phones, batch reboot, reset, speed-up, rename and app management. */
    public final StandInBatch batch;
    /** One phone's page: root switches, shares, grants to other users, the phone's screen. */
    public final StandInManage manage;
    /** The talents' resource pages: folders and files, reports, pushes of their files to phones. */
    public final StandInTalent talent;
    /** The AI assistant: the chat stream, tutorials, suggested questions, FAQ, complaints, speech recognition. */
    public final StandInChat chat;
    /** The task WebSocket, over which the results of the workflows the server runs reach the chat. */
    final StandInSocket tasks = new StandInSocket(this);

    /** access token -> userNo */
    private final Map<String, String> tokens = new HashMap<>();
    /** "mobile/scene" -> the last code sent */
    private final Map<String, String> smsCodes = new HashMap<>();
    /** mobile -> the last code sent for any scene */
    private final Map<String, String> lastSmsCode = new HashMap<>();
    private final List<String> dvcTokens = new ArrayList<>();
    /** "email/bizType" -> the last e-mail code sent */
    private final Map<String, String> emailCodes = new HashMap<>();
    /** email -> the last e-mail code sent for any purpose */
    private final Map<String, String> lastEmailCode = new HashMap<>();
    /** captcha token -> its puzzle, until checked */
    private final Map<String, Captcha> captchas = new HashMap<>();
    /** Passed captchas, until a protected request uses one. */
    private final List<Captcha> passedCaptchas = new ArrayList<>();
    private int nextUserNo = 20001;

    StandInState(JsonObject seed) {
        Gson gson = new Gson();
        tenantId = seed.get("tenantId").getAsString();
        clientId = seed.get("clientId").getAsString();
        for (JsonElement element : seed.getAsJsonArray("accounts")) {
            accounts.add(gson.fromJson(element, Account.class));
        }
        for (JsonElement element : seed.getAsJsonArray("agreements")) {
            agreements.add(gson.fromJson(element, Agreement.class));
        }
        for (Map.Entry<String, JsonElement> entry : seed.getAsJsonObject("serverConfigs").entrySet()) {
            serverConfigs.put(entry.getKey(), entry.getValue().getAsString());
        }
        for (Map.Entry<String, JsonElement> entry : seed.getAsJsonObject("configs").entrySet()) {
            configs.put(entry.getKey(), entry.getValue().getAsInt());
        }
        clientFunctions = seed.getAsJsonArray("clientFunctions");
        inviteCodeEnable = seed.has("inviteCodeEnable") && seed.get("inviteCodeEnable").getAsBoolean();
        long now = System.currentTimeMillis();
        phones = seed.getAsJsonArray("phones");
        for (JsonElement element : phones) {
            JsonObject phone = element.getAsJsonObject();
            if (phone.has("expireInHours")) {
                phone.addProperty("expireTime", now + phone.remove("expireInHours").getAsLong() * 3_600_000L);
            }
        }
        groups = seed.getAsJsonArray("groups");
        clones = new StandInClones(this, seed);
        home = new StandInHome(this, seed);
        shop = new StandInShop(this, seed);
        newDevices = new StandInNewDevice(this);
        files = new StandInFiles(this);
        replace = new StandInReplace(this, seed);
        transfers = new StandInTransfers(this);
        codes = new StandInCodes(this);
        mine = new StandInMine(this);
        batch = new StandInBatch(this);
        manage = new StandInManage(this);
        talent = new StandInTalent(this, seed);
        chat = new StandInChat(this, seed);
    }

    /** The state of the seed file on the class path. */
    static StandInState fromSeed() {
        try (InputStream in = StandInState.class.getResourceAsStream("/standin/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("standin/seed.json is not on the class path");
            }
            return new StandInState(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("cannot read standin/seed.json", e);
        }
    }

    // ---- accounts and login

    public synchronized Account accountByMobile(String mobile) {
        for (Account account : accounts) {
            if (account.mobile != null && account.mobile.equals(mobile)) {
                return account;
            }
        }
        return null;
    }

    synchronized Account accountByLogin(String login) {
        Account account = accountByMobile(login);
        if (account != null) {
            return account;
        }
        for (Account each : accounts) {
            if (each.userName != null && each.userName.equals(login)) {
                return each;
            }
        }
        return null;
    }

    /** The account of this access token, or null when the token is unknown. */
    synchronized Account accountByToken(String token) {
        String userNo = token == null ? null : tokens.get(token);
        if (userNo == null) {
            return null;
        }
        for (Account account : accounts) {
            if (account.userNo.equals(userNo)) {
                return account;
            }
        }
        return null;
    }

    public synchronized Account accountByEmail(String email) {
        for (Account account : accounts) {
            if (account.email != null && !account.email.isEmpty() && account.email.equalsIgnoreCase(email)) {
                return account;
            }
        }
        return null;
    }

    synchronized Account register(String mobile) {
        Account account = new Account();
        account.userNo = "U" + nextUserNo++;
        account.mobile = mobile;
        account.userName = "user" + mobile.substring(mobile.length() - 4);
        accounts.add(account);
        // a new account has one group, where its first phones go (the last group can't be deleted)
        JsonObject group = new JsonObject();
        group.addProperty("groupName", "Default");
        try {
            home.createGroup(account, group);
        } catch (StandInServer.ApiError e) {
            throw new IllegalStateException(e);
        }
        return account;
    }

    /** A new access token for the account. */
    synchronized String issueToken(Account account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, account.userNo);
        return token;
    }

    /** token -> the client last seen with it: {"cuid", "agent", "loginTime", "lastActiveTime"} */
    private final Map<String, JsonObject> tokenClients = new HashMap<>();

    /** Notes which client (Aira-Cuid, the device name the app adds) uses a login, and when. */
    synchronized void noteClient(String token, String cuid, String agent) {
        long now = System.currentTimeMillis();
        JsonObject client = tokenClients.computeIfAbsent(token, t -> {
            JsonObject fresh = new JsonObject();
            fresh.addProperty("loginTime", now);
            return fresh;
        });
        client.addProperty("cuid", cuid == null ? "" : cuid);
        client.addProperty("agent", agent == null ? "" : agent);
        client.addProperty("lastActiveTime", now);
    }

    /**
     * The account's logins that have been used: [{"id" (a short handle of the login), "deviceName",
     * "loginTime", "lastActiveTime", "current"}], the current one first.
     */
    synchronized List<JsonObject> loginDevices(Account account, String currentToken) {
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, String> entry : tokens.entrySet()) {
            JsonObject client = tokenClients.get(entry.getKey());
            if (!account.userNo.equals(entry.getValue()) || client == null) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", entry.getKey().substring(0, 12));
            String agent = client.get("agent").getAsString();
            item.addProperty("deviceName", agent.isEmpty() ? client.get("cuid").getAsString() : agent);
            item.add("loginTime", client.get("loginTime"));
            item.add("lastActiveTime", client.get("lastActiveTime"));
            item.addProperty("current", entry.getKey().equals(currentToken));
            if (entry.getKey().equals(currentToken)) {
                list.add(0, item);
            } else {
                list.add(item);
            }
        }
        return list;
    }

    /** Ends another login of the account: {"id"} from loginDevices. */
    synchronized boolean kickLoginDevice(Account account, JsonObject body) throws StandInServer.ApiError {
        String id = body.has("id") ? body.get("id").getAsString() : "";
        for (Map.Entry<String, String> entry : new ArrayList<>(tokens.entrySet())) {
            if (account.userNo.equals(entry.getValue()) && !id.isEmpty() && entry.getKey().startsWith(id)) {
                tokens.remove(entry.getKey());
                tokenClients.remove(entry.getKey());
                return true;
            }
        }
        throw new StandInServer.ApiError(400, "登录设备不存在");
    }

    /** Forgets an access token (log-out): it no longer logs anyone in. */
    synchronized void revokeToken(String token) {
        tokens.remove(token);
    }

    /** Removes a cancelled account and every login of it. */
    synchronized void removeAccount(Account account) {
        accounts.remove(account);
        tokens.values().removeIf(account.userNo::equals);
    }

    /** The feedback this user handed in: {"id", "userNo", "content", "type"}, oldest first. */
    public List<JsonObject> feedbackOf(String userNo) {
        return mine.feedbackOf(userNo);
    }

    /** The stream resolution of a phone ("720" unless switched). */
    public synchronized String phoneResolution(long userPhoneId) {
        for (JsonElement element : phones) {
            JsonObject phone = element.getAsJsonObject();
            if (phone.get("userPhoneId").getAsLong() == userPhoneId) {
                return phone.has("resolution") ? phone.get("resolution").getAsString() : "720";
            }
        }
        return null;
    }

    /** The log files this user handed in: {"userNo", "fileId", "fileUrl"}, oldest first. */
    public List<JsonObject> clientLogsOf(String userNo) {
        return mine.clientLogsOf(userNo);
    }

    // ---- SMS codes

    /** Makes a random 6-digit code for this mobile and scene, "sends" it (to the log) and keeps it. */
    synchronized String sendSmsCode(String mobile, int scene) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile + "/" + scene, code);
        lastSmsCode.put(mobile, code);
        System.out.println("[stand-in] SMS code for " + mobile + " (scene " + scene + "): " + code);
        return code;
    }

    /**
     * Checks a code sent for this mobile and scene and uses it up when it matches.
     *
     * @return null when it matched, else why not (no code sent, or a wrong one)
     */
    synchronized String useSmsCode(String mobile, int scene, String code) {
        String sent = smsCodes.get(mobile + "/" + scene);
        if (sent == null) {
            return "none";
        }
        if (!sent.equals(code)) {
            return "wrong";
        }
        smsCodes.remove(mobile + "/" + scene);
        return null;
    }

    /** The last SMS code "sent" to this mobile, or null. */
    public synchronized String lastSmsCode(String mobile) {
        return lastSmsCode.get(mobile);
    }

    // ---- e-mail codes

    /** Makes a random 6-digit code for this address and purpose, "sends" it (to the log) and keeps it. */
    synchronized String sendEmailCode(String email, int bizType) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        emailCodes.put(email.toLowerCase() + "/" + bizType, code);
        lastEmailCode.put(email.toLowerCase(), code);
        System.out.println("[stand-in] e-mail code for " + email + " (bizType " + bizType + "): " + code);
        return code;
    }

    /** Like {@link #useSmsCode}, for an e-mail code. */
    synchronized String useEmailCode(String email, int bizType, String code) {
        String key = email.toLowerCase() + "/" + bizType;
        String sent = emailCodes.get(key);
        if (sent == null) {
            return "none";
        }
        if (!sent.equals(code)) {
            return "wrong";
        }
        emailCodes.remove(key);
        return null;
    }

    /** The last e-mail code "sent" to this address, or null. */
    public synchronized String lastEmailCode(String email) {
        return lastEmailCode.get(email.toLowerCase());
    }

    // ---- slider captcha

    /** One block puzzle: where the hole is, and the key its answers are encoded with. */
    public static final class Captcha {
        public final String token;
        public final String secretKey;
        public final int x;
        public final int y;

        Captcha(String token, String secretKey, int x, int y) {
            this.token = token;
            this.secretKey = secretKey;
            this.x = x;
            this.y = y;
        }
    }

    /** A new puzzle with its hole at a random place; the answer is written to the log. */
    synchronized Captcha newCaptcha(int maxX, int maxY) {
        String token = UUID.randomUUID().toString().replace("-", "");
        String key = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        Captcha captcha = new Captcha(token, key, 60 + random.nextInt(maxX - 60), 5 + random.nextInt(maxY - 5));
        captchas.put(token, captcha);
        System.out.println("[stand-in] captcha " + token + ": the piece fits at x=" + captcha.x);
        return captcha;
    }

    /** The puzzle of this token while it is not yet checked (tests read the answer from it). */
    public synchronized Captcha captcha(String token) {
        return captchas.get(token);
    }

    /** Takes the puzzle of this token for its one check; null when unknown or already checked. */
    synchronized Captcha takeCaptcha(String token) {
        return token == null ? null : captchas.remove(token);
    }

    synchronized void passCaptcha(Captcha captcha) {
        passedCaptchas.add(captcha);
    }

    /** The passed captchas, newest first. */
    synchronized List<Captcha> passedCaptchas() {
        List<Captcha> list = new ArrayList<>(passedCaptchas);
        java.util.Collections.reverse(list);
        return list;
    }

    /** Uses up a passed captcha. */
    synchronized void usePassedCaptcha(Captcha captcha) {
        passedCaptchas.remove(captcha);
    }

    // ---- orders (tests only)

    /**
     * Marks an unpaid order paid and delivers it (new phones for a purchase, a later expiry for a
     * renewal). Only tests call this: no call of the app can pay an order here.
     */
    public void markOrderPaid(long tradeOrderId) {
        shop.markPaid(tradeOrderId);
    }

    /** The user's orders as the stand-in keeps them (copies, oldest first). */
    public List<JsonObject> ordersOf(String userNo) {
        return shop.ordersOf(userNo);
    }

    /** The phones a paid purchase added. */
    public List<JsonObject> phonesOfOrder(long tradeOrderId) {
        return shop.phonesOfOrder(tradeOrderId);
    }

    // ---- risk

    synchronized void addDvcToken(String ztoken) {
        dvcTokens.add(ztoken);
    }

    /** The risk-SDK device tokens the app has handed over. */
    public synchronized List<String> dvcTokens() {
        return new ArrayList<>(dvcTokens);
    }
}
