/*
 * A serializable data holder with twenty private fields. Each field has a getter that returns it
 * and a setter that stores its argument directly, with no checks or conversion. No constructor is
 * declared, so a new instance starts with zero numbers and null strings until its setters are
 * called.
 */
package com.smart.oem.client.engine;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape.
 * Adding, removing or retyping a field changes that value, and data serialized before the change
 * can then no longer be read back.
 */
public class EngineDataBean implements Serializable {

    private long expireTime;
    private double price;
    private long startTime;
    private String skuName;
    private long orderId;
    private String phoneNo;
    private long userPhoneId;
    private String valueName;
    private int quantity;
    private long groupId;
    private float discount;
    private String remark;
    private long deviceId;
    private long endTime;
    private long updateTime;
    /**
     * Kept as short, so setStatus needs a short argument: an int literal such as setStatus(1) does
     * not compile without a (short) cast.
     */
    private short status;
    private String title;
    private int count;
    private String imageUrl;
    private String description;

    public long getExpireTime() {
        return expireTime;
    }

    public double getPrice() {
        return price;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getSkuName() {
        return skuName;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public long getUserPhoneId() {
        return userPhoneId;
    }

    public String getValueName() {
        return valueName;
    }

    public int getQuantity() {
        return quantity;
    }

    public long getGroupId() {
        return groupId;
    }

    public float getDiscount() {
        return discount;
    }

    public String getRemark() {
        return remark;
    }

    public long getDeviceId() {
        return deviceId;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public short getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Setters do no validation, so negative numbers and null strings are stored exactly as given.
     */
    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setUserPhoneId(long userPhoneId) {
        this.userPhoneId = userPhoneId;
    }

    public void setValueName(String valueName) {
        this.valueName = valueName;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setStatus(short status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
