/*
 * Moves files through a multi-step pipeline: hash the local file, ask the server for an upload
 * mode, transfer the bytes to cloud storage when needed, register the file, then bind it to an
 * influencer resource page. APK records run the same steps for their icon first. Separately, the
 * class sends push requests that deliver an uploaded file to a user phone, and it polls push
 * progress on a background thread. Each step changes one FileResourceUploadData record, saves it
 * through FileUploadDataHelper and reports it to the registered UploadListener callbacks. Work
 * runs on two thread pools owned by the singleton; submit and retry methods recreate a pool after
 * stop() has shut it down.
 */
package com.smart.oem.client.influencer.upload;

import app.file.FileApi;
import app.file.FileUploadDataHelper;
import app.file.UploadProgressListener;

import app.client.util.TaskExecutor;

import android.util.Log;

import com.google.gson.Gson;
import com.smart.oem.basemodule.base.BaseResponse;
import com.smart.oem.client.bean.FilePushResultBean;
import com.smart.oem.client.bean.FileResourceUploadData;
import com.smart.oem.client.bean.FileSaveServiceBean;
import com.smart.oem.client.bean.FileUploadRes;
import com.smart.oem.client.bean.PushFileResultBean;
import com.smart.oem.client.bean.PushProgressBean;
import com.smart.oem.client.bean.PushState;
import com.smart.oem.client.influencer.bean.InfluencerFileBean;
import com.smart.oem.sdk.plus.ui.oembean.AliYunDownloadUrlBean;
import com.smart.oem.sdk.plus.ui.utils.StringUtils;

import executor.RejectedTaskHandler;

import filescan.FileScanner;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import util.FileHashUtils;
import util.Logger;

/**
 * Process-wide singleton obtained through getInstance(). Upload steps chain synchronously on one
 * upload-pool thread. For example, an APK runs uploadIcon, then saveFile(true), then uploadFile,
 * then saveFile(false), then influencerSaveFileSync, all inside a single task.
 */
public class FileUploadManager {
    /**
     * Volatile so that double-checked locking in getInstance() never hands another thread a
     * reference to a partly constructed manager.
     */
    private static volatile FileUploadManager instance;
    private ThreadPoolExecutor uploadExecutor;
    private ThreadPoolExecutor pushExecutor;
    private final Gson gson;
    /**
     * Volatile because stopCheckTask() and stop() write it on one thread while the
     * PushStateChecker thread reads it on each loop pass.
     */
    private volatile boolean checkRunning = false;
    /**
     * Copy-on-write list, so listeners can be added or removed while a worker thread is iterating
     * them inside a notify method, without a ConcurrentModificationException.
     */
    private final List<UploadListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Both deleted-id sets are guarded by the monitor of deletedFileIds, not by their own, so one
     * lock covers adding to and reading either set.
     */
    private final HashSet<Long> deletedTaskIds = new HashSet<>();

    private final HashSet<Long> deletedFileIds = new HashSet<>();

    /**
     * Returns a view of one page, not a copy. For example, with 45 items, pageSize 20 and
     * pageIndex 2, the result is subList(40, 45). A pageIndex past the last page gives a start
     * index beyond size and throws IndexOutOfBoundsException.
     */
    public static <T> List<T> sliceList(List<T> list, int pageSize, int pageIndex) {
        return list.subList(pageIndex * pageSize, Math.min(list.size(), (pageIndex + 1) * pageSize));
    }

    /**
     * Splits a list into chunks of at most n items, using ceiling division for the chunk count: 45
     * items with n = 20 give (45 + 19) / 20 = 3 chunks of 20, 20 and 5. Each chunk is copied into
     * its own ArrayList, so it no longer depends on the source list. An empty list gives an empty
     * result, and an n of 0 throws ArithmeticException.
     */
    public <T> List<List<T>> partitionList(List<T> list, int n) {
        return IntStream.range(0, (list.size() + n - 1) / n)
                .mapToObj(i -> sliceList(list, n, i))
                .map(ArrayList::new)
                .collect(Collectors.toList());
    }

    /**
     * Marks records as deleted so that later steps and progress polling ignore them. Both the
     * record id and its task id are stored, because upload steps check the record id while the
     * checker matches server progress by task code. The marks last until stop() clears them.
     */
    public void cacheDeletedRecord(List<FileResourceUploadData> list) {
        synchronized (deletedFileIds) {
            for (FileResourceUploadData data : list) {
                deletedTaskIds.add(data.getTaskId());
                deletedFileIds.add(data.getId());
            }
        }
    }

    /**
     * Takes the shared lock because cacheDeletedRecord may add ids from another thread at the same
     * time.
     */
    private boolean isFileDeleted(Object id) {
        synchronized (deletedFileIds) {
            return deletedFileIds.contains(id);
        }
    }

    /**
     * Reads deletedTaskIds under the deletedFileIds monitor, which is the same lock its writer
     * uses.
     */
    private boolean isTaskDeleted(Object taskCode) {
        synchronized (deletedFileIds) {
            return deletedTaskIds.contains(taskCode);
        }
    }

    /**
     * Callbacks run on whatever thread performs the step, which is usually an upload-pool thread,
     * a push-pool thread or the checker thread. Several notify methods also save the record just
     * before calling them.
     */
    public interface UploadListener {
        void onUploading(FileResourceUploadData item);

        void onUploadFinish(FileResourceUploadData item);

        void onUploadError(FileResourceUploadData item, String msg);

        void onPushing(FileResourceUploadData item);

        void onPushFinish(FileResourceUploadData item);

        void onPushError(FileResourceUploadData item, String msg);
    }

    /**
     * Random value stamped onto every record added through addFileData or addPushFileData. It ties
     * stored records to this manager instance.
     */
    private final String token = UUID.randomUUID().toString();

    // DCL 单例
    private FileUploadManager() {
        Runtime.getRuntime().availableProcessors();
        // Both pools are created eagerly. The submit and retry methods replace them only after a
        // shutdown.
        uploadExecutor = createUploadExecutor();
        pushExecutor = createPushExecutor();
        gson = new Gson();
    }

