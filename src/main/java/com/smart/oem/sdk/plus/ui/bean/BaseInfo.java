package com.smart.oem.sdk.plus.ui.bean;

/**
 * One entry of a local listing (an installed app or a package file): what every kind shows.
 * size is in bytes; path is the file on the device.
 */
public class BaseInfo {
    private String id;
    private String name;
    private String type;
    private String typeName;
    private long size;
    private String path;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
