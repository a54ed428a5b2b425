/*
 * Holds one chat message as plain mutable state: a list of content entries, each with content,
 * content type and role, plus conversation and message identifiers, a mode, two flags and an
 * optional command pair in ParamsBean. Nothing here validates or links the fields, so callers fill
 * them through the setters in any order. The version field is the exception: it has no getter or
 * setter and is set once from CHAT_VERSION when the object is built.
 */
package com.smart.oem.client.engine.bean;

import java.util.List;

public class ChatMessage {
    /**
     * Declared as an instance field, not static, so each ChatMessage carries its own copy. It must
     * stay declared above version because field initialisers run in declaration order.
     */
    private final String CHAT_VERSION = "2";
    /**
     * Stays null until setContents is called. The setter stores the caller's list reference
     * without copying it, so later changes to that list show through here.
     */
    private List<ContentsBean> contents;
    private String conversationId;
    private String conversationType;
    private String localMsgType;
    private String mode;
    private String msgId;
    /**
     * Both boolean flags default to false when never set.
     */
    private boolean onlineSearch;
    private ParamsBean params;
    private String parentMsgId;
    private boolean stream;
    /**
     * Nothing in this class changes it after construction, so it keeps the value "2".
     */
    private String version = CHAT_VERSION;

    public List<ContentsBean> getContents() {
        return contents;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getConversationType() {
        return conversationType;
    }

    public String getLocalMsgType() {
        return localMsgType;
    }

    public String getMode() {
        return mode;
    }

    public String getMsgId() {
        return msgId;
    }

    public ParamsBean getParams() {
        return params;
    }

    public String getParentMsgId() {
        return parentMsgId;
    }

    public boolean isOnlineSearch() {
        return onlineSearch;
    }

    public boolean isStream() {
        return stream;
    }

    public void setContents(List<ContentsBean> contents) {
        this.contents = contents;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setConversationType(String conversationType) {
        this.conversationType = conversationType;
    }

    public void setLocalMsgType(String localMsgType) {
        this.localMsgType = localMsgType;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setOnlineSearch(boolean onlineSearch) {
        this.onlineSearch = onlineSearch;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public void setParentMsgId(String parentMsgId) {
        this.parentMsgId = parentMsgId;
    }

    public void setStream(boolean stream) {
        this.stream = stream;
    }

    /**
     * Static nested class, so it can be created without an enclosing ChatMessage. Both strings
     * stay null until set.
     */
    public static class ParamsBean {
        private String command;
        private String commandContent;

        public String getCommand() {
            return command;
        }

        public String getCommandContent() {
            return commandContent;
        }

        public void setCommand(String command) {
            this.command = command;
        }

        public void setCommandContent(String commandContent) {
            this.commandContent = commandContent;
        }
    }

    /**
     * One element of the contents list. Each of its three strings is null until its setter runs.
     */
    public static class ContentsBean {
        private String content;
        private String contentType;
        private String role;

        public String getContent() {
            return content;
        }

        public String getContentType() {
            return contentType;
        }

        public String getRole() {
            return role;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public void setRole(String role) {
            this.role = role;
        }
    }
}
