/*
 * Holds one record's data as twenty private fields, each with a plain getter and setter and no
 * checks, so any value, including null strings and negative numbers, is stored as given. Numeric
 * fields start at zero and String fields at null until set. It implements Serializable without
 * declaring serialVersionUID, so the runtime computes one from the class shape. Adding, removing
 * or retyping a field then makes previously serialized copies unreadable.
 */
package com.smart.oem.client.index.dialog;

import java.io.Serializable;

public class DeviceRecord implements Serializable {
    private long createTime;
    private int status;
    private int count;
    private String title;
    /**
     * Stored as a short, so callers passing an int must cast, and values outside -32768 to 32767
     * wrap around.
     */
    private short level;
    private String phoneName;
    private String remarks;
    private long updateTime;
    private String userName;
    private String email;
    /**
     * Kept as an ordinary serializable field, so it is written out along with the rest of the
     * record whenever the object is serialized.
     */
    private String token;
    private long fileSize;
    private long startTime;
    /**
     * A long, while count is an int, so the two fields cover different ranges.
     */
    private long totalCount;
    private long endTime;
    private String description;
    private long offset;
    /**
     * ratio is a float and score a double, so a ratio keeps only about seven significant digits.
     */
    private float ratio;
    private long length;
    private double score;

    public long getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }

    public int getCount() {
        return count;
    }

    public String getTitle() {
        return title;
    }

    public short getLevel() {
        return level;
    }

    public String getPhoneName() {
        return phoneName;
    }

    public String getRemarks() {
        return remarks;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUserName() {
        return userName;
    }

    public String getEmail() {
        return email;
    }

    public String getToken() {
        return token;
    }

    public long getFileSize() {
        return fileSize;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getTotalCount() {
        return totalCount;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getDescription() {
        return description;
    }

    public long getOffset() {
        return offset;
    }

    public float getRatio() {
        return ratio;
    }

    public long getLength() {
        return length;
    }

    public double getScore() {
        return score;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLevel(short level) {
        this.level = level;
    }

    public void setPhoneName(String phoneName) {
        this.phoneName = phoneName;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setLength(long length) {
        this.length = length;
    }

    /**
     * Like every setter here, stores the value as given without rounding or range checks.
     */
    public void setScore(double score) {
        this.score = score;
    }
}
