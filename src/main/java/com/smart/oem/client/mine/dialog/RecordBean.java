/*
 * Holds one record's values as a plain Serializable bean with a getter and a setter per field and
 * no other logic. Every setter stores its argument as given, without checks, and every getter
 * returns the stored value.
 */
package com.smart.oem.client.mine.dialog;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes it, and instances serialized with the earlier shape then fail to
 * deserialize.
 */
public class RecordBean implements Serializable {

    /**
     * No field is initialized, so unset numeric fields read as 0 and String fields as null.
     */
    private long createTime;
    private String name;
    private long startTime;
    private long endTime;
    private String code;
    private int count;
    private long updateTime;
    private long size;
    /**
     * Held as a short, so it keeps values from -32768 to 32767. An int must be cast before passing
     * it to setLevel, and out-of-range values wrap.
     */
    private short level;
    private String remark;
    /**
     * ratio is a float and amount a double, so ratio keeps about 7 significant digits while amount
     * keeps about 15.
     */
    private float ratio;
    private long sequence;
    private String address;
    private String description;
    private long deadline;
    private double amount;
    private String label;
    private long lastSyncTime;
    private int pageIndex;
    private String extraInfo;

    public long getCreateTime() {
        return createTime;
    }

    public String getName() {
        return name;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public long getSize() {
        return size;
    }

    public short getLevel() {
        return level;
    }

    public String getRemark() {
        return remark;
    }

    public float getRatio() {
        return ratio;
    }

    public long getSequence() {
        return sequence;
    }

    public String getAddress() {
        return address;
    }

    public String getDescription() {
        return description;
    }

    public long getDeadline() {
        return deadline;
    }

    public double getAmount() {
        return amount;
    }

    public String getLabel() {
        return label;
    }

    public long getLastSyncTime() {
        return lastSyncTime;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    /**
     * Setters accept null for String fields and any value for numbers. Nothing here keeps
     * startTime before endTime or pageIndex non-negative.
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setLevel(short level) {
        this.level = level;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setSequence(long sequence) {
        this.sequence = sequence;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDeadline(long deadline) {
        this.deadline = deadline;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLastSyncTime(long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }
}
