package com.smart.oem.client.bean;

/**
 * One entry of the renewList sent to renew a phone with an activation code.
 */
public class ActivationCodeRenewRequestBean {
    private String activationCode;
    private long userPhoneId;

    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }

    public void setUserPhoneId(long userPhoneId) {
        this.userPhoneId = userPhoneId;
    }
}
