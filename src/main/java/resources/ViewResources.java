package resources;

import com.iaiphone.app.R;

/**
 * Aliases of the app's R.id ids under the names the code uses; each field equals the R field
 * of the same name.
 */
public final class ViewResources {

    public static final int ll_parent = R.id.ll_parent;
    public static final int tv_app_name = R.id.tv_app_name;
    public static final int tv_empty = R.id.tv_empty;

    /*
     * Used by the code but not yet in R.id (add the resource, then the field): img_app_check,
     * img_app_icon, tv_app_size.
     */

    private ViewResources() {
    }
}
