/*
 * A read-only record of one used activation code: the code, the phone it went to, when it was
 * used, its result and its duration, each read through a plain getter.
 */
package com.smart.oem.client.bean;

/**
 * One used activation code in the history.
 */
public class ActivateCodeHistoryDetailBean {
    private String activationCode;
    private String phoneNo;
    /**
     * Kept as a String, so any date parsing or formatting is up to the caller.
     */
    private String activateTime;
    private int activateResult;
    private int activateDuration;

    public String getActivationCode() {
        return activationCode;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getActivateTime() {
        return activateTime;
    }

    public int getActivateResult() {
        return activateResult;
    }

    public int getActivateDuration() {
        return activateDuration;
    }
}
