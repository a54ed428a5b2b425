package com.smart.oem.client.bean;

/**
 * A created order (payOrderId 0 = nothing to pay).
 */
public class OrderBean {
    private long tradeOrderId;
    private long payOrderId;

    public long getTradeOrderId() {
        return tradeOrderId;
    }

    public long getPayOrderId() {
        return payOrderId;
    }
}
