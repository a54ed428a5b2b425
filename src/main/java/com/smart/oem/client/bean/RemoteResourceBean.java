/*
 * A resource file to preview, given by its URL, type and size, all read-only.
 */
package com.smart.oem.client.bean;

/**
 * A resource file to preview.
 */
public class RemoteResourceBean {
    private String fileUrl;
    private String fileType;
    private long fileSize;

    public String getFileUrl() {
        return fileUrl;
    }

    public String getFileType() {
        return fileType;
    }

    public long getFileSize() {
        return fileSize;
    }
}
