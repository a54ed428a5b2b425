/*
 * Holds one serializable record of twenty plain values: seven strings, eight long times, two int
 * counts, and one short, one double and one float. It does no computation. Every getter returns
 * its field as stored, and every setter overwrites it without checks, so the object is filled
 * field by field and read back elsewhere. It implements Serializable and no field is transient, so
 * Java serialization writes all twenty fields.
 */
package com.smart.oem.client.engine.bean;

import java.io.Serializable;

public class EngineRecordBean implements Serializable {

    /**
     * String fields start as null and the setters accept null, so readers must handle a missing
     * text.
     */
    private String firstText;
    private String secondText;
    /**
     * Time fields are plain longs that start at 0, and nothing here fixes their unit or epoch, so
     * a 0 cannot be told apart from a value that was never set.
     */
    private long firstTime;
    private int firstCount;
    private String thirdText;
    private long secondTime;
    private String fourthText;
    private String fifthText;
    private long thirdTime;
    private String sixthText;
    private long fourthTime;
    /**
     * A short holds only -32768 to 32767, and setShortValue takes a short, so callers pass an int
     * through a cast: (short) 40000 wraps to -25536.
     */
    private short shortValue;
    private long fifthTime;
    private long sixthTime;
    /**
     * Numeric fields default to 0, so a double or float of 0.0 looks the same whether it was set
     * or not.
     */
    private double doubleValue;
    private long seventhTime;
    private String seventhText;
    private int secondCount;
    private long eighthTime;
    /**
     * A float keeps about seven significant decimal digits, so 1234567.89f reads back as
     * 1234567.9.
     */
    private float floatValue;

    public String getFirstText() {
        return firstText;
    }

    public String getSecondText() {
        return secondText;
    }

    public long getFirstTime() {
        return firstTime;
    }

    public int getFirstCount() {
        return firstCount;
    }

    public String getThirdText() {
        return thirdText;
    }

    public long getSecondTime() {
        return secondTime;
    }

    public String getFourthText() {
        return fourthText;
    }

    public String getFifthText() {
        return fifthText;
    }

    public long getThirdTime() {
        return thirdTime;
    }

    public String getSixthText() {
        return sixthText;
    }

    public long getFourthTime() {
        return fourthTime;
    }

    public short getShortValue() {
        return shortValue;
    }

    public long getFifthTime() {
        return fifthTime;
    }

    public long getSixthTime() {
        return sixthTime;
    }

    public double getDoubleValue() {
        return doubleValue;
    }

    public long getSeventhTime() {
        return seventhTime;
    }

    public String getSeventhText() {
        return seventhText;
    }

    public int getSecondCount() {
        return secondCount;
    }

    public long getEighthTime() {
        return eighthTime;
    }

    public float getFloatValue() {
        return floatValue;
    }

    public void setFirstText(String firstText) {
        this.firstText = firstText;
    }

    public void setSecondText(String secondText) {
        this.secondText = secondText;
    }

    public void setFirstTime(long firstTime) {
        this.firstTime = firstTime;
    }

    public void setFirstCount(int firstCount) {
        this.firstCount = firstCount;
    }

    public void setThirdText(String thirdText) {
        this.thirdText = thirdText;
    }

    public void setSecondTime(long secondTime) {
        this.secondTime = secondTime;
    }

    public void setFourthText(String fourthText) {
        this.fourthText = fourthText;
    }

    public void setFifthText(String fifthText) {
        this.fifthText = fifthText;
    }

    public void setThirdTime(long thirdTime) {
        this.thirdTime = thirdTime;
    }

    public void setSixthText(String sixthText) {
        this.sixthText = sixthText;
    }

    public void setFourthTime(long fourthTime) {
        this.fourthTime = fourthTime;
    }

    public void setShortValue(short shortValue) {
        this.shortValue = shortValue;
    }

    public void setFifthTime(long fifthTime) {
        this.fifthTime = fifthTime;
    }

    public void setSixthTime(long sixthTime) {
        this.sixthTime = sixthTime;
    }

    public void setDoubleValue(double doubleValue) {
        this.doubleValue = doubleValue;
    }

    public void setSeventhTime(long seventhTime) {
        this.seventhTime = seventhTime;
    }

    public void setSeventhText(String seventhText) {
        this.seventhText = seventhText;
    }

    public void setSecondCount(int secondCount) {
        this.secondCount = secondCount;
    }

    public void setEighthTime(long eighthTime) {
        this.eighthTime = eighthTime;
    }

    /**
     * Passing a double here needs an explicit cast, which rounds the value to the nearest float.
     */
    public void setFloatValue(float floatValue) {
        this.floatValue = floatValue;
    }
}
