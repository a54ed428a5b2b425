/*
 * Pairs one phone's number and name with its state for a single permission. Only the state can
 * change after construction.
 */
package com.smart.oem.client.bean;

/**
 * A phone and its state ("open"/"close") for one permission.
 */
public class PermissionInstance {
    private String instanceNo;
    private String instanceName;
    private String status;

    public PermissionInstance(String instanceNo, String instanceName, String status) {
        this.instanceNo = instanceNo;
        this.instanceName = instanceName;
        this.status = status;
    }

    public String getInstanceNo() {
        return instanceNo;
    }

    public String getInstanceName() {
        return instanceName;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Only the state is mutable, so a toggle can update the row in place; the phone's identity
     * stays fixed.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
