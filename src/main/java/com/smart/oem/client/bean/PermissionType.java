/*
 * A permission code with its display name and current state. The code and name are fixed by the
 * constructor; only the state can change.
 */
package com.smart.oem.client.bean;

/**
 * A phone permission (camera, mic, sensors_gyroscope, ...) and its state ("open"/"close").
 */
public class PermissionType {
    private String permission;
    private String permissionName;
    private String status;

    public PermissionType(String permission, String permissionName, String status) {
        this.permission = permission;
        this.permissionName = permissionName;
        this.status = status;
    }

    public String getPermission() {
        return permission;
    }

    public String getPermissionName() {
        return permissionName;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The state is a free string; nothing here limits it to the "open" and "close" values the
     * class comment mentions.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
