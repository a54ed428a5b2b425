package com.smart.oem.client.bean;

/**
 * Result of a batch rename (not read by the client).
 */
public class RenameVO {
}
