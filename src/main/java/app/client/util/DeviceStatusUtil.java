package app.client.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.basemodule.dialog.TwoButtonAlertDialog;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.bean.PhoneStatusBean;
import com.smart.oem.client.manager.DeviceManager;
import com.smart.oem.client.util.Util;

import java.util.ArrayList;
import java.util.List;

import feature.FeatureSwitch;
import util.CommonUtils;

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

    /** Whether the phone expires within this many seconds from now (an expired one too). */
    public static boolean isDeviceExpire(InstancePhoneRes.InstancePhone phone, int seconds) {
        return phone != null && Util.getRemainTimeSecond(phone.getExpireTime()) < seconds;
    }

    // ---- per-function rules. Function ids, as the device pages number their buttons: 2 renew,
    // 3 upgrade, 4 new machine, 5 screenshot, 6 reboot, 7 reset, 8 root switch, 9 authorize,
    // 10 replace, 11 transfer, 12 copy id, 13 clone, 14 file upload, 15 rename, 16 sync control,
    // 17 share, 18 network check, 19 speed-up, 20 app management.

    /**
     * Functions that belong to the phone's owner: a phone another user shared with this user
     * (isDeviceBeGrant) cannot be renewed, upgraded, given a new identity, reset, rooted, shared
     * on, replaced, transferred or cloned here.
     */
    private static final int[] OWNER_FUNCTIONS = {2, 3, 4, 7, 8, 9, 10, 11, 13, 17};
    /** Functions that move the phone away from its current user: not while it is shared out. */
    private static final int[] GRANTED_LOCKED_FUNCTIONS = {11, 13};
    /** Functions a trial phone has only once it is renewed (or activated with a code). */
    private static final int[] TRIAL_LIMITED_FUNCTIONS = {4, 9, 10, 11, 13};

    private static boolean contains(int[] ids, int id) {
        for (int each : ids) {
            if (each == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the function is not offered for this phone at all (the device page leaves its
     * button out; batch and agent actions skip the phone): no phone, a phone shared with this user
     * for an owner's function, a phone this user shares out for transfer or clone.
     *
     * @param showToast also tell the user why
     */
    public static boolean isFunctionErrorInDevice(int functionId, InstancePhoneRes.InstancePhone phone, boolean showToast) {
        boolean error = phone == null
                || (isDeviceBeGrant(phone) && contains(OWNER_FUNCTIONS, functionId))
                || (isDeviceGranted(phone) && contains(GRANTED_LOCKED_FUNCTIONS, functionId));
        if (error && showToast) {
            CommonUtils.showToast(getInvalidDeviceToastMsg(functionId));
        }
        return error;
    }

    /** Whether the function waits for the phone to be renewed: a trial phone's paid functions. */
    public static boolean isFunctionLimit(int functionId, InstancePhoneRes.InstancePhone phone) {
        return isDeviceTrial(phone) && contains(TRIAL_LIMITED_FUNCTIONS, functionId);
    }

    /**
     * When the function is limited for this phone (isFunctionLimit), says so in a dialog whose
     * confirm button runs renew (to renewal or an activation code) and returns true; otherwise
     * returns false and shows nothing.
     */
    public static boolean isFunctionLimitAndShowDialog(FragmentActivity activity, int functionId,
                                                       InstancePhoneRes.InstancePhone phone, Runnable renew) {
        if (!isFunctionLimit(functionId, phone)) {
            return false;
        }
        TwoButtonAlertDialog.showDialog(activity, activity.getString(R.string.kindTip),
                activity.getString(R.string.functionLimitTrialTip, activity.getString(functionName(functionId))),
                activity.getString(R.string.recharge), activity.getString(R.string.cancel), renew);
        return true;
    }

    /** The phones of the list that can take the function (neither an error nor a limit for them). */
    public static List<InstancePhoneRes.InstancePhone> filterInvalidDeviceByFunctionId(int functionId,
                                                                                      List<InstancePhoneRes.InstancePhone> phones) {
        List<InstancePhoneRes.InstancePhone> valid = new ArrayList<>();
        if (phones == null) {
            return valid;
        }
        for (InstancePhoneRes.InstancePhone phone : phones) {
            if (!isFunctionErrorInDevice(functionId, phone, false) && !isFunctionLimit(functionId, phone)) {
                valid.add(phone);
            }
        }
        return valid;
    }

    /** Why some phones cannot take the function, naming it. */
    public static String getInvalidDeviceToastMsg(int functionId) {
        Context context = BaseApplication.getApplication();
        return context.getString(R.string.functionInvalidDeviceTip, context.getString(functionName(functionId)));
    }

    private static int functionName(int functionId) {
        switch (functionId) {
            case 2:
                return R.string.recharge;
            case 3:
                return R.string.upgrade;
            case 4:
                return R.string.newMachine;
            case 5:
                return R.string.screenshot;
            case 6:
                return R.string.reloadDevice;
            case 7:
                return R.string.resetDevice;
            case 8:
                return R.string.switchRoot;
            case 9:
                return R.string.deviceAuthor;
            case 10:
                return R.string.deviceControlExchange;
            case 11:
                return R.string.moveDevice;
            case 12:
                return R.string.deviceControlCopy;
            case 13:
                return R.string.cloneDevice;
            case 14:
                return R.string.deviceFileUpload;
            case 15:
                return R.string.deviceChangeName1;
            case 16:
                return R.string.synchronousOperation;
            case 17:
                return R.string.shareDevice;
            case 18:
                return R.string.device_network_check;
            case 19:
                return R.string.deviceSpeedUp;
            default:
                return R.string.applicationManagement;
        }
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
