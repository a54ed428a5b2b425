package app.client.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.bean.PhoneStatusBean;
import com.smart.oem.client.manager.DeviceManager;

import feature.FeatureSwitch;

/**
 * What state a cloud phone is in, from its last known live state (DeviceManager) and its own
 * data: offline (onlineStatus 1), in maintenance (maintainStatusNew 1), busy with an operation
 * (businessStatus: 2 upgrading, 3 transferring, 4 being replaced, 5/6 cloning, 8 renewing,
 * 11 banned), shared, trial, expiring. A phone in any of these states cannot be opened.
 */
public class DeviceStatusUtil {

    /** Below this many seconds left a phone counts as expiring soon (red text, expiry ad): 3 days. */
    public static final long DEVICE_EXPIRE_TIME = 3 * 24 * 3600L;

    public static final int BUSINESS_UPGRADING = 2;
    public static final int BUSINESS_TRANSFERRING = 3;
    public static final int BUSINESS_CHANGING = 4;
    public static final int BUSINESS_CLONING = 5;
    public static final int BUSINESS_CLONE_SOURCE = 6;
    public static final int BUSINESS_RENEWING = 8;
    public static final int BUSINESS_BANNED = 11;

    /** Client function that hides the "free trial" tag when the server disables it. */
    private static final String TRIAL_TAG_FUNCTION = "free_trial_tag";

    private static PhoneStatusBean state(InstancePhoneRes.InstancePhone phone) {
        return phone == null ? null : DeviceManager.getInstance().getDeviceState(phone.getUserPhoneId());
    }

    public static boolean isDeviceOffline(InstancePhoneRes.InstancePhone phone) {
        PhoneStatusBean state = state(phone);
        return state != null && state.getOnlineStatus() == 1;
    }

    public static boolean isDeviceMaintaining(InstancePhoneRes.InstancePhone phone) {
        PhoneStatusBean state = state(phone);
        return state != null && state.getMaintainStatusNew() == 1;
    }

    private static int business(InstancePhoneRes.InstancePhone phone) {
        PhoneStatusBean state = state(phone);
        return state == null ? 0 : state.getBusinessStatus();
    }

    public static boolean isDeviceChanging(InstancePhoneRes.InstancePhone phone) {
        return business(phone) == BUSINESS_CHANGING;
    }

    public static boolean isDeviceTransferring(InstancePhoneRes.InstancePhone phone) {
        return business(phone) == BUSINESS_TRANSFERRING;
    }

    public static boolean isDeviceCloning(InstancePhoneRes.InstancePhone phone) {
        int business = business(phone);
        return business == BUSINESS_CLONING || business == BUSINESS_CLONE_SOURCE;
    }

    /** Offline, in maintenance or busy with an operation: the phone cannot be opened now. */
    public static boolean isDeviceError(InstancePhoneRes.InstancePhone phone) {
        return isDeviceOffline(phone) || isDeviceMaintaining(phone) || business(phone) != 0;
    }

    /** Why the phone cannot be opened, or "" when it can. */
    public static String getDeviceErrorMsg(InstancePhoneRes.InstancePhone phone) {
        int text = errorText(state(phone));
        return text == 0 ? "" : BaseApplication.getApplication().getString(text);
    }

    /** The text of the state, or 0 when the phone is usable. Offline wins over maintenance, which wins over operations. */
    private static int errorText(PhoneStatusBean state) {
        if (state == null) {
            return 0;
        }
        if (state.getOnlineStatus() == 1) {
            return R.string.deviceOffLine;
        }
        if (state.getMaintainStatusNew() == 1) {
            return R.string.deviceMaintain;
        }
        switch (state.getBusinessStatus()) {
            case 0:
                return 0;
            case BUSINESS_CLONING:
            case BUSINESS_CLONE_SOURCE:
                return R.string.deviceStatusContentCloning;
            case BUSINESS_RENEWING:
                return R.string.cloud_phone_renew;
            case BUSINESS_UPGRADING:
                return R.string.device_upgrading;
            case BUSINESS_CHANGING:
                return R.string.deviceReplacing;
            case BUSINESS_TRANSFERRING:
                return R.string.deviceStatusContentTransfer;
            case BUSINESS_BANNED:
                return R.string.cloud_phone_ban;
            default:
                return R.string.deviceMaintain;
        }
    }

