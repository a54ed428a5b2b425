package ee;

import com.iaiphone.app.R;

/**
 * Aliases of the app's R.layout ids under the names the code uses; each field equals the R field
 * of the same name.
 */
public final class LayoutIds {

    public static final int view_float_screenshot = R.layout.view_float_screenshot;
    public static final int view_float_screenshot_controls_x1 = R.layout.view_float_screenshot_controls_x1;
    public static final int view_float_screenshot_controls_x2 = R.layout.view_float_screenshot_controls_x2;
    public static final int view_float_screenshot_controls_x3 = R.layout.view_float_screenshot_controls_x3;

    private LayoutIds() {
    }
}
