/*
 * Maps the codes 0 and 1 to constants with a description each, and resolves a code back to its
 * constant by a linear scan.
 */
package com.smart.oem.client.influencer.bean;

public enum AvailableEnum {

    AVAILABLE(0, "可用"),
    DISABLED(1, "禁用");

    private final int code;
    private final String desc;

    AvailableEnum(int code, String desc){
        this.code = code;
        this.desc = desc;
    }

    public static AvailableEnum getByCode(int code) {
        for (AvailableEnum ae : values()) {
            if (ae.getCode() == code) return ae;
        }
        // Only 0 and 1 resolve, so getByCode(2) throws here instead of returning null.
        throw new IllegalArgumentException("无效的可用状态码：" + code);
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
