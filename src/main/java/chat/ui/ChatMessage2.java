/*
 * Represents one row in a chat list, either a sent message or a reply, plus its display and
 * feedback state. It implements MultiItemEntity from BaseRecyclerViewAdapterHelper, whose
 * multi-type adapters call getItemType to pick a row layout. So the itemType given to the
 * constructor or to setItemType decides how the row is drawn. The other members are public fields
 * with accessors for timestamps, message ids, like/dislike flags, FAQ guide matches and tutorial
 * guess cards.
 */
package chat.ui;

import com.smart.oem.client.bean.FaqMatchBean;
import com.smart.oem.client.bean.TutorialGuessCardBean;
import com.smart.oem.client.engine.bean.AgentSession;

import java.util.ArrayList;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChatMessage2 implements MultiItemEntity {
    public SendMessage send;
    public ChatReply reply;
    public int itemType;
    public boolean showTime = false;
    public long timeStamp;
    public String replyContentType;
    /**
     * Defaults to the user source constant from AgentSession; rows from any other source need
     * setChatSource.
     */
    public String chatSource = AgentSession.MSG_TYPE_USER;
    public String messageIdAnswer;
    public String messageIdUser;
    /**
     * good and notgood are separate flags; nothing here clears one when the other is set.
     */
    public boolean good = false;
    public boolean notgood = false;
    public boolean guideAnimation = false;
    public boolean faqGuideReady;
    /**
     * Defaults to 0 until setSelectedTutorialPosition is called.
     */
    public  int selectedTutorialPosition;

    /**
     * Starts as an empty list, and setFaqMatches turns null into a new empty list. So this field
     * is null only if someone assigns it directly.
     */
    public ArrayList<FaqMatchBean> faqMatches = new ArrayList<>();
    /**
     * Unlike faqMatches, this list has no default and may be null.
     */
    public ArrayList<TutorialGuessCardBean> tutorialGuessCards;

    public String getChatSource() {
        return chatSource;
    }

    public ArrayList<FaqMatchBean> getFaqMatches() {
        return faqMatches;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getMessageIdAnswer() {
        return messageIdAnswer;
    }

    public String getMessageIdUser() {
        return messageIdUser;
    }

    public ChatReply getReply() {
        return reply;
    }

    public String getReplyContentType() {
        return replyContentType;
    }
    public int getSelectedTutorialPosition() {
        return selectedTutorialPosition;
    }

    public SendMessage getSend() {
        return send;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public ArrayList<TutorialGuessCardBean> getTutorialGuessCards() {
        return tutorialGuessCards;
    }

    public boolean isFaqGuideReady() {
        return faqGuideReady;
    }

    public boolean isGood() {
        return good;
    }

    public boolean isGuideAnimation() {
        return guideAnimation;
    }

    public boolean isNotgood() {
        return notgood;
    }

    public boolean isShowTime() {
        return showTime;
    }

    /**
     * The item type is the only value the constructor requires; every other field keeps its
     * declared default.
     */
    public ChatMessage2(int itemType) {
        this.itemType = itemType;
    }

    public void setChatSource(String chatSource) {
        this.chatSource = chatSource;
    }

    public void setFaqGuideReady(boolean faqGuideReady) {
        this.faqGuideReady = faqGuideReady;
    }

    public void setFaqMatches(ArrayList<FaqMatchBean> temp) {
        // Keeps the caller's list itself rather than a copy, so later changes to that list show up
        // here.
        this.faqMatches = null==temp? new ArrayList<>():temp;
    }

    public void setGood(boolean good) {
        this.good = good;
    }

    public void setGuideAnimation(boolean guideAnimation) {
        this.guideAnimation = guideAnimation;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setMessageIdAnswer(String messageIdAnswer) {
        this.messageIdAnswer = messageIdAnswer;
    }

    public void setMessageIdUser(String messageIdUser) {
        this.messageIdUser = messageIdUser;
    }

    public void setNotgood(boolean notgood) {
        this.notgood = notgood;
    }

    public void setReply(ChatReply reply) {
        this.reply = reply;
    }

    public void setReplyContentType(String replyContentType) {
        this.replyContentType = replyContentType;
    }

    public void setSelectedTutorialPosition(int selectedTutorialPosition) {
        this.selectedTutorialPosition = selectedTutorialPosition;
    }

    public void setSend(SendMessage send) {
        this.send = send;
    }

    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTutorialGuessCards(ArrayList<TutorialGuessCardBean> tutorialGuessCards) {
        this.tutorialGuessCards = tutorialGuessCards;
    }
}