    /**
     * The same listener can be added twice, and it is then called twice per event.
     */
    public void addFileUploadListener(UploadListener listener) {
        listeners.add(listener);
    }

    /**
     * Matches by identity rather than equals(), so only the exact instance passed to
     * addFileUploadListener is removed, including any duplicate registrations.
     */
    public void removeFileUploadListener(UploadListener listener) {
        listeners.removeIf(s -> s == listener);
    }

    /**
     * Returns early with no listeners, which also skips the save on the next line. A record that
     * changes only here is therefore persisted only when someone is listening.
     */
    private void notifyUploading(FileResourceUploadData fileData) {
        if (listeners.isEmpty()) {
            return;
        }
        // Saves the record before listeners see it, so they can read back the same state from the
        // helper.
        FileUploadDataHelper.updateFileUploadData(fileData);
        for (UploadListener listener : listeners) {
            listener.onUploading(fileData);
        }
    }

    private void notifyUploadFinished(FileResourceUploadData fileData) {
        if (listeners.isEmpty()) {
            return;
        }
        for (UploadListener listener : listeners) {
            listener.onUploadFinish(fileData);
        }
    }

    /**
     * Reports failure with an empty message. The specific reason is left in the record's state and
     * error code.
     */
    private void notifyUploadFailed(FileResourceUploadData fileData) {
        if (listeners.isEmpty()) {
            return;
        }
        for (UploadListener listener : listeners) {
            listener.onUploadError(fileData, "");
        }
    }

    private void notifyUploadFailedWithMessage(FileResourceUploadData fileData, String message) {
        if (listeners.isEmpty()) {
            return;
        }
        for (UploadListener listener : listeners) {
            listener.onUploadError(fileData, message);
        }
    }

    /**
     * Like notifyUploading, this saves the record only when at least one listener is registered.
     */
    private void notifyPushing(FileResourceUploadData fileData) {
        if (listeners.isEmpty()) {
            return;
        }
        FileUploadDataHelper.updateFileUploadData(fileData);
        for (UploadListener listener : listeners) {
            listener.onPushing(fileData);
        }
    }

    /**
     * Unlike notifyPushing, this does not save; the checker saves the record itself after calling
     * it.
     */
    private void notifyPushFinished(FileResourceUploadData fileData) {
        if (listeners.isEmpty()) {
            return;
        }

        for (UploadListener listener : listeners) {
            listener.onPushFinish(fileData);
        }
    }

    private void notifyPushFailed(FileResourceUploadData fileData) {
        if (listeners.isEmpty()) {
            return;
        }
        for (UploadListener listener : listeners) {
            listener.onPushError(fileData, "");
        }
    }

    /**
     * Upload-pool task holding the manager weakly. It picks the first pipeline step from the
     * record's file type.
     */
    private static class FileUploadTask implements Runnable {
        private final FileResourceUploadData fileData;
        private final WeakReference<FileUploadManager> managerRef;

        FileUploadTask(FileUploadManager manager, FileResourceUploadData fileData) {
            this.fileData = fileData;
            this.managerRef = new WeakReference<>(manager);
        }

        @Override
        public void run() {
            // A null record is dropped without any callback.
            if (this.fileData == null) {
                return;
            }
            // APK records start with the icon, and uploadIcon moves on to uploadFile itself. All
            // other records go straight to the file step.
            boolean isApk = FileScanner.isApk(fileData.getFileType());
            if (isApk) {
                managerRef.get().uploadIcon(this.fileData);
            } else {
                managerRef.get().uploadFile(fileData);
            }
        }
    }

    /**
     * Push-pool task that sends one record to its phone with no existing task id.
     */
    private static class PushTaskRunnable implements Runnable {
        private final FileResourceUploadData fileData;
        private final WeakReference<FileUploadManager> managerRef;


        PushTaskRunnable(FileUploadManager manager, FileResourceUploadData fileData) {
            this.fileData = fileData;
            this.managerRef = new WeakReference<>(manager);
        }

        @Override
        public void run() {
            if (this.fileData == null) {
                return;
            }
            // A null task id lets the server create a new push task, whose code executePushTask
            // then stores on the record.
            managerRef.get().executePushTask(null, this.fileData);
        }
    }


    /**
     * Polling thread that copies server-side push progress into stored records once per second
     * while checkRunning is true.
     */
    private static class PushStateChecker extends Thread {
        private final WeakReference<FileUploadManager> managerRef;

        PushStateChecker(FileUploadManager manager) {
            this.managerRef = new WeakReference<>(manager);
        }

