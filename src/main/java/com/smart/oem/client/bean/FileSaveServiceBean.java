/*
 * Read-only holder of a file record saved on the server: id, name, storage path and URL, with
 * getters only.
 */
package com.smart.oem.client.bean;

/**
 * A file record saved on the server.
 */
public class FileSaveServiceBean {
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
