/*
 * Holds one phone's replacement preview and makes it Parcelable, so previews can be passed between
 * Android components. The parcel constructor, writeToParcel and CREATOR form one round trip.
 */
package com.smart.oem.client.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Preview of one phone in a batch replacement (status 0 = cannot be replaced, remarks says why).
 */
public class ChangeCloudPhonePreviewResultBean implements Parcelable {
    private String phoneName;
    private int status;
    private String remarks;

    public ChangeCloudPhonePreviewResultBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: string, int, string. Changing the order in
     * only one of the two shifts every later value.
     */
    protected ChangeCloudPhonePreviewResultBean(Parcel in) {
        phoneName = in.readString();
        status = in.readInt();
        remarks = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(phoneName);
        dest.writeInt(status);
        dest.writeString(remarks);
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so the content flags are 0.
        return 0;
    }

    /**
     * Android finds this field by its exact name, CREATOR, and needs it to be public static to
     * rebuild instances from a Parcel.
     */
    public static final Creator<ChangeCloudPhonePreviewResultBean> CREATOR = new Creator<ChangeCloudPhonePreviewResultBean>() {
        @Override
        public ChangeCloudPhonePreviewResultBean createFromParcel(Parcel in) {
            return new ChangeCloudPhonePreviewResultBean(in);
        }

        @Override
        public ChangeCloudPhonePreviewResultBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, for the framework to fill.
            return new ChangeCloudPhonePreviewResultBean[size];
        }
    };

    public String getPhoneName() {
        return phoneName;
    }

    public int getStatus() {
        return status;
    }

    public String getRemarks() {
        return remarks;
    }
}
