/*
 * Serializable record of twenty independent fields, each with a plain getter and setter and no
 * logic between them. Numeric fields start at zero and strings at null, and no relation between
 * fields is checked.
 */
package com.smart.oem.client.engine.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or renaming members changes it, and older serialized records then fail to deserialize.
 */
public class RecordBean implements Serializable {

    /**
     * The time fields are plain longs; nothing here fixes a unit or checks that endTime follows
     * startTime.
     */
    private long startTime;
    private String title;
    private long endTime;
    private double ratio;
    private long createTime;
    private long updateTime;
    private long expireTime;
    private int level;
    private long sizeBytes;
    private String description;
    /**
     * Callers holding an int must cast to short, and that cast wraps values outside -32768 to
     * 32767. For example, (short) 40000 becomes -25536.
     */
    private short priority;
    private String author;
    private int count;
    private String url;
    private String category;
    private float weight;
    private String tag;
    /**
     * Nothing keeps offset or length non-negative or checks that offset plus length stays within
     * sizeBytes.
     */
    private long offset;
    private long length;
    private String remark;

    public long getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public long getEndTime() {
        return endTime;
    }

    public double getRatio() {
        return ratio;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public int getLevel() {
        return level;
    }

    public long getSizeBytes() {
        return sizeBytes;
    }

    public String getDescription() {
        return description;
    }

    public short getPriority() {
        return priority;
    }

    public String getAuthor() {
        return author;
    }

    public int getCount() {
        return count;
    }

    public String getUrl() {
        return url;
    }

    public String getCategory() {
        return category;
    }

    public float getWeight() {
        return weight;
    }

    public String getTag() {
        return tag;
    }

    public long getOffset() {
        return offset;
    }

    public long getLength() {
        return length;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Each setter stores its argument as given. For example, setStartTime(10) followed by
     * setEndTime(5) is accepted.
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setSizeBytes(long sizeBytes) {
        this.sizeBytes = sizeBytes;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPriority(short priority) {
        this.priority = priority;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Narrower than ratio's double, so values stored here keep only float precision.
     */
    public void setWeight(float weight) {
        this.weight = weight;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
