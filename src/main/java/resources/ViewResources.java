package resources;

import com.iaiphone.app.R;

/**
 * Aliases of the app's R.id ids under the names the code uses; each field equals the R field
 * of the same name.
 */
public final class ViewResources {

    public static final int img_app_check = R.id.img_app_check;
    public static final int img_app_icon = R.id.img_app_icon;
    public static final int ll_parent = R.id.ll_parent;
    public static final int tv_app_name = R.id.tv_app_name;
    public static final int tv_app_size = R.id.tv_app_size;
    public static final int tv_empty = R.id.tv_empty;

    private ViewResources() {
    }
}
