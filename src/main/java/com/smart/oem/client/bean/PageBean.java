/*
 * A generic page: total counts items across all pages, while list holds only this page's items of
 * type T.
 */
package com.smart.oem.client.bean;

import java.util.List;

/**
 * A page of items.
 */
public class PageBean<T> {
    private int total;
    private List<T> list;

    public int getTotal() {
        return total;
    }

    public List<T> getList() {
        return list;
    }
}