        public void run() {
            // The flag is read once per pass, so after stopCheckTask() the thread finishes the
            // current pass, including its network calls and one-second sleep, before exiting.
            while (managerRef.get().isCheckThreadRunning()) {
                // Records currently being pushed are loaded fresh from the helper on each pass, so
                // new pushes are picked up without restarting the thread.
                List<FileResourceUploadData> fileDataList = FileUploadDataHelper.getPushingData();
                if (null == fileDataList || fileDataList.isEmpty()) {
                    Log.e("push", "no fileData need push and check. sleeping...");
                    try {
                        Thread.sleep(1000L);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    continue;
                }
                // Records without a task id (0) have not been accepted by the server yet, so there
                // is nothing to poll for them.
                List<Long> taskIds = new ArrayList<>();
                for (int i = 0; i < fileDataList.size(); i++) {
                    long taskId = fileDataList.get(i).getTaskId();
                    if (taskId != 0) {
                        taskIds.add(taskId);
                    }
                }

                if (!taskIds.isEmpty()) {
                    // Progress is requested in batches of 20 task ids. For example, 45 pushing
                    // records cost 3 requests per pass, for 20, 20 and 5 ids.
                    List<List<Long>> list = managerRef.get().partitionList(taskIds, 20);
                    List<List<PushProgressBean>> result = new ArrayList<>();
                    for (List<Long> longList : list) {
                        // Every batch is fetched before any result is applied, so a slow request
                        // delays all updates in that pass.
                        result.add(FileApi.getPushFileProgress(longList));
                    }

                    for (List<PushProgressBean> progressList : result) {
                        // A batch that failed or returned nothing is skipped; its records keep
                        // their last state until a later pass.
                        if (progressList == null || progressList.isEmpty()) {
                            continue;
                        }

                        for (PushProgressBean pushProgressBean : progressList) {
                            // Progress for tasks whose records were deleted is ignored, so no
                            // state change or callback reaches them.
                            if (managerRef.get().isTaskDeleted(pushProgressBean.getTaskCode())) {
                                continue;
                            }
                            for (FileResourceUploadData fileData : fileDataList) {
                                // The record is matched by linear search over the list loaded this
                                // pass. Each progress bean is compared against every record.
                                if (fileData.getTaskId() == pushProgressBean.getTaskCode()) {
                                    fileData.setProgress(pushProgressBean.getProgress());
                                    // Wait and pushing statuses both report through onPushing, and
                                    // success sets the completion time. Any other status,
                                    // including one not listed here, is treated as a failure and
                                    // copies the server's error code and message.
                                    if (PushState.PUSH_WAIT.getState() == pushProgressBean.getStatus()) {
                                        Log.e("push", "push task : " + pushProgressBean.getTaskCode() + " push_wait");
                                        fileData.setState("FILE_PUSH_SERVER_WAIT");
                                        managerRef.get().notifyPushing(fileData);
                                    } else if (PushState.PUSH_SUCCESS.getState() == pushProgressBean.getStatus()) {
                                        Log.e("push", "push task : " + pushProgressBean.getTaskCode() + " push_success");
                                        fileData.setState("FILE_PUSH_SERVER_SUCCESS");
                                        fileData.setCompleteTime(System.currentTimeMillis());
                                        managerRef.get().notifyPushFinished(fileData);
                                    } else if (PushState.PUSHING.getState() == pushProgressBean.getStatus()) {
                                        Log.e("push", "push task : " + pushProgressBean.getTaskCode() + " is pushing progress : " + pushProgressBean.getProgress());
                                        fileData.setState("FILE_PUSH_SERVER_PUSHING");
                                        managerRef.get().notifyPushing(fileData);
                                    } else {
                                        Log.e("push", "push task : " + pushProgressBean.getTaskCode() + " push_fail errorCode : " + pushProgressBean.getErrorCode() + " errorMessage : " + pushProgressBean.getErrorMessage());
                                        fileData.setState("FILE_PUSH_SERVER_FAIL");
                                        fileData.setErrorCode(pushProgressBean.getErrorCode());
                                        fileData.setErrorMsg(pushProgressBean.getErrorMessage());
                                        managerRef.get().notifyPushFailed(fileData);
                                    }
                                    // Saved on every match, even when the state did not change, so
                                    // progress updates reach storage without relying on a
                                    // listener.
                                    FileUploadDataHelper.updateFileUploadData(fileData);
                                }
                            }
                        }
                    }
                }

                // The pass ends with a one-second pause whether or not anything was found, which
                // sets the polling rate.
                try {
                    Thread.sleep(1000L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Log.e("FileUpload", "FileDataStateCheckThread stop: " + managerRef.get().isCheckThreadRunning());
        }
    }

    /**
     * Double-checked locking: the outer check avoids taking the class lock once the instance
     * exists, and the inner check stops two racing threads from each creating one.
     */
    public static FileUploadManager getInstance() {
        if (instance == null) {
            synchronized (FileUploadManager.class) {
                if (instance == null) {
                    instance = new FileUploadManager();
                }
            }
        }
        return instance;
    }

    /**
     * Same value for the whole life of the instance; stop() does not change it.
     */
    public String getFileUploadToken() {
        return this.token;
    }

    /**
     * Starts the upload pool's single core thread ahead of time, so the first task does not pay
     * for thread creation.
     */
    public void start() {
        uploadExecutor.prestartCoreThread();
    }


    /**
     * One core thread, with up to one thread per processor. Because the queue is bounded at 500,
     * extra threads start only once 500 tasks are waiting, so uploads normally run one at a time.
     * With zero keep-alive, extra threads exit as soon as they go idle. Tasks arriving when the
     * queue is full and all threads are busy go to RejectedTaskHandler.
     */
    private ThreadPoolExecutor createUploadExecutor() {
        return new ThreadPoolExecutor(
                1,
                Runtime.getRuntime().availableProcessors(),
                0L,
                TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<>(500),
                new RejectedTaskHandler());
    }

    /**
     * Core size equals the processor count and the maximum is twice that. On a 4-core device, 4
     * pushes run at once, up to 100 wait in the queue, and only then does the pool grow to 8
     * threads.
     */
    private ThreadPoolExecutor createPushExecutor() {
        return new ThreadPoolExecutor(
                Runtime.getRuntime().availableProcessors(),
                Runtime.getRuntime().availableProcessors() * 2,
                0L,
                TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<>(100),
                new RejectedTaskHandler());
    }


    /**
     * Runs on TaskExecutor, so the caller returns before the records are saved. Each record is
     * stamped, stored and then queued for upload, in list order.
     */
    public void addFileData(List<FileResourceUploadData> fileDataList) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                Log.e("upload", "run:fileUploadData size:" + fileDataList.size());
                for (FileResourceUploadData data : fileDataList) {
                    data.setToken(FileUploadManager.this.token);
                    FileUploadDataHelper.addFileUploadData(data);
                    submitUploadTask(data);
                }
            }
        });
    }

    /**
     * Same as addFileData, except that each stored record is queued for a push request instead of
     * an upload.
     */
    public void addPushFileData(List<FileResourceUploadData> fileDataList) {
        TaskExecutor.getInstance().execute(new Runnable() {
            public void run() {
                Log.e("upload", "push run:fileUploadData size:" + fileDataList.size());
                for (FileResourceUploadData data : fileDataList) {
                    data.setToken(FileUploadManager.this.token);
                    FileUploadDataHelper.addFileUploadData(data);
                    submitPushTask(data);
                }
            }
        });
        // Called on the caller's thread, possibly before the background loop above has stored
        // anything. The checker simply sleeps until pushing records appear.
        startCheckTask();
    }

