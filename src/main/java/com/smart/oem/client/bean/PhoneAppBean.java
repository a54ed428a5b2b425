package com.smart.oem.client.bean;

/**
 * An app installed on a cloud phone.
 */
public class PhoneAppBean {
    private String appName;
    private String appPackage;

    public String getAppName() {
        return appName;
    }

    public String getAppPackage() {
        return appPackage;
    }
}
