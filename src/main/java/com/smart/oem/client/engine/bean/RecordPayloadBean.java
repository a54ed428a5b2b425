/*
 * Serializable record of plain values, among them times, counts, sizes, a score, a priority and
 * text fields, each read and written through its own getter and setter. No method validates or
 * links fields, so every value is stored exactly as passed.
 */
package com.smart.oem.client.engine.bean;

import java.io.Serializable;

/**
 * Serializable with no custom read or write methods, so default Java serialization writes every
 * field below, private or not, and the getters play no part in it.
 */
public class RecordPayloadBean implements Serializable{
  public long getStartTime() {
    return startTime;
  }

  public short getLevel() {
    return level;
  }

  public float getRatio() {
    return ratio;
  }

  public String getNickname() {
    return nickname;
  }

  public long getEndTime() {
    return endTime;
  }

  public String getTitle() {
    return title;
  }

  public int getCount() {
    return count;
  }

  public String getSummary() {
    return summary;
  }

  public long getUpdateTime() {
    return updateTime;
  }

  public String getAuthorName() {
    return authorName;
  }

  public String getDescription() {
    return description;
  }

  public String getIconUrl() {
    return iconUrl;
  }

  public long getSizeBytes() {
    return sizeBytes;
  }

  public long getOffset() {
    return offset;
  }

  public double getScore() {
    return score;
  }

  public long getSequenceNo() {
    return sequenceNo;
  }

  public String getCategory() {
    return category;
  }

  public int getPriority() {
    return priority;
  }

  public long getExpireTime() {
    return expireTime;
  }

  public long getDelayMillis() {
    return delayMillis;
  }

  public void setStartTime(long startTime) {
    this.startTime = startTime;
  }

  /**
   * A short parameter accepts no plain int argument, so a call such as setLevel(5) does not
   * compile and the caller must write setLevel((short) 5).
   */
  public void setLevel(short level) {
    this.level = level;
  }

  /**
   * A float parameter needs a cast from a double, so setRatio(0.5) fails to compile while
   * setRatio(0.5f) works.
   */
  public void setRatio(float ratio) {
    this.ratio = ratio;
  }

  public void setNickname(String nickname) {
    this.nickname = nickname;
  }

  public void setEndTime(long endTime) {
    this.endTime = endTime;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public void setSummary(String summary) {
    this.summary = summary;
  }

  public void setUpdateTime(long updateTime) {
    this.updateTime = updateTime;
  }

  public void setAuthorName(String authorName) {
    this.authorName = authorName;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setIconUrl(String iconUrl) {
    this.iconUrl = iconUrl;
  }

  public void setSizeBytes(long sizeBytes) {
    this.sizeBytes = sizeBytes;
  }

  public void setOffset(long offset) {
    this.offset = offset;
  }

  public void setScore(double score) {
    this.score = score;
  }

  public void setSequenceNo(long sequenceNo) {
    this.sequenceNo = sequenceNo;
  }

  public void setCategory(String category) {
    this.category = category;
  }

  public void setPriority(int priority) {
    this.priority = priority;
  }

  public void setExpireTime(long expireTime) {
    this.expireTime = expireTime;
  }

  public void setDelayMillis(long delayMillis) {
    this.delayMillis = delayMillis;
  }

  /**
   * Fields take Java defaults until set: zero for the numbers, including startTime, endTime and
   * the other longs, and null for every String.
   */
  private long startTime;
  private short level;
  /**
   * Float keeps about seven significant decimal digits, so a ratio read back can differ slightly
   * from a more precise value computed elsewhere.
   */
  private float ratio;

  private String nickname;
  private long endTime;
  private String title;
  private int count;
  private String summary;
  private long updateTime;
  private String authorName;
  private String description;
  private String iconUrl;
  private long sizeBytes;
  private long offset;
  /**
   * Stored as a double, unlike ratio, so a score keeps full double precision.
   */
  private double score;
  private long sequenceNo;
  private String category;
  private int priority;
  private long expireTime;
  /**
   * No field is transient, so all of them, this one included, go into the serialized form.
   */
  private long delayMillis;



}
