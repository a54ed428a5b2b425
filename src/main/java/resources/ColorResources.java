package resources;

import com.iaiphone.app.R;

/**
 * Aliases of the app's R.color ids under the names the code uses; each field equals the R field
 * of the same name.
 */
public final class ColorResources {

    public static final int white70 = R.color.white70;

    private ColorResources() {
    }
}
