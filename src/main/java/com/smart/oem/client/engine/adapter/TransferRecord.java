/*
 * Carries a group of mutable values that code elsewhere sets field by field and reads back
 * unchanged, with no behaviour of its own. Getters and setters pair one to one with the twenty
 * private fields, and no method reads or writes more than its own field. Because it is
 * Serializable, every field is written and restored by Java object serialization, and Java's zero
 * and null defaults stand for any field never set.
 */
package com.smart.oem.client.engine.adapter;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so any change to the fields changes the derived one and breaks
 * reading of streams written earlier; equals and hashCode are not overridden, so comparison is by
 * identity.
 */
public class TransferRecord implements Serializable {
    private double weight;

    /**
     * startTime and endTime are independent; nothing checks that one precedes the other.
     */
    private long startTime;

    private String title;

    private String summary;

    private long endTime;

    private int retryCount;

    private long serial;

    private String mimeType;

    private String hostName;

    private short flags;

    /**
     * offset and length accept any long, negative values included, with no bounds check against
     * each other.
     */
    private long offset;

    private long length;

    private long lastAccess;

    private long expiry;

    private String token;

    private long revision;

    /**
     * Fields are not synchronized, so a read-then-set increment of retryCount from two threads can
     * lose an update.
     */
    private int priority;

    private float confidence;

    private String userName;

    private String region;

    public double getWeight() {
        return weight;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public long getSerial() {
        return serial;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getHostName() {
        return hostName;
    }

    public short getFlags() {
        return flags;
    }

    public long getOffset() {
        return offset;
    }

    public long getLength() {
        return length;
    }

    public long getLastAccess() {
        return lastAccess;
    }

    public long getExpiry() {
        return expiry;
    }

    public String getToken() {
        return token;
    }

    public long getRevision() {
        return revision;
    }

    public int getPriority() {
        return priority;
    }

    public float getConfidence() {
        return confidence;
    }

    public String getUserName() {
        return userName;
    }

    public String getRegion() {
        return region;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setSerial(long serial) {
        this.serial = serial;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    /**
     * Takes a short, so an int mask above 32767 must be cast and wraps, for example (short) 0x8001
     * is stored as -32767.
     */
    public void setFlags(short flags) {
        this.flags = flags;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public void setLastAccess(long lastAccess) {
        this.lastAccess = lastAccess;
    }

    public void setExpiry(long expiry) {
        this.expiry = expiry;
    }

    /**
     * The String reference is stored as passed, null included, and getToken hands the same
     * reference back.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public void setRevision(long revision) {
        this.revision = revision;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * The field is a float, so a double argument must be cast and loses precision beyond about
     * seven significant digits.
     */
    public void setConfidence(float confidence) {
        this.confidence = confidence;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
