package com.smart.oem.client.bean;

/**
 * A share of one of my phones. shareMode 0 = view only, 1 = control; status 0 = active, 1 = stopped.
 * position is the adapter position, set on the client.
 */
public class DeviceShareBean {
    private long id;
    private String phoneName;
    private int shareMode;
    private int status;
    private long createTime;
    private long expireTime;
    private long duration;
    private transient int position;

    public long getId() {
        return id;
    }

    public String getPhoneName() {
        return phoneName;
    }

    public int getShareMode() {
        return shareMode;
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

    public long getDuration() {
        return duration;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
