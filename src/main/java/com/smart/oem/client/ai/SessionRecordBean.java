/*
 * Holds one record's data as a plain serializable value object: twenty private fields, each with a
 * getter and a setter that read or assign it directly, with no validation, derived values or links
 * between fields. Nothing is set by a constructor, so numeric fields start at zero and text fields
 * at null until a setter is called.
 */
package com.smart.oem.client.ai;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class's structure; adding,
 * removing or retyping a field makes instances serialized before the change fail to deserialize.
 */
public class SessionRecordBean implements Serializable {
    private String title;
    /**
     * The time values are plain longs with no unit or ordering check, so startTime may exceed
     * endTime and duration need not match their difference.
     */
    private long startTime;
    private long endTime;
    private float score;
    private long createdTime;
    /**
     * Stored as a short, so callers holding an int must cast, which silently wraps values outside
     * -32768 to 32767; for example 40000 becomes -25536.
     */
    private short level;
    private long updatedTime;
    private String category;
    private int count;
    private long duration;
    private String author;
    private String summary;
    private String imageUrl;
    private long expireTime;
    private int status;
    private long lastSyncTime;
    private long offset;
    private String description;
    /**
     * A double, so decimal amounts are held in binary floating point and may not be exact; 0.1
     * plus 0.2 reads back as 0.30000000000000004.
     */
    private double price;
    private String code;

    /**
     * Getters return field values as stored; a field never set yields 0, 0.0 or null.
     */
    public String getTitle() {
        return title;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public float getScore() {
        return score;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public short getLevel() {
        return level;
    }

    public long getUpdatedTime() {
        return updatedTime;
    }

    public String getCategory() {
        return category;
    }

    public int getCount() {
        return count;
    }

    public long getDuration() {
        return duration;
    }

    public String getAuthor() {
        return author;
    }

    public String getSummary() {
        return summary;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public int getStatus() {
        return status;
    }

    public long getLastSyncTime() {
        return lastSyncTime;
    }

    public long getOffset() {
        return offset;
    }

    public String getDescription() {
        return description;
    }

    public double getPrice() {
        return price;
    }

    public String getCode() {
        return code;
    }

    /**
     * Setters accept any value, including null and negative numbers, and overwrite the previous
     * value without notice.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public void setLevel(short level) {
        this.level = level;
    }

    public void setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setLastSyncTime(long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
