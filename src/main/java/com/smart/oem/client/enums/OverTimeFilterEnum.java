package com.smart.oem.client.enums;

/**
 * The expiry filter of the phone pickers: phones whose time left is below this many days (an
 * expired phone too). No filter is null.
 */
public enum OverTimeFilterEnum {
    DAY_1(1),
    DAY_3(3),
    DAY_5(5),
    DAY_7(7);

    private final int days;

    OverTimeFilterEnum(int days) {
        this.days = days;
    }

    public int getDays() {
        return days;
    }

    /** Whether a phone expiring at expireTime (ms) passes the filter now. */
    public boolean matches(long expireTime) {
        return expireTime - System.currentTimeMillis() < days * 24L * 3_600_000L;
    }
}
