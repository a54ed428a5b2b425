package util;

/**
 * Short toast with the application context; same as {@link CommonUtils#showToast(String)}.
 */
public class ToastUtils {

    public static void showToast(String msg) {
        CommonUtils.showToast(msg);
    }
}
