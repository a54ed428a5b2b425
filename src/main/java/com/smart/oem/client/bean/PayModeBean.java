/*
 * One payment option on the pay page: its code, display name, icon and default flag, all set
 * through setters.
 */
package com.smart.oem.client.bean;

/**
 * A payment method shown on the pay page.
 */
public class PayModeBean {
    private String payMode;
    private String payModeName;
    /**
     * The icon is stored as an int, not as a name or URL.
     */
    private int payModeIcon;
    /**
     * defaultChoice can be set but has no getter, so this class never reads it back.
     */
    private int defaultChoice;

    public String getPayMode() {
        return payMode;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public String getPayModeName() {
        return payModeName;
    }

    public void setPayModeName(String payModeName) {
        this.payModeName = payModeName;
    }

    public int getPayModeIcon() {
        return payModeIcon;
    }

    public void setPayModeIcon(int payModeIcon) {
        this.payModeIcon = payModeIcon;
    }

    public void setDefaultChoice(int defaultChoice) {
        this.defaultChoice = defaultChoice;
    }
}
