package com.smart.oem.client.bean;

/**
 * Unread state of the message box.
 */
public class MessageUnreadCountBean {
    private boolean messageAllRead;

    public boolean isMessageAllRead() {
        return messageAllRead;
    }
}
