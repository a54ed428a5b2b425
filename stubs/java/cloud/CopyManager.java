/*
 * Part of the stand-in for the cloud-phone streaming SDK (see com.smart.sdk.CloudPhoneSession):
 * sends text and GPS positions to the cloud phone of the session that is open, the phone the
 * control screen shows.
 */
package cloud;

import com.smart.sdk.CloudPhoneSession;

public final class CopyManager {

    private static final CopyManager INSTANCE = new CopyManager();

    private CopyManager() {
    }

    public static CopyManager me() {
        return INSTANCE;
    }

    /** Puts the text on the phone's clipboard: 0 done, any other value failed (no phone open). */
    public int sendCopy(String text) {
        CloudPhoneSession session = CloudPhoneSession.current();
        return session == null ? CloudPhoneSession.CODE_NOT_CONNECTED : session.sendCopy(text);
    }

    /** Sets the phone's GPS position: 0 done, any other value failed (no phone open). */
    public int sendGps(double longitude, double latitude) {
        CloudPhoneSession session = CloudPhoneSession.current();
        return session == null ? CloudPhoneSession.CODE_NOT_CONNECTED : session.sendGps(longitude, latitude);
    }
}
