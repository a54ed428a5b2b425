package tasks;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.basemodule.base.BaseResponse;
import com.smart.oem.client.net.NetUtils;
import com.smart.oem.sdk.plus.ui.bean.FileUploadData;
import com.smart.oem.sdk.plus.ui.bean.HistoryRedPointBean;
import com.smart.oem.sdk.plus.ui.oembean.AliYunDownloadUrlBean;
import com.smart.oem.sdk.plus.ui.oembean.FilePushResultOemBean;
import com.smart.oem.sdk.plus.ui.oembean.FilePushStateOemBean;
import com.smart.oem.sdk.plus.ui.oembean.FileSaveServiceOemBean;
import com.smart.oem.sdk.plus.ui.oembean.FileUploadOemRes;
import com.smart.oem.sdk.plus.ui.utils.StringUtils;

import net.quaranor.CloudPhoneApi;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import core.RetrofitManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import retrofit2.Call;
import retrofit2.Response;

import upload.FileUploadDataBuilder;
import util.FileHashUtils;
import util.PreferenceHelper;

/**
 * The upload engine: takes upload records (FileUploadDataBuilder) to the cloud phones and keeps
 * the local history (SdkDataBase) in step. Each record goes through these steps, one record at a
 * time on one worker thread:
 * <ol>
 * <li>an app or package first uploads its icon (MD5, /api/infra/file/get-upload-mode, PUT to the
 * address given unless the server already holds the bytes, /api/infra/file/save),</li>
 * <li>then the file itself the same way,</li>
 * <li>/api/disk/user-file/create makes it a user file,</li>
 * <li>/api/disk/user-file-push-record/push sends it to the phone (apps are installed there,
 * other files go to /sdcard/Download),</li>
 * <li>the check task polls /api/disk/user-file-push-record/get-progress-by-ids once a second
 * until the phone reports it downloaded (a file) or installed (an app).</li>
 * </ol>
 * Every step is stored and told to the listeners; a failed step keeps its "_FAIL" state with an
 * error code, and the history's retry starts that step again. A finished upload is added to the
 * history's red dot ("redPoint" preference). token tells this run's records from those of an
 * earlier run of the app, whose steps in progress ended with the process.
 */
public class CheckTaskManager {

    /** What the upload screens, the chat and the agent command hear about each record. */
    public interface FileUploadListener {
        void onUploading(FileUploadData fileUploadData);

        void onUploadFinish(FileUploadData fileUploadData);

        void onUploadError(FileUploadData fileUploadData, String error);
    }

    private static final String TAG = "CheckTaskManager";
    /** Where pushed files land on the phone. */
    private static final String TARGET_PATH = "/sdcard/Download";
    private static final String FILE_NOT_FOUND = "文件未找到，请重新选择文件上传";
    /** Push codes after which the upload cannot be pushed again: the record is dropped. */
    private static final int CODE_FILE_GONE = 1005003109;
    private static final int CODE_PHONE_GONE = 1005004002;

    private static volatile CheckTaskManager instance;

    private final String token = UUID.randomUUID().toString();
    private final List<FileUploadListener> listeners = new CopyOnWriteArrayList<>();
    /** Records the history deleted: their next step does not run and their progress is ignored. */
    private final Set<Long> deletedIds = ConcurrentHashMap.newKeySet();
    private final Gson gson = new Gson();
    private ExecutorService uploadExecutor = Executors.newSingleThreadExecutor();
    /** The thread of the check task while it runs. */
    private volatile Thread checker;

    public static CheckTaskManager getInstance() {
        if (instance == null) {
            synchronized (CheckTaskManager.class) {
                if (instance == null) {
                    instance = new CheckTaskManager();
                }
            }
        }
        return instance;
    }

    private CheckTaskManager() {
    }

    /** The token of this run; records stamped with another one were left by an earlier run. */
    public String getFileUploadToken() {
        return token;
    }

    /** A listener added twice hears every event twice. */
    public void addFileUploadListener(FileUploadListener listener) {
        listeners.add(listener);
    }

