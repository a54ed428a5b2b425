package com.smart.oem.sdk.plus.ui.application.form;

import java.io.Serializable;

/**
 * What the control screen needs to open one cloud phone: the user, the phone (instance number,
 * ids) and the size of the screen it is shown on. Made with {@link #builder()}; passed to
 * SdkPlusActivity as the extra "initParam".
 */
public class SdkInitParam implements Serializable {

    private String uid;
    private String instanceNo;
    private long userPhoneId;
    private long phoneId;
    private int width;
    private int height;

    public static Builder builder() {
        return new Builder();
    }

    public String getUid() {
        return uid;
    }

    public String getInstanceNo() {
        return instanceNo;
    }

    public long getUserPhoneId() {
        return userPhoneId;
    }

    public long getPhoneId() {
        return phoneId;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public static class Builder {
        private final SdkInitParam param = new SdkInitParam();

        /** The user's number. */
        public Builder uid(String uid) {
            param.uid = uid;
            return this;
        }

        public Builder instanceNo(String instanceNo) {
            param.instanceNo = instanceNo;
            return this;
        }

        public Builder userPhoneId(long userPhoneId) {
            param.userPhoneId = userPhoneId;
            return this;
        }

        public Builder phoneId(long phoneId) {
            param.phoneId = phoneId;
            return this;
        }

        /** The screen's width in pixels. */
        public Builder width(int width) {
            param.width = width;
            return this;
        }

        /** The screen's height in pixels, without the status bar. */
        public Builder height(int height) {
            param.height = height;
            return this;
        }

        public SdkInitParam build() {
            return param;
        }
    }
}
