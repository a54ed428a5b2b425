package com.smart.oem.client.bean;

/**
 * A home popup message. links holds a Link as JSON.
 */
public class MessageBean {
    private long id;
    private String imgUrl;
    private String links;

    public long getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLinks() {
        return links;
    }

    /**
     * Where a message leads: type "0" = app route, "1" = web page.
     */
    public static class Link {
        private String type;
        private String path;

        public String getType() {
            return type;
        }

        public String getPath() {
            return path;
        }
    }
}
