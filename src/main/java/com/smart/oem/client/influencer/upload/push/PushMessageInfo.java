/*
 * Holds the data of one push message as a mutable bean. It stores text and identifier strings, a
 * set of time values kept as longs, retry counters and two ranking numbers. Each field is private
 * and reached only through a getter that returns it and a setter that stores the argument
 * unchanged, with no checks or conversions. Unset fields keep Java defaults, which are null for
 * strings and zero for numbers. It implements Serializable and no field is transient, so Java
 * serialization writes every field.
 */
package com.smart.oem.client.influencer.upload.push;

import java.io.Serializable;

public class PushMessageInfo implements Serializable {

    private String messageId;

    private String subtitle;

    private String payload;

    private String topic;

    private String senderId;

    private String deviceName;

    private String pushToken;

    /**
     * A plain int with no range enforced; any ordering of priorities is left to callers.
     */
    private int priority;

    /**
     * This and the following time fields are raw longs with no unit fixed here. The class never
     * relates them, so an expireTime earlier than sentAt is stored as given.
     */
    private long ttl;

    private long sentAt;

    private long receivedAt;

    private long scheduleTime;

    private long expireTime;

    /**
     * A short holds -32768 to 32767. Passing an int needs a cast, and (short) 40000 becomes
     * -25536.
     */
    private short badgeCount;

    private int attempts;

    private long retryDelay;

    /**
     * score is a double while weight is a float, so a weight keeps only about seven significant
     * digits.
     */
    private double score;

    private float weight;

    private long lastSeen;

    private long deadline;

    public String getDeviceName() {return deviceName;}

    public int getPriority() {return priority;}

    public long getScheduleTime() {return scheduleTime;}

    public String getPayload() {return payload;}

    public long getExpireTime() {return expireTime;}

    public long getReceivedAt() {return receivedAt;}

    public String getMessageId() {return messageId;}

    public String getTopic() {return topic;}

    public double getScore() {return score;}

    public String getSenderId() {return senderId;}

    public long getSentAt() {return sentAt;}

    public String getSubtitle() {return subtitle;}

    public long getRetryDelay() {return retryDelay;}

    public String getPushToken() {return pushToken;}

    public short getBadgeCount() {return badgeCount;}

    public long getTtl() {return ttl;}

    public long getLastSeen() {return lastSeen;}

    public long getDeadline() {return deadline;}

    public int getAttempts() {return attempts;}

    public float getWeight() {return weight;}


    public void setDeviceName(String deviceName) {this.deviceName = deviceName;}

    public void setPriority(int priority) {this.priority = priority;}

    public void setScheduleTime(long scheduleTime) {this.scheduleTime = scheduleTime;}

    public void setPayload(String payload) {this.payload = payload;}

    public void setExpireTime(long expireTime) {this.expireTime = expireTime;}

    public void setReceivedAt(long receivedAt) {this.receivedAt = receivedAt;}

    public void setMessageId(String messageId) {this.messageId = messageId;}

    public void setTopic(String topic) {this.topic = topic;}

    public void setScore(double score) {this.score = score;}

    public void setSenderId(String senderId) {this.senderId = senderId;}

    public void setSentAt(long sentAt) {this.sentAt = sentAt;}

    public void setSubtitle(String subtitle) {this.subtitle = subtitle;}

    public void setRetryDelay(long retryDelay) {this.retryDelay = retryDelay;}

    public void setPushToken(String pushToken) {this.pushToken = pushToken;}

    public void setBadgeCount(short badgeCount) {this.badgeCount = badgeCount;}

    public void setTtl(long ttl) {this.ttl = ttl;}

    public void setLastSeen(long lastSeen) {this.lastSeen = lastSeen;}

    public void setDeadline(long deadline) {this.deadline = deadline;}

    public void setAttempts(int attempts) {this.attempts = attempts;}

    public void setWeight(float weight) {this.weight = weight;}
}
