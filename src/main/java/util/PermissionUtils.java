/*
 * Checks whether one permission is granted and requests a single permission from an activity or a
 * fragment.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Runtime permission checks and requests. The result arrives in the caller's
 * onRequestPermissionsResult with the given request code.
 */
public class PermissionUtils {

    /**
     * A null context counts as not granted instead of throwing.
     */
    public static boolean checkSelfPermission(Context context, String permission) {
        return context != null
                && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermission(Activity activity, String permission, int requestCode) {
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
    }

    public static void requestPermission(Fragment fragment, String permission, int requestCode) {
        // Requesting through the fragment sends the answer to the fragment's own callback rather
        // than to its activity's.
        fragment.requestPermissions(new String[]{permission}, requestCode);
    }
}