    public void removeFileUploadListener(FileUploadListener listener) {
        listeners.removeIf(l -> l == listener);
    }

    /** Starts the check task (the push progress polling) unless it runs. */
    public synchronized void start() {
        if (checker != null) {
            return;
        }
        Thread thread = new Thread(this::checkPushState, "upload-check");
        thread.setDaemon(true);
        checker = thread;
        thread.start();
    }

    /** The check task ends within a second; uploads under way go on. */
    public void stopCheckTask() {
        checker = null;
    }

    /** Ends the check task and drops the uploads not yet done; the records keep their last step. */
    public synchronized void stop() {
        checker = null;
        uploadExecutor.shutdownNow();
        deletedIds.clear();
    }

    /**
     * Stores the records (stamped with this run's token, waiting) before it returns, so a history
     * opened next lists them, and queues their upload.
     */
    public void addFileData(List<FileUploadData> fileDataList) {
        for (FileUploadData data : fileDataList) {
            data.setToken(token);
            data.setState("PUSH_WAIT");
            FileUploadDataBuilder.addFileUploadData(data);
            submit(() -> uploadAllSteps(data));
        }
    }

    /** The history deleted these records: steps not yet started for them are skipped. */
    public void cacheDeletedRecord(List<FileUploadData> list) {
        for (FileUploadData data : list) {
            deletedIds.add(data.getId());
        }
    }

    /** Runs every step again, from the icon of an app or the file. */
    public void retryAllStep(FileUploadData data) {
        FileUploadDataBuilder.updateFileUploadData(data);
        submit(() -> uploadAllSteps(data));
    }

    /** Uploads the file again, then saves, creates and pushes it. */
    public void retryUploadFile(FileUploadData data) {
        FileUploadDataBuilder.updateFileUploadData(data);
        submit(() -> uploadFile(data));
    }

    /** Saves the uploaded icon (isFileIcon) or file again and goes on from there. */
    public void retrySaveFile(boolean isFileIcon, FileUploadData data) {
        FileUploadDataBuilder.updateFileUploadData(data);
        submit(() -> saveFile(isFileIcon, data));
    }

    /** Creates the user file again, then pushes it. */
    public void retryCreateFile(FileUploadData data) {
        FileUploadDataBuilder.updateFileUploadData(data);
        submit(() -> createFile(data));
    }

    /** Pushes the user file to the phone again (as the same push task when it had one). */
    public void retryPushFile(FileUploadData data) {
        FileUploadDataBuilder.updateFileUploadData(data);
        submit(() -> pushFile(data));
    }

    private synchronized void submit(Runnable step) {
        // stop() ends the worker; work added after it gets a new one.
        if (uploadExecutor.isShutdown()) {
            uploadExecutor = Executors.newSingleThreadExecutor();
        }
        uploadExecutor.execute(step);
    }

    // ---- the steps

    private void uploadAllSteps(FileUploadData data) {
        if (isPackage(data.getFileType())) {
            uploadIcon(data);
        } else {
            uploadFile(data);
        }
    }

