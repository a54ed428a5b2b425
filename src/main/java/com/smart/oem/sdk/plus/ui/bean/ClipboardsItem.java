package com.smart.oem.sdk.plus.ui.bean;

/**
 * One clipboard entry of the clipboard dialog, a row of SdkDataBase's clipboard table. locked is
 * 1 when the user locked the entry (kept when the list is full and a new one is added), 0
 * otherwise; createTime is in ms.
 */
public class ClipboardsItem extends TextEntry {
}
