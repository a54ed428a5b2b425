package com.smart.oem.client.bean;

/**
 * Result of one activation-code renewal (0 = success, 1..5 = failure reasons).
 */
public class ActivationCodeRenewResultBean {
    private String activationCode;
    private int activateStatus;

    public String getActivationCode() {
        return activationCode;
    }

    public int getActivateStatus() {
        return activateStatus;
    }
}
