/*
 * Holds the details of one group as a plain serializable record, with a getter and setter for
 * every field and no other logic. Callers fill it through the setters and read it back through the
 * getters. Nothing here validates or converts a value, so each field keeps exactly what was last
 * stored.
 */
package com.smart.oem.client.group;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances go through standard Java object serialization, and
 * every field, including each String, is written with the object.
 */
public class GroupDetailBean implements Serializable {
    /**
     * Until a setter runs, the numeric fields stay at 0 and the String fields stay null, and no
     * getter replaces these with another default.
     */
    private long createTime;
    private long updateTime;
    /**
     * Price is held as a double while ratio is a float, so ratio keeps fewer significant digits
     * than price.
     */
    private double price;
    private String avatarUrl;
    private int memberCount;
    private long ownerId;
    private String groupNotice;
    private String groupCode;
    private int status;
    private long lastActiveTime;
    private long expireTime;
    private String remark;
    /**
     * Level is a short, which limits it to the range -32768 to 32767; an int value must be cast by
     * the caller before setLevel, and that cast drops high bits, so 40000 becomes -25536.
     */
    private short level;
    /**
     * The sort order is a long, so it can hold values beyond the int range used by memberCount and
     * status.
     */
    private long sortOrder;
    private String title;
    private float ratio;
    private long startTime;
    private long endTime;
    private String description;
    private String tag;

    public long getCreateTime() {
        return createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public double getPrice() {
        return price;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public String getGroupNotice() {
        return groupNotice;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public int getStatus() {
        return status;
    }

    public long getLastActiveTime() {
        return lastActiveTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getRemark() {
        return remark;
    }

    public short getLevel() {
        return level;
    }

    public long getSortOrder() {
        return sortOrder;
    }

    public String getTitle() {
        return title;
    }

    public float getRatio() {
        return ratio;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getDescription() {
        return description;
    }

    public String getTag() {
        return tag;
    }

    /**
     * No setter checks its argument, so a negative number or a null String is stored as given.
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    public void setGroupNotice(String groupNotice) {
        this.groupNotice = groupNotice;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setLastActiveTime(long lastActiveTime) {
        this.lastActiveTime = lastActiveTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setLevel(short level) {
        this.level = level;
    }

    public void setSortOrder(long sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
