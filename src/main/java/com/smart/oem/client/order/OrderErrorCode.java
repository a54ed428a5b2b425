package com.smart.oem.client.order;

/**
 * Error codes of the order calls that the client answers with its own text.
 */
public enum OrderErrorCode {

    /** The order could not be created. */
    ORDER_ERROR(100000),
    /** The order ran out of time before it was paid. */
    ORDER_OVER_TIME(112034);

    private final int errorCode;

    OrderErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