    /** Errors: -1001 icon missing, -1000 no MD5, -1003 no upload mode, -1002 upload failed. */
    private void uploadIcon(FileUploadData data) {
        if (deletedIds.contains(data.getId())) {
            return;
        }
        File icon = data.getIconLocalPath() == null ? null : new File(data.getIconLocalPath());
        if (icon == null || !icon.isFile()) {
            fail(data, "ICON_MD5_FAIL", "-1001", FILE_NOT_FOUND);
            return;
        }
        data.setIconSize(icon.length());
        step(data, "ICON_MD5_ING");
        String md5 = FileHashUtils.getMD5(icon);
        if (StringUtils.isBlankIfStr(md5)) {
            fail(data, "ICON_MD5_FAIL", "-1000", "");
            return;
        }
        data.setIconMd5(md5);
        step(data, "ICON_MD5_SUCCESS");
        FileUploadOemRes mode = uploadMode(md5, "MERCHANT", icon, data.getIconType());
        if (mode == null) {
            fail(data, "ICON_UPLOAD_FAIL", "-1003", "");
            return;
        }
        if ("HIT".equals(mode.getMode()) && mode.getFile() != null) {
            // The server holds these bytes already: nothing to send or save.
            data.setIconId(mode.getFile().getId());
            data.setIconUrl(mode.getFile().getUrl());
            step(data, "ICON_SAVE_SUCCESS");
            takeIconDownloadUrl(data);
            uploadFile(data);
        } else if ("CLOUD".equals(mode.getMode()) && mode.getCloudConfig() != null) {
            data.setIconServerPath(mode.getCloudConfig().getPath());
            data.setIconUrl(mode.getCloudConfig().getUrl());
            step(data, "ICON_UPLOADING");
            if (!put(icon, mode.getCloudConfig(), null)) {
                fail(data, "ICON_UPLOAD_FAIL", "-1002", "");
                return;
            }
            step(data, "ICON_UPLOAD_SUCCESS");
            saveFile(true, data);
        } else {
            fail(data, "ICON_UPLOAD_FAIL", "-1002", "");
        }
    }

    /** Errors: -1006 file missing, -1005 no MD5, -1008 no upload mode, -1007 upload failed. */
    private void uploadFile(FileUploadData data) {
        if (deletedIds.contains(data.getId())) {
            return;
        }
        File file = data.getFileLocalPath() == null ? null : new File(data.getFileLocalPath());
        if (file == null || !file.isFile()) {
            fail(data, "FILE_MD5_FAIL", "-1006", FILE_NOT_FOUND);
            return;
        }
        data.setProgress(0);
        step(data, "FILE_MD5_IMG");
        String md5 = FileHashUtils.getMD5(file);
        if (StringUtils.isBlankIfStr(md5)) {
            fail(data, "FILE_MD5_FAIL", "-1005", "");
            return;
        }
        data.setMd5(md5);
        step(data, "FILE_MD5_SUCCESS");
        FileUploadOemRes mode = uploadMode(md5, "DEVICE", file, data.getFileType());
        if (mode == null) {
            fail(data, "FILE_UPLOAD_FAIL", "-1008", "");
            return;
        }
        if ("HIT".equals(mode.getMode()) && mode.getFile() != null) {
            data.setFileId(mode.getFile().getId());
            data.setFileUrl(mode.getFile().getUrl());
            step(data, "FILE_SAVE_SUCCESS");
            createFile(data);
        } else if ("CLOUD".equals(mode.getMode()) && mode.getCloudConfig() != null) {
            data.setFileServerPath(mode.getCloudConfig().getPath());
            data.setFileUrl(mode.getCloudConfig().getUrl());
            step(data, "FILE_UPLOADING");
            boolean sent = put(file, mode.getCloudConfig(), percent -> {
                // One event per whole percent.
                if (percent != data.getProgress()) {
                    data.setProgress(percent);
                    notifyUploading(data);
                }
            });
            if (!sent) {
                data.setProgress(0);
                fail(data, "FILE_UPLOAD_FAIL", "-1007", "");
                return;
            }
            step(data, "FILE_UPLOAD_SUCCESS");
            saveFile(false, data);
        } else {
            fail(data, "FILE_UPLOAD_FAIL", "-1007", "");
        }
    }

