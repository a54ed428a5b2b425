/*
 * Serializable holder of twenty private fields, each exposed through one getter and one setter
 * with no logic between. Values pass through unchanged. Unset numeric fields read as 0, and unset
 * String fields read as null.
 */
package com.smart.oem.client.engine.adapter;

import java.io.Serializable;

/**
 * No field is transient or static, so Java serialization writes every one of the twenty.
 */
public class SecondaryDataRecordBean implements Serializable {

    private String description;
    private int version;
    private String url;
    private String token;
    private long expireTime;
    private long retryCount;
    /**
     * As a short, level spans -32768 to 32767, and an int argument must be cast before it reaches
     * setLevel.
     */
    private short level;
    /**
     * minTime and maxTime, like startOffset and endOffset below, are independent longs; no code
     * here keeps the first at or below the second.
     */
    private long minTime;
    private long maxTime;
    private long timeout;
    private String nickname;
    private int mode;
    /**
     * scale is a float with about seven significant digits, while rate is a double with about
     * fifteen.
     */
    private float scale;
    private String keyword;
    private String alias;
    private double rate;
    private long startOffset;
    private long endOffset;
    private long limit;
    private String remark;

    /**
     * Getters hand back the stored value as is, so a String getter returns the very reference that
     * was set.
     */
    public String getDescription() {
        return this.description;
    }

    public int getVersion() {
        return this.version;
    }

    public String getUrl() {
        return this.url;
    }

    public String getToken() {
        return this.token;
    }

    public long getExpireTime() {
        return this.expireTime;
    }

    public long getRetryCount() {
        return this.retryCount;
    }

    public short getLevel() {
        return this.level;
    }

    public long getMinTime() {
        return this.minTime;
    }

    public long getMaxTime() {
        return this.maxTime;
    }

    public long getTimeout() {
        return this.timeout;
    }

    public String getNickname() {
        return this.nickname;
    }

    public int getMode() {
        return this.mode;
    }

    public float getScale() {
        return this.scale;
    }

    public String getKeyword() {
        return this.keyword;
    }

    public String getAlias() {
        return this.alias;
    }

    public double getRate() {
        return this.rate;
    }

    public long getStartOffset() {
        return this.startOffset;
    }

    public long getEndOffset() {
        return this.endOffset;
    }

    public long getLimit() {
        return this.limit;
    }

    public String getRemark() {
        return this.remark;
    }

    // setters

    public void setDescription(String description) {
        this.description = description;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * The value is stored as given, with no check against timeout, minTime or any clock.
     */
    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setRetryCount(long retryCount) {
        this.retryCount = retryCount;
    }

    /**
     * Narrowing an int to short wraps out-of-range input: (short) 70000 becomes 4464.
     */
    public void setLevel(short level) {
        this.level = level;
    }

    public void setMinTime(long minTime) {
        this.minTime = minTime;
    }

    public void setMaxTime(long maxTime) {
        this.maxTime = maxTime;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public void setStartOffset(long startOffset) {
        this.startOffset = startOffset;
    }

    public void setEndOffset(long endOffset) {
        this.endOffset = endOffset;
    }

    public void setLimit(long limit) {
        this.limit = limit;
    }

    /**
     * Accepts null like every String setter here, and getRemark then returns null.
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

}
