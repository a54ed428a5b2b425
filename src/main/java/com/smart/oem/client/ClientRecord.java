/*
 * Holds twenty independent values in a serializable bean, each with one getter and one setter and
 * no logic between them.
 */
package com.smart.oem.client;

import java.io.Serializable;

/**
 * Every field is a primitive or a String and none is transient, so default Java serialization
 * writes them all.
 */
public class ClientRecord implements Serializable {
    /**
     * Fields never set read as 0, 0.0 or null.
     */
    private long startTime;
    private String name;
    private long endTime;
    /**
     * Stored on its own; no setter derives it from startTime and endTime, so callers keep the
     * three consistent.
     */
    private long duration;
    private int count;
    private String title;
    private float ratio;
    private long updateTime;
    private String label;
    private long sizeBytes;
    private double weight;
    private String code;
    private String detail;
    private long offset;
    private String url;
    private String note;
    private int level;
    /**
     * Held as a short, so callers passing an int must cast, and values outside -32768 to 32767
     * wrap.
     */
    private short flag;
    private long lastSeen;
    private long total;

    public long getStartTime() {
        return startTime;
    }

    public String getName() {
        return name;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getDuration() {
        return duration;
    }

    public int getCount() {
        return count;
    }

    public String getTitle() {
        return title;
    }

    public float getRatio() {
        return ratio;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getLabel() {
        return label;
    }

    public long getSizeBytes() {
        return sizeBytes;
    }

    public double getWeight() {
        return weight;
    }

    public String getCode() {
        return code;
    }

    public String getDetail() {
        return detail;
    }

    public long getOffset() {
        return offset;
    }

    public String getUrl() {
        return url;
    }

    public String getNote() {
        return note;
    }

    public int getLevel() {
        return level;
    }

    public short getFlag() {
        return flag;
    }

    public long getLastSeen() {
        return lastSeen;
    }

    public long getTotal() {
        return total;
    }

    /**
     * Setters store values exactly as given, accepting nulls, negatives and an endTime before
     * startTime.
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSizeBytes(long sizeBytes) {
        this.sizeBytes = sizeBytes;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setFlag(short flag) {
        this.flag = flag;
    }

    public void setLastSeen(long lastSeen) {
        this.lastSeen = lastSeen;
    }

    /**
     * Like count and offset, total is stored without any check against the other fields.
     */
    public void setTotal(long total) {
        this.total = total;
    }
}
