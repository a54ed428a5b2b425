package ee;

import com.iaiphone.app.R;

/**
 * Aliases of the app's R.id ids under the names the code uses; each field equals the R field
 * of the same name.
 */
public final class IdIds {

    public static final int float_screenshot_close = R.id.float_screenshot_close;
    public static final int float_screenshot_content = R.id.float_screenshot_content;
    public static final int float_screenshot_controls = R.id.float_screenshot_controls;
    public static final int float_screenshot_controls_container = R.id.float_screenshot_controls_container;
    public static final int float_screenshot_image = R.id.float_screenshot_image;
    public static final int float_screenshot_lock = R.id.float_screenshot_lock;
    public static final int float_screenshot_return = R.id.float_screenshot_return;
    public static final int float_screenshot_rotate = R.id.float_screenshot_rotate;
    public static final int float_screenshot_size = R.id.float_screenshot_size;
    public static final int float_screenshot_status = R.id.float_screenshot_status;

    private IdIds() {
    }
}
