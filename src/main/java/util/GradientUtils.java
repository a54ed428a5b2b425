package util;

import android.graphics.drawable.GradientDrawable;

/**
 * Linear gradient backgrounds.
 */
public class GradientUtils {

    /**
     * A gradient running from the top-left (first color) to the bottom-right (last color).
     */
    public static GradientDrawable getGradientDrawable(int[] colors) {
        return new GradientDrawable(GradientDrawable.Orientation.TL_BR, colors);
    }
}
