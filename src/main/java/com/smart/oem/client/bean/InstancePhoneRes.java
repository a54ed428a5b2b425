/*
 * Holds one page of phone results: total, page number, page size and the InstancePhone list.
 * InstancePhone travels as a Parcelable that writes its thirteen server fields in a fixed order
 * and reads them back in the same order. Its four transient client-state fields stay out of the
 * parcel and come back at their defaults. GradePhone appends its own fields after these, so this
 * order is also the start of a GradePhone parcel.
 */
package com.smart.oem.client.bean;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of the user's cloud phones, as returned by the instance list calls.
 */
public class InstancePhoneRes {
    /**
     * Paging figures are kept as received; nothing here checks that the list size matches
     * pageSize.
     */
    private int total;
    private int pageNo;
    private int pageSize;
    private List<InstancePhone> list;

    public int getTotal() {
        return total;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<InstancePhone> getList() {
        return list;
    }

    /**
     * A cloud phone owned by (or shared with) the user.
     * choose, object, morenObject and resource are client-side state of the pickers and the device list;
     * they are not part of the server data and are not parcelled.
     */
    public static class InstancePhone implements Parcelable {
        private long userPhoneId;
        private long phoneId;
        private String instanceNo;
        private String phoneNo;
        private String phoneName;
        private long expireTime;
        private long phoneGradeId;
        /**
         * An int like GroupListBean.ListBean.id; setGroupId lets the client move a phone to
         * another group in place.
         */
        private int groupId;
        /** 1: the phone is shared with this user by its owner (authorised to the user). */
        private int ownership;
        /** 1: the user has shared (authorised) this phone to others. */
        private int grantStatus;
        /** A free-trial phone. */
        private boolean trial;
        private String screenShotUrl;
        private long screenShotgettTs;
        /**
         * A long flag for pickers. It is transient and not parcelled, so it resets to 0 when the
         * phone crosses a parcel, and a selection does not survive being passed to another screen.
         */
        private transient long choose;
        /**
         * Typed Object, so readers must cast and check whatever the list attached to the row.
         */
        private transient Object object;
        private transient Object morenObject;
        /**
         * A Bitmap kept only in memory; a parcelled copy comes back with it null.
         */
        private transient Bitmap resource;

        public InstancePhone() {
        }

        /**
         * The read order must match writeToParcel field for field. A mismatch shifts every later
         * value and makes GradePhone read its extra fields from the wrong place.
         */
        protected InstancePhone(Parcel in) {
            userPhoneId = in.readLong();
            phoneId = in.readLong();
            instanceNo = in.readString();
            phoneNo = in.readString();
            phoneName = in.readString();
            expireTime = in.readLong();
            phoneGradeId = in.readLong();
            groupId = in.readInt();
            ownership = in.readInt();
            grantStatus = in.readInt();
            // trial travels as one byte: 1 for true, 0 for false.
            trial = in.readByte() != 0;
            screenShotUrl = in.readString();
            screenShotgettTs = in.readLong();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(userPhoneId);
            dest.writeLong(phoneId);
            dest.writeString(instanceNo);
            dest.writeString(phoneNo);
            dest.writeString(phoneName);
            dest.writeLong(expireTime);
            dest.writeLong(phoneGradeId);
            dest.writeInt(groupId);
            dest.writeInt(ownership);
            dest.writeInt(grantStatus);
            dest.writeByte((byte) (trial ? 1 : 0));
            dest.writeString(screenShotUrl);
            dest.writeLong(screenShotgettTs);
        }

        /**
         * 0: the parcel carries no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Reading a GradePhone parcel through this CREATOR gives a plain InstancePhone and leaves
         * GradePhone's extra fields unread.
         */
        public static final Creator<InstancePhone> CREATOR = new Creator<InstancePhone>() {
            @Override
            public InstancePhone createFromParcel(Parcel in) {
                return new InstancePhone(in);
            }

            @Override
            public InstancePhone[] newArray(int size) {
                return new InstancePhone[size];
            }
        };

        public long getUserPhoneId() {
            return userPhoneId;
        }

        public long getPhoneId() {
            return phoneId;
        }

        public String getInstanceNo() {
            return instanceNo;
        }

        public String getPhoneNo() {
            return phoneNo;
        }

        public String getPhoneName() {
            return phoneName;
        }

        public void setPhoneName(String phoneName) {
            this.phoneName = phoneName;
        }

        public long getExpireTime() {
            return expireTime;
        }

        public long getPhoneGradeId() {
            return phoneGradeId;
        }

        public int getGroupId() {
            return groupId;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public int getOwnership() {
            return ownership;
        }

        public int getGrantStatus() {
            return grantStatus;
        }

        public boolean isTrial() {
            return trial;
        }

        public String getScreenShotUrl() {
            return screenShotUrl;
        }

        public void setScreenShotUrl(String screenShotUrl) {
            this.screenShotUrl = screenShotUrl;
        }

        /** When the screenshot at screenShotUrl was last loaded (ms); 0 makes the next load fetch it. */
        public long getScreenShotgettTs() {
            return screenShotgettTs;
        }

        public void setScreenShotgettTs(long screenShotgettTs) {
            this.screenShotgettTs = screenShotgettTs;
        }

        public long getChoose() {
            return choose;
        }

        public void setChoose(long choose) {
            this.choose = choose;
        }

        public Object getObject() {
            return object;
        }

        public void setObject(Object object) {
            this.object = object;
        }

        public Object getMorenObject() {
            return morenObject;
        }

        public void setMorenObject(Object morenObject) {
            this.morenObject = morenObject;
        }

        public Bitmap getResource() {
            return resource;
        }
    }
}
