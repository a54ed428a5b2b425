/*
 * Holds a mutable, serializable set of profile values: counts, timestamps and measures kept as
 * primitives, plus text fields, each with a plain getter and setter. Nothing is computed or
 * checked. Setters store the argument as given and getters return it, so negatives or null strings
 * are held like any other value. Primitive fields start at zero and String fields at null until
 * they are set.
 */
package com.smart.oem.client.influencer.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure.
 * Adding, removing or retyping a field changes it, and earlier serialized instances then fail to
 * read back.
 */
public class InfluencerProfile implements Serializable {

    /**
     * Zero is both the default and a value that can be set, so a reader cannot tell an unset
     * quantity from a real zero. The same holds for every primitive field here.
     */
    private long quantity;

    private long expireTime;

    private String brandName;

    private String productName;

    private float weight;

    private String address;

    private long budget;

    private long deadline;

    private String remark;

    private String country;

    private String city;

    private String phone;

    private double rate;

    private long reviewTime;

    private int age;

    private long joinTime;

    private short grade;

    private int gender;

    private long payTime;

    private long lastLoginTime;

    public long getQuantity() {
        return quantity;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getProductName() {
        return productName;
    }

    public float getWeight() {
        return weight;
    }

    public String getAddress() {
        return address;
    }

    public long getBudget() {
        return budget;
    }

    public long getDeadline() {
        return deadline;
    }

    public String getRemark() {
        return remark;
    }

    public String getCountry() {
        return country;
    }

    public String getCity() {
        return city;
    }

    public String getPhone() {
        return phone;
    }

    public double getRate() {
        return rate;
    }

    public long getReviewTime() {
        return reviewTime;
    }

    public int getAge() {
        return age;
    }

    public long getJoinTime() {
        return joinTime;
    }

    public short getGrade() {
        return grade;
    }

    public int getGender() {
        return gender;
    }

    public long getPayTime() {
        return payTime;
    }

    public long getLastLoginTime() {
        return lastLoginTime;
    }

    public void setQuantity(long quantity) {
        this.quantity = quantity;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBudget(long budget) {
        this.budget = budget;
    }

    public void setDeadline(long deadline) {
        this.deadline = deadline;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public void setReviewTime(long reviewTime) {
        this.reviewTime = reviewTime;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setJoinTime(long joinTime) {
        this.joinTime = joinTime;
    }

    /**
     * A short holds -32768 to 32767, and this setter takes a short, so an int must be cast first
     * and wraps. For example, (short) 40000 is stored as -25536.
     */
    public void setGrade(short grade) {
        this.grade = grade;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public void setLastLoginTime(long lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }
}
