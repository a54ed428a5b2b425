package com.smart.oem.sdk.plus.ui.bean;

/**
 * One common phrase of the clipboard dialog, a row of SdkDataBase's common phrase table. locked is
 * 1 when the user locked the phrase, 0 otherwise; createTime is in ms.
 */
public class CommonPhraseBean extends TextEntry {
}
