/*
 * Wraps the text recognized from speech; it stays null unless the field is filled directly.
 */
package com.smart.oem.client.bean;

/**
 * Speech recognition result.
 */
public class AsrResultBean {
    private String text;

    public String getText() {
        return text;
    }
}
