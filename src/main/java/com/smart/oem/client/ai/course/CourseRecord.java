/*
 * Holds one course entry as plain mutable fields with matching getters and setters, with no checks
 * or derived values between them. It is Serializable, so instances can be written with Java
 * serialization.
 */
package com.smart.oem.client.ai.course;

import java.io.Serializable;

/**
 * The serialization identifier is derived from the class structure because none is declared. Any
 * added, removed or retyped member therefore breaks reading copies stored before the change.
 */
public class CourseRecord implements Serializable {
    /**
     * These String fields are null until set, and the getters hand that null back.
     */
    private String label;
    private String imageUrl;
    private String description;
    private String summary;
    /**
     * The long time fields are independent: nothing keeps startTime before endTime or relates
     * deadline to expireTime, and each reads 0 until set.
     */
    private long startTime;
    /**
     * sortOrder is a short limited to -32768 through 32767, so callers passing an int must cast,
     * for example setSortOrder((short) 1).
     */
    private short sortOrder;
    private String videoUrl;
    private long endTime;
    private String teacherName;
    private long updateTime;
    private String coverUrl;
    /**
     * durationSeconds is an int, so values above 2147483647 cannot be stored. At one unit per
     * second, that is about 68 years.
     */
    private int durationSeconds;
    private long createTime;
    /**
     * viewCount and studyCount are long counters that start at 0, and nothing here increments
     * them.
     */
    private long viewCount;
    private long studyCount;
    /**
     * rating (a double) and progress (a float) are stored as given, with no range such as 0 to 1
     * or 0 to 100 enforced. A float keeps only about seven significant digits.
     */
    private double rating;
    private int level;
    private long deadline;
    private long expireTime;
    private float progress;

    public String getLabel() {
        return label;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getSummary() {
        return summary;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * Getters return the stored field directly, so a value never set reads as 0 or null.
     */
    public short getSortOrder() {
        return sortOrder;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getDurationSeconds() {
        return durationSeconds;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getViewCount() {
        return viewCount;
    }

    public long getStudyCount() {
        return studyCount;
    }

    public double getRating() {
        return rating;
    }

    public int getLevel() {
        return level;
    }

    public long getDeadline() {
        return deadline;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public float getProgress() {
        return progress;
    }

    /**
     * Setters overwrite the field with the argument and perform no validation.
     */
    public void setLabel(String label) {
        this.label = label;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setSortOrder(short sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDurationSeconds(int durationSeconds) {
        this.durationSeconds = durationSeconds;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setViewCount(long viewCount) {
        this.viewCount = viewCount;
    }

    public void setStudyCount(long studyCount) {
        this.studyCount = studyCount;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setDeadline(long deadline) {
        this.deadline = deadline;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * setProgress accepts negative, infinite or NaN values as well, and nothing clamps them.
     */
    public void setProgress(float progress) {
        this.progress = progress;
    }
}
