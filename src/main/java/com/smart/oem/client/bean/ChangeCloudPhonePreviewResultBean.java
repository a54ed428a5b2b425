package com.smart.oem.client.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Preview of one phone in a batch replacement (status 0 = cannot be replaced).
 */
public class ChangeCloudPhonePreviewResultBean implements Parcelable {
    private int status;

    public ChangeCloudPhonePreviewResultBean() {
    }

    protected ChangeCloudPhonePreviewResultBean(Parcel in) {
        status = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChangeCloudPhonePreviewResultBean> CREATOR = new Creator<ChangeCloudPhonePreviewResultBean>() {
        @Override
        public ChangeCloudPhonePreviewResultBean createFromParcel(Parcel in) {
            return new ChangeCloudPhonePreviewResultBean(in);
        }

        @Override
        public ChangeCloudPhonePreviewResultBean[] newArray(int size) {
            return new ChangeCloudPhonePreviewResultBean[size];
        }
    };

    public int getStatus() {
        return status;
    }
}
