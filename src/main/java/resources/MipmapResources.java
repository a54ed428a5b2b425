package resources;

import com.iaiphone.app.R;

/**
 * Aliases of the app's R.mipmap ids under the names the code uses; each field equals the R field
 * of the same name.
 */
public final class MipmapResources {

    public static final int aira_icon_upload_selected = R.mipmap.aira_icon_upload_selected;
    public static final int icon_upload_unselect = R.mipmap.icon_upload_unselect;

    private MipmapResources() {
    }
}
