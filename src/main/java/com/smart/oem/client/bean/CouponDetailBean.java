/*
 * Describes one coupon and is Parcelable so it can be passed between Android components. The
 * parcel constructor and writeToParcel must handle the same fields in the same order, and CREATOR
 * links them. Every field except canUse has only a getter, while canUse has only a setter.
 */
package com.smart.oem.client.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A coupon. Prices are in cents. discountType 1 = amount off, 2 = percent off, 3 = free time.
 * productScope says what productScopeValues holds (SPU or SKU ids). canUse is set on the client.
 */
public class CouponDetailBean implements Parcelable {
    private long id;
    private String name;
    private String rule;
    private int status;
    private int discountType;
    /**
     * In cents, so with discountType 1 a value of 500 takes 5.00 off.
     */
    private int discountPrice;
    private int discountPercent;
    private int couponPrice;
    private long continuedTime;
    private String validStartTime;
    private String validEndTime;
    private int productScope;
    /**
     * May be null. Whether it holds SPU or SKU ids depends on productScope.
     */
    private long[] productScopeValues;
    private boolean canUse;

    public CouponDetailBean() {
    }

    /**
     * Each read mirrors one write in writeToParcel, in the same order: long, two strings, five
     * ints, a long, two strings, an int, a long array and a byte. Inserting a field in only one of
     * the two methods misreads every field after it.
     */
    protected CouponDetailBean(Parcel in) {
        id = in.readLong();
        name = in.readString();
        rule = in.readString();
        status = in.readInt();
        discountType = in.readInt();
        discountPrice = in.readInt();
        discountPercent = in.readInt();
        couponPrice = in.readInt();
        continuedTime = in.readLong();
        validStartTime = in.readString();
        validEndTime = in.readString();
        productScope = in.readInt();
        // createLongArray reads the length-prefixed array that writeLongArray wrote, and a null
        // written there comes back as null.
        productScopeValues = in.createLongArray();
        // The boolean travels as a byte, 1 or 0, and is read back as true for any non-zero value.
        // This works on every API level.
        canUse = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(rule);
        dest.writeInt(status);
        dest.writeInt(discountType);
        dest.writeInt(discountPrice);
        dest.writeInt(discountPercent);
        dest.writeInt(couponPrice);
        dest.writeLong(continuedTime);
        dest.writeString(validStartTime);
        dest.writeString(validEndTime);
        dest.writeInt(productScope);
        // Writes the array length first and then its elements, the layout createLongArray expects.
        dest.writeLongArray(productScopeValues);
        dest.writeByte((byte) (canUse ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so the content flags are 0.
        return 0;
    }

    /**
     * Android finds this field by its exact name, CREATOR, and needs it to be public static to
     * rebuild coupons from a Parcel.
     */
    public static final Creator<CouponDetailBean> CREATOR = new Creator<CouponDetailBean>() {
        @Override
        public CouponDetailBean createFromParcel(Parcel in) {
            return new CouponDetailBean(in);
        }

        @Override
        public CouponDetailBean[] newArray(int size) {
            return new CouponDetailBean[size];
        }
    };

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRule() {
        return rule;
    }

    public int getStatus() {
        return status;
    }

    public int getDiscountType() {
        return discountType;
    }

    public int getDiscountPrice() {
        return discountPrice;
    }

    public int getDiscountPercent() {
        return discountPercent;
    }

    public int getCouponPrice() {
        return couponPrice;
    }

    public long getContinuedTime() {
        return continuedTime;
    }

    public String getValidStartTime() {
        return validStartTime;
    }

    public String getValidEndTime() {
        return validEndTime;
    }

    public int getProductScope() {
        return productScope;
    }

    /**
     * Returns the array itself, not a copy, so a caller who changes it also changes this coupon.
     */
    public long[] getProductScopeValues() {
        return productScopeValues;
    }

    /**
     * Only the client sets canUse. It travels with the coupon in a Parcel but has no getter in
     * this class.
     */
    public void setCanUse(boolean canUse) {
        this.canUse = canUse;
    }
}
