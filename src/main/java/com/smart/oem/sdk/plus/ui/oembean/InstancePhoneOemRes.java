package com.smart.oem.sdk.plus.ui.oembean;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the user's cloud phones (/api/device/user/phone/list); total counts all pages.
 */
public class InstancePhoneOemRes {
    private List<InstancePhone> list = new ArrayList<>();
    private int total;

    public List<InstancePhone> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    /**
     * One phone. grantStatus 1: the user shared it with others; ownership 1: another user shared
     * it with the user. expireTime in ms. phoneStatusOemBean is its live state, filled in from
     * the status call; check marks it chosen in a list.
     */
    public static class InstancePhone {
        private long userPhoneId;
        private long phoneId;
        private String phoneName;
        private String phoneNo;
        private String instanceNo;
        private long phoneGradeId;
        private long expireTime;
        private int grantStatus;
        private int ownership;
        private boolean check;
        private PhoneStatusOemBean phoneStatusOemBean;

        public long getUserPhoneId() {
            return userPhoneId;
        }

        public long getPhoneId() {
            return phoneId;
        }

        public String getPhoneName() {
            return phoneName;
        }

        public String getPhoneNo() {
            return phoneNo;
        }

        public String getInstanceNo() {
            return instanceNo;
        }

        public long getPhoneGradeId() {
            return phoneGradeId;
        }

        public long getExpireTime() {
            return expireTime;
        }

        public int getGrantStatus() {
            return grantStatus;
        }

        public int getOwnership() {
            return ownership;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public PhoneStatusOemBean getPhoneStatusOemBean() {
            return phoneStatusOemBean;
        }

        public void setPhoneStatusOemBean(PhoneStatusOemBean phoneStatusOemBean) {
            this.phoneStatusOemBean = phoneStatusOemBean;
        }
    }
}
