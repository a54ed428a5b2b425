package com.smart.oem.client.bean;

import java.util.List;

/**
 * A notice image for a device.
 */
public class DeviceMessageBean {
    private long id;
    private String imgUrl;
    /** The phones the notice is about. */
    private List<Long> userPhoneIds;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public List<Long> getUserPhoneIds() {
        return userPhoneIds;
    }
}
