/*
 * Holds the data of one AI dialog entry as a plain Serializable bean. Each field is private and
 * has a getter and a setter, and there is no validation, so unset strings read as null and unset
 * numbers read as zero.
 */
package com.smart.oem.client.ai.dialog;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class structure.
 * Adding, removing or retyping a field changes that value, and previously serialized instances
 * then fail to deserialize.
 */
public class AiDialogBean implements Serializable {

    private String title;

    private String content;

    private String sessionId;

    /**
     * The time fields are plain longs. Only elapsedMillis names a unit, so callers must agree on
     * the unit for the other time fields.
     */
    private long createTime;

    private int status;

    private long updateTime;

    private String role;

    private long startTime;

    private long endTime;

    private String prompt;

    private String reply;

    private long elapsedMillis;

    private long lastAccessTime;

    private long serialNo;

    private int priority;

    private String model;

    private long duration;

    private double score;

    private float ratio;

    private short flags;

    /**
     * Getters return the stored field directly. The strings are immutable and the rest are
     * primitives, so callers cannot change the bean's state through a returned value.
     */
    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getRole() {
        return role;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getReply() {
        return reply;
    }

    public long getElapsedMillis() {
        return elapsedMillis;
    }

    public long getLastAccessTime() {
        return lastAccessTime;
    }

    public long getSerialNo() {
        return serialNo;
    }

    public int getPriority() {
        return priority;
    }

    public String getModel() {
        return model;
    }

    public long getDuration() {
        return duration;
    }

    public double getScore() {
        return score;
    }

    public float getRatio() {
        return ratio;
    }

    public short getFlags() {
        return flags;
    }

    /**
     * Setters store the argument as given, including null or negative values. Any range rules must
     * be enforced by the code that fills the bean.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public void setElapsedMillis(long elapsedMillis) {
        this.elapsedMillis = elapsedMillis;
    }

    public void setLastAccessTime(long lastAccessTime) {
        this.lastAccessTime = lastAccessTime;
    }

    public void setSerialNo(long serialNo) {
        this.serialNo = serialNo;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setFlags(short flags) {
        this.flags = flags;
    }

}
