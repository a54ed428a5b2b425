/*
 * Holds one activation code and its status, so the pair can be passed between screens as a
 * Parcelable. The Parcel constructor reads the fields in the same order writeToParcel writes them,
 * string then int. CREATOR is what Android uses to rebuild instances, for example from a list
 * stored in a Bundle.
 */
package com.smart.oem.client.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Outcome of one activation code, shown in the result dialog.
 */
public class ActivationCodeResultBean implements Parcelable {
    private String activationCode;
    /**
     * 0 means the code worked; ActivationCodeResultDialog reads 1 to 5 as specific failure reasons
     * and any other value as a general failure.
     */
    private int activateStatus;

    public ActivationCodeResultBean() {
    }

    /**
     * Must read in writeToParcel's order; a new field has to be added at the same position in
     * both.
     */
    protected ActivationCodeResultBean(Parcel in) {
        activationCode = in.readString();
        activateStatus = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(activationCode);
        dest.writeInt(activateStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ActivationCodeResultBean> CREATOR = new Creator<ActivationCodeResultBean>() {
        @Override
        public ActivationCodeResultBean createFromParcel(Parcel in) {
            return new ActivationCodeResultBean(in);
        }

        @Override
        public ActivationCodeResultBean[] newArray(int size) {
            return new ActivationCodeResultBean[size];
        }
    };

    public String getActivationCode() {
        return activationCode;
    }

    public int getActivateStatus() {
        return activateStatus;
    }

    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }

    public void setActivateStatus(int activateStatus) {
        this.activateStatus = activateStatus;
    }
}
