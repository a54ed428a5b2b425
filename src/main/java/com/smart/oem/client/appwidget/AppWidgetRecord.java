/*
 * Holds one widget's data as a mutable bean in which each private field has a plain getter and
 * setter, with no validation, derived values or cross-field checks. Because the class implements
 * Serializable and no field is transient, Java serialization writes and restores every field.
 * Until a setter runs, String fields read as null and numeric fields read as zero.
 */
package com.smart.oem.client.appwidget;

import java.io.Serializable;

/**
 * 小部件数据记录。
 */
public class AppWidgetRecord implements Serializable {

    /**
     * Each String field may hold null; its getter returns the stored reference unchanged, so
     * callers must handle null themselves.
     */
    private String title;
    private String subtitle;
    /**
     * The created and updated times are independent, and setting one never changes the other.
     */
    private long createdTime;
    private long updatedTime;
    private int layoutId;
    private String iconUrl;
    private String targetUrl;
    private double ratio;
    /**
     * sortOrder is a short, so it holds only -32768 to 32767; an int cast down wraps, so 40000 is
     * stored as -25536.
     */
    private short sortOrder;
    private int refreshInterval;
    private String label;
    /**
     * The start and end times are stored as given, and nothing checks that the start comes before
     * the end.
     */
    private long startTime;
    private long endTime;
    /**
     * scale is a float and keeps about seven significant digits, so a double narrowed into it can
     * lose precision.
     */
    private float scale;
    private long lastSyncTime;
    private String colorHex;
    private long expiresAt;
    private String category;
    private long timeoutMillis;
    private long quotaBytes;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public long getUpdatedTime() {
        return updatedTime;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public double getRatio() {
        return ratio;
    }

    public short getSortOrder() {
        return sortOrder;
    }

    public int getRefreshInterval() {
        return refreshInterval;
    }

    public String getLabel() {
        return label;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public float getScale() {
        return scale;
    }

    public long getLastSyncTime() {
        return lastSyncTime;
    }

    public String getColorHex() {
        return colorHex;
    }

    public long getExpiresAt() {
        return expiresAt;
    }

    public String getCategory() {
        return category;
    }

    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    public long getQuotaBytes() {
        return quotaBytes;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public void setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    /**
     * The caller must narrow an int to short before calling, and any wrap-around happens at that
     * cast.
     */
    public void setSortOrder(short sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setRefreshInterval(int refreshInterval) {
        this.refreshInterval = refreshInterval;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setLastSyncTime(long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }

    public void setColorHex(String colorHex) {
        this.colorHex = colorHex;
    }

    public void setExpiresAt(long expiresAt) {
        this.expiresAt = expiresAt;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setTimeoutMillis(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    /**
     * Like the other setters, this keeps any value unchecked, so a negative or zero quota is
     * stored as given.
     */
    public void setQuotaBytes(long quotaBytes) {
        this.quotaBytes = quotaBytes;
    }
}
