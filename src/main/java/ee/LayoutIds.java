package ee;

import com.iaiphone.app.R;

/**
 * Aliases of the app's R.layout ids under the names the code uses; each field equals the R field
 * of the same name.
 */
public final class LayoutIds {

    /*
     * Used by the code but not yet in R.layout (add the resource, then the field):
     * view_float_screenshot, view_float_screenshot_controls_x1, view_float_screenshot_controls_x2,
     * view_float_screenshot_controls_x3.
     */

    private LayoutIds() {
    }
}
