/*
 * Holds one serializable record of twenty independent values (strings, longs, ints, a double, a
 * float and a short) behind plain getters and setters. Nothing is derived or checked: each setter
 * stores its argument as given and each getter returns what was stored.
 */
package com.smart.oem.client.dialog;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape; adding,
 * removing or retyping a field changes it, and instances serialized before the change no longer
 * deserialize.
 */
public class DialogPayload implements Serializable {
    /**
     * Until a setter runs, reference fields such as this one stay null and numeric fields stay at
     * zero, so a fresh instance reports null strings and 0 values.
     */
    private String name;
    private double ratio;
    private String code;
    private String url;
    private String content;
    /**
     * startTime and endTime are stored independently with no ordering enforced, so an end earlier
     * than the start is kept exactly as given.
     */
    private long startTime;
    private long endTime;
    private long timestamp;
    private int count;
    private long duration;
    private float weight;
    private String title;
    private long seqNo;
    private String remark;
    private int index;
    private long extra;
    private long size;
    private long offset;
    private String address;
    /**
     * level is a short, so an int must be cast before setLevel, and values outside -32768..32767
     * wrap; for example (short) 40000 becomes -25536.
     */
    private short level;

    public String getName() {
        return name;
    }

    public double getRatio() {
        return ratio;
    }

    public String getCode() {
        return code;
    }

    public short getLevel() {
        return level;
    }

    public String getUrl() {
        return url;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getContent() {
        return content;
    }

    public int getCount() {
        return count;
    }

    public int getIndex() {
        return index;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getSize() {
        return size;
    }

    public long getDuration() {
        return duration;
    }

    public long getOffset() {
        return offset;
    }

    public float getWeight() {
        return weight;
    }

    public String getTitle() {
        return title;
    }

    public long getSeqNo() {
        return seqNo;
    }

    public String getAddress() {
        return address;
    }

    public String getRemark() {
        return remark;
    }

    public long getExtra() {
        return extra;
    }

    /**
     * Setters assign without validation, so null strings are accepted and replace any earlier
     * value.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLevel(short level) {
        this.level = level;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    /**
     * weight is a float while ratio is a double; passing a double here needs a cast and drops
     * precision to float.
     */
    public void setWeight(float weight) {
        this.weight = weight;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSeqNo(long seqNo) {
        this.seqNo = seqNo;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setExtra(long extra) {
        this.extra = extra;
    }
}