    /**
     * Makes the uploaded icon or file a server file. An icon goes on with the file upload, a file
     * with creating the user file. Errors: -1004 icon, -1009 file.
     */
    private void saveFile(boolean isFileIcon, FileUploadData data) {
        if (deletedIds.contains(data.getId())) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("fileName", isFileIcon ? data.getIconFullName() : data.getFileFullName());
        params.put("filePath", isFileIcon ? data.getIconServerPath() : data.getFileServerPath());
        params.put("fileUrl", isFileIcon ? data.getIconUrl() : data.getFileUrl());
        params.put("fileSize", isFileIcon ? data.getIconSize() : data.getFileSize());
        params.put("fileMd5", isFileIcon ? data.getIconMd5() : data.getMd5());
        BaseResponse<FileSaveServiceOemBean> response = execute(api().fileSaveInServiceSync(NetUtils.getJsonRequestBodyByMap(params)));
        FileSaveServiceOemBean saved = response != null && response.isSuccess() ? response.getData() : null;
        if (saved == null) {
            fail(data, isFileIcon ? "ICON_SAVE_FAIL" : "FILE_SAVE_FAIL", isFileIcon ? "-1004" : "-1009", message(response));
            return;
        }
        if (isFileIcon) {
            data.setIconId(saved.getId());
            data.setIconServerPath(saved.getPath());
            data.setIconUrl(saved.getUrl());
            step(data, "ICON_SAVE_SUCCESS");
            takeIconDownloadUrl(data);
            uploadFile(data);
        } else {
            data.setFileId(saved.getId());
            data.setFileServerPath(saved.getPath());
            data.setFileUrl(saved.getUrl());
            step(data, "FILE_SAVE_SUCCESS");
            createFile(data);
        }
    }

    /** The server file becomes the user's file (an app with its icon and package); error -1010. */
    private void createFile(FileUploadData data) {
        if (deletedIds.contains(data.getId())) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("fileName", data.getFileFullName());
        params.put("fileId", data.getFileId());
        params.put("fileType", data.getFileType());
        if (isPackage(data.getFileType())) {
            params.put("iconFileId", data.getIconId());
            params.put("appName", data.getAppName());
            params.put("appPackage", data.getAppPackage());
            params.put("versionCode", data.getVersionCode());
            params.put("versionName", data.getVersionName());
        }
        BaseResponse<Long> response = execute(api().createFileSync(NetUtils.getJsonRequestBodyByMap(params)));
        Long userFileId = response != null && response.isSuccess() ? response.getData() : null;
        if (userFileId == null || userFileId == 0) {
            fail(data, "FILE_CREATE_FAIL", "-1010", message(response));
            return;
        }
        data.setUserFileId(userFileId);
        step(data, "FILE_CREATE_SUCCESS");
        pushFile(data);
    }

    /**
     * Asks the server to push the user file to the phone (and install an app there). A record
     * pushed before asks again for its task. Then the check task follows it, started here when no
     * screen runs it. Error -1011 when the server gives no task.
     */
    private void pushFile(FileUploadData data) {
        if (deletedIds.contains(data.getId())) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        if (data.getTaskId() != 0) {
            params.put("taskIds", new long[]{data.getTaskId()});
        }
        params.put("userFileId", data.getUserFileId());
        params.put("needInstall", isPackage(data.getFileType()) ? 1 : 0);
        params.put("targetPath", TARGET_PATH);
        params.put("phoneIds", new long[]{data.getUserPhoneId()});
        params.put("cover", 1);
        BaseResponse<List<FilePushResultOemBean>> response = execute(api().userFilePushSync(NetUtils.getJsonRequestBodyByMap(params)));
        if (response != null && !response.isSuccess()
                && (response.getCode() == CODE_FILE_GONE || response.getCode() == CODE_PHONE_GONE)) {
            // Pushing again cannot help: the record goes, and the history drops its row.
            data.setState("FILE_PUSH_SERVER_FAIL");
            data.setErrorCode(String.valueOf(response.getCode()));
            data.setErrorMsg(response.getMsg());
            List<FileUploadData> gone = new ArrayList<>(1);
            gone.add(data);
            FileUploadDataBuilder.deleteFileUpload(gone);
            notifyError(data, data.getFileName() + response.getMsg());
            return;
        }
        List<FilePushResultOemBean> tasks = response != null && response.isSuccess() ? response.getData() : null;
        if (tasks == null || tasks.isEmpty()) {
            fail(data, "FILE_PUSH_SERVER_FAIL", response != null && !response.isSuccess() ? String.valueOf(response.getCode()) : "-1011",
                    message(response));
            return;
        }
        data.setTaskId(tasks.get(0).getTaskId());
        data.setProgress(0);
        data.setErrorCode(null);
        data.setErrorMsg(null);
        step(data, "FILE_PUSH_SERVER_SUCCESS");
        start();
    }

