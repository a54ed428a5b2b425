/*
 * Carries a game channel between Android components as a Parcelable. The Parcel constructor reads
 * id, gameName, iconFileUrl and deviceCount in exactly the order writeToParcel writes them. A
 * field added to one must be added to the other at the same position.
 */
package com.smart.oem.client.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A game channel; deviceCount is counted on the client.
 */
public class GameChannelBean implements Parcelable {
    private long id;
    private String gameName;
    private String iconFileUrl;
    /**
     * Starts at 0 and changes only through setDeviceCount; the set value travels in the parcel
     * with the other fields.
     */
    private int deviceCount;

    public GameChannelBean() {
    }

    protected GameChannelBean(Parcel in) {
        id = in.readLong();
        gameName = in.readString();
        iconFileUrl = in.readString();
        deviceCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(gameName);
        dest.writeString(iconFileUrl);
        dest.writeInt(deviceCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GameChannelBean> CREATOR = new Creator<GameChannelBean>() {
        @Override
        public GameChannelBean createFromParcel(Parcel in) {
            return new GameChannelBean(in);
        }

        @Override
        public GameChannelBean[] newArray(int size) {
            return new GameChannelBean[size];
        }
    };

    public long getId() {
        return id;
    }

    public String getGameName() {
        return gameName;
    }

    public String getIconFileUrl() {
        return iconFileUrl;
    }

    public int getDeviceCount() {
        return deviceCount;
    }

    public void setDeviceCount(int deviceCount) {
        this.deviceCount = deviceCount;
    }
}
