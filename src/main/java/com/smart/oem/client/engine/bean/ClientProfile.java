/*
 * Holds a flat set of profile values as private fields, each read through a getter and written
 * through a matching setter, with no other logic. Nothing links one field to another and no method
 * reads more than its own field, so setters can be called in any order. The class is Serializable,
 * so a populated instance can travel through Java object streams with all of its values.
 */
package com.smart.oem.client.engine.bean;

import java.io.Serializable;

/**
 * No field is transient, so default serialization writes every value. Because no serialVersionUID
 * is declared, Java derives one from the class shape, and adding, removing or retyping a field
 * changes it.
 */
public class ClientProfile implements Serializable {
    /**
     * Only the implicit no-argument constructor exists, so numeric fields start at zero and String
     * fields start at null until a setter runs.
     */
    private double weight;
    private float threshold;
    private String title;
    private long startOffset;
    private String comment;
    private long createdAt;
    /**
     * Status is a short, so setStatus takes only values from -32768 to 32767; a caller holding an
     * int must cast, and (short) 40000 arrives as -25536.
     */
    private short status;
    private String owner;
    private long modifiedAt;
    private long sequence;
    private int maxItems;
    private String path;
    private long timeout;
    private String address;
    private long lastAccess;
    private int level;
    private long quota;
    private long generation;
    private String nickname;
    private String email;

    /**
     * Each getter returns its field exactly as last stored, or its zero or null default if it was
     * never set.
     */
    public double getWeight() {
        return weight;
    }

    public float getThreshold() {
        return threshold;
    }

    public String getTitle() {
        return title;
    }

    public long getStartOffset() {
        return startOffset;
    }

    public String getComment() {
        return comment;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public short getStatus() {
        return status;
    }

    public String getOwner() {
        return owner;
    }

    public long getModifiedAt() {
        return modifiedAt;
    }

    public long getSequence() {
        return sequence;
    }

    public int getMaxItems() {
        return maxItems;
    }

    public String getPath() {
        return path;
    }

    public long getTimeout() {
        return timeout;
    }

    public String getAddress() {
        return address;
    }

    public long getLastAccess() {
        return lastAccess;
    }

    public int getLevel() {
        return level;
    }

    public long getQuota() {
        return quota;
    }

    public long getGeneration() {
        return generation;
    }

    public String getNickname() {
        return nickname;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Setters store the argument with no range, sign or null check, so a negative quota or a null
     * email is kept and later returned unchanged.
     */
    public void setWeight(double weight) {
        this.weight = weight;
    }

    /**
     * Threshold is a float, so a double passed in by a caller must be narrowed with a cast and can
     * lose precision.
     */
    public void setThreshold(float threshold) {
        this.threshold = threshold;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStartOffset(long startOffset) {
        this.startOffset = startOffset;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setStatus(short status) {
        this.status = status;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setModifiedAt(long modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    public void setSequence(long sequence) {
        this.sequence = sequence;
    }

    public void setMaxItems(int maxItems) {
        this.maxItems = maxItems;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLastAccess(long lastAccess) {
        this.lastAccess = lastAccess;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setQuota(long quota) {
        this.quota = quota;
    }

    public void setGeneration(long generation) {
        this.generation = generation;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setEmail(String email) {
        // Null is accepted here like any other value and is written as null during serialization.
        this.email = email;
    }
}
