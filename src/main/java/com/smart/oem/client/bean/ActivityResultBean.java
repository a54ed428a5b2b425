package com.smart.oem.client.bean;

/**
 * Result of a home activity (type "free_phone" or "coupon") with its message.
 */
public class ActivityResultBean {
    private String type;
    private String msg;

    public String getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }
}
