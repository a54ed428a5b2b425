package com.smart.oem.client.bean;

/** One login of the user's account: the client it runs on, when it was made and last used. */
public class LoginDeviceBean {
    private String id;
    private String deviceName;
    private long loginTime;
    private long lastActiveTime;
    private boolean current;

    public String getId() {
        return id;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public long getLastActiveTime() {
        return lastActiveTime;
    }

    /** True for the login of this device. */
    public boolean isCurrent() {
        return current;
    }
}
