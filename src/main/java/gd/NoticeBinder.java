package gd;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.smart.oem.client.Constant;
import com.smart.oem.client.bean.DeviceMessageBean;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.index.dialog.DeviceMessageDialog;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import manager.DeviceManager2;

import util.PreferenceHelper;

/**
 * The notices the server has for single cloud phones (CloudViewModule.getDeviceMessage, every
 * five minutes): the message icon on a phone's card opens them, they show once more before the
 * phone is opened unless the user ticked "don't remind" for them, and the device filter can
 * narrow the list to the phones that have one.
 */
public class NoticeBinder {

    private static final String NO_REMIND_KEY = "DEVICE_MESSAGE_NO_REMIND_";

    private static volatile List<DeviceMessageBean> messages = new ArrayList<>();

    /** Replaces the notices known; null clears them. */
    public static void updateDeviceMessages(List<DeviceMessageBean> list) {
        messages = list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    private static List<DeviceMessageBean> messagesOf(List<DeviceMessageBean> list, long userPhoneId) {
        List<DeviceMessageBean> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        for (DeviceMessageBean message : list) {
            if (message.getUserPhoneIds() != null && message.getUserPhoneIds().contains(userPhoneId)) {
                result.add(message);
            }
        }
        return result;
    }

    /** Shows the message icon of a phone's card when the phone has notices; a tap shows them. */
    public static void bindNotice(View messageView, InstancePhoneRes.InstancePhone phone) {
        if (messageView == null) {
            return;
        }
        List<DeviceMessageBean> list = phone == null ? new ArrayList<>() : messagesOf(messages, phone.getUserPhoneId());
        if (list.isEmpty()) {
            messageView.setVisibility(View.GONE);
            messageView.setOnClickListener(null);
            return;
        }
        messageView.setVisibility(View.VISIBLE);
        messageView.setOnClickListener(v -> DeviceMessageDialog.showDialog(v.getContext(), list));
    }

    /** Before a phone is opened: shows its notices the user has not silenced. */
    public static void showBeforeLaunch(Activity activity, InstancePhoneRes.InstancePhone phone) {
        if (activity == null || phone == null) {
            return;
        }
        List<DeviceMessageBean> list = new ArrayList<>();
        for (DeviceMessageBean message : messagesOf(messages, phone.getUserPhoneId())) {
            if (!isNoRemind(activity, message)) {
                list.add(message);
            }
        }
        DeviceMessageDialog.showDialog(activity, list);
    }

    private static Set<Long> noticedIds(List<DeviceMessageBean> list) {
        Set<Long> ids = new LinkedHashSet<>();
        if (list != null) {
            for (DeviceMessageBean message : list) {
                if (message.getUserPhoneIds() != null) {
                    ids.addAll(message.getUserPhoneIds());
                }
            }
        }
        return ids;
    }

    private static List<InstancePhoneRes.InstancePhone> groupPhones(int groupId) {
        List<InstancePhoneRes.InstancePhone> phones = DeviceManager2.getInstance().getGroupDevice(groupId);
        return phones == null ? new ArrayList<>() : phones;
    }

    /**
     * The names of the phones of a group (-1: all) that have a notice in list, to narrow the device
     * list to them; an empty list when none has one.
     */
    public static List<String> getDevicePhoneNameList(List<DeviceMessageBean> list, int groupId) {
        Set<Long> ids = noticedIds(list);
        List<String> names = new ArrayList<>();
        for (InstancePhoneRes.InstancePhone phone : groupPhones(groupId)) {
            if (ids.contains(phone.getUserPhoneId()) && phone.getPhoneName() != null) {
                names.add(phone.getPhoneName());
            }
        }
        return names;
    }

    /** How many phones of a group (-1: all) have a notice. */
    public static int getNoticeDeviceCount(int groupId) {
        Set<Long> ids = noticedIds(messages);
        int count = 0;
        for (InstancePhoneRes.InstancePhone phone : groupPhones(groupId)) {
            if (ids.contains(phone.getUserPhoneId())) {
                count++;
            }
        }
        return count;
    }

    private static String noRemindKey(DeviceMessageBean message) {
        return NO_REMIND_KEY + Constant.userNo + "_" + message.getId();
    }

    /** Whether the user asked not to be reminded of this notice again. */
    public static boolean isNoRemind(Context context, DeviceMessageBean message) {
        return message != null && PreferenceHelper.getInstance(context).getBoolean(noRemindKey(message), false);
    }

    public static void saveNoRemind(Context context, DeviceMessageBean message, boolean noRemind) {
        if (message != null) {
            PreferenceHelper.getInstance(context).saveBoolean(noRemindKey(message), noRemind);
        }
    }
}
