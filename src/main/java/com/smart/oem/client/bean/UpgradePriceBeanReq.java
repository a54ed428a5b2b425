/*
 * Body of the upgrade price request: a product id, a count, the phones to upgrade and the chosen
 * properties. It only has setters, so a caller fills it and nothing in this class reads the values
 * back.
 */
package com.smart.oem.client.bean;

import java.util.ArrayList;

/**
 * Body of the upgrade price request.
 */
public class UpgradePriceBeanReq {
    private long spuId;
    private int count;
    private ArrayList<Long> userPhoneIds;
    private ArrayList<PropertyRequestBean> properties;

    public void setSpuId(long spuId) {
        this.spuId = spuId;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setUserPhoneIds(ArrayList<Long> userPhoneIds) {
        this.userPhoneIds = userPhoneIds;
    }

    public void setProperties(ArrayList<PropertyRequestBean> properties) {
        this.properties = properties;
    }
}
