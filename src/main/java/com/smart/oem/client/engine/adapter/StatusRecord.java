/*
 * Holds a flat set of mutable values that callers fill through setters and read back through
 * getters, with no logic tying one field to another. Each setter stores its argument unchanged and
 * each getter returns what was stored, so there is no validation, no required call order and no
 * default beyond Java's zero and null. As a Serializable type, all twenty non-transient fields go
 * through Java object serialization.
 */
package com.smart.oem.client.engine.adapter;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape; adding,
 * removing or retyping a field changes it, and streams written before the change stop
 * deserializing. equals and hashCode are not overridden, so two instances holding the same values
 * are still unequal.
 */
public class StatusRecord implements Serializable {
    /**
     * Numeric fields start at zero and String fields at null until a setter runs, so a reader
     * cannot tell an unset value from one set to zero.
     */
    private long createdAt;

    private long updatedAt;

    private long deadline;

    private long elapsedMillis;

    private String description;

    private String author;

    private float opacity;

    private String path;

    private String code;

    private String label;

    private long index;

    private String category;

    private short level;

    private double amount;

    private String alias;

    private int count;

    /**
     * Nothing keeps minValue at or below maxValue; setting 10 and then 5 stores both as given.
     */
    private long minValue;

    private long maxValue;

    private long total;

    private int mode;

    public long getCreatedAt() {
        return createdAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public long getDeadline() {
        return deadline;
    }

    public long getElapsedMillis() {
        return elapsedMillis;
    }

    public String getDescription() {
        return description;
    }

    public String getAuthor() {
        return author;
    }

    public float getOpacity() {
        return opacity;
    }

    public String getPath() {
        return path;
    }

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    public long getIndex() {
        return index;
    }

    public String getCategory() {
        return category;
    }

    public short getLevel() {
        return level;
    }

    public double getAmount() {
        return amount;
    }

    public String getAlias() {
        return alias;
    }

    public int getCount() {
        return count;
    }

    public long getMinValue() {
        return minValue;
    }

    public long getMaxValue() {
        return maxValue;
    }

    public long getTotal() {
        return total;
    }

    public int getMode() {
        return mode;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setDeadline(long deadline) {
        this.deadline = deadline;
    }

    public void setElapsedMillis(long elapsedMillis) {
        this.elapsedMillis = elapsedMillis;
    }

    /**
     * String setters keep the reference passed in, null and empty strings included.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setIndex(long index) {
        this.index = index;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * The parameter is a short, so an int argument needs an explicit cast that silently wraps, for
     * example (short) 70000 becomes 4464.
     */
    public void setLevel(short level) {
        this.level = level;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMinValue(long minValue) {
        this.minValue = minValue;
    }

    public void setMaxValue(long maxValue) {
        this.maxValue = maxValue;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    /**
     * No method is synchronized, so an instance shared between threads needs outside locking for
     * its reads to see other threads' writes.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }
}
