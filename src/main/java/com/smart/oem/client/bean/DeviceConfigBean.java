package com.smart.oem.client.bean;

/**
 * A system (OS) a replaced phone can get.
 */
public class DeviceConfigBean {
    private String os;
    private String osName;

    public String getOs() {
        return os;
    }

    public String getOsName() {
        return osName;
    }

    public void setOsName(String osName) {
        this.osName = osName;
    }
}
