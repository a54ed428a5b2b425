/*
 * Holds one record of media, timing and user values as plain mutable fields, each read and written
 * only through its own getter and setter. Because the class implements Serializable and no field
 * is transient, Java serialization writes every field with the object. No method checks, converts
 * or links one value to another, so callers must keep any rule such as time order or a progress
 * range. Instances are not synchronized, so sharing one across threads needs locking outside the
 * class.
 */
package com.smart.oem.client.ai;

import java.io.Serializable;

public class AiSessionInfo implements Serializable {

    /**
     * No unit is fixed here. The value stays 0 until setFileSize stores one, and negative values
     * are kept as given.
     */
    private long fileSize;
    private long duration;
    /**
     * Stored as a float with no range check, so callers must agree among themselves on one scale,
     * such as a fraction or a percentage.
     */
    private float progress;
    /**
     * Like createdAt, startTime and endTime, this is a raw long. Nothing here updates it when a
     * setter runs or makes endTime follow startTime.
     */
    private long lastUpdated;
    /**
     * Every String field starts as null, and its setter stores whatever reference it is given,
     * including null or an empty string.
     */
    private String title;
    private String url;
    private String coverUrl;
    /**
     * The status codes are not defined in this class. An unset status reads as 0, the same as a
     * status that was explicitly set to 0.
     */
    private int status;
    private long createdAt;
    private String description;
    private long userId;
    private long totalCount;
    /**
     * Because level is a short, a caller holding an int must cast it, and out-of-range values
     * wrap: (short) 40000 becomes -25536.
     */
    private short level;
    private int sortOrder;
    private String author;
    private String category;
    private long startTime;
    private long endTime;
    /**
     * The token is an ordinary non-transient field, so it goes into the serialized form along with
     * every other field.
     */
    private String token;
    /**
     * Defaults to 0.0, which cannot be told apart from a rating that was explicitly set to 0.
     */
    private double rating;

    /**
     * 获取文件大小
     *
     * @return
     */
    public long getFileSize() {
        return fileSize;
    }

    /**
     * 获取时长
     *
     * @return
     */
    public long getDuration() {
        return duration;
    }

    /**
     * 获取播放进度
     *
     * @return
     */
    public float getProgress() {
        return progress;
    }

    /**
     * 获取最后更新时间戳
     *
     * @return
     */
    public long getLastUpdated() {
        return lastUpdated;
    }

    /**
     * 文件名称
     *
     * @return
     */
    public String getTitle() {
        return title;
    }

    /**
     * 获取资源播放地址
     *
     * @return
     */
    public String getUrl() {
        return url;
    }

    /**
     * 文件封面名称
     *
     * @return
     */
    public String getCoverUrl() {
        return coverUrl;
    }

    /**
     * 状态
     *
     * @return
     */
    public int getStatus() {
        return status;
    }

    /**
     * 创建时间
     *
     * @return
     */
    public long getCreatedAt() {
        return createdAt;
    }

    /**
     * 描述
     *
     * @return
     */
    public String getDescription() {
        return description;
    }

    /**
     * 用户ID
     *
     * @return
     */
    public long getUserId() {
        return userId;
    }

    /**
     * 记录总数
     *
     * @return
     */
    public long getTotalCount() {
        return totalCount;
    }

    /**
     * 级别
     *
     * @return
     */
    public short getLevel() {
        return level;
    }

    /**
     * 排序
     *
     * @return
     */
    public int getSortOrder() {
        return sortOrder;
    }

    /**
     * 作者
     *
     * @return
     */
    public String getAuthor() {
        return author;
    }

    /**
     * 分类
     *
     * @return
     */
    public String getCategory() {
        return category;
    }

    /**
     * 开始时间
     *
     * @return
     */
    public long getStartTime() {
        return startTime;
    }

    /**
     * 截止时间
     *
     * @return
     */
    public long getEndTime() {
        return endTime;
    }

    /**
     * 令牌
     *
     * @return
     */
    public String getToken() {
        return token;
    }

    /**
     * 评分
     *
     * @return
     */
    public double getRating() {
        return rating;
    }

    /**
     * 设置文件大小
     *
     * @param fileSize
     */
    public void setFileSize(long fileSize) {
        // Every setter here simply overwrites its field, so the matching getter returns exactly
        // the last value stored.
        this.fileSize = fileSize;
    }

    /**
     * 设置时长
     *
     * @param duration
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * 设置播放进度
     *
     * @param progress
     */
    public void setProgress(float progress) {
        this.progress = progress;
    }

    /**
     * 设置最后更新时间戳
     *
     * @param lastUpdated
     */
    public void setLastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    /**
     * 文件名称
     *
     * @param title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 设置资源播放地址
     *
     * @param url
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * 文件封面名称
     *
     * @param coverUrl
     */
    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    /**
     * 状态
     *
     * @param status
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * 创建时间
     *
     * @param createdAt
     */
    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * 描述
     *
     * @param description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * 用户ID
     *
     * @param userId
     */
    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * 记录总数
     *
     * @param totalCount
     */
    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * 级别
     *
     * @param level
     */
    public void setLevel(short level) {
        this.level = level;
    }

    /**
     * 排序
     *
     * @param sortOrder
     */
    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * 作者
     *
     * @param author
     */
    public void setAuthor(String author) {
        this.author = author;
    }

    /**
     * 分类
     *
     * @param category
     */
    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * 开始时间
     *
     * @param startTime
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * 截止时间
     *
     * @param endTime
     */
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * 令牌
     *
     * @param token
     */
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * 评分
     *
     * @param rating
     */
    public void setRating(double rating) {
        // Any double is accepted, including NaN and negative values.
        this.rating = rating;
    }


}
