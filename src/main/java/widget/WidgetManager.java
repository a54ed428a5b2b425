/*
 * Keeps widget-related state in static fields that any code in the process can read and change,
 * and which last only as long as the process. It also offers helpers that check whether the app
 * process or its main activity is alive, and one that builds the launch PendingIntent a device
 * widget fires.
 */
package widget;

import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.smart.oem.client.MainActivity;
import com.smart.oem.client.appwidget.bean.WidgetPhoneBean;

import java.util.ArrayList;
import java.util.List;

public class WidgetManager {

    public static boolean widgetIsClick = false;
    public static long attentionWidgetTs = 0;
    public static long statisticWidgetTs = 0;
    public static long aiWidgetTs = 0;
    public static String onLineCount = null;
    public static String expireCount = null;
    public static String errorCount = null;
    public static ArrayList<WidgetPhoneBean> phoneList = null;
    public static long widgetUpdateMille = 0;


    //判断app进程是否存活
    public static boolean appIsRunning(Context c) {
        // Only a process named exactly as the package counts, so secondary processes whose names
        // carry a colon suffix do not.
        ActivityManager activityManager = (ActivityManager) c.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();

        if (appProcesses == null) return false;

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(c.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    public static PendingIntent getDeviceIntent(Context context, String id) {

        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // A unique action makes each intent differ under Intent.filterEquals. With request code 0
        // and FLAG_UPDATE_CURRENT, each call therefore gets its own PendingIntent instead of
        // replacing the extras of an earlier one.
        intent.setAction(Long.toString(System.currentTimeMillis()));
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("widget_type", "widget_device");
        intent.putExtra("widget_value", id);

        // Android 12 and later require an explicit mutability flag, so FLAG_IMMUTABLE is added on
        // those versions.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE :
                PendingIntent.FLAG_UPDATE_CURRENT;

        return PendingIntent.getActivity(context, 0, intent, flags);
    }




    public static boolean mainActivityIsRunning(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        // A task counts when its root intent targets MainActivity. Tasks whose base intent has no
        // component are skipped.
        List<ActivityManager.AppTask> taskList = am.getAppTasks();
        if (taskList != null && taskList.size() != 0) {
            // This check only covers activities in the SAME application.
            for (ActivityManager.AppTask task : taskList) {

                ActivityManager.RecentTaskInfo info = task.getTaskInfo();
                if(info.baseIntent.getComponent()==null){
                    continue;
                }
                String className = info.baseIntent.getComponent().getClassName();

                Log.e("WidgetManager", "mainActivityIsRunning: className" + className);

                if (className.equals(MainActivity.class.getName())) {

                    return true;
                }
            }
        }
        return false;
    }
}
