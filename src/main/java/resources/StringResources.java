package resources;

import com.iaiphone.app.R;

/**
 * Aliases of the app's R.string ids under the names the code uses; each field equals the R field
 * of the same name.
 */
public final class StringResources {

    public static final int mostSelectAPPTip = R.string.mostSelectAPPTip;
    public static final int recordEmpty = R.string.recordEmpty;
    public static final int selectUploadApp = R.string.selectUploadApp;
    public static final int uploadAppMaxSizeTip = R.string.uploadAppMaxSizeTip;
    public static final int uploadConfirmOnly = R.string.uploadConfirmOnly;
    public static final int uploadConfirmWithHolder = R.string.uploadConfirmWithHolder;

    private StringResources() {
    }
}
