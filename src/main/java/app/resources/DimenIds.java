package app.resources;

import com.iaiphone.app.R;

/**
 * Aliases of the app's R.dimen ids under the names the code uses; each field equals the R field
 * of the same name.
 */
public final class DimenIds {

    public static final int dp_10 = R.dimen.dp_10;

    private DimenIds() {
    }
}
