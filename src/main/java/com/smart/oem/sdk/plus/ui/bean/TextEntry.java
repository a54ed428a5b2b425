package com.smart.oem.sdk.plus.ui.bean;

/**
 * One text row of the clipboard dialog (a clipboard entry or a common phrase) as SdkDataBase keeps
 * it. locked is 1 when the user locked the row, 0 otherwise; createTime is in ms.
 */
public class TextEntry {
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
