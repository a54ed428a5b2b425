/*
 * Holds a flat set of account, server, session, device and timing values as plain mutable fields,
 * each with one getter and one setter that read or write it directly. Because the class is
 * Serializable, instances can be written with Java object serialization, and every field takes
 * part since none is marked transient. No method checks or derives anything, so keeping related
 * values consistent is up to whoever fills the object.
 */
package com.smart.oem.client.engine;

import java.io.Serializable;

/**
 * No constructor is declared, so the default one leaves each numeric field at zero and each String
 * field at null until its setter is called.
 */
public class EngineSettings implements Serializable {
    private String accountName;
    private String serverAddress;
    private int retryCount;
    private long lastSyncTime;
    /**
     * scaleFactor is a float while ratio is a double, so a value passed through setScaleFactor
     * keeps only about seven significant digits.
     */
    private float scaleFactor;
    /**
     * Start and end times are stored independently; nothing keeps startTime at or below endTime,
     * so a caller reading both must handle either order.
     */
    private long startTime;
    private long endTime;
    private double ratio;
    private long timeoutMillis;
    private String deviceToken;
    private int pageSize;
    private long lastHeartbeat;
    private long lastUpdateTime;
    /**
     * A short holds only -32768 to 32767, so an int status must be cast by the caller before
     * setStatusCode, and larger values wrap on that cast, e.g. 40000 becomes -25536.
     */
    private short statusCode;
    private long expireTime;
    private long offset;
    private String userName;
    private String sessionId;
    private String authToken;
    private String deviceModel;

    public String getAccountName() {
        return accountName;
    }

    public String getServerAddress() {
        return serverAddress;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public long getLastSyncTime() {
        return lastSyncTime;
    }

    public float getScaleFactor() {
        return scaleFactor;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public double getRatio() {
        return ratio;
    }

    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public int getPageSize() {
        return pageSize;
    }

    public long getLastHeartbeat() {
        return lastHeartbeat;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public short getStatusCode() {
        return statusCode;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public long getOffset() {
        return offset;
    }

    public String getUserName() {
        return userName;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    /**
     * Setters store the argument as given, including null or negative numbers, with no validation.
     */
    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setServerAddress(String serverAddress) {
        this.serverAddress = serverAddress;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setLastSyncTime(long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }

    public void setScaleFactor(float scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public void setTimeoutMillis(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setLastHeartbeat(long lastHeartbeat) {
        this.lastHeartbeat = lastHeartbeat;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setStatusCode(short statusCode) {
        this.statusCode = statusCode;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }
}
