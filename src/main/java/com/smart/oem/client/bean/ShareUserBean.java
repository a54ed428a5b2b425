package com.smart.oem.client.bean;

/**
 * A user one of my phones is shared with. position is the adapter position, set on the client.
 */
public class ShareUserBean {
    private long id;
    private String userNo;
    private String userName;
    private String avatar;
    private int shareMode;
    private int status;
    private int recordUserType;
    private transient int position;

    public long getId() {
        return id;
    }

    public String getUserNo() {
        return userNo;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getShareMode() {
        return shareMode;
    }

    public int getStatus() {
        return status;
    }

    public int getRecordUserType() {
        return recordUserType;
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
