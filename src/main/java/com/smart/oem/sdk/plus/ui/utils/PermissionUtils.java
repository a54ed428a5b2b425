package com.smart.oem.sdk.plus.ui.utils;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Runtime permission requests; the result arrives in the activity's onRequestPermissionsResult
 * with the given request code.
 */
public class PermissionUtils {

    public static void requestPermission(Activity activity, int requestCode, String... permissions) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
