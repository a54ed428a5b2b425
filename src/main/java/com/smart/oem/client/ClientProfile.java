/*
 * Holds twenty profile values (text, counters, time points, a balance, a score and a status) in
 * private fields, each reached only through its own getter and setter. The accessors pass values
 * in and out with no validation, conversion or link between fields, so any rule about what the
 * values mean belongs to the callers. Fields never set keep Java defaults: null for strings and
 * zero for numbers. Implementing Serializable lets whole instances be written with standard Java
 * serialization.
 */
package com.smart.oem.client;

import java.io.Serializable;

/**
 * A plain data-holder.
 */
public class ClientProfile implements Serializable {

    /**
     * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing
     * or retyping any of these fields changes it, and previously serialized profiles then fail to
     * read back.
     */
    private String name;
    private long timestamp;
    private int count;
    private String title;
    /**
     * startTime and endTime are set independently; nothing here requires endTime to be at or after
     * startTime.
     */
    private long startTime;
    private long endTime;
    private long createdAt;
    private int level;
    private String email;
    /**
     * balance is a binary double, so decimal amounts such as 0.1 are stored approximately and
     * repeated sums can drift by tiny fractions.
     */
    private double balance;
    private String phone;
    /**
     * status is a short, so it holds -32768 to 32767; an int cast down for setStatus wraps outside
     * that range, e.g. 40000 becomes -25536.
     */
    private short status;
    private long sequence;
    private String address;
    private long updatedAt;
    private String remark;
    private long version;
    private float score;
    private String code;
    private long serial;

    public String getName() {
        return name;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getCount() {
        return count;
    }

    public String getTitle() {
        return title;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public int getLevel() {
        return level;
    }

    public String getEmail() {
        return email;
    }

    public double getBalance() {
        return balance;
    }

    public String getPhone() {
        return phone;
    }

    public short getStatus() {
        return status;
    }

    public long getSequence() {
        return sequence;
    }

    public String getAddress() {
        return address;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public String getRemark() {
        return remark;
    }

    public long getVersion() {
        return version;
    }

    public float getScore() {
        return score;
    }

    public String getCode() {
        return code;
    }

    public long getSerial() {
        return serial;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStatus(short status) {
        this.status = status;
    }

    public void setSequence(long sequence) {
        this.sequence = sequence;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setSerial(long serial) {
        this.serial = serial;
    }
}
