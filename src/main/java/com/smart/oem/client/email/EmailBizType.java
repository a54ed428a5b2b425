package com.smart.oem.client.email;

/**
 * What an e-mail verification code is for; the server gets {@link #bizType} with the request.
 */
public enum EmailBizType {
    /** Bind an address to the logged-in account. */
    BIND_EMAIL(1),
    /** Reset a forgotten password through the account's address. */
    FORGOT_PWD(2);

    public final int bizType;

    EmailBizType(int bizType) {
        this.bizType = bizType;
    }
}
