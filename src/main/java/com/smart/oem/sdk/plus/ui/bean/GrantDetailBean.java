package com.smart.oem.sdk.plus.ui.bean;

import java.io.Serializable;

/**
 * One grant of a phone to another user (/api/device/user/phone/current-grant-list, grant-page,
 * grant-create): to an account (grantType 1, the account's mobile in grantAccount) or by a code
 * (grantType 2, the code in grantCode, redeemed by whoever gets it). status 0: a code not used
 * yet, 1: in force, 2: ended. Times in ms.
 */
public class GrantDetailBean implements Serializable {

    public static final int TYPE_ACCOUNT = 1;
    public static final int TYPE_CODE = 2;

    private long id;
    private long userPhoneId;
    private String phoneName;
    private String phoneNo;
    private int grantType;
    private String grantAccount;
    private String grantUserName;
    /** The mobile of the phone's owner (for a grant received). */
    private String ownerAccount;
    private String grantCode;
    private int grantDays;
    private int status;
    private long createTime;
    private long expireTime;

    public long getId() {
        return id;
    }

    public long getUserPhoneId() {
        return userPhoneId;
    }

    public String getPhoneName() {
        return phoneName;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public int getGrantType() {
        return grantType;
    }

    public String getGrantAccount() {
        return grantAccount;
    }

    public String getGrantUserName() {
        return grantUserName;
    }

    public String getOwnerAccount() {
        return ownerAccount;
    }

    public String getGrantCode() {
        return grantCode;
    }

    public int getGrantDays() {
        return grantDays;
    }

    public int getStatus() {
        return status;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getExpireTime() {
        return expireTime;
    }
}
