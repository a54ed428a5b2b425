package com.smart.oem.sdk.plus.ui.utils;

import android.content.Context;

import com.smart.oem.client.util.Util;

/**
 * Remaining-time text of the cloud-phone picker; same wording as the device screens.
 */
public class TimeUtils {

    /** See {@link Util#getRemainTime(Context, long, long)}. */
    public static String getRemainTime(Context context, long expireTime, long now) {
        return Util.getRemainTime(context, expireTime, now);
    }
}
