/*
 * Holds the result of confirming an agent workflow, with the message, conversation and workflow
 * ids it refers to. Only result and msgId can be read back through getters; conversationId and
 * workflowId can only be set.
 */
package com.smart.oem.client.bean;

/**
 * Result of confirming an agent workflow.
 */
public class ConfirmResultBean {
    private String result;
    private String msgId;
    private String conversationId;
    private String workflowId;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setWorkflowId(String workflowId) {
        this.workflowId = workflowId;
    }
}
