/*
 * Stand-in for the real backend server (which commands the users' cloud phones and is not
 * rebuilt): the talents' resource pages. A page (seed "talent.pages") belongs to one user and
 * holds folders and files like a small cloud drive; anyone with its share code may browse it, its
 * owner changes it (folders, rename, move, delete, files uploaded through the file store of
 * StandInMine and then saved to the page, within the page's space), visitors report files, and a
 * user with download permission for the page (seed "talent.downloadPermissions", or a test's
 * {@link #grantDownloadPermission}) pushes its files to his phones.
 *
 * <p>A push makes one task per phone. Its progress moves on each time the app asks for it: waiting,
 * then pushing at 50%, then done, when the file lands in the phone's target folder
 * ({@link #phoneFiles}). A push to a phone under maintenance fails.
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
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public final class StandInTalent {

    /** No page has this share code, or no such page. */
    static final int CODE_NO_PAGE = 1009010000;
    /** Only the page's owner may change it. */
    static final int CODE_NOT_OWNER = 1009010001;
    /** No entry with this id on the page. */
    static final int CODE_NO_ENTRY = 1009010002;
    /** A folder with this name is in that folder already. */
    static final int CODE_NAME_EXISTS = 1009010003;
    /** The page's space cannot hold that much more. */
    static final int CODE_NO_SPACE = 1009010004;
    /** The user may not push this page's files (no download permission). */
    static final int CODE_NO_PERMISSION = 1009010005;
    /** No phone with this id belongs to the user. */
    static final int CODE_NO_PHONE = 1009010006;
    /** The report's reason is missing or wrong. */
    static final int CODE_BAD_REPORT = 1009010007;

    static final int FOLDER = 1;
    static final int FILE = 2;
    /** Push task states, as the app's PushState reads them; any other is a failure. */
    static final int PUSH_WAIT = 0;
    static final int PUSHING = 1;
    static final int PUSH_SUCCESS = 2;
    static final int PUSH_FAIL = 3;
    /** Folders may be nested this deep at most (the app refuses a sixth level itself). */
    static final int MAX_DEPTH = 5;

    private final StandInState state;
    /** id -> {"id", "shareCode", "userNo", "talentNickname", "talentAvatarUrl", "spaceBytes", "skuList"} */
    private final Map<Long, JsonObject> pages = new HashMap<>();
    /** id -> {"id", "resourcePageId", "parentId", "itemType", "fileName", "fileType", "fileSize",
     * "userFileId", "fileId", "fileUrl", "iconFileUrl", "createTime", "status", "statusDesc",
     * "auditStatus", "auditDesc"} */
    private final Map<Long, JsonObject> entries = new HashMap<>();
    /** "userNo/pageId" of the users who may push a page's files */
    private final Set<String> permissions = new HashSet<>();
    private final List<JsonObject> reports = new ArrayList<>();
    /** taskCode -> {"taskCode", "userNo", "userFileId", "phoneId", "targetPath", "needInstall", "status", "progress", "errorCode", "errorMessage"} */
    private final Map<Long, JsonObject> tasks = new HashMap<>();
    /** phone id -> the files pushed onto it: {"path", "fileName", "fileSize", "userFileId"} */
    private final Map<Long, List<JsonObject>> phoneFiles = new HashMap<>();
    private long nextEntryId = 90001;
    private long nextUserFileId = 80001;
    private long nextTaskCode = 60001;
    private int nextReportId = 1;

    StandInTalent(StandInState state, JsonObject seed) {
        this.state = state;
        JsonObject talent = seed.has("talent") ? seed.getAsJsonObject("talent") : new JsonObject();
        long now = System.currentTimeMillis();
        if (talent.has("pages")) {
            for (JsonElement element : talent.getAsJsonArray("pages")) {
                JsonObject page = element.getAsJsonObject().deepCopy();
                JsonArray seeded = page.has("entries") ? page.remove("entries").getAsJsonArray() : new JsonArray();
                pages.put(page.get("id").getAsLong(), page);
                for (JsonElement entryElement : seeded) {
                    JsonObject entry = entryElement.getAsJsonObject();
                    entry.addProperty("resourcePageId", page.get("id").getAsLong());
                    defaults(entry, now);
                    entries.put(entry.get("id").getAsLong(), entry);
                    nextEntryId = Math.max(nextEntryId, entry.get("id").getAsLong() + 1);
                    nextUserFileId = Math.max(nextUserFileId, entry.get("userFileId").getAsLong() + 1);
                }
            }
        }
        if (talent.has("downloadPermissions")) {
            for (JsonElement element : talent.getAsJsonArray("downloadPermissions")) {
                JsonObject permission = element.getAsJsonObject();
                permissions.add(permission.get("userNo").getAsString() + "/" + permission.get("resourcePageId").getAsLong());
            }
        }
    }

    private void defaults(JsonObject entry, long now) {
        if (!entry.has("parentId")) {
            entry.addProperty("parentId", 0L);
        }
        if (!entry.has("createTime")) {
            entry.addProperty("createTime", now);
        }
        if (!entry.has("userFileId")) {
            entry.addProperty("userFileId", entry.get("itemType").getAsInt() == FILE ? nextUserFileId++ : 0L);
        }
        for (String name : new String[]{"fileType", "iconFileUrl", "fileUrl", "statusDesc", "auditDesc"}) {
            if (!entry.has(name)) {
                entry.addProperty(name, "");
            }
        }
        if (!entry.has("fileSize")) {
            entry.addProperty("fileSize", 0L);
        }
        if (!entry.has("status")) {
            entry.addProperty("status", 0);
        }
        if (!entry.has("auditStatus")) {
            entry.addProperty("auditStatus", 2);
        }
    }

    // ---- the page

    /** The page whose share code the text holds as a word (any case): {"id", "shareCode"}, or null. */
    synchronized JsonObject pageSharedIn(String text) {
        for (JsonObject page : pages.values()) {
            String code = page.get("shareCode").getAsString();
            if (Pattern.compile("\\b" + Pattern.quote(code) + "\\b", Pattern.CASE_INSENSITIVE).matcher(text).find()) {
                JsonObject found = new JsonObject();
                found.add("id", page.get("id"));
                found.addProperty("shareCode", code);
                return found;
            }
        }
        return null;
    }

    /** The page of a share code as the app shows it (InfluencerBean). */
    synchronized JsonObject page(StandInState.Account account, String shareCode) throws StandInServer.ApiError {
        JsonObject page = null;
        for (JsonObject each : pages.values()) {
            if (each.get("shareCode").getAsString().equals(shareCode)) {
                page = each;
            }
        }
        if (page == null) {
            throw new StandInServer.ApiError(CODE_NO_PAGE, "分享码无效");
        }
        JsonObject data = new JsonObject();
        data.addProperty("resourcePageId", page.get("id").getAsLong());
        data.add("talentNickname", page.get("talentNickname"));
        data.add("talentAvatarUrl", page.get("talentAvatarUrl"));
        data.addProperty("selfPage", isOwner(account, page));
        data.addProperty("hasDownloadPermission", canDownload(account, page));
        data.add("skuList", page.has("skuList") ? page.get("skuList").deepCopy() : new JsonArray());
        return data;
    }

    /**
     * One page of a folder's entries: {"resourcePageId", "parentFolderId", "pageNo", "pageSize",
     * "orderBy" ("1" folders first, by name; "2" newest first)}.
     */
    synchronized JsonObject resourcePage(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        JsonObject page = pageOf(longOf(body, "resourcePageId"));
        long parent = longOf(body, "parentFolderId");
        int pageNo = Math.max(1, (int) longOf(body, "pageNo"));
        int pageSize = Math.max(1, (int) longOf(body, "pageSize"));
        List<JsonObject> list = children(page.get("id").getAsLong(), parent);
        if ("2".equals(string(body, "orderBy"))) {
            list.sort(Comparator.comparingLong((JsonObject e) -> e.get("createTime").getAsLong()).reversed()
                    .thenComparing(Comparator.comparingLong((JsonObject e) -> e.get("id").getAsLong()).reversed()));
        } else {
            list.sort(Comparator.comparingInt((JsonObject e) -> e.get("itemType").getAsInt())
                    .thenComparing(e -> e.get("fileName").getAsString()));
        }
        JsonArray items = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < list.size() && i < pageNo * pageSize; i++) {
            items.add(list.get(i).deepCopy());
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", list.size());
        data.add("list", items);
        return data;
    }

    /** The folders from the root (left out) down to this one; none for the root. */
    synchronized JsonArray dirPath(StandInState.Account account, Map<String, List<String>> query) throws StandInServer.ApiError {
        JsonObject page = pageOf(longParam(query, "resourcePageId"));
        long folderId = longParam(query, "folderId");
        List<JsonObject> path = new ArrayList<>();
        while (folderId != 0) {
            JsonObject folder = entryOf(page, folderId);
            if (folder.get("itemType").getAsInt() != FOLDER) {
                throw new StandInServer.ApiError(CODE_NO_ENTRY, "文件夹不存在");
            }
            path.add(0, folder);
            folderId = folder.get("parentId").getAsLong();
        }
        JsonArray data = new JsonArray();
        for (JsonObject folder : path) {
            data.add(dirInfo(folder));
        }
        return data;
    }

    /** The folders directly in a folder: {"resourcePageId", "parentFolderId", "orderType"}. */
    synchronized JsonArray folderList(StandInState.Account account, Map<String, List<String>> query) throws StandInServer.ApiError {
        JsonObject page = pageOf(longParam(query, "resourcePageId"));
        List<JsonObject> folders = new ArrayList<>();
        for (JsonObject entry : children(page.get("id").getAsLong(), longParam(query, "parentFolderId"))) {
            if (entry.get("itemType").getAsInt() == FOLDER) {
                folders.add(entry);
            }
        }
        if ("2".equals(first(query, "orderType"))) {
            folders.sort(Comparator.comparingLong((JsonObject e) -> e.get("createTime").getAsLong()).reversed());
        } else {
            folders.sort(Comparator.comparing(e -> e.get("fileName").getAsString()));
        }
        JsonArray data = new JsonArray();
        for (JsonObject folder : folders) {
            data.add(dirInfo(folder));
        }
        return data;
    }

    // ---- the owner's changes

    /** {"resourcePageId", "parentFolderId", "fileName"}: the new folder's id. */
    synchronized long createFolder(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        JsonObject page = ownPage(account, longOf(body, "resourcePageId"));
        long parent = longOf(body, "parentFolderId");
        String name = string(body, "fileName");
        if (name.isEmpty()) {
            throw new StandInServer.ApiError(400, "fileName 不能为空");
        }
        int depth = 1;
        for (long id = parent; id != 0; id = entryOf(page, id).get("parentId").getAsLong()) {
            depth++;
        }
        if (depth > MAX_DEPTH) {
            throw new StandInServer.ApiError(400, "文件夹最多 " + MAX_DEPTH + " 层");
        }
        checkFreeName(page, parent, name, 0);
        JsonObject folder = new JsonObject();
        folder.addProperty("id", nextEntryId++);
        folder.addProperty("resourcePageId", page.get("id").getAsLong());
        folder.addProperty("parentId", parent);
        folder.addProperty("itemType", FOLDER);
        folder.addProperty("fileName", name);
        defaults(folder, System.currentTimeMillis());
        entries.put(folder.get("id").getAsLong(), folder);
        return folder.get("id").getAsLong();
    }

    /** {"id", "fileName", "resourcePageId"}. */
    synchronized boolean rename(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        JsonObject page = ownPage(account, longOf(body, "resourcePageId"));
        JsonObject entry = entryOf(page, longOf(body, "id"));
        String name = string(body, "fileName");
        if (name.isEmpty()) {
            throw new StandInServer.ApiError(400, "fileName 不能为空");
        }
        checkFreeName(page, entry.get("parentId").getAsLong(), name, entry.get("id").getAsLong());
        entry.addProperty("fileName", name);
        return true;
    }

    /** {"ids", "resourcePageId"}: folders go with what they hold. */
    synchronized boolean delete(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        JsonObject page = ownPage(account, longOf(body, "resourcePageId"));
        List<Long> ids = ids(body, "ids");
        for (long id : ids) {
            entryOf(page, id);
        }
        for (long id : ids) {
            removeTree(id);
        }
        return true;
    }

    /** {"ids", "folderId", "resourcePageId"}: a folder cannot go into itself or below it. */
    synchronized boolean move(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        JsonObject page = ownPage(account, longOf(body, "resourcePageId"));
        long target = longOf(body, "folderId");
        if (target != 0 && entryOf(page, target).get("itemType").getAsInt() != FOLDER) {
            throw new StandInServer.ApiError(CODE_NO_ENTRY, "目标文件夹不存在");
        }
        List<Long> ids = ids(body, "ids");
        for (long id : ids) {
            entryOf(page, id);
            for (long at = target; at != 0; at = entryOf(page, at).get("parentId").getAsLong()) {
                if (at == id) {
                    throw new StandInServer.ApiError(400, "不能移动到自身或其子文件夹");
                }
            }
        }
        for (long id : ids) {
            entries.get(id).addProperty("parentId", target);
        }
        return true;
    }

    /** {"resourcePageId", "fileSize"}: whether the page has room for that many more bytes. */
    synchronized boolean checkSpace(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        JsonObject page = ownPage(account, longOf(body, "resourcePageId"));
        return used(page) + longOf(body, "fileSize") <= page.get("spaceBytes").getAsLong();
    }

    /**
     * Puts a file of the file store on the page (FileUploadManager's last step): {"resourcePageId",
     * "parentId", "fileName", "fileId", "fileType", "iconFileId", app fields}. data: {"talentFileId",
     * "userFileId"}.
     */
    synchronized JsonObject saveFile(StandInState.Account account, JsonObject body, String baseUrl) throws StandInServer.ApiError {
        JsonObject page = ownPage(account, longOf(body, "resourcePageId"));
        long parent = longOf(body, "parentId");
        if (parent != 0 && entryOf(page, parent).get("itemType").getAsInt() != FOLDER) {
            throw new StandInServer.ApiError(CODE_NO_ENTRY, "文件夹不存在");
        }
        JsonObject stored = state.mine.storedFile(longOf(body, "fileId"));
        if (stored == null) {
            throw new StandInServer.ApiError(CODE_NO_ENTRY, "文件不存在");
        }
        long size = Long.parseLong(stored.get("size").getAsString());
        if (used(page) + size > page.get("spaceBytes").getAsLong()) {
            throw new StandInServer.ApiError(CODE_NO_SPACE, "空间不足");
        }
        JsonObject icon = body.has("iconFileId") ? state.mine.storedFile(longOf(body, "iconFileId")) : null;
        JsonObject file = new JsonObject();
        file.addProperty("id", nextEntryId++);
        file.addProperty("resourcePageId", page.get("id").getAsLong());
        file.addProperty("parentId", parent);
        file.addProperty("itemType", FILE);
        file.addProperty("fileName", string(body, "fileName").isEmpty() ? stored.get("name").getAsString() : string(body, "fileName"));
        file.addProperty("fileType", string(body, "fileType").toLowerCase());
        file.addProperty("fileSize", size);
        file.addProperty("fileId", stored.get("id").getAsLong());
        file.addProperty("userFileId", nextUserFileId++);
        file.addProperty("fileUrl", stored.get("url").getAsString());
        file.addProperty("iconFileUrl", icon != null ? icon.get("url").getAsString() : stored.get("url").getAsString());
        defaults(file, System.currentTimeMillis());
        entries.put(file.get("id").getAsLong(), file);
        JsonObject data = new JsonObject();
        data.add("talentFileId", file.get("id"));
        data.add("userFileId", file.get("userFileId"));
        return data;
    }

    // ---- visitors

    /**
     * Where to load a file: {"id", "type" (1 preview, 2 original), "resourcePageId"}. A preview of
     * a seeded picture is its smaller rendition (StandInServer.art).
     */
    synchronized JsonObject resourceUrl(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        JsonObject page = pageOf(longOf(body, "resourcePageId"));
        JsonObject entry = entryOf(page, longOf(body, "id"));
        if (entry.get("itemType").getAsInt() != FILE) {
            throw new StandInServer.ApiError(400, "文件夹不能预览");
        }
        String url = entry.get("fileUrl").getAsString();
        JsonObject data = new JsonObject();
        data.addProperty("fileUrl", longOf(body, "type") == 1 && url.startsWith(StandInServer.ART_HOST)
                ? url + "?" + StandInServer.PREVIEW : url);
        data.add("fileType", entry.get("fileType"));
        data.add("fileSize", entry.get("fileSize"));
        return data;
    }

    /**
     * A visitor's report of files of a page: {"reasonType" ("1".."5", or "0" with "reasonContent"
     * of at most 150 characters), "resourcePageId", "resourceIds"}. data: the report's id.
     */
    synchronized int report(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        JsonObject page = pageOf(longOf(body, "resourcePageId"));
        if (isOwner(account, page)) {
            throw new StandInServer.ApiError(400, "不能举报自己的资源");
        }
        String reason = string(body, "reasonType");
        String content = string(body, "reasonContent");
        if (!reason.matches("[0-5]") || ("0".equals(reason) && (content.isEmpty() || content.length() > 150))) {
            throw new StandInServer.ApiError(CODE_BAD_REPORT, "请选择举报原因");
        }
        List<Long> ids = ids(body, "resourceIds");
        if (ids.isEmpty()) {
            throw new StandInServer.ApiError(400, "resourceIds 不能为空");
        }
        for (long id : ids) {
            if (entryOf(page, id).get("itemType").getAsInt() != FILE) {
                throw new StandInServer.ApiError(400, "只能举报文件");
            }
        }
        JsonObject report = new JsonObject();
        report.addProperty("id", nextReportId++);
        report.addProperty("userNo", account.userNo);
        report.addProperty("resourcePageId", page.get("id").getAsLong());
        report.addProperty("reasonType", reason);
        report.addProperty("reasonContent", content);
        report.add("resourceIds", body.get("resourceIds").deepCopy());
        reports.add(report);
        return report.get("id").getAsInt();
    }

    // ---- pushing files to phones

    /**
     * {"taskCode" (a failed task pushed again), "userFileId", "phoneIds", "needInstall",
     * "targetPath"}. data: one {"taskCode", "userFileId"} per phone.
     */
    synchronized JsonArray push(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        long userFileId = longOf(body, "userFileId");
        JsonObject file = null;
        for (JsonObject entry : entries.values()) {
            if (entry.get("itemType").getAsInt() == FILE && entry.get("userFileId").getAsLong() == userFileId) {
                file = entry;
            }
        }
        if (file == null) {
            throw new StandInServer.ApiError(CODE_NO_ENTRY, "文件不存在");
        }
        if (!canDownload(account, pageOf(file.get("resourcePageId").getAsLong()))) {
            throw new StandInServer.ApiError(CODE_NO_PERMISSION, "请先购买下载权限");
        }
        if (file.get("auditStatus").getAsInt() != 2 || file.get("status").getAsInt() != 0) {
            throw new StandInServer.ApiError(400, "资源不可用");
        }
        List<Long> phoneIds = ids(body, "phoneIds");
        if (phoneIds.isEmpty()) {
            throw new StandInServer.ApiError(400, "phoneIds 不能为空");
        }
        for (long phoneId : phoneIds) {
            if (phone(account, phoneId) == null) {
                throw new StandInServer.ApiError(CODE_NO_PHONE, "设备不存在");
            }
        }
        JsonArray data = new JsonArray();
        for (long phoneId : phoneIds) {
            JsonObject task = body.has("taskCode") ? tasks.get(longOf(body, "taskCode")) : null;
            if (task == null || !account.userNo.equals(task.get("userNo").getAsString())) {
                task = new JsonObject();
                task.addProperty("taskCode", nextTaskCode++);
                task.addProperty("userNo", account.userNo);
                tasks.put(task.get("taskCode").getAsLong(), task);
            }
            task.addProperty("userFileId", userFileId);
            task.addProperty("phoneId", phoneId);
            task.addProperty("targetPath", string(body, "targetPath"));
            task.addProperty("needInstall", longOf(body, "needInstall"));
            task.addProperty("status", PUSH_WAIT);
            task.addProperty("progress", 0);
            task.addProperty("errorCode", "");
            task.addProperty("errorMessage", "");
            JsonObject result = new JsonObject();
            result.addProperty("taskCode", String.valueOf(task.get("taskCode").getAsLong()));
            result.addProperty("userFileId", userFileId);
            data.add(result);
        }
        return data;
    }

    /** {"taskCodes"}: each task's state, moving it one step on (see the class comment). */
    synchronized JsonArray progress(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        JsonArray data = new JsonArray();
        for (long taskCode : ids(body, "taskCodes")) {
            JsonObject task = tasks.get(taskCode);
            if (task == null || !account.userNo.equals(task.get("userNo").getAsString())) {
                continue;
            }
            step(account, task);
            JsonObject item = new JsonObject();
            for (String name : new String[]{"taskCode", "status", "progress", "errorCode", "errorMessage"}) {
                item.add(name, task.get(name));
            }
            data.add(item);
        }
        return data;
    }

    /** The tasks of a push with this status: {"pageNo", "pageSize", "taskCode", "status"}. */
    synchronized JsonObject taskPage(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        JsonArray list = new JsonArray();
        JsonObject task = tasks.get(longOf(body, "taskCode"));
        if (task != null && account.userNo.equals(task.get("userNo").getAsString())
                && task.get("status").getAsInt() == longOf(body, "status")) {
            list.add(task.deepCopy());
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", list.size());
        data.add("list", list);
        return data;
    }

    private void step(StandInState.Account account, JsonObject task) {
        int status = task.get("status").getAsInt();
        if (status == PUSH_WAIT) {
            task.addProperty("status", PUSHING);
            task.addProperty("progress", 50);
        } else if (status == PUSHING) {
            JsonObject phone = phone(account, task.get("phoneId").getAsLong());
            if (phone == null || (phone.has("maintainStatusNew") && phone.get("maintainStatusNew").getAsInt() != 0)) {
                task.addProperty("status", PUSH_FAIL);
                task.addProperty("errorCode", "1009010100");
                task.addProperty("errorMessage", "设备维护中");
                return;
            }
            task.addProperty("status", PUSH_SUCCESS);
            task.addProperty("progress", 100);
            JsonObject file = null;
            for (JsonObject entry : entries.values()) {
                if (entry.get("userFileId").getAsLong() == task.get("userFileId").getAsLong()) {
                    file = entry;
                }
            }
            if (file != null) {
                JsonObject landed = new JsonObject();
                landed.addProperty("path", task.get("targetPath").getAsString() + "/" + file.get("fileName").getAsString());
                landed.add("fileName", file.get("fileName"));
                landed.add("fileSize", file.get("fileSize"));
                landed.add("userFileId", file.get("userFileId"));
                phoneFiles.computeIfAbsent(task.get("phoneId").getAsLong(), id -> new ArrayList<>()).add(landed);
            }
        }
    }

    // ---- for tests

    /** Lets the user push the page's files, as buying its download access does. */
    public synchronized void grantDownloadPermission(String userNo, long resourcePageId) {
        permissions.add(userNo + "/" + resourcePageId);
    }

    /** The reports received (copies, oldest first). */
    public synchronized List<JsonObject> reports() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject report : reports) {
            list.add(report.deepCopy());
        }
        return list;
    }

    /** Every entry of a page (copies), folders and files, in id order. */
    public synchronized List<JsonObject> entries(long resourcePageId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject entry : entries.values()) {
            if (entry.get("resourcePageId").getAsLong() == resourcePageId) {
                list.add(entry.deepCopy());
            }
        }
        list.sort(Comparator.comparingLong(e -> e.get("id").getAsLong()));
        return list;
    }

    /** The files pushed onto a phone (copies). */
    public synchronized List<JsonObject> phoneFiles(long userPhoneId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject file : phoneFiles.getOrDefault(userPhoneId, new ArrayList<>())) {
            list.add(file.deepCopy());
        }
        return list;
    }

    // ---- helpers

    private boolean isOwner(StandInState.Account account, JsonObject page) {
        return account.userNo.equals(page.get("userNo").getAsString());
    }

    /** The page's owner and those who bought its download permission save its files to phones. */
    private boolean canDownload(StandInState.Account account, JsonObject page) {
        return isOwner(account, page) || permissions.contains(account.userNo + "/" + page.get("id").getAsLong());
    }

    private JsonObject pageOf(long id) throws StandInServer.ApiError {
        JsonObject page = pages.get(id);
        if (page == null) {
            throw new StandInServer.ApiError(CODE_NO_PAGE, "资源页不存在");
        }
        return page;
    }

    private JsonObject ownPage(StandInState.Account account, long id) throws StandInServer.ApiError {
        JsonObject page = pageOf(id);
        if (!isOwner(account, page)) {
            throw new StandInServer.ApiError(CODE_NOT_OWNER, "无权操作");
        }
        return page;
    }

    private JsonObject entryOf(JsonObject page, long id) throws StandInServer.ApiError {
        JsonObject entry = entries.get(id);
        if (entry == null || entry.get("resourcePageId").getAsLong() != page.get("id").getAsLong()) {
            throw new StandInServer.ApiError(CODE_NO_ENTRY, "文件不存在");
        }
        return entry;
    }

    private List<JsonObject> children(long pageId, long parent) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject entry : entries.values()) {
            if (entry.get("resourcePageId").getAsLong() == pageId && entry.get("parentId").getAsLong() == parent) {
                list.add(entry);
            }
        }
        return list;
    }

    private void checkFreeName(JsonObject page, long parent, String name, long self) throws StandInServer.ApiError {
        for (JsonObject entry : children(page.get("id").getAsLong(), parent)) {
            if (entry.get("id").getAsLong() != self && entry.get("fileName").getAsString().equals(name)) {
                throw new StandInServer.ApiError(CODE_NAME_EXISTS, "名称已存在");
            }
        }
    }

    private void removeTree(long id) {
        JsonObject entry = entries.remove(id);
        if (entry == null) {
            return;
        }
        for (JsonObject child : children(entry.get("resourcePageId").getAsLong(), id)) {
            removeTree(child.get("id").getAsLong());
        }
    }

    private long used(JsonObject page) {
        long used = 0;
        for (JsonObject entry : entries.values()) {
            if (entry.get("resourcePageId").getAsLong() == page.get("id").getAsLong()) {
                used += entry.get("fileSize").getAsLong();
            }
        }
        return used;
    }

    /** The user's phone with this id (the seed object), or null. */
    private JsonObject phone(StandInState.Account account, long userPhoneId) {
        synchronized (state) {
            for (JsonElement element : state.phones) {
                JsonObject phone = element.getAsJsonObject();
                if (phone.get("userPhoneId").getAsLong() == userPhoneId
                        && account.userNo.equals(phone.get("userNo").getAsString())) {
                    return phone;
                }
            }
        }
        return null;
    }

    private static JsonObject dirInfo(JsonObject folder) {
        JsonObject dir = new JsonObject();
        dir.add("id", folder.get("id"));
        dir.add("fileName", folder.get("fileName"));
        dir.add("createTime", folder.get("createTime"));
        return dir;
    }

    private static List<Long> ids(JsonObject body, String name) throws StandInServer.ApiError {
        List<Long> ids = new ArrayList<>();
        JsonElement value = body.get(name);
        if (value == null || value.isJsonNull()) {
            return ids;
        }
        try {
            for (JsonElement id : value.getAsJsonArray()) {
                ids.add(id.getAsLong());
            }
        } catch (RuntimeException e) {
            throw new StandInServer.ApiError(400, name + " 格式不正确");
        }
        return ids;
    }

    private static long longOf(JsonObject body, String name) throws StandInServer.ApiError {
        JsonElement value = body.get(name);
        if (value == null || value.isJsonNull()) {
            return 0;
        }
        try {
            return value.getAsLong();
        } catch (RuntimeException e) {
            throw new StandInServer.ApiError(400, name + " 格式不正确");
        }
    }

    private static String string(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }

    private static String first(Map<String, List<String>> query, String name) {
        List<String> values = query.get(name);
        return values == null || values.isEmpty() ? "" : values.get(0);
    }

    private static long longParam(Map<String, List<String>> query, String name) throws StandInServer.ApiError {
        String value = first(query, name);
        if (value.isEmpty()) {
            return 0;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new StandInServer.ApiError(400, name + " 格式不正确");
        }
    }
}
