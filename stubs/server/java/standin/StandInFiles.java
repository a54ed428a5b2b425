/*
 * Stand-in for the real backend server (which commands the users' cloud phones and is not
 * rebuilt): the user's own files pushed to phones (the upload screens). A file stored through
 * StandInMine (upload mode, PUT, save) becomes a user file, which is pushed to phones. A push
 * task moves on one step each time its progress is asked for: PUSH_ING, DOWNLOAD_ING,
 * DOWNLOAD_SUCCESS and, for an app to install, INSTALL_ING and INSTALL_SUCCESS. When the phone has
 * the file, it is in the phone's file list (under the target folder); when an app is installed, it
 * is in the phone's apps (StandInClones). A phone that is offline (onlineStatus 1) fails the push
 * with PHONE_STATUS_ERROR; pushing the same task again (taskIds) starts it over.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StandInFiles {

    /** No user file with this id belongs to the user. */
    static final int CODE_NO_USER_FILE = 1005003109;
    /** No phone with this id belongs to the user. */
    static final int CODE_NO_PHONE = 1005004002;
    /** No stored file with this id. */
    static final int CODE_NO_FILE = 1005003000;

    /** One push of a user file to one phone. */
    private static final class Task {
        long taskId;
        String userNo;
        long userFileId;
        long phoneId;
        boolean install;
        String targetPath;
        int step;
        String state = "PUSH_WAIT";
        String errorCode = "";
        String errorMsg = "";
    }

    private static final String[] STEPS = {"PUSH_WAIT", "PUSH_ING", "DOWNLOAD_ING", "DOWNLOAD_SUCCESS", "INSTALL_ING", "INSTALL_SUCCESS"};
    private static final int DOWNLOADED = 3;

    private final StandInState state;
    /** user file id -> the create request, with userNo */
    private final Map<Long, JsonObject> userFiles = new HashMap<>();
    private final Map<Long, Task> tasks = new LinkedHashMap<>();
    /** userPhoneId -> [{"path", "name", "size"}] */
    private final Map<Long, JsonArray> phoneFiles = new HashMap<>();
    private long nextUserFileId = 1;
    private long nextTaskId = 1;

    StandInFiles(StandInState state) {
        this.state = state;
    }

    // ---- user files

    /** GET /api/infra/file/download-url?fileId=: where a stored file is read from. */
    JsonObject downloadUrl(Map<String, List<String>> query) throws StandInServer.ApiError {
        synchronized (this) {
            JsonObject file = state.mine.storedFile(longQuery(query, "fileId"));
            if (file == null) {
                throw new StandInServer.ApiError(CODE_NO_FILE, "文件不存在");
            }
            JsonObject data = new JsonObject();
            data.add("url", file.get("url"));
            return data;
        }
    }

    /** POST /api/disk/user-file/create: a stored file becomes the user's file; its id. */
    long createUserFile(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        synchronized (this) {
            if (state.mine.storedFile(longParam(body, "fileId")) == null) {
                throw new StandInServer.ApiError(CODE_NO_FILE, "文件不存在");
            }
            JsonObject userFile = body.deepCopy();
            userFile.addProperty("userNo", account.userNo);
            long id = nextUserFileId++;
            userFiles.put(id, userFile);
            return id;
        }
    }

    // ---- push

    /**
     * POST /api/disk/user-file-push-record/push: a push task per phone ({taskId, phoneId}); with
     * taskIds, those tasks of the user start over instead.
     */
    JsonArray push(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        JsonArray result = new JsonArray();
        synchronized (this) {
            JsonElement taskIds = body.get("taskIds");
            if (taskIds != null && taskIds.isJsonArray() && taskIds.getAsJsonArray().size() > 0) {
                for (JsonElement id : taskIds.getAsJsonArray()) {
                    Task task = tasks.get(id.getAsLong());
                    if (task == null || !task.userNo.equals(account.userNo)) {
                        throw new StandInServer.ApiError(400, "推送任务不存在");
                    }
                    task.step = 0;
                    task.state = STEPS[0];
                    task.errorCode = "";
                    task.errorMsg = "";
                    result.add(taskJson(task));
                }
                return result;
            }
            long userFileId = longParam(body, "userFileId");
            JsonObject userFile = userFiles.get(userFileId);
            if (userFile == null || !account.userNo.equals(userFile.get("userNo").getAsString())) {
                throw new StandInServer.ApiError(CODE_NO_USER_FILE, "文件不存在");
            }
            JsonElement phoneIds = body.get("phoneIds");
            if (phoneIds == null || !phoneIds.isJsonArray() || phoneIds.getAsJsonArray().size() == 0) {
                throw new StandInServer.ApiError(400, "phoneIds 不能为空");
            }
            for (JsonElement id : phoneIds.getAsJsonArray()) {
                JsonObject phone = phone(id.getAsLong());
                if (phone == null || !account.userNo.equals(userNoOf(phone))) {
                    throw new StandInServer.ApiError(CODE_NO_PHONE, "云手机不存在");
                }
            }
            for (JsonElement id : phoneIds.getAsJsonArray()) {
                Task task = new Task();
                task.taskId = nextTaskId++;
                task.userNo = account.userNo;
                task.userFileId = userFileId;
                task.phoneId = id.getAsLong();
                task.install = body.has("needInstall") && body.get("needInstall").getAsInt() == 1;
                task.targetPath = body.has("targetPath") ? text(body, "targetPath") : "/sdcard/Download";
                tasks.put(task.taskId, task);
                result.add(taskJson(task));
            }
            return result;
        }
    }

    /**
     * GET /api/disk/user-file-push-record/get-progress-by-ids?taskIds=..: where each of the user's
     * tasks is; each one still running moves on a step.
     */
    JsonArray progress(StandInState.Account account, Map<String, List<String>> query) throws StandInServer.ApiError {
        JsonArray list = new JsonArray();
        List<String> ids = query.get("taskIds");
        if (ids == null) {
            return list;
        }
        synchronized (this) {
            for (String id : ids) {
                Task task;
                try {
                    task = tasks.get(Long.parseLong(id));
                } catch (NumberFormatException e) {
                    throw new StandInServer.ApiError(400, "taskIds 不正确");
                }
                if (task == null || !task.userNo.equals(account.userNo)) {
                    continue;
                }
                advance(task);
                JsonObject item = new JsonObject();
                item.addProperty("taskId", task.taskId);
                item.addProperty("state", task.state);
                item.addProperty("progress", task.step >= DOWNLOADED ? 100 : task.step * 40);
                item.addProperty("errorCode", task.errorCode);
                item.addProperty("errorMsg", task.errorMsg);
                list.add(item);
            }
        }
        return list;
    }

    private void advance(Task task) {
        int last = task.install ? STEPS.length - 1 : DOWNLOADED;
        if (task.step >= last || task.state.endsWith("ERROR")) {
            return;
        }
        if (!isOnline(task.phoneId)) {
            task.state = "PHONE_STATUS_ERROR";
            task.errorCode = "1005004010";
            task.errorMsg = "云手机离线";
            return;
        }
        task.step++;
        task.state = STEPS[task.step];
        JsonObject userFile = userFiles.get(task.userFileId);
        if (task.step == DOWNLOADED) {
            JsonObject stored = state.mine.storedFile(userFile.get("fileId").getAsLong());
            JsonArray onPhone = phoneFiles.computeIfAbsent(task.phoneId, id -> new JsonArray());
            String name = text(userFile, "fileName");
            String path = task.targetPath.endsWith("/") ? task.targetPath + name : task.targetPath + "/" + name;
            for (int i = onPhone.size() - 1; i >= 0; i--) {
                if (path.equals(onPhone.get(i).getAsJsonObject().get("path").getAsString())) {
                    onPhone.remove(i);
                }
            }
            JsonObject file = new JsonObject();
            file.addProperty("path", path);
            file.addProperty("name", name);
            file.add("size", stored.get("size"));
            onPhone.add(file);
        } else if (task.step == STEPS.length - 1) {
            JsonObject app = new JsonObject();
            app.addProperty("packageName", text(userFile, "appPackage"));
            app.addProperty("appName", text(userFile, "appName"));
            app.addProperty("iconFileUrl", "");
            app.addProperty("sizeKb", state.mine.storedFile(userFile.get("fileId").getAsLong()).get("size").getAsLong() / 1024);
            state.clones.install(task.phoneId, app);
        }
    }

    private static JsonObject taskJson(Task task) {
        JsonObject item = new JsonObject();
        item.addProperty("taskId", task.taskId);
        item.addProperty("phoneId", task.phoneId);
        return item;
    }

    // ---- what tests read and set

    /** The files on the phone now (copies): {"path", "name", "size"}. */
    public List<JsonObject> filesOf(long userPhoneId) {
        synchronized (this) {
            List<JsonObject> list = new ArrayList<>();
            JsonArray onPhone = phoneFiles.get(userPhoneId);
            if (onPhone != null) {
                for (JsonElement element : onPhone) {
                    list.add(element.getAsJsonObject().deepCopy());
                }
            }
            return list;
        }
    }

    /** Takes the phone online or offline (as if it were switched on or lost its connection). */
    public void setPhoneOnline(long userPhoneId, boolean online) {
        synchronized (state) {
            JsonObject phone = phone(userPhoneId);
            if (phone != null) {
                phone.addProperty("onlineStatus", online ? 0 : 1);
            }
        }
    }

    private boolean isOnline(long userPhoneId) {
        synchronized (state) {
            JsonObject phone = phone(userPhoneId);
            return phone != null && (!phone.has("onlineStatus") || phone.get("onlineStatus").getAsInt() != 1);
        }
    }

    private String userNoOf(JsonObject phone) {
        synchronized (state) {
            return phone.get("userNo").getAsString();
        }
    }

    /** The seed object of the phone (shared with the rest of the stand-in: read it under the state's lock). */
    private JsonObject phone(long userPhoneId) {
        synchronized (state) {
            for (JsonElement element : state.phones) {
                JsonObject phone = element.getAsJsonObject();
                if (phone.get("userPhoneId").getAsLong() == userPhoneId) {
                    return phone;
                }
            }
            return null;
        }
    }

    private static long longQuery(Map<String, List<String>> query, String name) throws StandInServer.ApiError {
        List<String> values = query.get(name);
        try {
            return Long.parseLong(values.get(0));
        } catch (RuntimeException e) {
            throw new StandInServer.ApiError(400, name + " 不正确");
        }
    }

    private static long longParam(JsonObject body, String name) throws StandInServer.ApiError {
        JsonElement value = body.get(name);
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
