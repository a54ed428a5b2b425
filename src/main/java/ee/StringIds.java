package ee;

import com.iaiphone.app.R;

/**
 * Aliases of the app's R.string ids under the names the code uses; each field equals the R field
 * of the same name.
 */
public final class StringIds {

    public static final int float_screenshot_notification_content = R.string.float_screenshot_notification_content;
    public static final int float_screenshot_notification_title = R.string.float_screenshot_notification_title;
    public static final int lock = R.string.lock;
    public static final int unlock = R.string.unlock;

    private StringIds() {
    }
}
