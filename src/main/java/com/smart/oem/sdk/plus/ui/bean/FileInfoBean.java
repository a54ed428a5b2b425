package com.smart.oem.sdk.plus.ui.bean;

import java.util.Objects;

/**
 * A local document found by AppKit.fileList. Entries for the same path are equal (the upload
 * screen keys its choices by hash code).
 */
public class FileInfoBean {
    private String name;
    private String fullName;
    private String path;
    private long size;
    private String suffix;
    private String mineType;

    /** The file name without its last extension. */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String getMineType() {
        return mineType;
    }

    public void setMineType(String mineType) {
        this.mineType = mineType;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof FileInfoBean && Objects.equals(path, ((FileInfoBean) o).path));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(path);
    }
}
