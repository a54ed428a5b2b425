package com.smart.oem.client.bean;

/**
 * A resolution to set on a phone.
 */
public class SetResolutionBean {
    private Long userPhoneId;
    private String resolution;

    public void setUserPhoneId(Long userPhoneId) {
        this.userPhoneId = userPhoneId;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }
}
