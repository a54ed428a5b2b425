/*
 * A mutable record of one upload, with a getter and setter per column and only two helpers beyond
 * them. update copies every field of another instance into this one, so code holding this
 * reference sees the newer values without swapping objects. toString prints a short subset for
 * logs. The class does not override equals or hashCode, so two instances of the same upload are
 * equal only when they are the same object. Longs and ints start at 0 and strings at null until a
 * setter or update fills them.
 */
package com.smart.oem.sdk.plus.ui.bean;

/**
 * One upload of a file or app to one cloud phone, as the local history (SdkDataBase) keeps it and
 * the upload engine (tasks.CheckTaskManager) moves it on. state is the step reached:
 * "PUSH_WAIT" (queued), the icon steps of an app ("ICON_MD5_ING" ... "ICON_SAVE_SUCCESS"), the file
 * steps ("FILE_MD5_IMG", "FILE_UPLOADING", "FILE_SAVE_SUCCESS", "FILE_CREATE_SUCCESS",
 * "FILE_PUSH_SERVER_SUCCESS", each with a "_FAIL" twin), then the push states the server reports
 * ("PUSH_ING", "DOWNLOAD_ING", "DOWNLOAD_SUCCESS", "INSTALL_SUCCESS", "PUSH_FAIL", ...). A file is
 * done at "DOWNLOAD_SUCCESS", an app at "INSTALL_SUCCESS". token is the engine run the upload
 * belongs to; userPhoneId holds the phone id the push goes to. Sizes are in bytes, times in ms.
 */
public class FileUploadData {
    /**
     * The local row key; update overwrites it too, so after that call this object carries the
     * other record's id.
     */
    private long id;
    private String userNo;
    private String token;
    /**
     * Held as text: one of the state names in the class comment, or null until set, so test it
     * with equals rather than ==.
     */
    private String state;
    /**
     * errorCode and errorMsg are separate strings that may each be null; toString joins them with
     * a single space.
     */
    private String errorCode;
    private String errorMsg;
    /**
     * This group describes the uploaded file itself: display name, full name with extension, type,
     * local path, size, md5, then the server's id, url and path.
     */
    private String fileName;
    private String fileFullName;
    private String fileType;
    private String fileLocalPath;
    private long fileSize;
    private String md5;
    /**
     * Like the other long ids here, this is 0 until set, the only "not known yet" value a
     * primitive can hold.
     */
    private long fileId;
    private String fileUrl;
    private String fileServerPath;
    /**
     * Icon counterparts of the file fields above, in the same order: full name, type, local path,
     * size, md5, id, url and server path.
     */
    private String iconFullName;
    private String iconType;
    private String iconLocalPath;
    private long iconSize;
    private String iconMd5;
    private long iconId;
    private String iconUrl;
    private String iconServerPath;
    private String appName;
    private String appPackage;
    /**
     * An int like AppInfo's version code, paired with the readable versionName below.
     */
    private int versionCode;
    private String versionName;
    private long userFileId;
    private long userPhoneId;
    private long taskId;
    /**
     * Stored as given, with no range check here; toString prints whatever was set.
     */
    private int progress;
    private long createTime;
    /**
     * Stays 0 until a setter or update fills it.
     */
    private long completeTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileFullName() {
        return fileFullName;
    }

    public void setFileFullName(String fileFullName) {
        this.fileFullName = fileFullName;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileLocalPath() {
        return fileLocalPath;
    }

    public void setFileLocalPath(String fileLocalPath) {
        this.fileLocalPath = fileLocalPath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public long getFileId() {
        return fileId;
    }

    public void setFileId(long fileId) {
        this.fileId = fileId;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileServerPath() {
        return fileServerPath;
    }

    public void setFileServerPath(String fileServerPath) {
        this.fileServerPath = fileServerPath;
    }

    public String getIconFullName() {
        return iconFullName;
    }

    public void setIconFullName(String iconFullName) {
        this.iconFullName = iconFullName;
    }

    public String getIconType() {
        return iconType;
    }

    public void setIconType(String iconType) {
        this.iconType = iconType;
    }

    public String getIconLocalPath() {
        return iconLocalPath;
    }

    public void setIconLocalPath(String iconLocalPath) {
        this.iconLocalPath = iconLocalPath;
    }

    public long getIconSize() {
        return iconSize;
    }

    public void setIconSize(long iconSize) {
        this.iconSize = iconSize;
    }

    public String getIconMd5() {
        return iconMd5;
    }

    public void setIconMd5(String iconMd5) {
        this.iconMd5 = iconMd5;
    }

    public long getIconId() {
        return iconId;
    }

    public void setIconId(long iconId) {
        this.iconId = iconId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getIconServerPath() {
        return iconServerPath;
    }

    public void setIconServerPath(String iconServerPath) {
        this.iconServerPath = iconServerPath;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public long getUserFileId() {
        return userFileId;
    }

    public void setUserFileId(long userFileId) {
        this.userFileId = userFileId;
    }

    public long getUserPhoneId() {
        return userPhoneId;
    }

    public void setUserPhoneId(long userPhoneId) {
        this.userPhoneId = userPhoneId;
    }

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(long completeTime) {
        this.completeTime = completeTime;
    }

    /** Takes over every field of the other record (a newer copy of the same upload). */
    public void update(FileUploadData other) {
        // Copies all 33 fields one by one, id and token included; a field added to the class must
        // also be copied here, or update will leave it stale.
        id = other.id;
        userNo = other.userNo;
        token = other.token;
        state = other.state;
        errorCode = other.errorCode;
        errorMsg = other.errorMsg;
        fileName = other.fileName;
        fileFullName = other.fileFullName;
        fileType = other.fileType;
        fileLocalPath = other.fileLocalPath;
        fileSize = other.fileSize;
        md5 = other.md5;
        fileId = other.fileId;
        fileUrl = other.fileUrl;
        fileServerPath = other.fileServerPath;
        iconFullName = other.iconFullName;
        iconType = other.iconType;
        iconLocalPath = other.iconLocalPath;
        iconSize = other.iconSize;
        iconMd5 = other.iconMd5;
        iconId = other.iconId;
        iconUrl = other.iconUrl;
        iconServerPath = other.iconServerPath;
        appName = other.appName;
        appPackage = other.appPackage;
        versionCode = other.versionCode;
        versionName = other.versionName;
        userFileId = other.userFileId;
        userPhoneId = other.userPhoneId;
        taskId = other.taskId;
        progress = other.progress;
        createTime = other.createTime;
        completeTime = other.completeTime;
    }

    @Override
    public String toString() {
        // For id 5, file "a.apk", phone 12, state "PUSH_ING", progress 40, taskId 0 and no error,
        // this gives "FileUploadData{id=5, file=a.apk, phone=12, state=PUSH_ING, progress=40,
        // taskId=0, error=null null}"; a missing error code or message prints as "null".
        return "FileUploadData{id=" + id + ", file=" + fileFullName + ", phone=" + userPhoneId + ", state=" + state
                + ", progress=" + progress + ", taskId=" + taskId + ", error=" + errorCode + " " + errorMsg + "}";
    }
}
