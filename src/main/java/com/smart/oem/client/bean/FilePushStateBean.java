package com.smart.oem.client.bean;

/**
 * State of a push task (not read by the client).
 */
public class FilePushStateBean {
}
