package app.sdk;

import android.app.Application;
import android.provider.Settings;
import android.text.TextUtils;

import com.iaiphone.app.R;
import com.umeng.commonsdk.UMConfigure;
import com.valtato.androidsdk.CoreRuntimeKit;

import java.util.UUID;

import session.UserSession;
import track.TrackManager;
import util.PreferenceHelper;

/**
 * Starts the outside SDKs once the user has accepted the privacy agreement, and settles the
 * device's advertising id (OAID) that the start-up waits for.
 */
public class SdkInitializer {

    public static void initSDKGranted(Application application) {
        String channel = application.getString(R.string.channel);
        TrackManager.getInstance().init(application, channel);
        UMConfigure.init(application, UMConfigure.DEVICE_TYPE_PHONE, channel);
        CoreRuntimeKit.init(application, null, TrackManager.getInstance().getAnalyticsSDK());
        UserSession.Oaid = deviceId(application);
    }

    /**
     * No advertising-id service answers here, so the device is named by its Android id, or by an id
     * made once for this install.
     */
    public static String deviceId(Application application) {
        String id = Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        PreferenceHelper preferences = PreferenceHelper.getInstance(application);
        id = preferences.getString("install_id");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            preferences.saveString("install_id", id);
        }
        return id;
    }
}
