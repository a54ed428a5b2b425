/*
 * Holds the icon URL of a supported game. It can travel as a Parcelable, which writes and reads
 * its one string, or as a Serializable, so it fits both an Intent extra and a serialized object
 * graph.
 */
package com.smart.oem.client.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A game supported by a product.
 */
public class GameSupportBean implements Parcelable, Serializable {
    /**
     * Fixed at 1 so serialized forms stay readable while the fields stay compatible; change it
     * only when a field change breaks that.
     */
    private static final long serialVersionUID = 1L;

    private String iconFileUrl;

    public GameSupportBean() {
    }

    protected GameSupportBean(Parcel in) {
        iconFileUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(iconFileUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GameSupportBean> CREATOR = new Creator<GameSupportBean>() {
        @Override
        public GameSupportBean createFromParcel(Parcel in) {
            return new GameSupportBean(in);
        }

        @Override
        public GameSupportBean[] newArray(int size) {
            return new GameSupportBean[size];
        }
    };

    public String getIconFileUrl() {
        return iconFileUrl;
    }
}
