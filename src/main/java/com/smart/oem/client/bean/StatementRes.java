package com.smart.oem.client.bean;

/**
 * A rule or agreement text (HTML content).
 */
public class StatementRes {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
