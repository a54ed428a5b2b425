/*
 * Read-only holder of one recommended product. price is an int count of cents, so 1999 stands for
 * 19.99. priceDesc is a separate text, and nothing here formats one from the other.
 */
package com.smart.oem.client.bean;

import java.util.List;

/**
 * A product an influencer page recommends (id is the SPU id). price in cents.
 */
public class InfluencerSkuBean {
    private long id;
    private long skuId;
    private String name;
    private String spuType;
    private int price;
    private String priceDesc;
    private List<InfluencerProperty> properties;

    public long getId() {
        return id;
    }

    public long getSkuId() {
        return skuId;
    }

    public String getName() {
        return name;
    }

    public String getSpuType() {
        return spuType;
    }

    public int getPrice() {
        return price;
    }

    public String getPriceDesc() {
        return priceDesc;
    }

    public List<InfluencerProperty> getProperties() {
        return properties;
    }
}
