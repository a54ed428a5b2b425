/*
 * Holds one task message as plain data: a type string, a content string and a nested TaskContent.
 * TaskContent carries a conversation id, a message id, an outputs string and an end flag, with
 * getters and setters and no checks on any value.
 */
package com.smart.oem.client.engine.bean;

public class WebTaskBean {
    public String content;

    /**
     * Null until setTaskContent is called, and getTaskContent returns this same object.
     */
    private TaskContent taskContent;

    public String type;


    public static class TaskContent {
        private String conversationId;
        private String msgId;
        private String outputs;

        /**
         * Being a primitive, this reads false until setEnd(true) is called.
         */
        private boolean end;

        public String getConversationId() {
            return conversationId;
        }

        public String getMsgId() {
            return msgId;
        }

        public String getOutputs() {
            return outputs;
        }

        public boolean isEnd() {
            return end;
        }

        public void setConversationId(String conversationId) {
            this.conversationId = conversationId;
        }

        public void setEnd(boolean end) {
            this.end = end;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public void setOutputs(String outputs) {
            this.outputs = outputs;
        }
    }

    // Getters and setters...
    public String getContent() {
        return content;
    }

    public TaskContent getTaskContent() {
        return taskContent;
    }

    public String getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTaskContent(TaskContent taskContent) {
        this.taskContent = taskContent;
    }

    public void setType(String type) {
        this.type = type;
    }
}
