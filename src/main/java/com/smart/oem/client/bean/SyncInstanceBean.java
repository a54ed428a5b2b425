/*
 * Identifies a phone taking part in sync control by instance number, user phone id, phone id and
 * phone number, with syncType marking its role. All fields are fixed at construction except
 * syncType, which can change later.
 */
package com.smart.oem.client.bean;

/**
 * A phone in sync control, as main or sub control (syncType).
 */
public class SyncInstanceBean {
    private String instanceNo;
    private long userPhoneId;
    private long phoneId;
    private String phoneNo;
    private int syncType;

    public SyncInstanceBean(String instanceNo, long userPhoneId, long phoneId, String phoneNo, int syncType) {
        this.instanceNo = instanceNo;
        this.userPhoneId = userPhoneId;
        this.phoneId = phoneId;
        this.phoneNo = phoneNo;
        this.syncType = syncType;
    }

    public String getInstanceNo() {
        return instanceNo;
    }

    public long getUserPhoneId() {
        return userPhoneId;
    }

    public long getPhoneId() {
        return phoneId;
    }

    public int getSyncType() {
        return syncType;
    }

    /**
     * The only mutable field, so a phone's role can switch between main and sub control while its
     * identity stays the same.
     */
    public void setSyncType(int syncType) {
        this.syncType = syncType;
    }
}
