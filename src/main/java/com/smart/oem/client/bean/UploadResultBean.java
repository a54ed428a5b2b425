package com.smart.oem.client.bean;

/**
 * A submitted speech recognition task.
 */
public class UploadResultBean {
    private String id;

    public String getId() {
        return id;
    }
}
