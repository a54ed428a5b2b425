/*
 * Pairs a total count with one page of ActivateCodeHistoryDetailBean rows; with no setters, these
 * stay 0 and null unless fields are written directly.
 */
package com.smart.oem.client.bean;

import java.util.List;

/**
 * One page of the activation-code history.
 */
public class ActivateCodeHistoryBean {
    private int total;
    private List<ActivateCodeHistoryDetailBean> list;

    public int getTotal() {
        return total;
    }

    public List<ActivateCodeHistoryDetailBean> getList() {
        return list;
    }
}
