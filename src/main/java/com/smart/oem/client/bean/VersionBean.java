package com.smart.oem.client.bean;

/**
 * The newest client version the server offers, with its download.
 */
public class VersionBean {
    private String versionName;
    private String upgradePackVersionName;
    private String versionDesc;
    private String updateUrl;
    private long fileSize;
    /** 1 when this client already is the newest. */
    private int isNewClient;
    /** Above 0 when the upgrade is required. */
    private int updateMust;

    public String getVersionName() {
        return versionName;
    }

    public String getUpgradePackVersionName() {
        return upgradePackVersionName;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public long getFileSize() {
        return fileSize;
    }

    public int getIsNewClient() {
        return isNewClient;
    }

    public int getUpdateMust() {
        return updateMust;
    }
}
