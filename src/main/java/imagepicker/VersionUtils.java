package imagepicker;

import android.os.Build;

/** Android version checks of the image picker. */
public final class VersionUtils {

    private VersionUtils() {
    }

    /** Android 10 (Q) or newer, where files are reached through the media store. */
    public static boolean isAndroidQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
