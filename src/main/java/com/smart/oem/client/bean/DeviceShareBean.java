package com.smart.oem.client.bean;

/**
 * A share of one of my phones. shareMode 0 = control, 1 = view only; status 0 = active, 1 = stopped.
 * shareUrl is the link the share's QR code holds. position is the adapter position, set on the client.
 */
public class DeviceShareBean {
    private long id;
    private String phoneName;
    private int shareMode;
    private int status;
    private long createTime;
    private long expireTime;
    private long duration;
    private String shareUrl;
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

    public String getShareUrl() {
        return shareUrl;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /** The row the adapter last showed it in. */
    public int getPosition() {
        return position;
    }

    public void setShareMode(int shareMode) {
        this.shareMode = shareMode;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
