package com.smart.oem.sdk.plus.ui.oembean;

/**
 * The push task made for one phone (/api/disk/user-file-push-record/push).
 */
public class FilePushResultOemBean {
    private long taskId;
    private long phoneId;

    public long getTaskId() {
        return taskId;
    }

    public long getPhoneId() {
        return phoneId;
    }
}
