/*
 * Holds a flat set of client settings in private fields, one getter and one setter per field, with
 * no derived values or checks. Fields are independent of each other, so callers may fill them in
 * any order and read them back at any time. Because the class is Serializable, a configured
 * instance can be written and read through Java object streams as one unit.
 */
package com.smart.oem.client.engine.bean;

import java.io.Serializable;

/**
 * Every field is a primitive or a String and none is transient, so default serialization captures
 * the whole object. Without a declared serialVersionUID, changing the field list changes the
 * derived stream identifier.
 */
public class ClientSettings implements Serializable {
    /**
     * With only the implicit constructor, retryCount, priority and the other numbers begin at zero
     * and strings begin at null.
     */
    private int retryCount;
    private double ratio;
    private long startTime;
    private String username;
    private long expiryTime;
    private long lastSeenTime;
    private long sizeLimit;
    private int priority;
    private String hostName;
    private String token;
    private float scale;
    private long offset;
    private String locale;
    private String region;
    /**
     * Flags is a short, so an int value above 32767 must be cast and wraps; for example, (short)
     * 0x18000 keeps only the low 16 bits, giving -32768.
     */
    private short flags;
    private String serverUrl;
    private long deadline;
    private long windowSize;
    private String label;
    private long version;

    /**
     * Getters return stored values directly; no default substitution happens, so an unset field
     * reads as zero or null.
     */
    public int getRetryCount() {
        return retryCount;
    }

    public double getRatio() {
        return ratio;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getUsername() {
        return username;
    }

    public long getExpiryTime() {
        return expiryTime;
    }

    public long getLastSeenTime() {
        return lastSeenTime;
    }

    public long getSizeLimit() {
        return sizeLimit;
    }

    public int getPriority() {
        return priority;
    }

    public String getHostName() {
        return hostName;
    }

    public String getToken() {
        return token;
    }

    public float getScale() {
        return scale;
    }

    public long getOffset() {
        return offset;
    }

    public String getLocale() {
        return locale;
    }

    public String getRegion() {
        return region;
    }

    public short getFlags() {
        return flags;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public long getDeadline() {
        return deadline;
    }

    public long getWindowSize() {
        return windowSize;
    }

    public String getLabel() {
        return label;
    }

    public long getVersion() {
        return version;
    }

    /**
     * Setters assign without validation, so a negative retry count or a zero window size is stored
     * and returned as is.
     */
    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setExpiryTime(long expiryTime) {
        this.expiryTime = expiryTime;
    }

    public void setLastSeenTime(long lastSeenTime) {
        this.lastSeenTime = lastSeenTime;
    }

    public void setSizeLimit(long sizeLimit) {
        this.sizeLimit = sizeLimit;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    /**
     * The token is kept as a plain String and, not being transient, is included in the serialized
     * form.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setFlags(short flags) {
        this.flags = flags;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public void setDeadline(long deadline) {
        this.deadline = deadline;
    }

    public void setWindowSize(long windowSize) {
        this.windowSize = windowSize;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Version is a plain long with no automatic increment; it changes only when this setter is
     * called.
     */
    public void setVersion(long version) {
        this.version = version;
    }
}
