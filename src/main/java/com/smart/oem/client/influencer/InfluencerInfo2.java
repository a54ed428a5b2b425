/*
 * Holds one record of influencer-related data as a plain mutable bean: twenty private fields, a
 * getter and a setter for each, and no other logic. Values go in through the setters and come out
 * unchanged through the getters. Nothing checks ranges, null strings, or that a start time comes
 * before an end time. Implementing Serializable lets an instance be written out with Java's
 * default serialization.
 */
package com.smart.oem.client.influencer;

import java.io.Serializable;

/**
 * Each instance is independent: no field is static, and no method reads one field in order to set
 * another.
 */
public class InfluencerInfo2 implements Serializable {
    /**
     * None of these fields is transient, so default serialization writes all of them. Until a
     * setter runs, the numeric fields read as zero and the String fields as null.
     */
    private long createTime;
    private int count;
    private String description;
    private long fileSize;
    private short level;
    private String name;
    private double score;
    private long updateTime;
    private String url;
    private String code;
    private String path;
    private long startTime;
    private long endTime;
    private long offset;
    private long duration;
    private int status;
    private String token;
    private float ratio;
    private long sequence;
    private String remark;

    /**
     * Getters return the stored value directly; for a String field that is the same reference that
     * was passed to the matching setter.
     */
    public String getName() {
        return this.name;
    }

    public double getScore() {
        return this.score;
    }

    public int getCount() {
        return this.count;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public String getDescription() {
        return this.description;
    }

    public String getUrl() {
        return this.url;
    }

    public short getLevel() {
        return this.level;
    }

    public long getFileSize() {
        return this.fileSize;
    }

    public String getCode() {
        return this.code;
    }

    public String getPath() {
        return this.path;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public long getOffset() {
        return this.offset;
    }

    public long getDuration() {
        return this.duration;
    }

    public int getStatus() {
        return this.status;
    }

    public String getToken() {
        return this.token;
    }

    public float getRatio() {
        return this.ratio;
    }

    public long getSequence() {
        return this.sequence;
    }

    public String getRemark() {
        return this.remark;
    }

    /**
     * Setters assign the argument as given with no validation, so a null String, a negative count
     * or an endTime earlier than startTime is stored unchanged and later returned by its getter.
     */
    public void setName(String name2) {
        this.name = name2;
    }

    public void setScore(double score2) {
        this.score = score2;
    }

    public void setCount(int count2) {
        this.count = count2;
    }

    public void setCreateTime(long createTime2) {
        this.createTime = createTime2;
    }

    public void setUpdateTime(long updateTime2) {
        this.updateTime = updateTime2;
    }

    public void setDescription(String description2) {
        this.description = description2;
    }

    public void setUrl(String url2) {
        this.url = url2;
    }

    public void setLevel(short level2) {
        this.level = level2;
    }

    public void setFileSize(long fileSize2) {
        this.fileSize = fileSize2;
    }

    public void setCode(String code2) {
        this.code = code2;
    }

    public void setPath(String path2) {
        this.path = path2;
    }

    public void setStartTime(long startTime2) {
        this.startTime = startTime2;
    }

    public void setEndTime(long endTime2) {
        this.endTime = endTime2;
    }

    public void setOffset(long offset2) {
        this.offset = offset2;
    }

    public void setDuration(long duration2) {
        this.duration = duration2;
    }

    public void setStatus(int status2) {
        this.status = status2;
    }

    public void setToken(String token2) {
        this.token = token2;
    }

    public void setRatio(float ratio2) {
        this.ratio = ratio2;
    }

    public void setSequence(long sequence2) {
        this.sequence = sequence2;
    }

    public void setRemark(String remark2) {
        this.remark = remark2;
    }
}
