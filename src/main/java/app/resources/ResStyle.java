package app.resources;

import com.iaiphone.app.R;

/**
 * Aliases of the app's R.style ids under the names the code uses; each field equals the R field
 * of the same name.
 */
public final class ResStyle {

    /*
     * Used by the code but not yet in R.style (add the resource, then the field):
     * SdkBottomSheetDialog.
     */

    private ResStyle() {
    }
}
