/*
 * A mutable holder for a coupon countdown split into day, hour, minute, second and hundredths. The
 * caller splits the remaining time and sets each part.
 */
package com.smart.oem.client.bean;

/**
 * Time left until a coupon expires, split into parts (mills in hundredths of a second).
 */
public class CouponCountdownBean {
    private int day;
    private int hour;
    private int minute;
    private int second;
    /**
     * Hundredths of a second: 90,061,500 ms left gives day 1, hour 1, minute 1, second 1 and mills
     * 50.
     */
    private int mills;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public int getMills() {
        return mills;
    }

    public void setMills(int mills) {
        this.mills = mills;
    }
}
