package com.smart.oem.sdk.plus.ui.exception;

/**
 * Error codes the SDK reports itself (not the server's); the name carries the code.
 */
public enum BizError {

    /** An upload address that is not a usable signed upload URL; nothing is sent. */
    SDK_6_05_05_004(605050004);

    private final int code;

    BizError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