    /**
     * Rebuilds the pool if stop() shut it down, so uploads can resume after a stop without any
     * extra setup.
     */
    private void submitUploadTask(FileResourceUploadData fileData) {
        if (uploadExecutor.isShutdown()) {
            uploadExecutor = createUploadExecutor();
        }
        FileUploadTask task = new FileUploadTask(this, fileData);
        uploadExecutor.execute(task);
    }

    private void submitPushTask(FileResourceUploadData fileData) {
        if (pushExecutor.isShutdown()) {
            pushExecutor = createPushExecutor();
        }
        PushTaskRunnable task = new PushTaskRunnable(this, fileData);
        pushExecutor.execute(task);
    }

    /**
     * Icon half of the APK pipeline. Each state change is saved, and every failure ends the chain
     * with an error code set on the record. On success it continues to uploadFile, either directly
     * or through saveFile(true).
     */
    private void uploadIcon(FileResourceUploadData fileData) {
        Log.e("upload", "uploadIcon: ");
        if (isFileDeleted(fileData.getId())) {
            return;
        }
        // A missing icon is the only icon failure that gives listeners a user-facing message; the
        // other failures pass an empty one.
        File iconFile = new File(fileData.getIconLocalPath());
        if (!iconFile.exists()) {
            fileData.setState("ICON_MD5_FAIL");
            fileData.setErrorCode("-1001");
            FileUploadDataHelper.updateFileUploadData(fileData);
            notifyUploadFailedWithMessage(fileData, "文件未找到，请重新选择文件上传");
            return;
        }
        fileData.setIconSize(iconFile.length());
        fileData.setState("ICON_MD5_ING");
        FileUploadDataHelper.updateFileUploadData(fileData);
        // Hashes the whole icon on this thread before contacting the server. A blank result is
        // treated as a failure.
        String iconMd5 = FileHashUtils.getMD5(iconFile);
        if (StringUtils.isBlankIfStr(iconMd5)) {
            fileData.setState("ICON_MD5_FAIL");
            fileData.setErrorCode("-1000");
            FileUploadDataHelper.updateFileUploadData(fileData);
            notifyUploadFailed(fileData);
            return;
        }
        fileData.setState("ICON_MD5_SUCCESS");
        fileData.setIconMd5(iconMd5);
        FileUploadDataHelper.updateFileUploadData(fileData);
        notifyUploading(fileData);

        // The server decides how the icon is stored. The hash and the "MERCHANT" scope let it
        // recognise content it already holds.
        FileUploadRes fileUploadRes = FileApi.getUploadModeSync(iconMd5, "MERCHANT", iconFile, fileData.getIconType());
        if (fileUploadRes == null) {
            fileData.setState("ICON_UPLOAD_FAIL");
            fileData.setErrorCode("-1003");
            FileUploadDataHelper.updateFileUploadData(fileData);
            notifyUploadFailed(fileData);
            return;
        }

        String mode = fileUploadRes.getMode();
        // In HIT mode the server returns an existing file record, so no bytes are sent. The icon
        // id and url come from that record, a download url is looked up for the server path, and
        // the chain moves straight to the file step.
        if ("HIT".equals(mode)) {
            fileData.setState("ICON_SAVE_SUCCESS");
            fileData.setIconId(fileUploadRes.getFile().getId());
            fileData.setIconUrl(fileUploadRes.getFile().getUrl());
            FileUploadDataHelper.updateFileUploadData(fileData);
            notifyUploading(fileData);
            AliYunDownloadUrlBean aliYunDownloadUrlSync = FileApi.getAliYunDownloadUrlSync(fileData.getIconId());
            if (aliYunDownloadUrlSync != null) {
                fileData.setIconServerPath(aliYunDownloadUrlSync.getUrl());
                FileUploadDataHelper.updateFileUploadData(fileData);
            }
            uploadFile(fileData);
        } else if ("CLOUD".equals(mode)) {
            fileData.setState("ICON_UPLOADING");
            fileData.setIconServerPath(fileUploadRes.getCloudConfig().getPath());
            fileData.setIconUrl(fileUploadRes.getCloudConfig().getUrl());
            FileUploadDataHelper.updateFileUploadData(fileData);
            notifyUploading(fileData);

            boolean upload = FileApi.uploadFileSync(iconFile, fileUploadRes.getCloudConfig().getUrl(), fileUploadRes.getCloudConfig().getPutToken(), new UploadProgressListener() {
                @Override
                public void transferred(long total, long partNumber, String err) {
                    Log.e("FileUpload", "icon total = " + total + " partNumber = " + partNumber);
                }

                @Override
                public void exception(int flag, int t, Exception e) {

                }
            });

            if (!upload) {
                fileData.setState("ICON_UPLOAD_FAIL");
                fileData.setErrorCode("-1002");
                FileUploadDataHelper.updateFileUploadData(fileData);
                notifyUploadFailed(fileData);

                AliYunDownloadUrlBean aliYunDownloadUrlSync = FileApi.getAliYunDownloadUrlSync(fileData.getIconId());
                if (aliYunDownloadUrlSync != null) {
                    fileData.setIconServerPath(aliYunDownloadUrlSync.getUrl());
                    FileUploadDataHelper.updateFileUploadData(fileData);
                }
            } else {
                fileData.setState("ICON_UPLOAD_SUCCESS");
                FileUploadDataHelper.updateFileUploadData(fileData);
                notifyUploading(fileData);
                // The icon still has to be registered; saveFile(true) does that and then calls
                // uploadFile.
                saveFile(true, fileData);
            }
        } else {
            fileData.setState("ICON_UPLOAD_FAIL");
            fileData.setErrorCode("-1002");
            FileUploadDataHelper.updateFileUploadData(fileData);
            notifyUploadFailed(fileData);
        }
    }

