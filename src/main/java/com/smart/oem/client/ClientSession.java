/*
 * Holds twenty session values in private fields, each exposed through one getter and one setter:
 * identity text, a token and salt, time points, counters and grouping ids. Setters store exactly
 * what they receive, with no validation, range check or derived field, and getters return the
 * stored value unchanged. Fields never set read as null or zero. Because the class is
 * Serializable, standard Java serialization writes every field.
 */
package com.smart.oem.client;

import java.io.Serializable;

/**
 * A plain data-holder.
 */
public class ClientSession implements Serializable {

    private String nickname;
    private String avatarUrl;
    /**
     * expireTime is only stored; nothing here compares it with the current time, so whoever reads
     * it must check expiry.
     */
    private long expireTime;
    private int quantity;
    private float rate;
    private String description;
    private long modifiedAt;
    private String label;
    private double weight;
    /**
     * setType takes a short, so callers holding an int must cast, and values above 32767 wrap to
     * negatives.
     */
    private short type;
    private int index;
    /**
     * token and salt are ordinary fields, not transient, so default serialization writes them out
     * with the rest of the session.
     */
    private String token;
    private String region;
    private long batchId;
    private String salt;
    private long lastLogin;
    private long priority;
    private long groupId;
    /**
     * offset and duration are independent longs; nothing derives one from the other or from
     * expireTime.
     */
    private long offset;
    private long duration;

    public String getNickname() {
        return nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public int getQuantity() {
        return quantity;
    }

    public float getRate() {
        return rate;
    }

    public String getDescription() {
        return description;
    }

    public long getModifiedAt() {
        return modifiedAt;
    }

    public String getLabel() {
        return label;
    }

    public double getWeight() {
        return weight;
    }

    public short getType() {
        return type;
    }

    public int getIndex() {
        return index;
    }

    public String getToken() {
        return token;
    }

    public String getRegion() {
        return region;
    }

    public long getBatchId() {
        return batchId;
    }

    public String getSalt() {
        return salt;
    }

    public long getLastLogin() {
        return lastLogin;
    }

    public long getPriority() {
        return priority;
    }

    public long getGroupId() {
        return groupId;
    }

    public long getOffset() {
        return offset;
    }

    public long getDuration() {
        return duration;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setModifiedAt(long modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public void setType(short type) {
        this.type = type;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * String setters accept null and overwrite any earlier value; strings are immutable, so no
     * defensive copy is needed.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setBatchId(long batchId) {
        this.batchId = batchId;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public void setLastLogin(long lastLogin) {
        this.lastLogin = lastLogin;
    }

    public void setPriority(long priority) {
        this.priority = priority;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
