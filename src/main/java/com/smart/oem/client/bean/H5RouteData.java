package com.smart.oem.client.bean;

/**
 * Route posted by a web page: the page to open.
 */
public class H5RouteData {
    private String page;

    public String getPage() {
        return page;
    }
}
