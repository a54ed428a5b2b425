/*
 * Holds one folder entry; the two-argument constructor builds an entry by hand with createTime
 * left at 0.
 */
package com.smart.oem.client.bean;

/**
 * A folder of a resource page (id 0 = the root).
 */
public class DirInfo {
    private Long id;
    private String fileName;
    private long createTime;

    public DirInfo() {
    }

    public DirInfo(Long id, String fileName) {
        this.id = id;
        this.fileName = fileName;
    }

    public Long getId() {
        return id;
    }

    public String getFileName() {
        return fileName;
    }

    public long getCreateTime() {
        return createTime;
    }
}
