/*
 * Models one agent reply as data: ids that tie it to a conversation and a message, its content
 * type and source, a canShow flag, its content parts, its params and guidance suggestions. Only
 * GuidanceSDTO has setters, so suggestions are the one part the client rewrites after a reply
 * arrives, for example by attaching an InstancePhone.
 */
package com.smart.oem.client.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One reply of the AI agent, streamed over SSE.
 */
public class ChatConversation {
    private String conversationId;
    private String msgId;
    private String contentType;
    private String source;
    private boolean canShow;
    private List<ContentsBean> contents;
    /**
     * Declared as ArrayList rather than List, so callers get the concrete type back from
     * getParams.
     */
    private ArrayList<ParamsBean> params;
    private GuidanceDTO guidance;

    public String getConversationId() {
        return conversationId;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getContentType() {
        return contentType;
    }

    public String getSource() {
        return source;
    }

    public boolean isCanShow() {
        return canShow;
    }

    public List<ContentsBean> getContents() {
        return contents;
    }

    public ArrayList<ParamsBean> getParams() {
        return params;
    }

    public GuidanceDTO getGuidance() {
        return guidance;
    }

    /**
     * Follow-up suggestions shown under a reply.
     */
    public static class GuidanceDTO {
        /**
         * Null when a reply carries no guidance, so callers must check it before iterating.
         */
        private ArrayList<GuidanceSDTO> guidanceS;

        public ArrayList<GuidanceSDTO> getGuidanceS() {
            return guidanceS;
        }
    }

    /**
     * One suggestion. instancePhone is filled on the client for "phone_list" suggestions.
     */
    public static class GuidanceSDTO {
        private String type;
        private String content;
        private String inputParameter;
        /**
         * transient keeps the attached phone out of Java serialization; the field is set only
         * through setInstancePhone.
         */
        private transient InstancePhoneRes.InstancePhone instancePhone;

        public String getType() {
            return type;
        }

        /**
         * Type and content have setters so a suggestion can be built or rewritten on the client.
         */
        public void setType(String type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getInputParameter() {
            return inputParameter;
        }

        public InstancePhoneRes.InstancePhone getInstancePhone() {
            return instancePhone;
        }

        public void setInstancePhone(InstancePhoneRes.InstancePhone instancePhone) {
            this.instancePhone = instancePhone;
        }
    }
}
