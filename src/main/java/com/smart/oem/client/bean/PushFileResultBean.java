/*
 * A push task created for one user file, identified by a task code string.
 */
package com.smart.oem.client.bean;

/**
 * A push task created for a resource file.
 */
public class PushFileResultBean {
    private String taskCode;
    private long userFileId;

    /**
     * The no-arg constructor leaves taskCode null and userFileId 0.
     */
    public PushFileResultBean() {
    }

    public PushFileResultBean(String taskCode, long userFileId) {
        this.taskCode = taskCode;
        this.userFileId = userFileId;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public long getUserFileId() {
        return userFileId;
    }
}