    // ---- the check task

    /**
     * Polls the pushes under way once a second while the check task runs; it ends by itself when
     * none is left (the next push starts it again).
     */
    private void checkPushState() {
        while (checker == Thread.currentThread()) {
            try {
                List<FileUploadData> pushing = FileUploadDataBuilder.getPushingData();
                if (pushing.isEmpty()) {
                    synchronized (this) {
                        // Asked again under the lock: a push stored meanwhile calls start() after
                        // this, and so gets a new check task.
                        if (FileUploadDataBuilder.getPushingData().isEmpty() && checker == Thread.currentThread()) {
                            checker = null;
                            return;
                        }
                    }
                }
                for (int from = 0; from < pushing.size(); from += 20) {
                    checkPushState(pushing.subList(from, Math.min(pushing.size(), from + 20)));
                }
            } catch (RuntimeException e) {
                Log.e(TAG, "push check failed", e);
            }
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** One progress request for up to 20 pushes. */
    private void checkPushState(List<FileUploadData> pushing) {
        Long[] taskIds = new Long[pushing.size()];
        for (int i = 0; i < taskIds.length; i++) {
            taskIds[i] = pushing.get(i).getTaskId();
        }
        BaseResponse<List<FilePushStateOemBean>> response = execute(api().getFilePushStateByIdsSync(taskIds));
        if (response == null || !response.isSuccess() || response.getData() == null) {
            return;
        }
        for (FilePushStateOemBean state : response.getData()) {
            for (FileUploadData data : pushing) {
                if (data.getTaskId() != state.getTaskId() || deletedIds.contains(data.getId())
                        || state.getState() == null || state.getState().equals(data.getState()) && state.getProgress() == data.getProgress()) {
                    continue;
                }
                data.setState(state.getState());
                data.setProgress(state.getProgress());
                if (isDone(data)) {
                    data.setCompleteTime(System.currentTimeMillis());
                    FileUploadDataBuilder.updateFileUploadData(data);
                    addRedPoint(data.getId());
                    for (FileUploadListener listener : listeners) {
                        listener.onUploadFinish(data);
                    }
                } else if (isPushFailure(state.getState())) {
                    data.setErrorCode(state.getErrorCode());
                    data.setErrorMsg(state.getErrorMsg());
                    FileUploadDataBuilder.updateFileUploadData(data);
                    notifyError(data, "");
                } else {
                    FileUploadDataBuilder.updateFileUploadData(data);
                    notifyUploading(data);
                }
            }
        }
    }

    /** Done: an app installed, any other file downloaded by the phone. */
    private static boolean isDone(FileUploadData data) {
        return isPackage(data.getFileType()) ? "INSTALL_SUCCESS".equals(data.getState()) : "DOWNLOAD_SUCCESS".equals(data.getState());
    }

    private static boolean isPushFailure(String state) {
        switch (state) {
            case "PUSH_FAIL":
            case "DOWNLOAD_FAIL":
            case "PROCESS_FAIL":
            case "TIMEOUT_END":
            case "PHONE_STATUS_ERROR":
            case "INSTALL_FAIL":
                return true;
            default:
                return false;
        }
    }

    /** The finished upload shows a red dot in the history until it is seen. */
    private void addRedPoint(long id) {
        synchronized (HistoryRedPointBean.class) {
            PreferenceHelper preferences = PreferenceHelper.getInstance(BaseApplication.getApplication());
            String json = preferences.getString("redPoint", "");
            List<HistoryRedPointBean> list = null;
            if (!StringUtils.isBlankOrUndefined(json)) {
                list = gson.fromJson(json, new TypeToken<List<HistoryRedPointBean>>() {
                }.getType());
            }
            if (list == null) {
                list = new ArrayList<>();
            }
            list.add(new HistoryRedPointBean(id));
            preferences.saveString("redPoint", gson.toJson(list));
        }
    }

    // ---- states and listeners

    private void step(FileUploadData data, String state) {
        data.setState(state);
        FileUploadDataBuilder.updateFileUploadData(data);
        notifyUploading(data);
    }

    private void fail(FileUploadData data, String state, String errorCode, String message) {
        data.setState(state);
        data.setErrorCode(errorCode);
        data.setErrorMsg(message);
        FileUploadDataBuilder.updateFileUploadData(data);
        notifyError(data, message);
    }

    private void notifyUploading(FileUploadData data) {
        for (FileUploadListener listener : listeners) {
            listener.onUploading(data);
        }
    }

    private void notifyError(FileUploadData data, String message) {
        Log.e(TAG, "upload failed: " + data);
        for (FileUploadListener listener : listeners) {
            listener.onUploadError(data, message);
        }
    }

    private static boolean isPackage(String type) {
        return "apk".equalsIgnoreCase(type) || "xapk".equalsIgnoreCase(type) || "apkm".equalsIgnoreCase(type) || "apks".equalsIgnoreCase(type);
    }

    private static String message(BaseResponse<?> response) {
        return response == null || response.getMsg() == null ? "" : response.getMsg();
    }

    // ---- the server

    private FileUploadOemRes uploadMode(String md5, String module, File file, String suffix) {
        Map<String, Object> params = new HashMap<>();
        params.put("module", module);
        params.put("fileSuffix", suffix);
        params.put("fileSize", file.length());
        params.put("fileMd5", md5);
        params.put("uploadToIdc", 0);
        BaseResponse<FileUploadOemRes> response = execute(api().getUploadModeSync(NetUtils.getJsonRequestBodyByMap(params)));
        return response != null && response.isSuccess() ? response.getData() : null;
    }

    /** The icon's download address replaces its server path when the server gives one. */
    private void takeIconDownloadUrl(FileUploadData data) {
        BaseResponse<AliYunDownloadUrlBean> response = execute(api().getAliYunDownloadUrl(data.getIconId()));
        if (response != null && response.isSuccess() && response.getData() != null
                && !StringUtils.isBlankOrUndefined(response.getData().getUrl())) {
            data.setIconServerPath(response.getData().getUrl());
            FileUploadDataBuilder.updateFileUploadData(data);
        }
    }

    private interface Progress {
        void onPercent(int percent);
    }

    /** PUTs the file to the upload address; true on HTTP 200. */
    private boolean put(File file, FileUploadOemRes.CloudConfig config, Progress progress) {
        RequestBody body = new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse("application/octet-stream");
            }

            @Override
            public long contentLength() {
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long total = file.length();
                long sent = 0;
                try (Source source = Okio.source(file)) {
                    long read;
                    while ((read = source.read(sink.buffer(), 8192)) != -1) {
                        sink.flush();
                        sent += read;
                        if (progress != null && total > 0) {
                            progress.onPercent((int) (sent * 100 / total));
                        }
                    }
                }
            }
        };
        try {
            Response<ResponseBody> response = api().uploadFileSync(config.getUrl(), config.getPutToken(), body).execute();
            if (response.body() != null) {
                response.body().close();
            }
            return response.code() == 200;
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "upload failed", e);
            return false;
        }
    }

    /** The answer's envelope, or null when there is no answer (no connection, HTTP error). */
    private static <T> BaseResponse<T> execute(Call<BaseResponse<T>> call) {
        try {
            Response<BaseResponse<T>> response = call.execute();
            return response.isSuccessful() ? response.body() : null;
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "request failed", e);
            return null;
        }
    }

    /**
     * The SDK's service on the app's HTTP client without its DebounceInterceptor: a batch sends
     * the same call for each record back to back, which that interceptor would not send again.
     */
    private CloudPhoneApi api() {
        return RetrofitManager.getInstance().getUndebouncedService(CloudPhoneApi.class);
    }
}
