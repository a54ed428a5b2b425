package ee;

import com.iaiphone.app.R;

/**
 * Aliases of the app's R.id ids under the names the code uses; each field equals the R field
 * of the same name.
 */
public final class IdIds {

    /*
     * Used by the code but not yet in R.id (add the resource, then the field):
     * float_screenshot_close, float_screenshot_content, float_screenshot_controls,
     * float_screenshot_controls_container, float_screenshot_image, float_screenshot_lock,
     * float_screenshot_return, float_screenshot_rotate, float_screenshot_size,
     * float_screenshot_status.
     */

    private IdIds() {
    }
}
