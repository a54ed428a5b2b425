/*
 * Serializable holder for twenty configuration values. Each value is a private field with a plain
 * getter and setter and no other logic. Until set, numeric fields are zero and String fields are
 * null. The setters store any value without checks, so ranges and orderings are not enforced here.
 */
package com.smart.oem.client.syssetting;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances be written with Java serialization, which needs every
 * field type to be serializable; all fields here are primitives or String.
 */
public class ConfigRecord implements Serializable {

    private double ratio;
    private long startTime;
    private String label;
    private long fileSize;
    private String url;
    /**
     * Held as a short, so a caller with an int must cast it, and values outside -32768 to 32767
     * wrap when cast.
     */
    private short code;
    private String title;
    private long duration;
    private String summary;
    private String description;
    private int count;
    private String remark;
    private String note;
    /**
     * Nothing ties endTime to startTime or duration; each is stored and returned independently.
     */
    private long endTime;
    private long offset;
    private long interval;
    private long limit;
    /**
     * scale is a float while ratio is a double, so a double value must be narrowed to pass through
     * setScale and may lose precision.
     */
    private float scale;
    private long deadline;
    private int priority;

    public double getRatio() {
        return ratio;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getLabel() {
        return label;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getUrl() {
        return url;
    }

    public short getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public long getDuration() {
        return duration;
    }

    public String getSummary() {
        return summary;
    }

    public String getDescription() {
        return description;
    }

    public int getCount() {
        return count;
    }

    public String getRemark() {
        return remark;
    }

    public String getNote() {
        return note;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getOffset() {
        return offset;
    }

    public long getInterval() {
        return interval;
    }

    public long getLimit() {
        return limit;
    }

    public float getScale() {
        return scale;
    }

    public long getDeadline() {
        return deadline;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * Setters only assign and never validate or notify, so a getter returns exactly the last value
     * set.
     */
    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setCode(short code) {
        this.code = code;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setLimit(long limit) {
        this.limit = limit;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setDeadline(long deadline) {
        this.deadline = deadline;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
