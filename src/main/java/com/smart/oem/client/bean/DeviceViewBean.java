/*
 * Wraps one row of a multi-item list so the adapter can pick a layout from getItemType. Each
 * payload constructor fixes the type and fills only its matching payload, leaving the other
 * payloads null. The empty constructor leaves type 0 and every payload null, so rows without a
 * payload get their type through setItemType.
 */
package com.smart.oem.client.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the device list: 0 = buy entry, 1 = phone, 2 = ad banner, 4 = placeholder, 5 = product recommend card.
 */
public class DeviceViewBean implements MultiItemEntity {
    private int itemType;
    private InstancePhoneRes.InstancePhone instancePhone;
    private BannerBean bannerBean;
    private ProductRecommendCardBean productRecommendCard;

    public DeviceViewBean() {
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public InstancePhoneRes.InstancePhone getInstancePhone() {
        return instancePhone;
    }

    public BannerBean getBannerBean() {
        return bannerBean;
    }

    public void setBannerBean(BannerBean bannerBean) {
        this.bannerBean = bannerBean;
    }

    public ProductRecommendCardBean getProductRecommendCard() {
        return productRecommendCard;
    }

    /**
     * Phone row, type 1; getBannerBean and getProductRecommendCard return null for it.
     */
    public DeviceViewBean(InstancePhoneRes.InstancePhone instancePhone) {
        this.itemType = 1;
        this.instancePhone = instancePhone;
    }

    public DeviceViewBean(BannerBean bannerBean) {
        this.itemType = 2;
        this.bannerBean = bannerBean;
    }

    public DeviceViewBean(ProductRecommendCardBean productRecommendCard) {
        this.itemType = 5;
        this.productRecommendCard = productRecommendCard;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
