/*
 * Read-only holder of one customer service channel: its code, its value and a picture, through
 * getters only.
 */
package com.smart.oem.client.bean;

/**
 * Customer service channel.
 */
public class IMHelpBean {
    private String channelCode;
    private String channelValue;
    private String channelPicture;

    public String getChannelCode() {
        return channelCode;
    }

    public String getChannelValue() {
        return channelValue;
    }

    public String getChannelPicture() {
        return channelPicture;
    }
}
