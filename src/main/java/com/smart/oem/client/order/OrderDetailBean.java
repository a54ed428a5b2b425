/*
 * Mutable, serializable holder for one order's details: the order's identifiers, item and shop,
 * status, level, pricing ratio and amount, count, several timestamps, and the contact name, phone,
 * address, remark and description. Each getter returns its field, and each setter stores the value
 * as given, with no checks or conversion. Numeric fields start at zero and String fields at null
 * until they are set.
 */
package com.smart.oem.client.order;

import java.io.Serializable;

/**
 * Every field is a primitive or a String, so Java serialization can write the whole object without
 * any other type needing to be Serializable.
 */
public class OrderDetailBean implements Serializable {

    /**
     * Status and level are plain numbers with no range check; any int or short value is accepted
     * and returned unchanged.
     */
    private int status;
    private long orderId;
    private long itemId;
    private String orderNo;
    private String title;
    private long shopId;
    /**
     * The ratio is a float and the amount a double, so these are binary floating-point values and
     * can show rounding error; for example, 0.1f does not read back as exactly 0.1 once widened to
     * double.
     */
    private float ratio;
    /**
     * The five time fields are longs and are stored exactly as set; nothing here converts them
     * between units or checks their order against each other.
     */
    private long endTime;
    private long createTime;
    private long updateTime;
    private String description;
    private int count;
    private long userId;
    private String name;
    private String address;
    private String phone;
    private long startTime;
    private double amount;
    private short level;
    private String remark;

    public String getTitle() {
        return title;
    }
    public float getRatio() {
        return ratio;
    }
    public int getCount() {
        return count;
    }
    public long getCreateTime() {
        return createTime;
    }
    public long getUpdateTime() {
        return updateTime;
    }
    public long getStartTime() {
        return startTime;
    }
    public long getEndTime() {
        return endTime;
    }
    public String getDescription() {
        return description;
    }
    public double getAmount() {
        return amount;
    }
    public long getOrderId() {
        return orderId;
    }
    public String getOrderNo() {
        return orderNo;
    }
    public long getUserId() {
        return userId;
    }
    public long getShopId() {
        return shopId;
    }
    public long getItemId() {
        return itemId;
    }
    public int getStatus() {
        return status;
    }
    public String getName() {
        return name;
    }
    public String getPhone() {
        return phone;
    }
    public String getAddress() {
        return address;
    }
    public String getRemark() {
        return remark;
    }

    public short getLevel() {
        return level;
    }





    public void setTitle(String title) {
        this.title = title;
    }
    public void setRatio(float ratio) {
        this.ratio = ratio;
    }
    public void setCount(int count) {
        this.count = count;
    }
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public void setAmount(double amount) {
        this.amount = amount;
    }
    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
    public void setUserId(long userId) {
        this.userId = userId;
    }
    public void setShopId(long shopId) {
        this.shopId = shopId;
    }
    public void setItemId(long itemId) {
        this.itemId = itemId;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setPhone(String phone) {
        this.phone = phone;
    }
    public void setAddress(String address) {
        this.address = address;
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }
    public void setLevel(short level) {
        this.level = level;
    }
}
