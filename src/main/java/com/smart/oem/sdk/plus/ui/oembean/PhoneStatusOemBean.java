package com.smart.oem.sdk.plus.ui.oembean;

/**
 * Live state of a phone (/api/device/user/phone/status): onlineStatus 1 offline,
 * maintainStatusNew 1 in maintenance, businessStatus an operation running (0 none, 2 upgrading,
 * 3 transferring, 4 being replaced, 5/6 cloning, 8 renewing, 11 banned).
 */
public class PhoneStatusOemBean {
    private long userPhoneId;
    private int onlineStatus;
    private int maintainStatusNew;
    private int businessStatus;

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
}
