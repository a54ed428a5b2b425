package com.smart.oem.sdk.plus.ui.bean;

/**
 * One clipboard entry of the clipboard dialog, a row of SdkDataBase's clipboard table. locked is
 * 1 when the user locked the entry (kept when the list is full and a new one is added), 0
 * otherwise; createTime is in ms.
 */
public class ClipboardsItem {
    private long id;
    private String content;
    private long createTime;
    private int locked;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getLocked() {
        return locked;
    }

    public void setLocked(int locked) {
        this.locked = locked;
    }
}
