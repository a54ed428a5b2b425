package app.resources;

import com.iaiphone.app.R;

/**
 * Aliases of the app's R.style ids under the names the code uses; each field equals the R field
 * of the same name.
 */
public final class ResStyle {

    public static final int SdkBottomSheetDialog = R.style.SdkBottomSheetDialog;

    private ResStyle() {
    }
}
