package com.smart.oem.client.bean;

/**
 * A push task created for an uploaded file.
 */
public class FilePushResultBean {
    private long taskId;

    public long getTaskId() {
        return taskId;
    }
}
