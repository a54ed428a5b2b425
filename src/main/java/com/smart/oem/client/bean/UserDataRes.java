package com.smart.oem.client.bean;

/**
 * The logged-in user's profile, as the screens copy it into Constant.
 */
public class UserDataRes {
    private String userNo;
    private String userName;
    private String mobile;
    private String headUrl;
    private boolean realName;
    private boolean androidSingleLogin;

    public String getUserNo() {
        return userNo;
    }

    public String getUserName() {
        return userName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public boolean isRealName() {
        return realName;
    }

    /** True when the account may be logged in on one Android device only. */
    public boolean isAndroidSingleLogin() {
        return androidSingleLogin;
    }
}
