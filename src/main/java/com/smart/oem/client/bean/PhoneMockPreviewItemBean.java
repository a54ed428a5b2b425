/*
 * One label and value row of the new-device preview, with an optional tag and that tag's colors,
 * all read-only.
 */
package com.smart.oem.client.bean;

/**
 * A parameter row of the new-device preview.
 */
public class PhoneMockPreviewItemBean {
    private String label;
    private String value;
    private String tag;
    /**
     * The colors are stored as ints, not as names or strings, and are passed straight through to
     * the caller.
     */
    private int tagTextColor;
    private int tagBackgroundColor;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public String getTag() {
        return tag;
    }

    public int getTagTextColor() {
        return tagTextColor;
    }

    public int getTagBackgroundColor() {
        return tagBackgroundColor;
    }
}
