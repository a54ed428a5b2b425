/*
 * Maps the integer audit status codes 0 through 4 to constants, each holding a fixed code and a
 * description string, with a lookup from code back to constant.
 */
package com.smart.oem.client.influencer.bean;

public enum AuditEnum {

    PENDING(0, "待审核"),
    AUDITING(1, "审核中"),
    APPROVED(2, "审核通过"),
    REJECTED(3, "审核不通过"),
    MANUAL_PENDING(4, "待人工审核");

    private final int code;
    private final String desc;

    AuditEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static AuditEnum getByCode(int code) {
        for (AuditEnum ae : values()) {
            if (ae.getCode() == code)
                return ae;
        }
        // Any code outside 0 to 4, such as 5 or -1, ends up here, so a caller gets an exception
        // and never null.
        throw new IllegalArgumentException("无效的审核状态码：" + code);
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
