package com.smart.oem.client.bean;

/**
 * A client function the server switches on or off (e.g. "CAN_USE_USERNAME_LOGIN", "discovery"),
 * with what it opens.
 */
public class ClientFunctionBean {
    private String key;
    /** 1 when the function is on. */
    private int enable;
    private ActionBean props;

    public String getKey() {
        return key;
    }

    public int getEnable() {
        return enable;
    }

    public ActionBean getProps() {
        return props;
    }

    /** What the function opens: type "link" opens url in a web view. */
    public static class ActionBean {
        private String type;
        private String url;

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }
}
