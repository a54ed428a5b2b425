package app.resources;

import com.iaiphone.app.R;

/**
 * Aliases of the app's R.color ids under the names the code uses; each field equals the R field
 * of the same name.
 */
public final class ColorIds {

    public static final int black = R.color.black;
    public static final int color_FFD8D8D8 = R.color.color_FFD8D8D8;
    public static final int color_FFEB5757 = R.color.color_FFEB5757;
    public static final int main_color = R.color.main_color;
    public static final int main_color20 = R.color.main_color20;
    public static final int main_color5 = R.color.main_color5;
    public static final int main_color50 = R.color.main_color50;
    public static final int translate = R.color.translate;
    public static final int white = R.color.white;
    public static final int white20 = R.color.white20;
    public static final int white70 = R.color.white70;

    private ColorIds() {
    }
}
