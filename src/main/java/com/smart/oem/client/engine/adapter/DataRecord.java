/*
 * Holds one record's values as plain mutable properties that can travel through Java
 * serialization. Each setter stores its argument as given and each getter returns the stored
 * value; no method checks a value or relates one field to another. Nothing is computed or shared
 * between instances, so calls may come in any order, and a field never set reads as null for
 * strings and zero for numbers.
 */
package com.smart.oem.client.engine.adapter;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class's structure. Adding,
 * removing or retyping members changes it, and bytes written with the earlier shape then fail to
 * deserialize. Equality is object identity, since equals and hashCode are not overridden.
 */
public class DataRecord implements Serializable
{
    private String title;
    private int pageCount;
    private long createdTime;
    private int level;
    private long offset;

    public String getTitle() {
        return title;
    }

    public int getPageCount() {
        return pageCount;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public int getLevel() {
        return level;
    }

    public long getOffset() {
        return offset;
    }

    public String getAuthor() {
        return author;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public float getRatio() {
        return ratio;
    }

    public long getSize() {
        return size;
    }

    public String getLabel() {
        return label;
    }

    public String getSummary() {
        return summary;
    }

    public String getDescription() {
        return description;
    }

    public short getFlags() {
        return flags;
    }

    public long getTimeout() {
        return timeout;
    }

    public long getInterval() {
        return interval;
    }

    public String getUrl() {
        return url;
    }

    public String getToken() {
        return token;
    }

    public long getPosition() {
        return position;
    }

    public double getWeight() {
        return weight;
    }

    /**
     * These fields, and weight below, are declared after the getters that read them. Java resolves
     * fields anywhere in the class and serialization matches them by name, so where they sit has
     * no effect.
     */
    private String author;
    private long startTime;
    private long endTime;
    private float ratio;
    private long size;
    private String label;
    private String summary;
    private String description;
    private short flags;
    private long timeout;
    private long interval;
    private String url;
    private String token;
    private long position;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * No check keeps endTime at or after startTime; both are stored in whatever order they arrive.
     */
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Taking a short means an int value needs a cast, which keeps only the low 16 bits: (short)
     * 70000 stores 4464.
     */
    public void setFlags(short flags) {
        this.flags = flags;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    private double weight;

}
