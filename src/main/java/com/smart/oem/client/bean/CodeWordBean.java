package com.smart.oem.client.bean;

/**
 * A code word reply: the schema (route) it opens.
 */
public class CodeWordBean {
    private String schema;

    public String getSchema() {
        return schema;
    }
}
