package com.smart.oem.client.bean;

/**
 * Weak password warning: whether to show it, how often per day, and the text.
 */
public class WeakUserInfoBean {
    private boolean weakPassword;
    private int popupNum;
    private String content;

    public boolean isWeakPassword() {
        return weakPassword;
    }

    public int getPopupNum() {
        return popupNum;
    }

    public String getContent() {
        return content;
    }
}
