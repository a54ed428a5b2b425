package com.smart.oem.sdk.plus.ui.utils;

import android.util.Log;

import cn.hutool.core.util.StrUtil;

/**
 * Logcat with the caller's class as tag and "{}" place holders filled in order from the
 * arguments, e.g. {@code LogUtils.i(X.class, "file={}", name)}.
 */
public class LogUtils {

    public static void i(Class<?> clazz, String template, Object... args) {
        Log.i(clazz.getSimpleName(), StrUtil.format(template, args));
    }

    public static void e(Class<?> clazz, String template, Object... args) {
        Log.e(clazz.getSimpleName(), StrUtil.format(template, args));
    }
}
