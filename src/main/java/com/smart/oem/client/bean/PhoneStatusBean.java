/*
 * Read-only live state of one phone, made of status codes keyed by its user phone id.
 */
package com.smart.oem.client.bean;

/**
 * Live state of a phone.
 */
public class PhoneStatusBean {
    /**
     * userPhoneId ties these codes to a phone; each status field is a numeric code not defined in
     * this class.
     */
    private long userPhoneId;
    private int onlineStatus;
    private int maintainStatusNew;
    private int businessStatus;
    private int rootStatus;

    public long getUserPhoneId() {
        return userPhoneId;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public int getMaintainStatusNew() {
        return maintainStatusNew;
    }

    public int getBusinessStatus() {
        return businessStatus;
    }

    public int getRootStatus() {
        return rootStatus;
    }
}