    /**
     * File half of the pipeline, and the starting point for non-APK records. It follows the same
     * hash, mode and transfer sequence as the icon step. It ends in influencerSaveFileSync, either
     * directly in HIT mode or through saveFile(false) after a CLOUD transfer.
     */
    private void uploadFile(FileResourceUploadData fileData) {

        Log.e("upload", "uploadFile: ");
        if (isFileDeleted(fileData.getId())) {
            return;
        }
        File file = new File(fileData.getFileLocalPath());
        if (!file.exists()) {
            fileData.setState("FILE_MD5_FAIL");
            fileData.setErrorCode("-1006");
            FileUploadDataHelper.updateFileUploadData(fileData);
            notifyUploadFailedWithMessage(fileData, "文件未找到，请重新选择文件上传");
            return;
        }

        // The state is saved before hashing, so a long hash of a large file shows as in progress.
        fileData.setState("FILE_MD5_IMG");
        FileUploadDataHelper.updateFileUploadData(fileData);
        String md5 = FileHashUtils.getMD5(file);
        if (StringUtils.isBlankIfStr(md5)) {
            fileData.setState("FILE_MD5_FAIL");
            fileData.setErrorCode("-1005");
            FileUploadDataHelper.updateFileUploadData(fileData);
            notifyUploadFailed(fileData);
            return;
        }

        fileData.setState("FILE_MD5_SUCCESS");
        fileData.setMd5(md5);
        FileUploadDataHelper.updateFileUploadData(fileData);
        notifyUploading(fileData);

        // Asks for the upload mode with the "DEVICE" scope and the file type, unlike the
        // "MERCHANT" scope used for icons.
        FileUploadRes fileUploadRes = FileApi.getUploadModeSync(md5, "DEVICE", file, fileData.getFileType());
        if (fileUploadRes == null) {
            fileData.setState("FILE_UPLOAD_FAIL");
            fileData.setErrorCode("-1008");
            FileUploadDataHelper.updateFileUploadData(fileData);
            notifyUploadFailed(fileData);
            return;
        }

        String mode = fileUploadRes.getMode();
        // HIT skips both the transfer and saveFile, because the server already returned an id and
        // url. The record goes straight to the influencer binding.
        if ("HIT".equals(mode)) {
            fileData.setState("FILE_SAVE_SUCCESS");
            fileData.setFileId(fileUploadRes.getFile().getId());
            fileData.setFileUrl(fileUploadRes.getFile().getUrl());
            FileUploadDataHelper.updateFileUploadData(fileData);
            notifyUploading(fileData);
            influencerSaveFileSync(fileData);
        } else if ("CLOUD".equals(mode)) {
            fileData.setState("FILE_UPLOADING");
            fileData.setFileServerPath(fileUploadRes.getCloudConfig().getPath());
            fileData.setFileUrl(fileUploadRes.getCloudConfig().getUrl());
            FileUploadDataHelper.updateFileUploadData(fileData);
            notifyUploading(fileData);
            // Blocks this upload thread until the transfer ends. The listener below reports
            // progress and speed as it goes.
            boolean upload = FileApi.uploadFileSync(file, fileUploadRes.getCloudConfig().getUrl(), fileUploadRes.getCloudConfig().getPutToken(), new UploadProgressListener() {

                // Per-transfer state kept in the anonymous listener: the last reported percentage,
                // plus the time and amount at that report, used to compute speed.
                private int lastProgress = -1;
                private long lastTimeMillis = 0;
                private long lastTransferred = 0;
                private long currentSpeed = 0;

                @Override
                public void transferred(long total, long partNumber, String err) {

                    // partNumber is treated as the amount sent so far, relative to total. For
                    // example, 512000 of 2048000 gives 25. Later work runs only when the whole
                    // percentage changes, which limits callbacks to about 101 per transfer.
                    int progress = (int) (partNumber / (double) total * 100);
                    if (progress != lastProgress) {
                        long currentTimeMillis = java.lang.System.currentTimeMillis();
                        // The first change only records a baseline, so speed stays 0 until the
                        // second percentage change.
                        if (lastTimeMillis > 0) {
                            long timeDiff = currentTimeMillis - lastTimeMillis;
                            long transferredDiff = partNumber - lastTransferred;
                            if (timeDiff > 0) {
                                // Converts bytes per millisecond to bytes per second. For example,
                                // 1048576 bytes over 500 ms gives 2097152 B/s, which formatSpeed
                                // shows as "2.00 MB/s".
                                currentSpeed = transferredDiff * 1000 / timeDiff; // bytes per second
                                String formattedSpeed = formatSpeed(currentSpeed);
                                Log.e("FileUpload", "上传速度: " + formattedSpeed + ", 总大小: " + total + ", 进度: " + progress + "%");
                            }
                        }
                        lastTimeMillis = currentTimeMillis;
                        lastTransferred = partNumber;
                        Log.e("FileUpload", "file total = " + total + " progress = " + progress);
                        FileScanner.isApk(fileData.getFileType());
                        lastProgress = progress;
                        fileData.setProgress(progress);
                        fileData.setSpeed(currentSpeed);
                        // A record deleted during the transfer still has its progress updated in
                        // memory, but listeners are not told.
                        if (isFileDeleted(fileData.getId())) {
                            return;
                        }
                        notifyUploading(fileData);
                    }
                }

                @Override
                public void exception(int flag, int t, Exception e) {
                    FileScanner.isApk(fileData.getFileType());
                }
            });

            // A failed transfer resets progress and speed to 0, so a retry starts its display from
            // zero.
            if (!upload) {
                fileData.setState("FILE_UPLOAD_FAIL");
                fileData.setProgress(0);
                fileData.setSpeed(0);
                fileData.setErrorCode("-1007");
                FileUploadDataHelper.updateFileUploadData(fileData);
                notifyUploadFailed(fileData);
            } else {
                fileData.setState("FILE_UPLOAD_SUCCESS");
                FileUploadDataHelper.updateFileUploadData(fileData);
                notifyUploading(fileData);
                saveFile(false, fileData);
            }
        } else {
            fileData.setState("FILE_UPLOAD_FAIL");
            fileData.setErrorCode("-1007");
            FileUploadDataHelper.updateFileUploadData(fileData);
            notifyUploadFailed(fileData);
        }
    }

