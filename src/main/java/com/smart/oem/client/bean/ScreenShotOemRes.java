/*
 * Holds one phone's screenshot result: the user phone id and the picture's URL.
 */
package com.smart.oem.client.bean;

/**
 * A screenshot of a phone.
 */
public class ScreenShotOemRes {
    private long userPhoneId;
    private String picUrl;

    public long getUserPhoneId() {
        return userPhoneId;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
