/*
 * Carries one snapshot of statistic widget values as a Serializable bean made of plain private
 * fields. Each field has a getter that returns it and a setter that stores the given value
 * unchanged. No method checks or derives anything, so callers may set fields in any order and read
 * them back. A field that is never set keeps its Java default: zero for numbers and null for
 * strings.
 */
package com.smart.oem.client.appwidget;

import java.io.Serializable;

/**
 * Serializable lets an instance be put in a Bundle or Intent extra or written by Java
 * serialization; every field is a primitive or a String, and both of those serialize.
 */
public class StatisticWidgetData implements Serializable {

    private String accountName;
    private String region;
    private int onlineCount;
    private int errorCount;
    /**
     * The byte fields are independent of each other: nothing keeps usedBytes at or below
     * totalBytes, and ratio below is not computed from them, so a caller that needs them
     * consistent must set all three together.
     */
    private long totalBytes;
    private long usedBytes;
    /**
     * Time fields are bare longs with no unit or ordering enforced here, so startTime is never
     * checked against deadlineTime, nor expireTime against lastRefreshTime.
     */
    private long expireTime;
    private String serialNumber;
    private long lastRefreshTime;
    private long updateInterval;
    private long sequenceNumber;
    private String title;
    private String message;
    private String url;
    private double ratio;
    private long startTime;
    private long deadlineTime;

    /**
     * batteryLevel is a short and signalStrength a float, so a caller holding an int level must
     * cast it before calling setBatteryLevel, and values outside the short range wrap on that
     * cast.
     */
    private short batteryLevel;
    private float signalStrength;
    private String deviceName;


    public long getLastRefreshTime() {
        return lastRefreshTime;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public int getOnlineCount() {
        return onlineCount;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getRegion() {
        return region;
    }

    public long getSequenceNumber() {
        return sequenceNumber;
    }

    public short getBatteryLevel() {
        return batteryLevel;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public long getUsedBytes() {
        return usedBytes;
    }

    public long getDeadlineTime() {
        return deadlineTime;
    }

    public float getSignalStrength() {
        return signalStrength;
    }

    public long getUpdateInterval() {
        return updateInterval;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }

    public double getRatio() {
        return ratio;
    }

    public void setLastRefreshTime(long lastRefreshTime) {
        this.lastRefreshTime = lastRefreshTime;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setOnlineCount(int onlineCount) {
        this.onlineCount = onlineCount;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSequenceNumber(long sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public void setBatteryLevel(short batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public void setUsedBytes(long usedBytes) {
        this.usedBytes = usedBytes;
    }

    public void setDeadlineTime(long deadlineTime) {
        this.deadlineTime = deadlineTime;
    }

    public void setSignalStrength(float signalStrength) {
        this.signalStrength = signalStrength;
    }

    public void setUpdateInterval(long updateInterval) {
        this.updateInterval = updateInterval;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }
}
