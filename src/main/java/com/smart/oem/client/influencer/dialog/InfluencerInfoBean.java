/*
 * Holds one record of listing and order data: title, price, timing, SPU and SKU ids, image
 * address, status and property fields. Each of these is a plain private field with one getter and
 * one setter and no logic between them. It implements Serializable, so a whole instance can go
 * into an Intent extra or a Bundle and be read back.
 */
package com.smart.oem.client.influencer.dialog;

import java.io.Serializable;

public class InfluencerInfoBean implements Serializable {
    private String title;
    /**
     * Stored as a double with no rounding; it reads 0.0 until set.
     */
    private double price;
    private String description;
    /**
     * All time fields are raw longs; nothing here fixes their unit or checks that start comes
     * before end or expiry.
     */
    private long createTime;
    private long updateTime;
    private float rating;
    private long startTime;
    private long endTime;
    private int quantity;
    /**
     * Ids read 0 until set, so 0 cannot be told apart from an id that was never filled in.
     */
    private long spuId;
    private long skuId;
    /**
     * String fields stay null until set, and their getters return null in that case.
     */
    private String spuName;
    private String imageUrl;
    private String extraInfo;
    private String remark;
    /**
     * A short, so the value must fit in -32768 to 32767, and callers holding an int must cast it
     * before calling setStatus.
     */
    private short status;//状态
    private long orderId;//订单id
    private int propertyType;//属性类型
    private String label;//属性名
    private long expireTime;//过期时间

    /**
     * Getters return the stored value as is, with no defaults applied.
     */
    public String getTitle() {
        return title;
    }

    public double getPrice() {
        return price;
    }

    public String getDescription() {
        return description;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public float getRating() {
        return rating;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getQuantity() {
        return quantity;
    }

    public long getSpuId() {
        return spuId;
    }

    public long getSkuId() {
        return skuId;
    }

    public String getSpuName() {
        return spuName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public String getRemark() {
        return remark;
    }

    public short getStatus() {
        return status;
    }

    public long getOrderId() {
        return orderId;
    }

    public int getPropertyType() {
        return propertyType;
    }

    public String getLabel() {
        return label;
    }

    public long getExpireTime() {
        return expireTime;
    }

    /**
     * Setters store what they are given, with no validation, trimming or range checks.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSpuId(long spuId) {
        this.spuId = spuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(short status) {
        this.status = status;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setPropertyType(int propertyType) {
        this.propertyType = propertyType;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }
}
