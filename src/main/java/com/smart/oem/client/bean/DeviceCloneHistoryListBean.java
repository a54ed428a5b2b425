/*
 * Pairs a total count with one page of DeviceCloneHistoryBean rows; with no setters, both stay 0
 * and null unless fields are written directly.
 */
package com.smart.oem.client.bean;

import java.util.List;

/**
 * One page of clone records.
 */
public class DeviceCloneHistoryListBean {
    private int total;
    private List<DeviceCloneHistoryBean> list;

    public int getTotal() {
        return total;
    }

    public List<DeviceCloneHistoryBean> getList() {
        return list;
    }
}