    private static int errorIcon(PhoneStatusBean state) {
        if (state.getOnlineStatus() == 1) {
            return R.mipmap.icon_lx;
        }
        if (state.getMaintainStatusNew() == 1) {
            return R.mipmap.icon_wh;
        }
        switch (state.getBusinessStatus()) {
            case BUSINESS_UPGRADING:
            case BUSINESS_CHANGING:
            case BUSINESS_TRANSFERRING:
                return R.mipmap.image_ghysj;
            case BUSINESS_BANNED:
                return R.mipmap.icon_ban;
            default:
                return R.mipmap.icon_wh;
        }
    }

    /**
     * Shows the phone's state over its screenshot: for an unusable phone the state layout with
     * its icon and text (and the progress bar while an operation runs), the screenshot hidden;
     * for a usable one the layout hidden and the screenshot shown. icon and screenshot may be
     * null.
     */
    public static void setOnLineStatue(Context context, PhoneStatusBean state, Long userPhoneId, View layout,
                                       ImageView icon, TextView text, ProgressBar progressBar, ImageView screenshot) {
        int textRes = errorText(state);
        if (textRes == 0) {
            layout.setVisibility(View.GONE);
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            if (screenshot != null) {
                screenshot.setVisibility(View.VISIBLE);
            }
            return;
        }
        layout.setVisibility(View.VISIBLE);
        text.setText(context.getString(textRes));
        if (icon != null) {
            icon.setImageResource(errorIcon(state));
        }
        boolean running = state.getOnlineStatus() != 1 && state.getMaintainStatusNew() != 1
                && state.getBusinessStatus() != BUSINESS_BANNED;
        if (progressBar != null) {
            progressBar.setVisibility(running ? View.VISIBLE : View.GONE);
        }
        if (screenshot != null) {
            screenshot.setVisibility(View.INVISIBLE);
        }
    }

    /** The user shared this phone with others. */
    public static boolean isDeviceGranted(InstancePhoneRes.InstancePhone phone) {
        return phone != null && phone.getGrantStatus() == 1;
    }

    /** Another user shared this phone with the user: it cannot be renewed here. */
    public static boolean isDeviceBeGrant(InstancePhoneRes.InstancePhone phone) {
        return phone != null && phone.getOwnership() == 1;
    }

    public static boolean isDeviceTrial(InstancePhoneRes.InstancePhone phone) {
        return phone != null && phone.isTrial();
    }

    /** Whether the "free trial" tag is shown at all. */
    public static boolean isShowTrialTag() {
        return !FeatureSwitch.isFunctionDisable(TRIAL_TAG_FUNCTION);
    }

    /** Whether a phone with this expiry time (ms) has expired. */
    public static boolean isDeviceExpire(long expireTime) {
        return expireTime > 0 && expireTime <= System.currentTimeMillis();
    }

    /** The short red text of a phone about to expire, from the seconds left. */
    public static String getExpireTip(long leftSeconds) {
        Context context = BaseApplication.getApplication();
        if (leftSeconds <= 0) {
            return context.getString(R.string.expired);
        }
        long days = leftSeconds / (24 * 3600);
        long hours = leftSeconds % (24 * 3600) / 3600;
        long minutes = leftSeconds % 3600 / 60;
        if (days > 0) {
            return days + context.getString(R.string.day) + (hours > 0 ? hours + context.getString(R.string.hours) : "");
        }
        if (hours > 0) {
            return hours + context.getString(R.string.hours);
        }
        return Math.max(1, minutes) + context.getString(R.string.minute);
    }
}
