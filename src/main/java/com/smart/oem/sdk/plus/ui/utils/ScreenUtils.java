package com.smart.oem.sdk.plus.ui.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Screen size and dp conversion for the upload screens.
 */
public class ScreenUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    /**
     * The screen width in px, or defaultWidth when there is no context to ask.
     */
    public static int width(Context context, int defaultWidth) {
        if (context == null) {
            return defaultWidth;
        }
        int width = context.getResources().getDisplayMetrics().widthPixels;
        return width > 0 ? width : defaultWidth;
    }
}
