/*
 * Carries the access key pair and user number used to connect to a phone. Three fields are read
 * through getters, while the instance number can only be set from outside.
 */
package com.smart.oem.client.bean;

/**
 * Access key pair for connecting to a phone.
 */
public class SecurityTokenBean {
    private String accessKey;
    private String accessSecretKey;
    private String userNo;
    private String contalInstanceNo;

    public String getAccessKey() {
        return accessKey;
    }

    public String getAccessSecretKey() {
        return accessSecretKey;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setContalInstanceNo(String contalInstanceNo) {
        this.contalInstanceNo = contalInstanceNo;
    }
}
