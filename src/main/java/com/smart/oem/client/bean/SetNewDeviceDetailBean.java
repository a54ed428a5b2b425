package com.smart.oem.client.bean;

/**
 * Result of a "new device" setting on one phone.
 */
public class SetNewDeviceDetailBean {
    private boolean executionFailed;

    public boolean isExecutionFailed() {
        return executionFailed;
    }
}
