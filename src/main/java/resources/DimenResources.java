package resources;

import com.iaiphone.app.R;

/**
 * Aliases of the app's R.dimen ids under the names the code uses; each field equals the R field
 * of the same name.
 */
public final class DimenResources {

    public static final int dp_86 = R.dimen.dp_86;

    private DimenResources() {
    }
}
