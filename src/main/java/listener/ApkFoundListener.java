/*
 * Callback receiving each install package entry as soon as a scan adds it.
 */
package listener;

import com.smart.oem.sdk.plus.ui.bean.AppInfo;

public interface ApkFoundListener {

    void onApkFound(AppInfo appInfo);

}
