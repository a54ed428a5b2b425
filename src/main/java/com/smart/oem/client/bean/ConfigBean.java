package com.smart.oem.client.bean;

/**
 * One numeric server setting (e.g. "phone.collect.switch" = 1), as ConfigApi.getConfig returns it.
 */
public class ConfigBean {
    private String configKey;
    private int value;

    public String getConfigKey() {
        return configKey;
    }

    public int getValue() {
        return value;
    }
}
