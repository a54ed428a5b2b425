/*
 * Carries one user's profile data as plain fields, each with a getter and a setter and no other
 * logic. It implements Serializable, so Java serialization writes every field listed here. Adding,
 * removing or retyping a field changes the serialized form, and since no serialVersionUID is
 * declared the computed one changes too, so copies written before the change will no longer read
 * back.
 */
package com.smart.oem.client.influencer.bean;

import java.io.Serializable;

public class InfluencerProfileBean implements Serializable {

    /**
     * Unset numeric fields such as this one read as 0 and unset strings as null, so a
     * default-constructed bean cannot tell a missing value from a real zero.
     */
    private float score;

    /**
     * The time fields are plain longs with no unit or time zone applied, so whatever the producer
     * stores is returned unchanged.
     */
    private long createTime;
    private long updateTime;
    private String nickname;
    private long followerCount;
    private long fansCount;
    private String avatarUrl;
    private long userId;
    private String email;
    /**
     * age, gender and status take any value of their type, because no setter checks ranges or
     * codes.
     */
    private int age;
    private int gender;
    private long orderId;
    private String phone;
    private long levelId;
    private String city;
    private long lastLoginTime;

    private String province;

    /**
     * A short holds only -32768 to 32767, so an int must be cast before it is passed to setStatus,
     * and a larger value wraps around.
     */
    private short status;
    private String remark;
    private double price;

    public float getScore() {
        return score;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getNickname() {
        return nickname;
    }

    public long getFollowerCount() {
        return followerCount;
    }

    public long getFansCount() {
        return fansCount;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public long getUserId() {
        return userId;
    }

    public String getEmail() {
        return email;
    }

    public int getAge() {
        return age;
    }

    public int getGender() {
        return gender;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getPhone() {
        return phone;
    }

    public long getLevelId() {
        return levelId;
    }

    public String getCity() {
        return city;
    }

    public long getLastLoginTime() {
        return lastLoginTime;
    }

    public String getProvince() {
        return province;
    }

    public short getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    public double getPrice() {
        return price;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Stores the reference as given, null included, with no trimming or validation, which is also
     * how the other String setters behave.
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setFollowerCount(long followerCount) {
        this.followerCount = followerCount;
    }

    public void setFansCount(long fansCount) {
        this.fansCount = fansCount;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setLevelId(long levelId) {
        this.levelId = levelId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setLastLoginTime(long lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setStatus(short status) {
        this.status = status;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
