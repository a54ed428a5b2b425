/*
 * Pairs a total count with one page's template rows, as posted by the template list call.
 */
package com.smart.oem.client.bean;

import java.util.List;

/**
 * One page of clone templates.
 */
public class TemplateListBean {
    private int total;
    private List<TemplateDetailBean> list;

    public int getTotal() {
        return total;
    }

    public List<TemplateDetailBean> getList() {
        return list;
    }
}
