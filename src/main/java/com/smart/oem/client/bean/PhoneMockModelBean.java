package com.smart.oem.client.bean;

/**
 * A phone model to mock (id -1 = random model of the brand).
 */
public class PhoneMockModelBean {
    private long id;
    private String brand;
    private String name;

    public long getId() {
        return id;
    }

    public String getBrand() {
        return brand;
    }

    public String getName() {
        return name;
    }
}
