/*
 * Read-only holder for one row of the attention widget: the phone's name, its online and
 * maintenance status codes, and the names of the running app.
 */
package com.smart.oem.client.appwidget.bean;

/**
 * A phone shown on the attention widget (status 0 = online / not maintained).
 */
public class WidgetPhoneBean {
    private String phoneName;
    private int onlineStatus;
    private int maintainStatus;
    private String runningApp;
    private String appName;

    public String getPhoneName() {
        return phoneName;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public int getMaintainStatus() {
        return maintainStatus;
    }

    public String getRunningApp() {
        return runningApp;
    }

    public String getAppName() {
        return appName;
    }
}
