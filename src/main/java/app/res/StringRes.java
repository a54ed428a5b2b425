package app.res;

import com.iaiphone.app.R;

/**
 * Aliases of the app's R.string ids under the names the code uses; each field equals the R field
 * of the same name.
 */
public final class StringRes {

    public static final int tip = R.string.tip;

    private StringRes() {
    }
}
