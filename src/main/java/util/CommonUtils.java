package util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Toast;

import com.smart.oem.basemodule.base.BaseApplication;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Small helpers shared by the screens: toasts, dp conversion, input checks and date / size text.
 */
public class CommonUtils {

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    private static final Pattern NUMBER_LETTER = Pattern.compile("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]+$");

    private static Toast toast;

    /**
     * Shows a short toast with the application context. A toast still on screen is replaced, so
     * quick repeated messages do not queue up. Empty text shows nothing. May be called from any
     * thread; the toast is shown on the main thread.
     */
    public static void showToast(String msg) {
        show(msg, false);
    }

    /**
     * Like {@link #showToast(String)}, shown in the middle of the screen where the keyboard does
     * not hide it (input errors).
     */
    public static void showErrorToast(String msg) {
        show(msg, true);
    }

    private static void show(String msg, boolean center) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Context context = BaseApplication.getApplication();
        if (context == null) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> show(msg, center));
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        if (center) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }

    /**
     * Converts dp to whole pixels for the context's display, rounded to the nearest pixel.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static int dpToPx(Context context, int dp) {
        return dp2px(context, dp);
    }

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && EMAIL.matcher(email).matches();
    }

    /**
     * True when the text is made of letters and digits only and holds at least one of each.
     */
    public static boolean isNumberLetter(String text) {
        return !TextUtils.isEmpty(text) && NUMBER_LETTER.matcher(text).matches();
    }

    /**
     * A byte count as text in B, KB, MB or GB with at most two decimals, e.g. "1.5MB".
     */
    public static String getFileSize(long size) {
        if (size <= 0) {
            return "0B";
        }
        DecimalFormat format = new DecimalFormat("#.##");
        if (size < 1024) {
            return size + "B";
        }
        if (size < 1024L * 1024) {
            return format.format(size / 1024d) + "KB";
        }
        if (size < 1024L * 1024 * 1024) {
            return format.format(size / (1024d * 1024)) + "MB";
        }
        return format.format(size / (1024d * 1024 * 1024)) + "GB";
    }

    public static String getTime(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * A millisecond time stamp as "yyyy-MM-dd HH:mm".
     */
    public static String timeStampToStr(long timeStamp) {
        return timeStampToStr(timeStamp, "yyyy-MM-dd HH:mm");
    }

    public static String timeStampToStr(long timeStamp, String pattern) {
        return getTime(new Date(timeStamp), pattern);
    }
}
