/*
 * Formats a Date as text with a caller's pattern in the default locale.
 */
package com.smart.oem.sdk.plus.ui.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date to text.
 */
public class DateFormatter {

    public static String dataForStr(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
