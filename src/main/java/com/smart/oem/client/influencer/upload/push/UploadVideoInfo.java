/*
 * Holds the details of one video upload as a mutable bean. It stores text such as title and
 * description, local paths and a cover URL, owner and channel ids, file facts, timestamps,
 * progress and frame size. Each field is private and reached only through a getter that returns it
 * and a setter that stores the argument unchanged, with no validation. Unset fields keep Java
 * defaults, which are null for strings and zero for numbers. It implements Serializable and no
 * field is transient, so Java serialization includes every field.
 */
package com.smart.oem.client.influencer.upload.push;

import java.io.Serializable;

public class UploadVideoInfo implements Serializable {
    private String title;

    private String description;

    /**
     * videoPath, thumbnailPath and fileName are independent strings. Setting one does not update
     * the others or fileSize.
     */
    private String videoPath;

    private String thumbnailPath;

    private String coverUrl;

    private long channelId;

    /**
     * status is a short, so it holds -32768 to 32767. An int code must be cast, and values outside
     * that range wrap.
     */
    private short status;

    private long userId;

    private String fileName;

    private long fileSize;

    private String accountName;

    private long createdAt;

    private long updatedAt;

    private long lastModified;

    /**
     * progress is a float with no range enforced. The class does not tie it to startTime or
     * endTime.
     */
    private float progress;

    private double duration;

    private long startTime;

    private long endTime;

    /**
     * width and height are set separately. Dividing them as ints truncates, so 1920 / 1080 gives
     * 1, not 1.78.
     */
    private int width;

    private int height;

    public long getCreatedAt() {return createdAt;}

    public long getUpdatedAt() {return updatedAt;}

    public long getFileSize() {return fileSize;}

    public String getFileName() {return fileName;}

    public double getDuration() {return duration;}

    public float getProgress() {return progress;}

    public long getStartTime() {return startTime;}

    public long getEndTime() {return endTime;}

    public String getTitle() {return title;}

    public long getChannelId() {return channelId;}

    public String getDescription() {return description;}

    public String getCoverUrl() {return coverUrl;}

    public String getVideoPath() {return videoPath;}

    public String getThumbnailPath() {return thumbnailPath;}

    public long getUserId() {return userId;}

    public short getStatus() {return status;}

    public String getAccountName() {return accountName;}

    public long getLastModified() {return lastModified;}

    public int getWidth() {return width;}

    public int getHeight() {return height;}


    public void setCreatedAt(long createdAt) {this.createdAt = createdAt;}

    public void setUpdatedAt(long updatedAt) {this.updatedAt = updatedAt;}

    public void setFileSize(long fileSize) {this.fileSize = fileSize;}

    public void setFileName(String fileName) {this.fileName = fileName;}

    public void setDuration(double duration) {this.duration = duration;}

    public void setProgress(float progress) {this.progress = progress;}

    public void setStartTime(long startTime) {this.startTime = startTime;}

    public void setEndTime(long endTime) {this.endTime = endTime;}

    public void setTitle(String title) {this.title = title;}

    public void setChannelId(long channelId) {this.channelId = channelId;}

    public void setDescription(String description) {this.description = description;}

    public void setCoverUrl(String coverUrl) {this.coverUrl = coverUrl;}

    public void setVideoPath(String videoPath) {this.videoPath = videoPath;}

    public void setThumbnailPath(String thumbnailPath) {this.thumbnailPath = thumbnailPath;}

    public void setUserId(long userId) {this.userId = userId;}

    public void setStatus(short status) {this.status = status;}

    public void setAccountName(String accountName) {this.accountName = accountName;}

    public void setLastModified(long lastModified) {this.lastModified = lastModified;}

    public void setWidth(int width) {this.width = width;}

    public void setHeight(int height) {this.height = height;}
}
