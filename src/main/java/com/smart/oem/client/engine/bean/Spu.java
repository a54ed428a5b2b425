/*
 * An SPU record holding its id, its name and a property list of the same element type as Sku, set
 * through the constructors and changed later through setters.
 */
package com.smart.oem.client.engine.bean;

import com.smart.oem.client.bean.SpuDetailBean;

import java.util.List;

public class Spu {
    private long spuId;
    private String spuName;
    private List<SpuDetailBean.SkusBean.PropertiesBean> properties;

    public Spu(String spuName, long spuId,String extraName,long extraId, List<SpuDetailBean.SkusBean.PropertiesBean> properties) {
        this.spuName = spuName;
        this.spuId = spuId;
        this.properties = properties;
    }
    /**
     * Stores the caller's list reference as given, with no copy and no null check, so the caller
     * and this object share one list.
     */
    public Spu(String spuName, long spuId, List<SpuDetailBean.SkusBean.PropertiesBean> properties) {
        this.spuName = spuName;
        this.spuId = spuId;
        this.properties = properties;
    }

    public List<SpuDetailBean.SkusBean.PropertiesBean> getProperties() {
        return properties;
    }

    public long getSpuId() {
        return spuId;
    }

    public String getSpuName() {
        return spuName;
    }

    public void setProperties(List<SpuDetailBean.SkusBean.PropertiesBean> properties) {
        this.properties = properties;
    }

    public void setSpuId(long spuId) {
        this.spuId = spuId;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }
}
