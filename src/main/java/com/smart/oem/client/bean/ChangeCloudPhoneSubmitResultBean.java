package com.smart.oem.client.bean;

/**
 * Result of replacing one phone (status 0 = failed) with the server's remark.
 */
public class ChangeCloudPhoneSubmitResultBean {
    private String phoneName;
    private int status;
    private String remarks;

    public String getPhoneName() {
        return phoneName;
    }

    public int getStatus() {
        return status;
    }

    public String getRemarks() {
        return remarks;
    }
}
