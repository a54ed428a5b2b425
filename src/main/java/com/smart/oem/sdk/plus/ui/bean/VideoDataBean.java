package com.smart.oem.sdk.plus.ui.bean;

import android.net.Uri;

import java.util.Objects;

/**
 * A local video from the media store (uri is its content uri, duration in ms). Entries for the
 * same uri are equal (the upload screen keys its choices by hash code).
 */
public class VideoDataBean {
    private Uri uri;
    private String name;
    private String fullName;
    private long size;
    private String suffix;
    private String mineType;
    private long duration;

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String getMineType() {
        return mineType;
    }

    public void setMineType(String mineType) {
        this.mineType = mineType;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof VideoDataBean && Objects.equals(uri, ((VideoDataBean) o).uri));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(uri);
    }
}
