package qe;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;

import com.smart.oem.basemodule.base.BaseApplication;

import java.util.List;

/**
 * What the floating screenshot window (FloatScreenshotService) asks of the screen it floats on:
 * how the display is turned, and the way back to the app's control page. Holds nothing between
 * calls.
 */
public final class OrientationController {

    private OrientationController() {
    }

    /** The rotation of the default display: one of Surface.ROTATION_0/90/180/270. */
    @SuppressWarnings("deprecation")
    public static int getDeviceOrientation() {
        WindowManager wm = (WindowManager) BaseApplication.getApplication().getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getRotation();
    }

    /**
     * Brings the app's task, with the control page on top, back to the front; if the app has no
     * task left, starts the app.
     */
    public static void returnToControlPage() {
        Context context = BaseApplication.getApplication();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> tasks = am.getAppTasks();
        if (tasks != null && !tasks.isEmpty()) {
            tasks.get(0).moveToFront();
            return;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /** Called when the window closes; there is nothing held to free. */
    public static void release() {
    }
}
