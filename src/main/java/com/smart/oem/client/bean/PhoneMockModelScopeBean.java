package com.smart.oem.client.bean;

/**
 * A chosen model scope (modelId -1 = random model of the brand).
 */
public class PhoneMockModelScopeBean {
    private String brand;
    private Long modelId;

    public String getBrand() {
        return brand;
    }

    public Long getModelId() {
        return modelId;
    }
}
