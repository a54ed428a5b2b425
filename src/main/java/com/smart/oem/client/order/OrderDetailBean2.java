/*
 * A plain serializable data holder of twenty private fields (text, timestamps, paging and counter
 * values, a ratio and a weight), each with one getter and one setter. It has no constructor logic,
 * validation or derived values; a caller fills it through the setters and reads it back through
 * the getters.
 */
package com.smart.oem.client.order;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances go through Java object serialization; no field is
 * transient, so every field is written.
 */
public class OrderDetailBean2 implements Serializable {
    /**
     * Until a setter runs, numeric fields hold the Java default of zero and String fields hold
     * null.
     */
    private float ratio;
    private String title;
    /**
     * level is a short, so an int value must be cast before it is passed to setLevel.
     */
    private short level;
    /**
     * startTime and endTime are independent longs; nothing here checks that endTime is not before
     * startTime.
     */
    private long startTime;
    /**
     * pageIndex and pageSize are ints while offset and limit are longs; the class keeps no
     * relation between these two paging pairs.
     */
    private int pageIndex;
    private String remark;
    private String address;
    private long endTime;
    private String code;
    private long size;
    private double weight;
    private String summary;
    private int pageSize;
    private long timestamp;
    private String label;
    private long offset;
    private long limit;
    private long counter;
    private String description;
    private long total;
    public float getRatio() {
        return ratio;
    }
    public String getTitle() {
        return title;
    }
    public short getLevel() {
        return level;
    }
    public long getStartTime() {
        return startTime;
    }
    public int getPageIndex() {
        return pageIndex;
    }
    public String getRemark() {
        return remark;
    }

    public String getAddress() {
        return address;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getCode() {
        return code;
    }

    public long getSize() {
        return size;
    }

    public double getWeight() {
        return weight;
    }

    public String getSummary() {
        return summary;
    }

    public int getPageSize() {
        return pageSize;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getLabel() {
        return label;
    }

    public long getOffset() {
        return offset;
    }

    public long getLimit() {
        return limit;
    }

    public long getCounter() {
        return counter;
    }

    public String getDescription() {
        return description;
    }

    public long getTotal() {
        return total;
    }

    /**
     * Every setter stores its argument as given, including null strings and negative or zero
     * numbers.
     */
    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLevel(short level) {
        this.level = level;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public void setLimit(long limit) {
        this.limit = limit;
    }

    public void setCounter(long counter) {
        this.counter = counter;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}
