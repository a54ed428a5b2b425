/*
 * Holds one course record as plain mutable fields, each with a matching getter and setter. Setters
 * store values exactly as given, with no range checks or null checks. Unset fields keep Java
 * defaults: zero for numbers and null for strings. Implementing Serializable lets a whole record
 * be written and restored through standard Java serialization.
 */
package com.smart.oem.client.ai.course;

import java.io.Serializable;

/**
 * No field is transient, so Java serialization writes all twenty fields, including every string.
 */
public class CourseDataBean implements Serializable {
    private long    id;
    private long endTime;
    private String title;
    /**
     * Stored as a short, so callers holding an int must cast it before calling setLevel.
     */
    private short level;
    private long        publishTime;
    private long        modifyTime;
    private String description;
    private int    category;
    private String url;
    /**
     * Kept as a double, while speed below is a float, so the two values differ in precision.
     */
    private double score;
    private long   lastPlayTime;
    private long   playCount;
    private long   totalTime;
    private String author;
    private String subtitle;
    /**
     * Any int is accepted here; nothing in this class limits it to a percentage range.
     */
    private int    progress;
    private long   size;
    private float  speed;
    private String remark;
    private String location;

    public long getId() {
        return id;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getTitle() {
        return title;
    }

    public short getLevel() {
        return level;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public String getDescription() {
        return description;
    }

    public int getCategory() {
        return category;
    }

    public String getUrl() {
        return url;
    }

    public double getScore() {
        return score;
    }

    public long getLastPlayTime() {
        return lastPlayTime;
    }

    public long getPlayCount() {
        return playCount;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public String getAuthor() {
        return author;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getProgress() {
        return progress;
    }

    public long getSize() {
        return size;
    }

    public float getSpeed() {
        return speed;
    }

    public String getRemark() {
        return remark;
    }

    public String getLocation() {
        return location;
    }

    /**
     * Each setter assigns its argument directly, so a later call silently replaces the earlier
     * value and null strings are kept.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLevel(short level) {
        this.level = level;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setLastPlayTime(long lastPlayTime) {
        this.lastPlayTime = lastPlayTime;
    }

    public void setPlayCount(long playCount) {
        this.playCount = playCount;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
