/*
 * Serializable data holder with a private field for each value and a plain getter and setter for
 * each field, and no other logic. Nothing in it checks or derives values: every setter stores
 * exactly what it is given, including null, zero or negative numbers. Fields start at Java
 * defaults, so numbers are 0 and strings are null until set.
 */
package com.smart.oem.client.group;

import java.io.Serializable;

/**
 * Serializable lets it go into an Intent or Bundle; with no serialVersionUID declared, the runtime
 * derives one from the class shape, so adding or removing a field makes copies stored earlier
 * unreadable.
 */
public class GroupSettingBean implements Serializable {
    private long createTime;
    private int status;
    private long updateTime;
    private long deviceId;
    private long userId;
    private String name;
    private String code;
    private long phoneId;
    private String remark;
    private String groupName;
    private long groupId;
    private double ratio;
    private long timestamp;
    private int type;
    private String url;
    /**
     * A short, so a setLevel caller holding an int needs a cast, and values outside -32768 to
     * 32767 wrap.
     */
    private short level;
    private String title;
    private float scale;
    private String content;
    private long serial;

    /**
     * The no-arg constructor leaves every field at its default, e.g. getGroupId() returns 0 and
     * getName() returns null.
     */
    public GroupSettingBean() {
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return this.status;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public long getDeviceId() {
        return deviceId;
    }

    public long getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public long getPhoneId() {
        return phoneId;
    }

    public String getRemark() {
        return remark;
    }

    public String getGroupName() {
        return groupName;
    }

    /**
     * Stored as a long, while ChooseGroupActivity and ChooseGroupDialog keep the chosen group id
     * in an int, so handing this value to them needs a narrowing cast.
     */
    public long getGroupId() {
        return groupId;
    }

    public double getRatio() {
        return ratio;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public short getLevel() {
        return level;
    }

    public String getTitle() {
        return title;
    }

    public float getScale() {
        return scale;
    }

    public String getContent() {
        return content;
    }

    public long getSerial() {
        return serial;
    }

    /**
     * Setters overwrite without checks, so calling one twice keeps only the last value.
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPhoneId(long phoneId) {
        this.phoneId = phoneId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setLevel(short level) {
        this.level = level;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSerial(long serial) {
        this.serial = serial;
    }
}
