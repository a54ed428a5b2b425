package com.smart.oem.sdk.plus.ui.utils;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.sdk.plus.ui.oembean.InstancePhoneOemRes;
import com.smart.oem.sdk.plus.ui.oembean.PhoneStatusOemBean;

import java.lang.reflect.Method;
import java.util.List;

/**
 * The state of a cloud phone as the SDK screens show it (PhoneStatusOemBean: onlineStatus 1
 * offline, maintainStatusNew 1 in maintenance, businessStatus an operation running), and what the
 * app's phone list knows. The SDK does not link the app's classes: it asks the app's DeviceManager
 * (com.smart.oem.client.manager) by reflection and gets null when that is not there.
 */
public class DeviceUtils {

    private static final String DEVICE_MANAGER = "com.smart.oem.client.manager.DeviceManager";

    private static final int BUSINESS_UPGRADING = 2;
    private static final int BUSINESS_TRANSFERRING = 3;
    private static final int BUSINESS_CHANGING = 4;
    private static final int BUSINESS_CLONING = 5;
    private static final int BUSINESS_CLONE_SOURCE = 6;
    private static final int BUSINESS_RENEWING = 8;
    private static final int BUSINESS_BANNED = 11;

    public static boolean isDeviceOffline(PhoneStatusOemBean state) {
        return state != null && state.getOnlineStatus() == 1;
    }

    public static boolean isDeviceMaintaining(PhoneStatusOemBean state) {
        return state != null && state.getMaintainStatusNew() == 1;
    }

    public static boolean isDeviceChanging(PhoneStatusOemBean state) {
        return state != null && state.getBusinessStatus() == BUSINESS_CHANGING;
    }

    public static boolean isDeviceTransferring(PhoneStatusOemBean state) {
        return state != null && state.getBusinessStatus() == BUSINESS_TRANSFERRING;
    }

    public static boolean isDeviceCloning(PhoneStatusOemBean state) {
        return state != null && (state.getBusinessStatus() == BUSINESS_CLONING || state.getBusinessStatus() == BUSINESS_CLONE_SOURCE);
    }

    /** Offline, in maintenance or busy with an operation: the phone cannot be used now. */
    public static boolean isDeviceError(PhoneStatusOemBean state) {
        return isDeviceOffline(state) || isDeviceMaintaining(state) || state != null && state.getBusinessStatus() != 0;
    }

    /** Why the phone cannot be used ("" when it can). Offline wins over maintenance, which wins over operations. */
    public static String getDeviceErrorMsg(PhoneStatusOemBean state) {
        if (!isDeviceError(state)) {
            return "";
        }
        int text;
        if (isDeviceOffline(state)) {
            text = R.string.deviceOffLine;
        } else if (isDeviceMaintaining(state)) {
            text = R.string.deviceMaintain;
        } else {
            switch (state.getBusinessStatus()) {
                case BUSINESS_CLONING:
                case BUSINESS_CLONE_SOURCE:
                    text = R.string.deviceStatusContentCloning;
                    break;
                case BUSINESS_RENEWING:
                    text = R.string.cloud_phone_renew;
                    break;
                case BUSINESS_UPGRADING:
                    text = R.string.device_upgrading;
                    break;
                case BUSINESS_CHANGING:
                    text = R.string.deviceReplacing;
                    break;
                case BUSINESS_TRANSFERRING:
                    text = R.string.deviceStatusContentTransfer;
                    break;
                case BUSINESS_BANNED:
                    text = R.string.cloud_phone_ban;
                    break;
                default:
                    text = R.string.deviceMaintain;
                    break;
            }
        }
        return BaseApplication.getApplication().getString(text);
    }

    /** The user shared this phone with others. */
    public static boolean isDeviceGranted(InstancePhoneOemRes.InstancePhone phone) {
        return phone != null && phone.getGrantStatus() == 1;
    }

    /** Another user shared this phone with the user. */
    public static boolean isDeviceBeGrant(InstancePhoneOemRes.InstancePhone phone) {
        return phone != null && phone.getOwnership() == 1;
    }

    /** The icon address of a phone grade from the app's phone list, or null. */
    public static String getGradeIconUrlById(long gradeId) {
        try {
            Object manager = deviceManager();
            return (String) manager.getClass().getMethod("getGradeIconUrlById", long.class).invoke(manager, gradeId);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    /**
     * The name of the phone with this phone id (not the user phone id) in the app's phone list,
     * or null when the list does not hold it.
     */
    public static String reflectGetDeviceNameByPhoneId(long phoneId) {
        try {
            Object manager = deviceManager();
            List<?> devices = (List<?>) manager.getClass().getMethod("getAllDevice").invoke(manager);
            for (Object device : devices) {
                Method getPhoneId = device.getClass().getMethod("getPhoneId");
                if (((Number) getPhoneId.invoke(device)).longValue() == phoneId) {
                    return (String) device.getClass().getMethod("getPhoneName").invoke(device);
                }
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            LogUtils.e(DeviceUtils.class, "no device name for {}: {}", phoneId, e);
        }
        return null;
    }

    private static Object deviceManager() throws ReflectiveOperationException {
        return Class.forName(DEVICE_MANAGER).getMethod("getInstance").invoke(null);
    }
}
