/*
 * Holds one record's values as a mutable bean. It has twenty private fields, each read by its own
 * getter and written by its own setter, with no checks, conversions or links between fields.
 * Values stay at Java defaults (0, 0.0 or null) until a setter runs. Any value, including negative
 * numbers or null strings, is stored exactly as given.
 */
package com.smart.oem.client.engine.adapter;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so the JVM computes one from the
 * class structure. Adding, removing or retyping a field changes that value, and stored instances
 * of the old shape will then fail to deserialize.
 */
public class SyncRecord implements Serializable {
    private long syncId;
    private double ratio;
    private long endTime;
    private long lastSyncTime;
    private int retryCount;
    private String title;
    private String region;
    private String userName;
    private String hostName;
    private String description;
    private long sessionId;
    private String authToken;
    private long expiresAt;
    private long totalBytes;
    private String email;
    /**
     * A float, so a double must be cast before it can be stored, keeping only about seven
     * significant digits.
     */
    private float speed;
    private int priority;
    /**
     * A short, holding only -32768 to 32767. An int passed to setFlags needs an explicit cast that
     * keeps just its low 16 bits, so (short) 65536 becomes 0.
     */
    private short flags;
    private long updatedAt;
    private long offsetBytes;

    public long getSyncId() {
        return syncId;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public long getLastSyncTime() {
        return lastSyncTime;
    }

    public double getRatio() {
        return ratio;
    }

    public long getSessionId() {
        return sessionId;
    }

    public long getExpiresAt() {
        return expiresAt;
    }

    public int getPriority() {
        return priority;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getUserName() {
        return userName;
    }

    public String getHostName() {
        return hostName;
    }

    public String getEmail() {
        return email;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public float getSpeed() {
        return speed;
    }

    public long getOffsetBytes() {
        return offsetBytes;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public short getFlags() {
        return flags;
    }

    public String getRegion() {
        return region;
    }

    public void setSyncId(long syncId) {
        this.syncId = syncId;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setLastSyncTime(long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    public void setExpiresAt(long expiresAt) {
        this.expiresAt = expiresAt;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    /**
     * Stored as given, with no comparison against totalBytes, so callers that need offsetBytes to
     * stay within totalBytes must check it themselves.
     */
    public void setOffsetBytes(long offsetBytes) {
        this.offsetBytes = offsetBytes;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFlags(short flags) {
        this.flags = flags;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
