package com.smart.oem.client.engine.bean;

/**
 * An "http-request" node. The engine reads none of its settings: it runs no request for it.
 */
public class HttpRequestNodeBean extends BaseNodeBean {
}
