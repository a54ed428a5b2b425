/*
 * A serializable data holder with twenty private fields, each read and written only through one
 * getter and one setter, with no checks or derived values. Accessor names do not match the fields.
 * Instead they are numbered per Java type in declaration order, so maintainers must map them by
 * hand: for example, getLongValueOne returns startTime and getStringValueOne returns title.
 */
package com.smart.oem.client.ai.dialog;

import java.io.Serializable;

public class SessionRecord implements Serializable {
    /**
     * The two int fields map as index to IntValueOne and status to IntValueTwo.
     */
    private int index;
    private long startTime, endTime;
    private float rating;
    private long duration;
    private long updateTime;
    private long createTime;
    private String title;
    private String content;
    private String author;
    private String summary;
    private int status;
    private long sequence;

    private String url, imageUrl;
    private long lastModified;

    private String remark;
    private long userId;
    private short level;

    private double price;

    public int getIntValueOne() {
        return index;
    }

    /**
     * The eight long accessors follow field order: startTime One, endTime Two, duration Three,
     * updateTime Four, createTime Five, sequence Six, lastModified Seven, userId Eight.
     */
    public long getLongValueOne() {
        return startTime;
    }

    public long getLongValueTwo() {
        return endTime;
    }

    public float getFloatValue() {
        return rating;
    }

    public long getLongValueThree() {
        return duration;
    }

    public long getLongValueFour() {
        return updateTime;
    }

    public long getLongValueFive() {
        return createTime;
    }

    /**
     * The seven String accessors follow field order: title One, content Two, author Three, summary
     * Four, url Five, imageUrl Six, remark Seven.
     */
    public String getStringValueOne() {
        return title;
    }

    public String getStringValueTwo() {
        return content;
    }

    public String getStringValueThree() {
        return author;
    }

    public String getStringValueFour() {
        return summary;
    }

    public int getIntValueTwo() {
        return status;
    }

    public long getLongValueSix() {
        return sequence;
    }

    public String getStringValueFive() {
        return url;
    }

    public String getStringValueSix() {
        return imageUrl;
    }

    public long getLongValueSeven() {
        return lastModified;
    }

    public String getStringValueSeven() {
        return remark;
    }

    public long getLongValueEight() {
        return userId;
    }

    public short getShortValue() {
        return level;
    }

    public double getDoubleValue() {
        return price;
    }

    /**
     * Each setter uses the same number as its getter, so setLongValueThree writes duration and
     * setStringValueSix writes imageUrl.
     */
    public void setIntValueOne(int index) {
        this.index = index;
    }

    public void setLongValueOne(long startTime) {
        this.startTime = startTime;
    }

    public void setLongValueTwo(long endTime) {
        this.endTime = endTime;
    }

    public void setFloatValue(float rating) {
        this.rating = rating;
    }

    public void setLongValueThree(long duration) {
        this.duration = duration;
    }

    public void setLongValueFour(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setLongValueFive(long createTime) {
        this.createTime = createTime;
    }

    public void setStringValueOne(String title) {
        this.title = title;
    }

    public void setStringValueTwo(String content) {
        this.content = content;
    }

    public void setStringValueThree(String author) {
        this.author = author;
    }

    public void setStringValueFour(String summary) {
        this.summary = summary;
    }

    public void setIntValueTwo(int status) {
        this.status = status;
    }

    public void setLongValueSix(long sequence) {
        this.sequence = sequence;
    }

    public void setStringValueFive(String url) {
        this.url = url;
    }

    public void setStringValueSix(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLongValueSeven(long lastModified) {
        this.lastModified = lastModified;
    }

    public void setStringValueSeven(String remark) {
        this.remark = remark;
    }

    public void setLongValueEight(long userId) {
        this.userId = userId;
    }

    /**
     * A short holds only -32768 to 32767, so a caller holding an int must cast it, and values
     * outside that range wrap.
     */
    public void setShortValue(short level) {
        this.level = level;
    }

    public void setDoubleValue(double price) {
        this.price = price;
    }
}
