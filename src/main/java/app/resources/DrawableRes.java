package app.resources;

import com.iaiphone.app.R;

/**
 * Aliases of the app's R.drawable ids under the names the code uses; each field equals the R field
 * of the same name.
 */
public final class DrawableRes {

    public static final int icon = R.drawable.icon;
    public static final int shape_bg_ff14ae5c_oval = R.drawable.shape_bg_ff14ae5c_oval;
    public static final int shape_bg_ffe5a000_oval = R.drawable.shape_bg_ffe5a000_oval;
    public static final int shape_bg_theme_r12 = R.drawable.shape_bg_theme_r12;

    private DrawableRes() {
    }
}
