package com.smart.oem.client.bean;

/**
 * Failed push tasks (not read by the client).
 */
public class PushFileErrorListBean {
}
