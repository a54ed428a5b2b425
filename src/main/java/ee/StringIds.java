package ee;

import com.iaiphone.app.R;

/**
 * Aliases of the app's R.string ids under the names the code uses; each field equals the R field
 * of the same name.
 */
public final class StringIds {

    /*
     * Used by the code but not yet in R.string (add the resource, then the field):
     * float_screenshot_notification_content, float_screenshot_notification_title, lock, unlock.
     */

    private StringIds() {
    }
}
