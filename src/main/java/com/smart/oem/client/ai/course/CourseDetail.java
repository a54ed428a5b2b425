package com.smart.oem.client.ai.course;

import java.io.Serializable;

/**
 * Serializable course record with only fields and accessors. Numbers default to 0 and Strings to
 * null, and no setter validates anything before storing the value.
 */
public class CourseDetail implements Serializable {

    //权重
    private double weight;
    //速度
    private float speed;
    //价格
    private long price;
    //时长
    private long durationSec;
    //名称
    private String name;
    //图片
    private String imageUrl;
    //计数
    private int count;
    //视频播放地址
    private String videoUrl;
    //开课时间
    private long beginTime;
    //结束时间
    private long finishTime;
    //概述
    private String summary;
    //观看次数
    private long viewCount;
    //字幕
    private String subtitle;
    //修改时间
    private long modifiedAt;
    //语言
    private String language;
    //讲师
    private String teacher;
    //索引
    private long lessonId;
    //级别
    private int tier;
    //序号
    private long ordinal;
    //标签式
    private short flags;

    /**
     * 获取权重
     *
     * @return
     */
    public double getWeight() {
        return weight;
    }

    /**
     * 获取速度
     *
     * @return
     */
    public float getSpeed() {
        // The speed is a float. Comparing it with == against the double literal 1.1 fails after it
        // was set from 1.1f, because the widened float keeps its own rounding, so compare against
        // 1.1f.
        return speed;
    }

    /**
     * 获取价格
     *
     * @return
     */
    public long getPrice() {
        // The price is a long, so it holds whole numbers only. A fractional amount passed through
        // a cast is truncated, e.g. (long) 9.99 gives 9.
        return price;
    }

    /**
     * 获取时长
     *
     * @return
     */
    public long getDurationSec() {
        return durationSec;
    }

    /**
     * 获取名称
     *
     * @return
     */
    public String getName() {
        return name;
    }

    /**
     * 获取图片
     *
     * @return
     */
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * 获取计数
     *
     * @return
     */
    public int getCount() {
        // The count is an int while viewCount is a long. Putting a view count into count needs a
        // cast that loses values above 2147483647.
        return count;
    }

    /**
     * 获取视频播放地址
     *
     * @return
     */
    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * 获取开课时间
     *
     * @return
     */
    public long getBeginTime() {
        return beginTime;
    }

    /**
     * 获取结束时间
     *
     * @return
     */
    public long getFinishTime() {
        // beginTime and finishTime are set independently, and a finishTime earlier than beginTime
        // is kept as given.
        return finishTime;
    }

    /**
     * 获取概述
     *
     * @return
     */
    public String getSummary() {
        return summary;
    }

    /**
     * 获取观看次数
     *
     * @return
     */
    public long getViewCount() {
        return viewCount;
    }

    /**
     * 获取字幕
     *
     * @return
     */
    public String getSubtitle() {
        return subtitle;
    }

    /**
     * 获取修改时间
     *
     * @return
     */
    public long getModifiedAt() {
        return modifiedAt;
    }

    /**
     * 获取语言
     *
     * @return
     */
    public String getLanguage() {
        return language;
    }

    /**
     * 获取讲师
     *
     * @return
     */
    public String getTeacher() {
        return teacher;
    }

    /**
     * 获取索引
     *
     * @return
     */
    public long getLessonId() {
        return lessonId;
    }

    /**
     * 获取级别
     *
     * @return
     */
    public int getTier() {
        return tier;
    }

    /**
     * 获取序号
     *
     * @return
     */
    public long getOrdinal() {
        return ordinal;
    }

    /**
     * 获取标签式
     *
     * @return
     */
    public short getFlags() {
        // The flags are a short, so an int mask must be cast on the way in and only its low 16
        // bits survive. For example, (short) 0x10001 becomes 1.
        return flags;
    }

    /**
     * 设置权重
     *
     * @param weight
     */
    public void setWeight(double weight) {
        this.weight = weight;
    }

    /**
     * 设置速度
     *
     * @param speed
     */
    public void setSpeed(float speed) {
        this.speed = speed;
    }

    /**
     * 设置价格
     *
     * @param price
     */
    public void setPrice(long price) {
        this.price = price;
    }

    /**
     * 设置时长
     *
     * @param durationSec
     */
    public void setDurationSec(long durationSec) {
        this.durationSec = durationSec;
    }

    /**
     * 设置名称
     *
     * @param name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 设置图片
     *
     * @param imageUrl
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * 设置计数
     *
     * @param count
     */
    public void setCount(int count) {
        this.count = count;
    }

    /**
     * 设置视频播放地址
     *
     * @param videoUrl
     */
    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * 设置开课时间
     *
     * @param beginTime
     */
    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    /**
     * 设置结束时间
     *
     * @param finishTime
     */
    public void setFinishTime(long finishTime) {
        this.finishTime = finishTime;
    }

    /**
     * 设置概述
     *
     * @param summary
     */
    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * 设置观看次数
     *
     * @param viewCount
     */
    public void setViewCount(long viewCount) {
        this.viewCount = viewCount;
    }

    /**
     * 设置字幕
     *
     * @param subtitle
     */
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * 设置修改时间
     *
     * @param modifiedAt
     */
    public void setModifiedAt(long modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    /**
     * 设置语言
     *
     * @param language
     */
    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * 设置讲师
     *
     * @param teacher
     */
    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    /**
     * 设置索引
     *
     * @param lessonId
     */
    public void setLessonId(long lessonId) {
        this.lessonId = lessonId;
    }

    /**
     * 设置级别
     *
     * @param tier
     */
    public void setTier(int tier) {
        this.tier = tier;
    }

    /**
     * 设置序号
     *
     * @param ordinal
     */
    public void setOrdinal(long ordinal) {
        this.ordinal = ordinal;
    }

    /**
     * 设置标签式
     *
     * @param flags
     */
    public void setFlags(short flags) {
        this.flags = flags;
    }
}
