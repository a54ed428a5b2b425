package com.smart.oem.client.bean;

/**
 * Payment order: channelCode ("alipay_app", "wx_app", "mock") and the SDK payload.
 */
public class PayMentBean {
    private String channelCode;
    private String displayContent;

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getDisplayContent() {
        return displayContent;
    }
}