    /**
     * Registers the uploaded record through createLauncherAppCreate. Success requires code 0 and a
     * data value of true. On success the stored record is removed rather than kept.
     */
    public void saveFileToChannel(FileResourceUploadData fileData) {
        Log.e("upload", "saveFileToChannel: ");
        if (isFileDeleted(fileData.getId())) {
            return;
        }
        // A null response means the request itself failed. It gets the same error code as a false
        // result.
        BaseResponse resultBean = FileApi.createLauncherAppCreate(fileData);
        if (resultBean == null) {
            fileData.setState("FILE_PUSH_SERVER_FAIL");
            fileData.setErrorCode("-1011");
            FileUploadDataHelper.updateFileUploadData(fileData);
            notifyUploadFailed(fileData);
            return;
        }
        int code = resultBean.getCode();
        if (code == 0) {
            Boolean dataBean = (Boolean) resultBean.getData();
            if (dataBean != null && dataBean) {
                fileData.setState("FILE_PUSH_SERVER_SUCCESS");
                fileData.setErrorCode(null);
                FileUploadDataHelper.updateFileUploadData(fileData);
                notifyUploading(fileData);
                // Removed after the success callback, so listeners still receive the final state
                // before the record disappears from storage.
                FileUploadDataHelper.deleteFileUpload(fileData);
            } else {
                fileData.setState("FILE_PUSH_SERVER_FAIL");
                fileData.setErrorCode("-1011");
                fileData.setErrorMsg(resultBean.getMsg());
                FileUploadDataHelper.updateFileUploadData(fileData);
                notifyUploadFailed(fileData);
            }
        } else {
            fileData.setState("FILE_PUSH_SERVER_FAIL");
            fileData.setErrorCode(String.valueOf(code));
            fileData.setErrorMsg(resultBean.getMsg());
            // For either of these two server codes the stored record is deleted instead of kept as
            // failed, and listeners get the file name joined with the server message.
            if (code == 1005003109 || code == 1005004002) {
                FileUploadDataHelper.deleteFileUpload(fileData);
                notifyUploadFailedWithMessage(fileData, fileData.getFileName() + resultBean.getMsg());
            } else {
                FileUploadDataHelper.updateFileUploadData(fileData);
                notifyUploadFailed(fileData);
            }
        }
    }

    /**
     * Asks the server to push the uploaded user file to the record's single phone, flagging APKs
     * with 1. The returned task id is stored so the record can be tracked. Results are reported
     * through upload callbacks, not push callbacks.
     */
    public void pushFile(FileResourceUploadData fileData) {
        Log.e("upload", "pushFile: ");
        if (isFileDeleted(fileData.getId())) {
            return;
        }
        boolean isApk = FileScanner.isApk(fileData.getFileType());
        // A task id of 0 is sent as null rather than as an array holding 0, so the server is not
        // asked to reuse an existing task.
        BaseResponse resultBean = FileApi.userFilePushSync(fileData.getTaskId() == 0 ? null : new long[]{fileData.getTaskId()}, fileData.getUserFileId(), isApk ? 1 : 0, new long[]{fileData.getUserPhoneId()});
        if (resultBean == null) {
            fileData.setState("FILE_PUSH_SERVER_FAIL");
            fileData.setErrorCode("-1011");
            FileUploadDataHelper.updateFileUploadData(fileData);
            notifyUploadFailed(fileData);
            return;
        }
        int code = resultBean.getCode();
        if (code == 0) {
            // Only the first result's task id is kept, which matches the single phone id sent in
            // the request.
            List<FilePushResultBean> dataBean = (List<FilePushResultBean>) resultBean.getData();
            if (dataBean != null && !dataBean.isEmpty()) {
                long taskId = dataBean.get(0).getTaskId();
                fileData.setTaskId(taskId);
                fileData.setState("FILE_PUSH_SERVER_SUCCESS");
                fileData.setErrorCode(null);
                FileUploadDataHelper.updateFileUploadData(fileData);
                notifyUploading(fileData);
            } else {
                fileData.setState("FILE_PUSH_SERVER_FAIL");
                fileData.setErrorCode("-1011");
                fileData.setErrorMsg(resultBean.getMsg());
                FileUploadDataHelper.updateFileUploadData(fileData);
                notifyUploadFailed(fileData);
            }
        } else {
            fileData.setState("FILE_PUSH_SERVER_FAIL");
            fileData.setErrorCode(String.valueOf(code));
            fileData.setErrorMsg(resultBean.getMsg());
            if (code == 1005003109 || code == 1005004002) {
                FileUploadDataHelper.deleteFileUpload(fileData);
                notifyUploadFailedWithMessage(fileData, fileData.getFileName() + resultBean.getMsg());
            } else {
                FileUploadDataHelper.updateFileUploadData(fileData);
                notifyUploadFailed(fileData);
            }
        }
    }

