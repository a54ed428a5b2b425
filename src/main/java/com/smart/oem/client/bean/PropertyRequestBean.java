/*
 * Outgoing SKU property for an upgrade price or order request. It has setters only, mirroring
 * PriceResBean.PropertiesBean field for field.
 */
package com.smart.oem.client.bean;

/**
 * A property sent with an upgrade price or order request.
 */
public class PropertyRequestBean {
    private int propertyId;
    private String propertyName;
    /**
     * valueId is a long and propertyId an int, the same widths as PriceResBean.PropertiesBean.
     */
    private long valueId;
    private String valueName;

    public void setPropertyId(int propertyId) {
        this.propertyId = propertyId;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public void setValueId(long valueId) {
        this.valueId = valueId;
    }

    public void setValueName(String valueName) {
        this.valueName = valueName;
    }
}
