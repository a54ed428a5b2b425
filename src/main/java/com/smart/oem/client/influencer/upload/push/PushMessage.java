/*
 * Serializable data holder for one push message, made of twenty private String and numeric fields.
 * Each field is reached only through a plain getter and setter pair. No method checks or derives
 * anything, so a new instance holds 0 in every numeric field and null in every String until it is
 * set.
 */
package com.smart.oem.client.influencer.upload.push;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * retyping a field therefore makes previously serialized instances fail to deserialize with
 * InvalidClassException.
 */
public class PushMessage implements Serializable {

    /**
     * None of the fields is transient, so every one, token included, is written when the object is
     * serialized.
     */
    private long messageId;
    private String sender;
    private String body;
    private long size;
    private long sequence;
    private long version;
    private String groupName;
    private String label;
    private int badge;
    private String channelId;
    private String action;
    private int retryCount;
    /**
     * This is a 16-bit signed value. setFlags takes a short, so an int needs an explicit cast and
     * loses everything above its low 16 bits.
     */
    private short flags;
    private double score;
    private long createdAt;
    private long sendTime;
    private long receivedAt;
    private long expireTime;
    private String token;
    private float ratio;

    public String getLabel() {
        return label;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public double getScore() {
        return score;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public float getRatio() {
        return ratio;
    }

    public String getToken() {
        return token;
    }

    public String getChannelId() {
        return channelId;
    }

    public long getSequence() {
        return sequence;
    }

    public String getBody() {
        return body;
    }

    public short getFlags() {
        return flags;
    }

    public long getSendTime() {
        return sendTime;
    }

    public String getGroupName() {
        return groupName;
    }

    public long getMessageId() {
        return messageId;
    }

    public String getSender() {
        return sender;
    }

    public long getReceivedAt() {
        return receivedAt;
    }

    public int getBadge() {
        return badge;
    }

    public long getVersion() {
        return version;
    }

    public long getSize() {
        return size;
    }

    public String getAction() {
        return action;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Any int is stored, negatives included; no bound is enforced here.
     */
    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setScore(double score) {
        this.score = score;
    }

    /**
     * The value is stored as given. Nothing in this class compares it with sendTime, receivedAt or
     * the current time.
     */
    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setSequence(long sequence) {
        this.sequence = sequence;
    }

    /**
     * Keeps the reference as passed, including null.
     */
    public void setBody(String body) {
        this.body = body;
    }

    public void setFlags(short flags) {
        this.flags = flags;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setReceivedAt(long receivedAt) {
        this.receivedAt = receivedAt;
    }

    public void setBadge(int badge) {
        this.badge = badge;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
