/*
 * Carries a status entry's values as a serializable set of properties. Every field is private, is
 * written only through its setter and is read back through its getter, with no derived values,
 * validation or links between fields. Instances start with null strings and zero numbers until set
 * and share no state, so setters may run in any order.
 */
package com.smart.oem.client.engine.adapter;

import java.io.Serializable;

/**
 * Without a declared serialVersionUID the runtime computes one from the class layout, so any
 * change to the fields or methods makes instances serialized before the change unreadable. equals
 * and hashCode stay the identity versions inherited from Object.
 */
public class StatusRecord2 implements Serializable
{
    private int retryCount;
    private String host;
    private double score;
    private long deadline;
    private String region;
    /**
     * Held as a short, so a caller of setCode holding an int must cast, and the cast keeps only
     * the low 16 bits: (short) 40000 becomes -25536.
     */
    private short code;
    private long expiry;
    private long baseTime;
    private long lastSeen;
    private String key;
    /**
     * budget and limit are stored as given; nothing here compares them or rejects a negative
     * value.
     */
    private long budget;
    private String name;
    private long sequence;
    private String message;
    private int priority;
    private String owner;
    private long limit;
    /**
     * A float keeps about seven significant digits, so a double cast down for setSpeed can come
     * back slightly different.
     */
    private float speed;
    private String alias;
    private long version;

    public int getRetryCount() {
        return retryCount;
    }

    public String getHost() {
        return host;
    }

    public double getScore() {
        return score;
    }

    public long getDeadline() {
        return deadline;
    }

    public String getRegion() {
        return region;
    }

    public short getCode() {
        return code;
    }

    public long getExpiry() {
        return expiry;
    }

    public long getBaseTime() {
        return baseTime;
    }

    public long getLastSeen() {
        return lastSeen;
    }

    public String getKey() {
        return key;
    }

    public long getBudget() {
        return budget;
    }

    public String getName() {
        return name;
    }

    public long getSequence() {
        return sequence;
    }

    public String getMessage() {
        return message;
    }

    public int getPriority() {
        return priority;
    }

    public String getOwner() {
        return owner;
    }

    public long getLimit() {
        return limit;
    }

    public float getSpeed() {
        return speed;
    }

    public String getAlias() {
        return alias;
    }

    public long getVersion() {
        return version;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setDeadline(long deadline) {
        this.deadline = deadline;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setCode(short code) {
        this.code = code;
    }

    public void setExpiry(long expiry) {
        this.expiry = expiry;
    }

    public void setBaseTime(long baseTime) {
        this.baseTime = baseTime;
    }

    public void setLastSeen(long lastSeen) {
        this.lastSeen = lastSeen;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setBudget(long budget) {
        this.budget = budget;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSequence(long sequence) {
        this.sequence = sequence;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setLimit(long limit) {
        this.limit = limit;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setVersion(long version) {
        this.version = version;
    }
}
