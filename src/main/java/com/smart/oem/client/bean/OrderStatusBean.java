package com.smart.oem.client.bean;

/**
 * Payment state of an order (10/30 = paid, 0 = waiting, 40 = failed).
 */
public class OrderStatusBean {
    private int status;

    public int getStatus() {
        return status;
    }
}
