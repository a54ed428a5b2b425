/*
 * Holds the data for one purchasable item: sku and spu ids and names, price, quantity, discount
 * rate, coupon, system, status, time range, source page and display text. Each field has a plain
 * getter and setter, and there is no other logic.
 */
package com.smart.oem.client.order.buy;

import java.io.Serializable;

/**
 * Implementing Serializable lets an instance be stored in an Intent or Bundle as is. All fields
 * are primitives or strings, so default serialization covers them.
 */
public class BuyItemBean implements Serializable {


    private long createTime;
    /**
     * Price and discountRate are stored exactly as given, with no rounding or range checks.
     */
    private double price;
    private String skuName;
    private String skuImageUrl;
    private long spuId;
    private int quantity;
    private long skuId;
    private long systemId;
    /**
     * A primitive long, so an unset coupon reads as 0 rather than null, unlike the nullable coupon
     * id that BuyDeviceActivity.createOrder passes.
     */
    private long couponId;
    private short status;
    private String remark;
    /**
     * The start and end times are independent longs; nothing here checks that startTime comes
     * before endTime.
     */
    private long endTime;
    private long startTime;
    private String spuName;
    private float discountRate;//折扣
    private int sortIndex;
    /**
     * Primitive counterpart of BuyDeviceActivity's Long resourcePageId. An unset value reads as 0,
     * the same default handleIntent uses.
     */
    private long resourcePageId;
    private String spuType;
    private String description;
    public String getDescription() {
        return description;
    }
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getSkuImageUrl() {
        return skuImageUrl;
    }

    public void setSkuImageUrl(String skuImageUrl) {
        this.skuImageUrl = skuImageUrl;
    }

    public long getSpuId() {
        return spuId;
    }

    public void setSpuId(long spuId) {
        this.spuId = spuId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public long getSystemId() {
        return systemId;
    }

    public void setSystemId(long systemId) {
        this.systemId = systemId;
    }

    public long getCouponId() {
        return couponId;
    }

    public void setCouponId(long couponId) {
        this.couponId = couponId;
    }

    public short getStatus() {
        return status;
    }

    public void setStatus(short status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getSpuName() {
        return spuName;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public float getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(float discountRate) {
        this.discountRate = discountRate;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public long getResourcePageId() {
        return resourcePageId;
    }

    public void setResourcePageId(long resourcePageId) {
        this.resourcePageId = resourcePageId;
    }

    public String getSpuType() {
        return spuType;
    }

    public void setSpuType(String spuType) {
        this.spuType = spuType;
    }
}
