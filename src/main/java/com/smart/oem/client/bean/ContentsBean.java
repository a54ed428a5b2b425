/*
 * One part of an agent reply: its content, its content type and a role. The three-argument
 * constructor sets all three at once.
 */
package com.smart.oem.client.bean;

/**
 * One content part of an agent reply (contentType "text", "faq", "codeWord", "permission", ...).
 */
public class ContentsBean {
    private String content;
    private String contentType;
    private String role;

    /**
     * Declaring the three-argument constructor removes the implicit no-argument one, so this
     * constructor is needed to create an empty instance by reflection.
     */
    public ContentsBean() {
    }

    public ContentsBean(String content, String contentType, String role) {
        this.content = content;
        this.contentType = contentType;
        this.role = role;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentType() {
        return contentType;
    }
}
