/*
 * An SKU record holding its id, its own name, the name of its SPU and its property list. Callers
 * set these through the constructor and can change them later through setters.
 */
package com.smart.oem.client.engine.bean;

import com.smart.oem.client.bean.SpuDetailBean;

import java.util.List;

public class Sku {
    private long skuId;
    private String skuName;
    private String spuName;
    private List<SpuDetailBean.SkusBean.PropertiesBean> properties;

    /**
     * The arguments arrive as skuName, spuName, then skuId, which is not the field order, so two
     * String arguments passed the wrong way round compile without error. The list is stored as the
     * same reference, not copied, so later changes to the caller's list show through
     * getProperties, and a null list is kept as null.
     */
    public Sku(String skuName, String spuName, long skuId, List<SpuDetailBean.SkusBean.PropertiesBean> properties) {
        this.skuName = skuName;
        this.spuName = spuName;
        this.skuId = skuId;
        this.properties = properties;
    }

    public List<SpuDetailBean.SkusBean.PropertiesBean> getProperties() {
        return properties;
    }

    public long getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getSpuName() {
        return spuName;
    }

    public void setProperties(List<SpuDetailBean.SkusBean.PropertiesBean> properties) {
        this.properties = properties;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }
}
