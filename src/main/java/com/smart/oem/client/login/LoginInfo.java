/*
 * Holds a logged-in session's and account's data as a plain Serializable bean of twenty private
 * fields. Each field has one getter and one setter that read or write it directly, with no checks
 * and no defaults beyond Java's zero and null.
 */
package com.smart.oem.client.login;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field makes instances serialized before the change fail to deserialize.
 */
public class LoginInfo implements Serializable {

    /**
     * Times and counters are plain longs; this class fixes no unit or epoch for them.
     */
    private long startTime;
    private long endTime;
    private String token;
    private String nickname;
    private String avatarUrl;
    /**
     * balance is a float, so it keeps about seven significant digits; for example,
     * setBalance(1234567.89f) reads back as 1234567.9.
     */
    private float balance;
    private String region;
    private long lastLoginTime;
    private long createTime;
    private int status;
    private long updateTime;
    /**
     * level is a short ranging from -32768 to 32767; callers holding an int must cast, and a cast
     * of 40000 wraps to -25536.
     */
    private short level;
    private double score;
    private String email;
    private long serverId;
    private long loginCount;
    private long deviceId;
    /**
     * token and sessionKey are plain String fields and are written out whenever the object is
     * serialized.
     */
    private String sessionKey;
    private String phoneNumber;
    private int gender;

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getToken() {
        return token;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public float getBalance() {
        return balance;
    }

    public String getRegion() {
        return region;
    }

    public long getLastLoginTime() {
        return lastLoginTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public short getLevel() {
        return level;
    }

    public double getScore() {
        return score;
    }

    public String getEmail() {
        return email;
    }

    public long getServerId() {
        return serverId;
    }

    public long getLoginCount() {
        return loginCount;
    }

    public long getDeviceId() {
        return deviceId;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getGender() {
        return gender;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setLastLoginTime(long lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setLevel(short level) {
        this.level = level;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    public void setLoginCount(long loginCount) {
        this.loginCount = loginCount;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }
}
