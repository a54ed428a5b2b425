package com.smart.oem.client.bean;

/**
 * Result of one activation code used to open a new cloud phone (0 = success).
 */
public class ActivateCodeResultBean {
    private String activationCode;
    private int activateStatus;

    public String getActivationCode() {
        return activationCode;
    }

    public int getActivateStatus() {
        return activateStatus;
    }
}
