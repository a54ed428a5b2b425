/*
 * Serializable holder of twenty private fields, each reached only through a plain getter and
 * setter pair. Nothing here computes or checks values, so each field reads back exactly what was
 * last set. A field that was never set reads as its Java default: 0 for numbers and null for
 * Strings.
 */
package com.smart.oem.client.engine.adapter;

import java.io.Serializable;

/**
 * None of the fields is transient or static, so Java serialization writes all twenty.
 */
public class PrimaryDataRecordBean implements Serializable {

    /**
     * startTime, endTime and lastUpdateTime are plain longs with no ordering kept between them.
     * The unit is whatever callers store.
     */
    private long startTime;
    private long endTime;
    private long lastUpdateTime;
    /**
     * Held as a short, so it spans -32768 to 32767, and an int argument needs an explicit cast, as
     * in setStatusCode((short) 200).
     */
    private short statusCode;
    private String title;
    private String content;
    private String summary;
    private int pageIndex;
    private String label;
    /**
     * A float keeps about seven significant digits, while weight below is a double and keeps about
     * fifteen.
     */
    private float ratio;
    private long sequenceNumber;
    private long totalCount;
    private String path;
    private String host;
    /**
     * minValue and maxValue are set independently, and no code here keeps minValue at or below
     * maxValue.
     */
    private long minValue;
    private long maxValue;
    private String comment;
    private long offset;
    private double weight;
    private int priority;

    /**
     * Getters return the stored value directly. For String fields that is the same reference the
     * setter received.
     */
    public long getStartTime() {
        return this.startTime;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public long getLastUpdateTime() {
        return this.lastUpdateTime;
    }

    public short getStatusCode() {
        return this.statusCode;
    }

    public String getTitle() {
        return this.title;
    }

    public String getContent() {
        return this.content;
    }

    public String getSummary() {
        return this.summary;
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public String getLabel() {
        return this.label;
    }

    public float getRatio() {
        return this.ratio;
    }

    public long getSequenceNumber() {
        return this.sequenceNumber;
    }

    public long getTotalCount() {
        return this.totalCount;
    }

    public String getPath() {
        return this.path;
    }

    public String getHost() {
        return this.host;
    }

    public long getMinValue() {
        return this.minValue;
    }

    public long getMaxValue() {
        return this.maxValue;
    }

    public String getComment() {
        return this.comment;
    }

    public long getOffset() {
        return this.offset;
    }

    public double getWeight() {
        return this.weight;
    }

    public int getPriority() {
        return this.priority;
    }

    // setters

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    /**
     * Callers holding an int must narrow it first. For example, (short) 40000 wraps to -25536 and
     * is stored as that.
     */
    public void setStatusCode(short statusCode) {
        this.statusCode = statusCode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setSequenceNumber(long sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setHost(String host) {
        this.host = host;
    }

    /**
     * No check against maxValue happens here or in setMaxValue, so a later setter call can leave
     * the pair inverted.
     */
    public void setMinValue(long minValue) {
        this.minValue = minValue;
    }

    public void setMaxValue(long maxValue) {
        this.maxValue = maxValue;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    /**
     * Like every setter here it does no validation, so zero or negative priorities are stored as
     * given.
     */
    public void setPriority(int priority) {
        this.priority = priority;
    }

}
