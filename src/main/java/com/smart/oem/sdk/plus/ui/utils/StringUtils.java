package com.smart.oem.sdk.plus.ui.utils;

import cn.hutool.core.util.StrUtil;

/**
 * Text checks, with Hutool's meaning of "blank" (null, empty or only white space).
 */
public class StringUtils {

    public static boolean isBlank(CharSequence text) {
        return StrUtil.isBlank(text);
    }

    /** True for null and for a CharSequence that is blank; any other object is not blank. */
    public static boolean isBlankIfStr(Object obj) {
        return StrUtil.isBlankIfStr(obj);
    }

    /** True when blank or when the text is the literal "null" or "undefined" (as sent by web code). */
    public static boolean isBlankOrUndefined(CharSequence text) {
        return StrUtil.isBlankOrUndefined(text);
    }

    /** True when the text is not empty and made only of the digits 0-9. */
    public static boolean isNumeric(CharSequence text) {
        return StrUtil.isNumeric(text);
    }
}
