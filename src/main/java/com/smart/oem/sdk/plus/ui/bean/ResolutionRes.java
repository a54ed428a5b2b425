package com.smart.oem.sdk.plus.ui.bean;

/**
 * The outcome of a resolution change (/api/device/user/phone/set-resolution): the phones it was
 * applied to and those it failed on.
 */
public class ResolutionRes {
    private Long[] successUserPhoneIds;
    private Long[] failUserPhoneIds;

    public Long[] getSuccessUserPhoneIds() {
        return successUserPhoneIds;
    }

    public Long[] getFailUserPhoneIds() {
        return failUserPhoneIds;
    }
}
