/*
 * Plain mutable record of one scanned local document. The fields are filled through the setters
 * and read back through the getters. Nothing is derived or checked, so a field left unset stays
 * null or 0, and size is stored exactly as it was set.
 */
package com.smart.oem.client.bean;

/**
 * A local document found by the file scanner.
 */
public class FileInfoBean {
    private String name;
    private String fullName;
    private String path;
    private long size;
    private String suffix;
    private String mineType;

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

    public void setMineType(String mineType) {
        this.mineType = mineType;
    }
}
