package com.smart.oem.sdk.plus.ui.bean;

import android.graphics.Bitmap;

import java.util.Objects;

/**
 * An app to upload: an installed app (path is its base APK) or a package file found in storage
 * (type "apk", "xapk", "apkm" or "apks"). iconUri is the icon saved as a PNG file, which the
 * upload sends along. Two entries for the same file of the same package are equal, so a choice
 * made by hash code stays with the app when the list is filtered or loaded again.
 */
public class AppInfo extends BaseInfo {
    private String packageName;
    private int version;
    private String versionName;
    private Bitmap icon;
    private String iconUri;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /** The version code. */
    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    public String getIconUri() {
        return iconUri;
    }

    public void setIconUri(String iconUri) {
        this.iconUri = iconUri;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppInfo)) {
            return false;
        }
        AppInfo other = (AppInfo) o;
        return Objects.equals(getPath(), other.getPath()) && Objects.equals(packageName, other.packageName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getPath(), packageName);
    }
}