    /**
     * Last upload step: binds the registered file, plus its icon for APKs, to the record's
     * resource page and parent. This is the only place onUploadFinish is fired. There is no
     * deleted-record check here, so it runs even for records marked deleted.
     */
    public void influencerSaveFileSync(FileResourceUploadData fileData) {
        Log.e("upload", "influencerSaveFileSync");
        // Ids and version codes of 0 are sent as null, so a non-APK record with no icon or version
        // omits those fields instead of sending zeros.
        BaseResponse resultBean = FileApi.influencerSaveFileSync(fileData.getResourcePageId(), fileData.getParentId(), fileData.getFileFullName(), fileData.getIconId() == 0 ? null : Long.valueOf(fileData.getIconId()), fileData.getFileId(),
                fileData.getFileType(), fileData.getAppName(), fileData.getAppPackage(), fileData.getVersionCode() == 0 ? null : Integer.valueOf(fileData.getVersionCode()), fileData.getVersionName());

        if (resultBean == null) {
            fileData.setState("FILE_SAVE_INFLUENCER_FAIL");
            FileUploadDataHelper.updateFileUploadData(fileData);
            notifyUploadFailedWithMessage(fileData, "调绑定达人资源关系接口：/app/disk/talent-file/save，失败");
            Log.e("upload", "influencerSaveFileSync fail");
        } else {
            int code = resultBean.getCode();
            // Code 0 still needs a non-null body to count as success. A null body fails with a
            // message that includes the code.
            if (code == 0) {
                InfluencerFileBean dataBean = (InfluencerFileBean) resultBean.getData();
                if (dataBean == null) {
                    fileData.setState("FILE_SAVE_INFLUENCER_FAIL");
                    FileUploadDataHelper.updateFileUploadData(fileData);
                    notifyUploadFailedWithMessage(fileData, "调绑定达人资源关系接口：/app/disk/talent-file/save，失败 code : " + resultBean.getCode());
                    Log.e("upload", "influencerSaveFileSync fail");
                } else {
                    // The completion time is set only here and when the checker sees a push
                    // succeed.
                    fileData.setState("FILE_SAVE_INFLUENCER_SUCCESS");
                    fileData.setCompleteTime(System.currentTimeMillis());
                    FileUploadDataHelper.updateFileUploadData(fileData);
                    notifyUploadFinished(fileData);
                    Log.e("upload", "influencerSaveFileSync success");
                }
            } else {
                fileData.setState("FILE_SAVE_INFLUENCER_FAIL");
                FileUploadDataHelper.updateFileUploadData(fileData);
                notifyUploadFailedWithMessage(fileData, resultBean.getMsg());
                Log.e("upload", "influencerSaveFileSync fail");
            }
        }
    }

    /**
     * Registers a transferred icon or file with the server. isFileIcon selects which five fields
     * are sent and which fields receive the response. After an icon it continues to uploadFile,
     * and after a file it continues to influencerSaveFileSync.
     */
    public void saveFile(boolean isFileIcon, FileResourceUploadData fileData) {
        Log.e("upload", "saveFile: ");
        if (isFileDeleted(fileData.getId()))
            return;

        // The name, path, url, size and hash must all come from the same half of the record, or
        // the server would receive a mixed icon and file registration.
        FileSaveServiceBean result = FileApi.fileSaveInServiceSync(isFileIcon ? fileData.getIconFullName() : fileData.getFileFullName(),
                isFileIcon ? fileData.getIconServerPath() : fileData.getFileServerPath(),
                isFileIcon ? fileData.getIconUrl() : fileData.getFileUrl(),
                isFileIcon ? fileData.getIconSize() : fileData.getFileSize(),
                isFileIcon ? fileData.getIconMd5() : fileData.getMd5());
        if (result == null) {
            if (isFileIcon) {
                fileData.setState("ICON_SAVE_FAIL");
                fileData.setErrorCode("-1004");
            } else {
                fileData.setState("FILE_SAVE_FAIL");
                fileData.setErrorCode("-1009");
            }
            FileUploadDataHelper.updateFileUploadData(fileData);
            notifyUploadFailed(fileData);
        } else {
            FileSaveServiceBean data = result;
            // The server's id, path, url and name replace the local values, so later steps use the
            // names the server assigned.
            if (isFileIcon) {
                fileData.setIconId(data.getId());
                fileData.setIconServerPath(data.getPath());
                fileData.setIconUrl(data.getUrl());
                fileData.setIconFullName(data.getName());
                fileData.setState("ICON_SAVE_SUCCESS");
                FileUploadDataHelper.updateFileUploadData(fileData);
                notifyUploading(fileData);
                // If a download url is returned it overwrites the storage path just saved from the
                // response; if not, that path is kept.
                AliYunDownloadUrlBean downloadUrlSync = FileApi.getAliYunDownloadUrlSync(data.getId());
                if (downloadUrlSync != null) {
                    fileData.setIconServerPath(downloadUrlSync.getUrl());
                    FileUploadDataHelper.updateFileUploadData(fileData);
                }
                // Runs the file step on this same thread, so an APK's whole pipeline stays within
                // one upload task.
                uploadFile(fileData);
            } else {
                fileData.setFileId(data.getId());
                fileData.setFileServerPath(data.getPath());
                fileData.setFileUrl(data.getUrl());
                fileData.setFileFullName(data.getName());
                fileData.setState("FILE_SAVE_SUCCESS");
                FileUploadDataHelper.updateFileUploadData(fileData);
                notifyUploading(fileData);
                influencerSaveFileSync(fileData);
            }
        }
    }

    /**
     * Synchronized with the flag check, so concurrent callers start at most one checker thread.
     */
    public synchronized void startCheckTask() {
        if (checkRunning) {
            return;
        }
        checkRunning = true;
        PushStateChecker checker = new PushStateChecker(this);
        checker.start();
    }


    /**
     * Only clears the flag; the checker thread notices it at the top of its next pass.
     */
    public void stopCheckTask() {
        Logger.i("FileUploadManager", "stopCheckTask");
        checkRunning = false;
    }

    /**
     * Pending uploads are discarded and running ones interrupted. Push requests already queued
     * still run. Deleted marks are cleared, so previously deleted ids are no longer filtered. The
     * pools are recreated lazily by the next submit or retry.
     */
    public void stop() {
        uploadExecutor.shutdownNow();
        pushExecutor.shutdown();
        checkRunning = false;
        synchronized (deletedFileIds) {
            deletedFileIds.clear();
            deletedTaskIds.clear();
        }
    }

    public boolean isCheckThreadRunning() {
        return this.checkRunning;
    }

