/*
 * Holds twenty private values: eight longs, seven Strings, two ints and one each of double, float
 * and short. Each value has a plain getter and setter with no checks, so a field never set reads
 * as 0 for numbers and null for Strings. Implementing Serializable lets the object be written and
 * restored with standard Java serialization.
 */
package com.smart.oem.client.influencer;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure; adding, removing
 * or retyping a field changes it, and previously serialized copies then fail to deserialize.
 */
public class InfluencerInfo implements Serializable {

       /**
        * The field order here differs from the getter and setter order below; default
        * serialization matches fields by name, not position.
        */
       private long longValueA;
       private long longValueB;
       private long longValueC;
       private long longValueD;
       /**
        * String fields may be null; nothing in this class replaces null with a default.
        */
       private String textValueA;
       private int intValueA;
       private double doubleValueA;
       private String textValueB;
       private String textValueC;
       private String textValueD;
       private int intValueB;
       private long longValueE;
       private long longValueF;
       /**
        * The float and double fields keep their own precision; no conversion between them happens
        * here.
        */
       private float floatValueA;
       private String textValueE;
       private long longValueG;
       private long longValueH;
       /**
        * A short holds only -32768 to 32767, so a caller casting a larger int into setShortValueA
        * gets a wrapped value.
        */
       private short shortValueA;
       private String textValueF;
       private String textValueG;

    public String getTextValueA() {
        return textValueA;
    }

    public void setTextValueA(String value) {
        this.textValueA = value;
    }

    public long getLongValueA() {
        return longValueA;
    }

    public void setLongValueA(long value) {
        this.longValueA = value;
    }

    public String getTextValueB() {
        return textValueB;
    }

    public void setTextValueB(String value) {
        this.textValueB = value;
    }

    public int getIntValueA() {
        return intValueA;
    }

    public void setIntValueA(int value) {
        this.intValueA = value;
    }

    public long getLongValueB() {
        return longValueB;
    }

    public void setLongValueB(long value) {
        this.longValueB = value;
    }

    public long getLongValueC() {
        return longValueC;
    }

    public void setLongValueC(long value) {
        this.longValueC = value;
    }

    public double getDoubleValueA() {
        return doubleValueA;
    }

    public void setDoubleValueA(double value) {
        this.doubleValueA = value;
    }

    public short getShortValueA() {
        return shortValueA;
    }

    public void setShortValueA(short value) {
        this.shortValueA = value;
    }

    public long getLongValueD() {
        return longValueD;
    }

    public void setLongValueD(long value) {
        this.longValueD = value;
    }

    public String getTextValueC() {
        return textValueC;
    }

    public void setTextValueC(String value) {
        this.textValueC = value;
    }

    public String getTextValueD() {
        return textValueD;
    }

    /**
     * From here on, setters name their parameter after the field, so the this. prefix is needed or
     * the assignment would write the parameter to itself.
     */
    public void setTextValueD(String textValueD) {
        this.textValueD = textValueD;
    }

    public long getLongValueE() {
        return longValueE;
    }

    public void setLongValueE(long longValueE) {
        this.longValueE = longValueE;
    }

    public long getLongValueF() {
        return longValueF;
    }

    public void setLongValueF(long longValueF) {
        this.longValueF = longValueF;
    }

    public float getFloatValueA() {
        return floatValueA;
    }

    public void setFloatValueA(float floatValueA) {
        this.floatValueA = floatValueA;
    }

    public String getTextValueE() {
        return textValueE;
    }

    public void setTextValueE(String textValueE) {
        this.textValueE = textValueE;
    }

    public long getLongValueG() {
        return longValueG;
    }

    public void setLongValueG(long longValueG) {
        this.longValueG = longValueG;
    }

    public long getLongValueH() {
        return longValueH;
    }

    public void setLongValueH(long longValueH) {
        this.longValueH = longValueH;
    }

    public int getIntValueB() {
        return intValueB;
    }

    public void setIntValueB(int intValueB) {
        this.intValueB = intValueB;
    }

    public String getTextValueF() {
        return textValueF;
    }

    public void setTextValueF(String textValueF) {
        this.textValueF = textValueF;
    }

    public String getTextValueG() {
        return textValueG;
    }

    public void setTextValueG(String textValueG) {
        this.textValueG = textValueG;
    }
}
