/*
 * Stores one upload job as a Room entity, so the job and its progress outlive the screen that
 * started it. Each private column is reached through its getter and setter pair, which Room uses
 * to read and write the row. Server-side results such as file id, URL, server path and task id
 * stay 0 or null until they are set. update copies every column except id from another copy of the
 * same row, so an object already held by a list takes on the newer values without being replaced.
 */
package com.smart.oem.client.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A local upload record (Room) of a file or app sent to a phone, a channel or an influencer page.
 * state is the step the upload or push has reached (e.g. "FILE_UPLOAD_WAIT", "FILE_PUSH_SERVER_SUCCESS").
 * Sizes are in bytes, speed in bytes per second, times in ms.
 */
@Entity
public class FileResourceUploadData {
    /**
     * Room treats 0 as not set and generates the key on insert; update never copies id, so it
     * stays the row key.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String userNo;
    private String token;
    private String state;
    /**
     * errorCode and errorMsg are plain strings stored next to state; nothing here clears them when
     * state changes, so a later step must reset them itself.
     */
    private String errorCode;
    private String errorMsg;
    private String fileName;
    private String fileFullName;
    private String fileType;
    private String fileLocalPath;
    private long fileSize;
    private String md5;
    /**
     * Server-side file record: id, URL and storage path, each 0 or null until set.
     */
    private long fileId;
    private String fileUrl;
    private String fileServerPath;
    /**
     * The icon columns mirror the file columns one for one and stay null or 0 when no icon is set.
     */
    private String iconFullName;
    private String iconType;
    private String iconLocalPath;
    private long iconSize;
    private String iconMd5;
    private long iconId;
    private String iconUrl;
    private String iconServerPath;
    /**
     * App identity columns: label, package name, and version code and name.
     */
    private String appName;
    private String appPackage;
    private int versionCode;
    private String versionName;
    private long userFileId;
    private long resourcePageId;
    /**
     * Destination columns default to 0 when unused; a long parentId left unset reads as 0, the
     * same id DirInfo uses for the root.
     */
    private long parentId;
    private long userPhoneId;
    private long channelId;
    /**
     * 0 until a push task id is set.
     */
    private long taskId;
    private int progress;
    private long speed;
    /**
     * Both times are in ms; completeTime stays 0 until it is set, so 0 can tell a job that has not
     * finished.
     */
    private long createTime;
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

    public long getResourcePageId() {
        return resourcePageId;
    }

    public void setResourcePageId(long resourcePageId) {
        this.resourcePageId = resourcePageId;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public long getUserPhoneId() {
        return userPhoneId;
    }

    public void setUserPhoneId(long userPhoneId) {
        this.userPhoneId = userPhoneId;
    }

    public long getChannelId() {
        return channelId;
    }

    public void setChannelId(long channelId) {
        this.channelId = channelId;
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

    public long getSpeed() {
        return speed;
    }

    public void setSpeed(long speed) {
        this.speed = speed;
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

    /**
     * Takes over the state of another copy of the same record (same id), keeping this object.
     */
    public void update(FileResourceUploadData change) {
        // Every column but id is copied; a column added to the class must also be added here, or
        // update keeps its old value.
        this.userNo = change.userNo;
        this.token = change.token;
        // State and error columns are copied together, so a copy with a null errorMsg clears this
        // record's message.
        this.state = change.state;
        this.errorCode = change.errorCode;
        this.errorMsg = change.errorMsg;
        this.fileName = change.fileName;
        this.fileFullName = change.fileFullName;
        this.fileType = change.fileType;
        this.fileLocalPath = change.fileLocalPath;
        this.fileSize = change.fileSize;
        this.md5 = change.md5;
        this.fileId = change.fileId;
        this.fileUrl = change.fileUrl;
        this.fileServerPath = change.fileServerPath;
        this.iconFullName = change.iconFullName;
        this.iconType = change.iconType;
        this.iconLocalPath = change.iconLocalPath;
        this.iconSize = change.iconSize;
        this.iconMd5 = change.iconMd5;
        this.iconId = change.iconId;
        this.iconUrl = change.iconUrl;
        this.iconServerPath = change.iconServerPath;
        this.appName = change.appName;
        this.appPackage = change.appPackage;
        this.versionCode = change.versionCode;
        this.versionName = change.versionName;
        this.userFileId = change.userFileId;
        this.resourcePageId = change.resourcePageId;
        this.parentId = change.parentId;
        this.userPhoneId = change.userPhoneId;
        this.channelId = change.channelId;
        this.taskId = change.taskId;
        this.progress = change.progress;
        this.speed = change.speed;
        // createTime is copied too, so a copy with createTime 0 resets this record's start time.
        this.createTime = change.createTime;
        this.completeTime = change.completeTime;
    }
}
