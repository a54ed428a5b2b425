package com.smart.oem.client.bean;

/**
 * One public server setting as text (e.g. "PUBLIC_EMAIL_PASSWD" = "1").
 */
public class ServerConfigBean {
    private String configKey;
    private String value;

    public String getConfigKey() {
        return configKey;
    }

    public String getValue() {
        return value;
    }
}
