package com.smart.oem.sdk.plus.ui.oembean;

/**
 * Where a push task is (/api/disk/user-file-push-record/get-progress-by-ids): state is one of
 * "PUSH_WAIT", "PUSH_ING", "PUSH_SUCCESS", "DOWNLOAD_ING", "DOWNLOAD_SUCCESS", "INSTALL_ING",
 * "INSTALL_SUCCESS" and the failures "PUSH_FAIL", "DOWNLOAD_FAIL", "PROCESS_FAIL",
 * "PHONE_STATUS_ERROR", "TIMEOUT_END", "INSTALL_FAIL" (with errorCode and errorMsg); progress in
 * percent.
 */
public class FilePushStateOemBean {
    private long taskId;
    private String state;
    private int progress;
    private String errorCode;
    private String errorMsg;

    public long getTaskId() {
        return taskId;
    }

    public String getState() {
        return state;
    }

    public int getProgress() {
        return progress;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
