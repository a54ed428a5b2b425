/*
 * Holds one order record as plain mutable fields, each with a getter and a setter, with no
 * validation or logic between them. It is Serializable, so instances can be written with Java
 * serialization.
 */
package com.smart.oem.client.ai.course;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure.
 * Adding, removing or retyping a member makes copies serialized earlier fail to deserialize.
 */
public class CourseOrder implements Serializable {
    /**
     * String fields are null until set, and their getters return that null.
     */
    private String nickname;
    private String avatarUrl;
    /**
     * Numeric fields start at 0 until a setter runs, so 0 cannot be told apart from a value that
     * was never set.
     */
    private long userId;
    private long orderId;
    private float scale;
    /**
     * status is held as a short, so its range is -32768 to 32767, and an int argument needs a
     * cast, as in setStatus((short) 2).
     */
    private short status;
    private String address;
    private String phone;
    /**
     * amount is stored as a binary double, so decimal values may be inexact. For example, 0.1 +
     * 0.2 yields 0.30000000000000004.
     */
    private double amount;
    private String email;
    private int count;
    private String title;
    private long startDate;
    private long endDate;
    private long lastLogin;
    private int version;
    private long modifiedTime;
    private long serial;
    private long lockTime;
    private String remark;

    /**
     * Getters return the stored field unchanged and substitute no defaults for null or 0.
     */
    public String getNickname() {
        return nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public long getUserId() {
        return userId;
    }

    public long getOrderId() {
        return orderId;
    }

    public float getScale() {
        return scale;
    }

    public short getStatus() {
        return status;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public double getAmount() {
        return amount;
    }

    public String getEmail() {
        return email;
    }

    public int getCount() {
        return count;
    }

    public String getTitle() {
        return title;
    }

    public long getStartDate() {
        return startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public long getLastLogin() {
        return lastLogin;
    }

    public int getVersion() {
        return version;
    }

    public long getModifiedTime() {
        return modifiedTime;
    }

    public long getSerial() {
        return serial;
    }

    public long getLockTime() {
        return lockTime;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Setters assign the argument as given, with no range, null or format checks, and each write
     * replaces the previous value.
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setStatus(short status) {
        this.status = status;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setLastLogin(long lastLogin) {
        this.lastLogin = lastLogin;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setModifiedTime(long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public void setSerial(long serial) {
        this.serial = serial;
    }

    public void setLockTime(long lockTime) {
        this.lockTime = lockTime;
    }

    /**
     * remark accepts null or a string of any length, and nothing trims or bounds it.
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }
}
