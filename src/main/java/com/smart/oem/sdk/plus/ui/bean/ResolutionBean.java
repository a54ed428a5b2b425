/*
 * Only resolution has a setter, so it is the one value a caller can change once the object exists;
 * the phone id and name have getters alone.
 */
package com.smart.oem.sdk.plus.ui.bean;

/**
 * A phone's current screen resolution (/api/device/user/phone/get-extend-batch), e.g.
 * resolution "720x1280".
 */
public class ResolutionBean {
    private long userPhoneId;
    private String phoneName;
    private String resolution;

    public long getUserPhoneId() {
        return userPhoneId;
    }

    public String getPhoneName() {
        return phoneName;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }
}
