/*
 * Stand-in for the real backend server (which commands the users' cloud phones and is not
 * rebuilt): clone templates and clone tasks. A template holds the apps of the phone it was taken
 * from (seed "phoneApps"); a clone task puts a ready template's apps onto the target phones. The
 * real phones take minutes for both; here they are done at once. A phone that is offline
 * (onlineStatus 1, as the app reads it) can give no template (it fails, status 3) and take no clone (that phone's part
 * fails, status 2).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StandInClones {

    /** No template with this id belongs to the user. */
    static final int CODE_NO_TEMPLATE = 1008011000;
    /** The template is not in a state that allows this. */
    static final int CODE_TEMPLATE_STATE = 1008011001;
    /** No phone with this id belongs to the user. */
    static final int CODE_NO_PHONE = 1008011002;

    /** Template states (TemplateDetailBean); 1, 2 (creating), 5 (deleting), 6 (removed) never last here. */
    static final int TEMPLATE_FAILED = 3;
    static final int TEMPLATE_READY = 4;
    static final int TEMPLATE_EXPIRED = 7;
    /** The state of one phone of a clone task (DeviceCloneHistoryBean.CloneInfo). */
    static final int CLONE_FAILED = 2;
    static final int CLONE_DONE = 3;

    /** How long a template is kept, and how much a renewal adds. */
    static final long KEEP_MS = 30L * 24 * 3_600_000L;

    private static final class Template {
        int id;
        String userNo;
        long userPhoneId;
        String name;
        int status;
        long createTime;
        long expireTime;
        JsonArray apps = new JsonArray();
    }

    private static final class CloneTask {
        String reductionNo;
        String userNo;
        String templateName;
        long createTime;
        long fileSize;
        JsonArray cloneInfos = new JsonArray();
    }

    private final StandInState state;
    /** userPhoneId -> [{"packageName", "appName", "iconFileUrl", "sizeKb"}] */
    private final Map<Long, JsonArray> phoneApps = new HashMap<>();
    private final List<Template> templates = new ArrayList<>();
    private final List<CloneTask> tasks = new ArrayList<>();
    private int nextTemplateId = 1;
    private int nextReductionNo = 1;

    StandInClones(StandInState state, JsonObject seed) {
        this.state = state;
        JsonObject apps = seed.getAsJsonObject("phoneApps");
        if (apps != null) {
            for (Map.Entry<String, JsonElement> entry : apps.entrySet()) {
                phoneApps.put(Long.parseLong(entry.getKey()), entry.getValue().getAsJsonArray());
            }
        }
    }

    /** The apps on the phone now (a copy). */
    public JsonArray appsOf(long userPhoneId) {
        synchronized (state) {
            JsonArray apps = phoneApps.get(userPhoneId);
            return apps == null ? new JsonArray() : apps.deepCopy();
        }
    }

    /** Removes the apps of the phone (replaced without its data, or reset on a transfer). */
    void clearApps(long userPhoneId) {
        synchronized (state) {
            phoneApps.remove(userPhoneId);
        }
    }

    /** Uninstalls these packages from the phone. */
    void removeApps(long userPhoneId, java.util.Collection<String> packageNames) {
        synchronized (state) {
            JsonArray apps = phoneApps.get(userPhoneId);
            if (apps != null) {
                apps.asList().removeIf(app -> packageNames.contains(app.getAsJsonObject().get("packageName").getAsString()));
            }
        }
    }

    /** Puts an app onto the phone (an uploaded app installed there), in place of the same package. */
    void install(long userPhoneId, JsonObject app) {
        synchronized (state) {
            JsonArray apps = phoneApps.computeIfAbsent(userPhoneId, id -> new JsonArray());
            for (int i = apps.size() - 1; i >= 0; i--) {
                JsonElement packageName = apps.get(i).getAsJsonObject().get("packageName");
                if (packageName != null && packageName.getAsString().equals(app.get("packageName").getAsString())) {
                    apps.remove(i);
                }
            }
            apps.add(app);
        }
    }

    // ---- templates

    JsonObject templatePage(StandInState.Account account, Map<String, List<String>> query) throws StandInServer.ApiError {
        int pageNo = intParam(query, "pageNo", 1);
        int pageSize = intParam(query, "pageSize", 20);
        synchronized (state) {
            long now = System.currentTimeMillis();
            List<JsonObject> mine = new ArrayList<>();
            for (int i = templates.size() - 1; i >= 0; i--) {
                Template template = templates.get(i);
                if (template.userNo.equals(account.userNo)) {
                    if (template.status == TEMPLATE_READY && template.expireTime < now) {
                        template.status = TEMPLATE_EXPIRED;
                    }
                    mine.add(json(template));
                }
            }
            return page(mine, pageNo, pageSize);
        }
    }

    /** Takes a template from the phone; its id. */
    String createTemplate(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        long userPhoneId = longParam(body, "userPhoneId");
        String name = text(body, "userTemplateName");
        if (name.isEmpty()) {
            throw new StandInServer.ApiError(400, "请输入模板名称");
        }
        if (!"CREATE".equals(text(body, "type"))) {
            throw new StandInServer.ApiError(400, "type 不正确");
        }
        synchronized (state) {
            phone(account, userPhoneId);
            Template template = new Template();
            template.id = nextTemplateId++;
            template.userNo = account.userNo;
            template.userPhoneId = userPhoneId;
            template.name = name;
            take(template);
            templates.add(template);
            return String.valueOf(template.id);
        }
    }

    boolean rename(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        String name = text(body, "userTemplateName");
        if (name.isEmpty()) {
            throw new StandInServer.ApiError(400, "请输入模板名称");
        }
        synchronized (state) {
            template(account, (int) longParam(body, "id")).name = name;
            return true;
        }
    }

    boolean delete(StandInState.Account account, Map<String, List<String>> query) throws StandInServer.ApiError {
        int id = intParam(query, "id", -1);
        synchronized (state) {
            templates.remove(template(account, id));
            return true;
        }
    }

    /** Takes a failed template again from its phone. */
    boolean retry(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        synchronized (state) {
            Template template = template(account, (int) longParam(body, "id"));
            requireStatus(template, TEMPLATE_FAILED);
            take(template);
            return true;
        }
    }

    /** Keeps a ready template KEEP_MS longer. */
    boolean renew(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        synchronized (state) {
            Template template = template(account, (int) longParam(body, "id"));
            requireStatus(template, TEMPLATE_READY);
            template.expireTime = Math.max(template.expireTime, System.currentTimeMillis()) + KEEP_MS;
            return true;
        }
    }

    /** Takes a ready template anew from its phone (its apps as they are now). */
    boolean reload(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        synchronized (state) {
            Template template = template(account, (int) longParam(body, "id"));
            requireStatus(template, TEMPLATE_READY);
            take(template);
            return true;
        }
    }

    // ---- clone tasks

    /**
     * Puts a ready template's apps onto the phones: {"templateId" (the agent's snapshot reduction
     * names it "snapshotId"), "userPhoneIds"}; the task's number.
     */
    String createClone(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        int templateId = (int) longParam(body, body.has("templateId") ? "templateId" : "snapshotId");
        JsonArray ids = body.has("userPhoneIds") && body.get("userPhoneIds").isJsonArray()
                ? body.getAsJsonArray("userPhoneIds") : new JsonArray();
        if (ids.size() == 0) {
            throw new StandInServer.ApiError(400, "请选择云手机");
        }
        synchronized (state) {
            int limit = Integer.parseInt(state.serverConfigs.getOrDefault("PHONE_CLONE_BY_BATCH_COUNT_LIMIT", "5"));
            if (ids.size() > limit) {
                throw new StandInServer.ApiError(400, "一次最多克隆 " + limit + " 台云手机");
            }
            Template template = template(account, templateId);
            if (template.status == TEMPLATE_READY && template.expireTime < System.currentTimeMillis()) {
                template.status = TEMPLATE_EXPIRED;
            }
            requireStatus(template, TEMPLATE_READY);
            List<JsonObject> targets = new ArrayList<>();
            for (JsonElement id : ids) {
                targets.add(phone(account, id.getAsLong()));
            }
            CloneTask task = new CloneTask();
            task.reductionNo = String.format("CL%08d", nextReductionNo++);
            task.userNo = account.userNo;
            task.templateName = template.name;
            task.createTime = System.currentTimeMillis();
            task.fileSize = fileSize(template.apps);
            for (JsonObject phone : targets) {
                boolean online = isOnline(phone);
                if (online) {
                    phoneApps.put(phone.get("userPhoneId").getAsLong(), template.apps.deepCopy());
                }
                JsonObject info = new JsonObject();
                info.addProperty("userPhoneId", phone.get("userPhoneId").getAsLong());
                info.addProperty("phoneNo", phone.get("phoneNo").getAsString());
                info.addProperty("status", online ? CLONE_DONE : CLONE_FAILED);
                task.cloneInfos.add(info);
            }
            tasks.add(task);
            return task.reductionNo;
        }
    }

    JsonObject clonePage(StandInState.Account account, Map<String, List<String>> query) throws StandInServer.ApiError {
        int pageNo = intParam(query, "pageNo", 1);
        int pageSize = intParam(query, "pageSize", 20);
        synchronized (state) {
            List<JsonObject> mine = new ArrayList<>();
            for (int i = tasks.size() - 1; i >= 0; i--) {
                CloneTask task = tasks.get(i);
                if (task.userNo.equals(account.userNo)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("reductionNo", task.reductionNo);
                    item.addProperty("templateName", task.templateName);
                    item.addProperty("createTime", String.valueOf(task.createTime));
                    item.addProperty("fileSize", task.fileSize);
                    item.add("cloneInfos", task.cloneInfos.deepCopy());
                    mine.add(item);
                }
            }
            return page(mine, pageNo, pageSize);
        }
    }

    // ---- helpers (callers hold the state's lock where they touch the lists)

    /** Copies the phone's apps into the template: ready and kept KEEP_MS, or failed when the phone is offline. */
    private void take(Template template) {
        JsonObject phone = phoneById(template.userPhoneId);
        template.createTime = System.currentTimeMillis();
        if (phone != null && isOnline(phone)) {
            JsonArray apps = phoneApps.get(template.userPhoneId);
            template.apps = apps == null ? new JsonArray() : apps.deepCopy();
            template.status = TEMPLATE_READY;
            template.expireTime = template.createTime + KEEP_MS;
        } else {
            template.apps = new JsonArray();
            template.status = TEMPLATE_FAILED;
            template.expireTime = 0;
        }
    }

    private static JsonObject json(Template template) {
        JsonObject item = new JsonObject();
        item.addProperty("id", template.id);
        item.addProperty("userPhoneId", template.userPhoneId);
        item.addProperty("userTemplateName", template.name);
        item.addProperty("status", template.status);
        item.addProperty("createTime", String.valueOf(template.createTime));
        item.addProperty("expireTime", template.expireTime > 0 ? String.valueOf(template.expireTime) : "");
        item.addProperty("fileSize", fileSize(template.apps));
        item.add("applications", template.apps.deepCopy());
        return item;
    }

    /** The size of the apps in KB. */
    private static long fileSize(JsonArray apps) {
        long size = 0;
        for (JsonElement app : apps) {
            JsonElement kb = app.getAsJsonObject().get("sizeKb");
            size += kb == null ? 0 : kb.getAsLong();
        }
        return size;
    }

    private static JsonObject page(List<JsonObject> items, int pageNo, int pageSize) {
        JsonArray list = new JsonArray();
        int from = Math.max(0, (pageNo - 1) * pageSize);
        for (int i = from; i < items.size() && i < from + pageSize; i++) {
            list.add(items.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("total", items.size());
        page.add("list", list);
        return page;
    }

    private Template template(StandInState.Account account, int id) throws StandInServer.ApiError {
        for (Template template : templates) {
            if (template.id == id && template.userNo.equals(account.userNo)) {
                return template;
            }
        }
        throw new StandInServer.ApiError(CODE_NO_TEMPLATE, "模板不存在");
    }

    private static void requireStatus(Template template, int status) throws StandInServer.ApiError {
        if (template.status != status) {
            throw new StandInServer.ApiError(CODE_TEMPLATE_STATE, "模板当前状态不支持该操作");
        }
    }

    /** The user's phone with this id. */
    private JsonObject phone(StandInState.Account account, long userPhoneId) throws StandInServer.ApiError {
        JsonObject phone = phoneById(userPhoneId);
        if (phone == null || !account.userNo.equals(phone.get("userNo").getAsString())) {
            throw new StandInServer.ApiError(CODE_NO_PHONE, "云手机不存在");
        }
        return phone;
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

    private static boolean isOnline(JsonObject phone) {
        JsonElement status = phone.get("onlineStatus");
        return status == null || status.getAsInt() == 0;
    }

    private static int intParam(Map<String, List<String>> query, String name, int absent) throws StandInServer.ApiError {
        List<String> values = query.get(name);
        if (values == null || values.isEmpty() || values.get(0).isEmpty()) {
            if (absent < 0) {
                throw new StandInServer.ApiError(400, name + " 不能为空");
            }
            return absent;
        }
        try {
            return Integer.parseInt(values.get(0));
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

    private static String text(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }
}
