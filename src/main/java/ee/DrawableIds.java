package ee;

import com.iaiphone.app.R;

/**
 * Aliases of the app's R.drawable ids under the names the code uses; each field equals the R field
 * of the same name.
 */
public final class DrawableIds {

    /*
     * Used by the code but not yet in R.drawable (add the resource, then the field): ic_floatball,
     * icon_lock_win, icon_open_win.
     */

    private DrawableIds() {
    }
}
