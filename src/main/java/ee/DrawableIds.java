package ee;

import com.iaiphone.app.R;

/**
 * Aliases of the app's R.drawable ids under the names the code uses; each field equals the R field
 * of the same name.
 */
public final class DrawableIds {

    public static final int ic_floatball = R.drawable.ic_floatball;
    public static final int icon_lock_win = R.drawable.icon_lock_win;
    public static final int icon_open_win = R.drawable.icon_open_win;

    private DrawableIds() {
    }
}