    /**
     * Sends one push request for a single phone into "/sdcard/Download", flagging APKs with 1. On
     * success it stores the server's task code as the record's task id. Every outcome except a
     * deleted record ends with the record saved on the last line.
     */
    public void executePushTask(Long taskId, FileResourceUploadData fileData) {
        Log.e("upload", "executePushTask - userFileId = " + fileData.getUserFileId());
        if (isFileDeleted(fileData.getId())) {
            return;
        }
        boolean isApk = FileScanner.isApk(fileData.getFileType());
        // The request takes a list of phone ids, but only the record's one phone is sent.
        List<Long> longs = new ArrayList<>(1);
        longs.add(fileData.getUserPhoneId());
        BaseResponse resultBean = FileApi.pushFileSync(taskId, fileData.getUserFileId(), longs, isApk ? 1 : 0, "/sdcard/Download");

        if (resultBean == null) {
            fileData.setState("FILE_PUSH_REQUEST_FAIL");
            Log.e("upload", "executePushTask fail - userFileId = " + fileData.getUserFileId() + " msg = " + "http error");
            notifyPushFailed(fileData);
        } else {
            int code = resultBean.getCode();
            if (code == 0) {
                List<PushFileResultBean> dataBean = (List<PushFileResultBean>) resultBean.getData();
                if (dataBean != null && !dataBean.isEmpty()) {
                    Log.e("upload", "executePushTask success - userFileId = " + fileData.getUserFileId());
                    PushFileResultBean pushFileResultBean = dataBean.get(0);
                    fileData.setState("FILE_PUSH_REQUEST_SUCCESS");
                    // The task code arrives as a string and is parsed into the numeric task id. A
                    // non-numeric code throws NumberFormatException, so the save at the end is
                    // skipped.
                    fileData.setTaskId(Long.parseLong(pushFileResultBean.getTaskCode()));
                    notifyPushing(fileData);
                } else {
                    Log.e("upload", "executePushTask fail - userFileId = " + fileData.getUserFileId() + " data is null or empty");
                    fileData.setState("FILE_PUSH_REQUEST_FAIL");
                    notifyPushFailed(fileData);
                }
            } else {
                Log.e("upload", "executePushTask fail - userFileId = " + fileData.getUserFileId() + " msg = " + resultBean.getMsg());
                fileData.setState("FILE_PUSH_REQUEST_FAIL");
                fileData.setErrorCode(String.valueOf(code));
                fileData.setErrorMsg(resultBean.getMsg());
                notifyPushFailed(fileData);
            }
        }
        // Saved here for every branch, including the failure branches where notifyPushFailed does
        // not save.
        FileUploadDataHelper.updateFileUploadData(fileData);
    }


    /**
     * Restarts from the file step only, reusing icon fields already on the record. It runs on the
     * upload pool like the original task.
     */
    public void retryUploadFile(FileResourceUploadData fileData) {
        if (uploadExecutor.isShutdown()) {
            uploadExecutor = createUploadExecutor();
        }
        uploadExecutor.execute(() -> uploadFile(fileData));
    }


    /**
     * Repeats only the registration step, for the icon or the file. On success the chain continues
     * exactly as it would after a transfer.
     */
    public void retrySaveFile(boolean isFileIcon, FileResourceUploadData fileData) {
        if (uploadExecutor.isShutdown()) {
            uploadExecutor = createUploadExecutor();
        }
        uploadExecutor.execute(() -> saveFile(isFileIcon, fileData));
    }

    /**
     * Repeats only the influencer binding, for records whose upload and registration already
     * succeeded.
     */
    public void retryInfluencerSave(FileResourceUploadData fileData) {
        if (uploadExecutor.isShutdown()) {
            uploadExecutor = createUploadExecutor();
        }
        uploadExecutor.execute(() -> influencerSaveFileSync(fileData));
    }

    /**
     * Runs on the upload pool, not the push pool, so this retry waits behind queued uploads.
     */
    public void retryPushFile(FileResourceUploadData fileData) {
        if (uploadExecutor.isShutdown()) {
            uploadExecutor = createUploadExecutor();
        }
        uploadExecutor.execute(() -> pushFile(fileData));
    }

    /**
     * Runs the whole pipeline again from the start, including the icon for APKs.
     */
    public void retryAllStep(FileResourceUploadData fileData) {
        if (uploadExecutor.isShutdown()) {
            uploadExecutor = createUploadExecutor();
        }
        FileUploadTask task = new FileUploadTask(this, fileData);
        uploadExecutor.execute(task);
    }

    /**
     * The given task id is passed to the server as is; null asks for a new task, just as in
     * PushTaskRunnable.
     */
    public void retryExecutePushTask(Long taskId, FileResourceUploadData fileData) {
        Log.e("upload", "retryExecutePushTask - userFileId = " + fileData.getUserFileId());
        if (pushExecutor.isShutdown()) {
            pushExecutor = createPushExecutor();
        }
        pushExecutor.execute(new Runnable() {
            public void run() {
                FileUploadManager.this.executePushTask(taskId, fileData);
            }
        });
    }

    /**
     * 格式化网速显示
     *
     * @param speedInBytesPerSecond 网速（字节/秒）
     * @return 格式化后的网速字符串
     */
    private String formatSpeed(long speedInBytesPerSecond) {
        // Uses 1024-based units with two decimals. For example, 1536 gives "1.50 KB/s" and 800
        // gives "800 B/s". The GB threshold, 1024 * 1024 * 1024 = 1073741824, still fits in an
        // int.
        if (speedInBytesPerSecond < 1024) {
            return speedInBytesPerSecond + " B/s";
        } else if (speedInBytesPerSecond < 1024 * 1024) {
            // The default locale controls the decimal separator, so some locales show "1,50 KB/s".
            return String.format(java.util.Locale.getDefault(), "%.2f KB/s",
                    speedInBytesPerSecond / 1024.0);
        } else if (speedInBytesPerSecond < 1024 * 1024 * 1024) {
            return String.format(java.util.Locale.getDefault(), "%.2f MB/s",
                    speedInBytesPerSecond / (1024.0 * 1024));
        } else {
            return String.format(java.util.Locale.getDefault(), "%.2f GB/s",
                    speedInBytesPerSecond / (1024.0 * 1024 * 1024));
        }
    }
}
