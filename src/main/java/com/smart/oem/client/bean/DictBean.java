package com.smart.oem.client.bean;

/**
 * A dictionary entry (e.g. a replacement reason).
 */
public class DictBean {
    private String label;

    public String getLabel() {
        return label;
    }
}
