/*
 * Stand-in for AndroidAutoSize's AutoSizeCompat (me.jessyan:autosize, not served): scales the
 * density of the given Resources so that a design width of 375 dp fills the screen width. The
 * app sets no other design width (no design_width_in_dp meta-data), so 375 dp is assumed.
 */
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {

    /** Design width in dp that the screen width is mapped to. */
    private static final float DESIGN_WIDTH_DP = 375f;

    private AutoSizeCompat() {
    }

    /**
     * Sets density, densityDpi and scaledDensity of resources so 1 dp = screen width / 375. The
     * user's font scale (system scaledDensity / density) is kept. Safe to call repeatedly: the
     * result depends only on the width in pixels.
     */
    public static void autoConvertDensityOfGlobal(Resources resources) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        if (metrics.widthPixels <= 0) {
            return;
        }
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        float fontScale = system.density > 0 ? system.scaledDensity / system.density : 1f;
        float density = metrics.widthPixels / DESIGN_WIDTH_DP;
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = density * fontScale;
    }
}
