package com.smart.oem.client.bean;

/**
 * A sort choice of the resource list: key sent to the server, name shown.
 */
public class FilterBean {
    private String key;
    private String name;

    public FilterBean() {
    }

    public FilterBean(String key, String name) {
        this.key = key;
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }
}
