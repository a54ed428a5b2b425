/*
 * Holds the state of one chat session: a random conversation id, the user's pending input text,
 * and three growing lists for conversations, chat messages and UI messages. Callers append to the
 * message lists and read back the id of the newest entry, which is an empty string when a list is
 * empty. Incoming conversation pieces go through mergeMessage, which folds a piece into the last
 * conversation when both share a message id, so a reply streamed in chunks builds up in one entry.
 */
package com.smart.oem.client.engine.bean;

import android.text.TextUtils;

import com.smart.oem.client.bean.ChatConversation;
import com.smart.oem.client.bean.ContentsBean;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class AgentSession {

    public static String MSG_TYPE_WS = "type_ws";
    public static String MSG_TYPE_FLOW = "type_flow";
    public static String MSG_TYPE_LOADING = "type_loading";
    public static String MSG_TYPE_USER = "type_user";

    public static String MSG_TYPE_USER_LOADING = "type_user_loading";
    /**
     * Starts as an empty string rather than null, so getUserInputMsg returns "" until a value is
     * set.
     */
    private String userInputMsg = "";

    /**
     * Reads only the tail of uiMessageList, the entry added most recently by uiMessage.
     */
    public String getUIChatMessageId() {
        if (uiMessageList.size() > 0) {
            return uiMessageList.get(uiMessageList.size() - 1).getMsgId();
        } else {
            return "";
        }
    }

    /**
     * Same as getUIChatMessageId but over chatMessageList, which addMessage fills.
     */
    public String getLastChatMessageId() {
        if (chatMessageList.size() > 0) {
            return chatMessageList.get(chatMessageList.size() - 1).getMsgId();
        } else {
            return "";
        }
    }

    /**
     * Made once per instance, so getConversationId gives the same value for the whole life of this
     * session.
     */
    private String uuid = UUID.randomUUID().toString();

    public ArrayList<ChatConversation> conversationsList = new ArrayList<>();

    public ArrayList<ChatMessage> chatMessageList = new ArrayList<>();
    public ArrayList<ChatMessage> uiMessageList = new ArrayList<>();

    /**
     * Two outcomes: if the last stored conversation has the same message id (TextUtils.equals also
     * treats two null ids as equal), the first content of the new piece is appended to the first
     * content of the last one, and the stored object is returned; otherwise the new conversation
     * is stored and returned. For example, last content "Hel" plus new content "lo" leaves "Hello"
     * in the stored entry.
     */
    public ChatConversation mergeMessage(ChatConversation conversation) {
        if (conversationsList.size() > 0) {
            ChatConversation lastConversation = conversationsList.get(conversationsList.size() - 1);
            if (lastConversation != null && TextUtils.equals(lastConversation.getMsgId(), conversation.getMsgId())) {
                List<ContentsBean> lastContentsBeans = lastConversation.getContents();
                List<ContentsBean> newContentsBeans = conversation.getContents();
                // If either contents list is null or empty, nothing is appended, yet the existing
                // conversation is still returned and the new piece is not stored.
                if (lastContentsBeans != null && lastContentsBeans.size() > 0 && newContentsBeans != null && newContentsBeans.size() > 0) {
                    ContentsBean lastContentsBean = lastContentsBeans.get(0);
                    ContentsBean newContentsBean = newContentsBeans.get(0);
                    String lastContent = lastContentsBean.getContent() + newContentsBean.getContent();

                    lastContentsBean.setContent(lastContent);
                }

                return lastConversation;
            } else {
                conversationsList.add(conversation);
            }
        } else {
            conversationsList.add(conversation);
        }
        return conversation;
    }

    public void addMessage(ChatMessage chatMessage) {
        chatMessageList.add(chatMessage);
    }

    public String getConversationId() {
        return uuid;
    }


    public void uiMessage(ChatMessage uiMessage) {
        uiMessageList.add(uiMessage);
    }

    public String getUserInputMsg() {
        return userInputMsg;
    }

    /**
     * Replaces the value with no check, so a null passed here replaces the empty default.
     */
    public void setUserInputMsg(String userInputMsg) {
        this.userInputMsg = userInputMsg;
    }
}
