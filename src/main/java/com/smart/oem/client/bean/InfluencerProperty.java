package com.smart.oem.client.bean;

/**
 * A property of an influencer SKU (1 = spec, 2 = system).
 */
public class InfluencerProperty {
    private int propertyId;
    private Long valueId;
    private String valueName;

    public int getPropertyId() {
        return propertyId;
    }

    public Long getValueId() {
        return valueId;
    }

    public String getValueName() {
        return valueName;
    }
}
