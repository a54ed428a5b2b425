/*
 * Read-only progress of a push task: a status code, a progress value and error text.
 */
package com.smart.oem.client.bean;

/**
 * Progress of a push task; status is compared with PushState.
 */
public class PushProgressBean {
    /**
     * taskCode is a long here but a String in PushFileResultBean, so matching the two needs a
     * conversion.
     */
    private long taskCode;
    /**
     * Compare status with PushState.getState(): 0, 1 and 2; any other value is a failure.
     */
    private int status;
    private int progress;
    private String errorCode;
    private String errorMessage;

    public long getTaskCode() {
        return taskCode;
    }

    public int getStatus() {
        return status;
    }

    public int getProgress() {
        return progress;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
