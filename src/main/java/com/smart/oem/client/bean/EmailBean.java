/*
 * Carries the e-mail binding state between Android components as a Parcelable. writeToParcel
 * writes bound, the masked address and hasPassword, and the Parcel constructor reads them back in
 * that same order, so the two must change together. Each boolean travels as one byte, 1 for true
 * and 0 for false.
 */
package com.smart.oem.client.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The user's e-mail binding.
 */
public class EmailBean implements Parcelable {
    private boolean bound;
    private String emailMasked;
    private boolean hasPassword;

    public EmailBean() {
    }

    protected EmailBean(Parcel in) {
        bound = in.readByte() != 0;
        emailMasked = in.readString();
        hasPassword = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (bound ? 1 : 0));
        dest.writeString(emailMasked);
        dest.writeByte((byte) (hasPassword ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild EmailBean objects from a Parcel.
     */
    public static final Creator<EmailBean> CREATOR = new Creator<EmailBean>() {
        @Override
        public EmailBean createFromParcel(Parcel in) {
            return new EmailBean(in);
        }

        @Override
        public EmailBean[] newArray(int size) {
            return new EmailBean[size];
        }
    };

    public boolean isBound() {
        return bound;
    }

    public String getEmailMasked() {
        return emailMasked;
    }

    public boolean isHasPassword() {
        return hasPassword;
    }
}
