package com.smart.oem.client.bean;

import java.util.ArrayList;

/**
 * A group of phones to reset, listed in the reset confirmation; expanded is its row state.
 */
public class ResetDeviceGroupBean {
    private String groupName;
    private ArrayList<String> deviceNames;
    private boolean expanded;

    public ResetDeviceGroupBean(String groupName, ArrayList<String> deviceNames) {
        this.groupName = groupName;
        this.deviceNames = deviceNames;
    }

    public String getGroupName() {
        return groupName;
    }

    public ArrayList<String> getDeviceNames() {
        return deviceNames;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
