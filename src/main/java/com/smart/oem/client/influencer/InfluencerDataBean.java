/*
 * Holds one influencer record as a plain set of fields with a getter and a setter for each.
 * Nothing is computed or checked, so every getter returns exactly what was last set. Implementing
 * Serializable lets a whole record be written as a single object, for example as a Serializable
 * extra.
 */
package com.smart.oem.client.influencer;

import java.io.Serializable;

/**
 * Numeric fields are primitives, so a record that was never filled reads as 0 (or 0.0) rather than
 * null, and an absent value cannot be told apart from a real zero.
 */
public class InfluencerDataBean implements Serializable {

    private long id;

    private String name;

    private String title;

    private String nickname;

    private String avatarUrl;

    /**
     * The score is a float and the ratio a double, so a score keeps fewer significant digits than
     * a ratio set to the same number.
     */
    private float score;

    private int status;

    private long userId;

    private String email;

    private String phone;

    /**
     * The level is a short, so callers holding an int must cast it; an int above 32767, such as
     * 40000, wraps to a negative number when cast.
     */
    private short level;

    private String description;

    private long orderId;

    private double ratio;

    /**
     * The time fields are stored as raw longs with no unit conversion; whatever unit a caller sets
     * is the unit read back.
     */
    private long createTime;

    private int count;

    private long startTime;

    private long updateTime;

    private long pageId;

    private long endTime;

    public String getTitle() {
        return title;
    }

    public long getId() {
        return id;
    }

    public double getRatio() {
        return ratio;
    }

    public String getName() {
        return name;
    }

    public long getCreateTime() {
        return createTime;
    }

    public float getScore() {
        return score;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getStatus() {
        return status;
    }

    public short getLevel() {
        return level;
    }

    public int getCount() {
        return count;
    }

    public String getDescription() {
        return description;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public long getUserId() {
        return userId;
    }

    public String getEmail() {
        return email;
    }

    public long getOrderId() {
        return orderId;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getPageId() {
        return pageId;
    }

    /**
     * The setters accept any value, including null strings and negative numbers, and replace the
     * old value without any check.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setLevel(short level) {
        this.level = level;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setPageId(long pageId) {
        this.pageId = pageId;
    }
}
