package com.smart.oem.sdk.plus.ui.bean;

/**
 * The answer of a grant-mode change (/api/device/user/phone/update-grant-mode). No caller reads
 * its fields yet.
 */
public class GrantInfo {
}
