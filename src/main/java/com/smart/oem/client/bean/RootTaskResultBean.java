package com.smart.oem.client.bean;

/**
 * Root switch task of a phone.
 */
public class RootTaskResultBean {
    private long userPhoneId;
    private long taskItemStepId;

    public long getUserPhoneId() {
        return userPhoneId;
    }

    public long getTaskItemStepId() {
        return taskItemStepId;
    }
}
