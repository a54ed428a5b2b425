/*
 * Read-only phone counts by state for the device filter.
 */
package com.smart.oem.client.bean;

/**
 * Phone counts by state, for the device filter.
 */
public class PhoneStatBean {
    /**
     * totalCount is stored as received. The class never sums the other counts, so it need not
     * equal their sum.
     */
    private int totalCount;
    private int onlineCount;
    private int offlineCount;
    private int maintainCount;
    private int disableCount;
    private int expireCount;

    public int getTotalCount() {
        return totalCount;
    }

    public int getOnlineCount() {
        return onlineCount;
    }

    public int getOfflineCount() {
        return offlineCount;
    }

    public int getMaintainCount() {
        return maintainCount;
    }

    public int getDisableCount() {
        return disableCount;
    }

    public int getExpireCount() {
        return expireCount;
    }
}
