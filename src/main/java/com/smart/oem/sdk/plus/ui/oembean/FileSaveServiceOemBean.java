/*
 * Holds the saved file's id, name, path and URL; with no setters, the fields stay 0 or null unless
 * filled from outside the class.
 */
package com.smart.oem.sdk.plus.ui.oembean;

/**
 * A file record saved on the server (/api/infra/file/save).
 */
public class FileSaveServiceOemBean {
    private long id;
    private String name;
    private String path;
    private String url;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }
}
