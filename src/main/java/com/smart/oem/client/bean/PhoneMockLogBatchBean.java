package com.smart.oem.client.bean;

import java.util.List;

/**
 * One batch of "new device" settings with its counts. The logs and the expanded,
 * loading and loadFailed flags are filled on the client when the batch is opened.
 */
public class PhoneMockLogBatchBean {
    private String userSetTime;
    private int count;
    private int successCount;
    private int failureCount;
    private int settingCount;
    private transient List<SetNewDeviceDetailBean> logs;
    private transient boolean expanded;
    private transient boolean loading;
    private transient boolean loadFailed;

    public String getUserSetTime() {
        return userSetTime;
    }

    public int getCount() {
        return count;
    }

    public int getSuccessCount() {
        return successCount;
    }

    public int getFailureCount() {
        return failureCount;
    }

    public int getSettingCount() {
        return settingCount;
    }

    public List<SetNewDeviceDetailBean> getLogs() {
        return logs;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isLoadFailed() {
        return loadFailed;
    }
}
