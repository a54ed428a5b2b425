package com.smart.oem.client.bean;

/**
 * A coupon row of the coupon list; showDetail is the expanded state of its rule text.
 */
public class CouponBean {
    private long id;
    private CouponDetailBean data;
    private transient boolean showDetail;

    public CouponBean() {
    }

    /** A row for a coupon the app already holds (e.g. a matched coupon). */
    public CouponBean(CouponDetailBean data) {
        this.id = data.getId();
        this.data = data;
    }

    public long getId() {
        return id;
    }

    public CouponDetailBean getData() {
        return data;
    }

    public boolean isShowDetail() {
        return showDetail;
    }

    public void setShowDetail(boolean showDetail) {
        this.showDetail = showDetail;
    }
}
