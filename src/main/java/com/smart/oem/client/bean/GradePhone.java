/*
 * Extends the cloud phone record with its package data and travels as a Parcelable. writeToParcel
 * first lets InstancePhone write its fields, then appends productSpuId, isUpgrade, marks and
 * properties. The Parcel constructor calls super(in) first and reads these fields in the same
 * order, so the parent's fields must be consumed first. A null marks array or properties list
 * comes back null, because Parcel writes -1 as its length.
 */
package com.smart.oem.client.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A phone with its package data, for renewing and upgrading (isUpgrade 1 = can be upgraded;
 * marks are the reasons shown when it cannot).
 */
public class GradePhone extends InstancePhoneRes.InstancePhone {
    private long productSpuId;
    private int isUpgrade;
    private String[] marks;
    private List<SpuDetailBean.SkusBean.PropertiesBean> properties;

    public GradePhone() {
    }

    protected GradePhone(Parcel in) {
        super(in);
        productSpuId = in.readLong();
        isUpgrade = in.readInt();
        marks = in.createStringArray();
        // Rebuilt through PropertiesBean.CREATOR, which must match how writeTypedList wrote each
        // element.
        properties = in.createTypedArrayList(SpuDetailBean.SkusBean.PropertiesBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(productSpuId);
        dest.writeInt(isUpgrade);
        dest.writeStringArray(marks);
        dest.writeTypedList(properties);
    }

    /**
     * Shadows InstancePhone.CREATOR, so a parcel written by a GradePhone is rebuilt as a
     * GradePhone with its extra fields.
     */
    public static final Creator<GradePhone> CREATOR = new Creator<GradePhone>() {
        @Override
        public GradePhone createFromParcel(Parcel in) {
            return new GradePhone(in);
        }

        @Override
        public GradePhone[] newArray(int size) {
            return new GradePhone[size];
        }
    };

    public long getProductSpuId() {
        return productSpuId;
    }

    public int getIsUpgrade() {
        return isUpgrade;
    }

    public String[] getMarks() {
        return marks;
    }

    public List<SpuDetailBean.SkusBean.PropertiesBean> getProperties() {
        return properties;
    }
}
