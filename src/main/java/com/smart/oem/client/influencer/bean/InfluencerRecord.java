/*
 * Carries a mutable, serializable record of display text, timestamps, counters and numeric
 * ratings, each read and written through a matching getter and setter with no logic between them.
 * No constructor is declared, so instances come from the default one, with primitives at zero and
 * Strings at null, and are then filled field by field. Nothing checks ranges, order or
 * consistency, such as startTime against endTime.
 */
package com.smart.oem.client.influencer.bean;

import java.io.Serializable;

/**
 * Without a declared serialVersionUID, Java serialization computes one from the class shape.
 * Changing the set or types of fields therefore makes earlier serialized forms unreadable.
 */
public class InfluencerRecord implements Serializable {

    private long createdTime;

    private float score;

    private long updateTime;

    /**
     * Any int is accepted, and nothing in this class restricts status to a fixed set of codes, so
     * decoding it is left to callers.
     */
    private int status;

    private String nickname;

    private String avatarUrl;

    private long startTime;

    private long endTime;

    private String region;

    /**
     * Counters use long, so totals beyond Integer.MAX_VALUE (2147483647) fit without overflow.
     * Setters still accept negative values.
     */
    private long viewCount;

    private String category;

    private String contactEmail;

    private long followerCount;

    private long likeCount;

    private int level;

    private String bio;

    private String title;

    private long orderCount;

    /**
     * price is a double, so decimal amounts are held in binary floating point. Setting 0.1 + 0.2
     * here reads back as 0.30000000000000004.
     */
    private double price;

    private short rank;

    public long getCreatedTime() {
        return createdTime;
    }

    public float getScore() {
        return score;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getStatus() {
        return status;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getRegion() {
        return region;
    }

    public long getViewCount() {
        return viewCount;
    }

    public String getCategory() {
        return category;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public long getFollowerCount() {
        return followerCount;
    }

    public long getLikeCount() {
        return likeCount;
    }

    public int getLevel() {
        return level;
    }

    public String getBio() {
        return bio;
    }

    public String getTitle() {
        return title;
    }

    public long getOrderCount() {
        return orderCount;
    }

    public double getPrice() {
        return price;
    }

    public short getRank() {
        return rank;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setViewCount(long viewCount) {
        this.viewCount = viewCount;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public void setFollowerCount(long followerCount) {
        this.followerCount = followerCount;
    }

    public void setLikeCount(long likeCount) {
        this.likeCount = likeCount;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOrderCount(long orderCount) {
        this.orderCount = orderCount;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * rank is a short ranging from -32768 to 32767. Passing a larger int requires a cast that
     * wraps, so (short) 32768 is stored as -32768.
     */
    public void setRank(short rank) {
        this.rank = rank;
    }
}
