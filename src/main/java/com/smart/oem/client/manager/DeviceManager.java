package com.smart.oem.client.manager;

import android.graphics.Bitmap;

import com.smart.oem.client.bean.DeviceViewBean;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.bean.PhoneStatusBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The cloud phones the home tab has loaded (in the server's order), with what the app knows of
 * each: its live state, its last screenshot and whether a screenshot is available, and the icons
 * of the phone grades. CloudViewModule fills it; the device cards, the management screen and the
 * AI commands read it. Methods may be called from any thread.
 */
public class DeviceManager {

    private static volatile DeviceManager instance;

    /** The phones of the current list (the shown group, unfiltered), in order. */
    private final List<InstancePhoneRes.InstancePhone> devices = new ArrayList<>();
    private final Map<Long, PhoneStatusBean> states = new HashMap<>();
    private final Map<Long, Bitmap> bitmaps = new HashMap<>();
    /** userPhoneId -> true once a screenshot fetch ended without a picture (show the launch icon). */
    private final Map<Long, Boolean> screenStates = new HashMap<>();
    private final Map<Long, String> gradeIcons = new HashMap<>();
    /** -1: all phones; otherwise the id of the group the home tab shows. */
    private int curGroupId = -1;
    private int allDeviceCount;

    private DeviceManager() {
    }

    public static DeviceManager getInstance() {
        if (instance == null) {
            synchronized (DeviceManager.class) {
                if (instance == null) {
                    instance = new DeviceManager();
                }
            }
        }
        return instance;
    }

    // ---- the phones

    /**
     * Puts one page of the current list: page 1 replaces the phones held, a later page adds its
     * phones after them (a phone already held is replaced in place).
     */
    public synchronized void setDevicePage(int pageNo, List<InstancePhoneRes.InstancePhone> phones) {
        if (pageNo <= 1) {
            devices.clear();
        }
        if (phones == null) {
            return;
        }
        for (InstancePhoneRes.InstancePhone phone : phones) {
            int index = indexOf(phone.getUserPhoneId());
            if (index >= 0) {
                devices.set(index, phone);
            } else {
                devices.add(phone);
            }
        }
    }

    private int indexOf(long userPhoneId) {
        for (int i = 0; i < devices.size(); i++) {
            if (devices.get(i).getUserPhoneId() == userPhoneId) {
                return i;
            }
        }
        return -1;
    }

    /** A copy of the phones held. */
    public synchronized ArrayList<InstancePhoneRes.InstancePhone> getAllDevice() {
        return new ArrayList<>(devices);
    }

    /** The phones of a group (-1 or below: all of them). */
    public synchronized List<InstancePhoneRes.InstancePhone> getListByGroup(int groupId) {
        if (groupId < 0) {
            return getAllDevice();
        }
        List<InstancePhoneRes.InstancePhone> list = new ArrayList<>();
        for (InstancePhoneRes.InstancePhone phone : devices) {
            if (phone.getGroupId() == groupId) {
                list.add(phone);
            }
        }
        return list;
    }

    /** The phones of the group the home tab shows. */
    public List<InstancePhoneRes.InstancePhone> getListByGroup() {
        return getListByGroup(curGroupId);
    }

    /** The phones of a group as device rows (item type 1). */
    public ArrayList<DeviceViewBean> getListByGroupViewBean(int groupId) {
        ArrayList<DeviceViewBean> rows = new ArrayList<>();
        for (InstancePhoneRes.InstancePhone phone : getListByGroup(groupId)) {
            rows.add(new DeviceViewBean(phone));
        }
        return rows;
    }

    public synchronized InstancePhoneRes.InstancePhone getDeviceByUserPhoneId(Long userPhoneId) {
        if (userPhoneId == null) {
            return null;
        }
        int index = indexOf(userPhoneId);
        return index < 0 ? null : devices.get(index);
    }

    public InstancePhoneRes.InstancePhone getInstanceByUserPhoneId(Long userPhoneId) {
        return getDeviceByUserPhoneId(userPhoneId);
    }

    /** The phone with this phone number (or instance number), or null. */
    public synchronized InstancePhoneRes.InstancePhone getDeviceInstanceBy(String phoneNo) {
        if (phoneNo == null) {
            return null;
        }
        for (InstancePhoneRes.InstancePhone phone : devices) {
            if (phoneNo.equals(phone.getPhoneNo()) || phoneNo.equals(phone.getInstanceNo())) {
                return phone;
            }
        }
        return null;
    }

    public synchronized void setCurGroupId(int groupId) {
        this.curGroupId = groupId;
    }

    public synchronized int getCurGroupId() {
        return curGroupId;
    }

    public synchronized void setUserAllDeviceCount(int count) {
        this.allDeviceCount = count;
    }

    /** How many phones the user has in all groups (from the last group list). */
    public synchronized int userAllDeviceCount() {
        return allDeviceCount;
    }

    // ---- live state

    public synchronized void setDeviceStates(List<PhoneStatusBean> list) {
        if (list == null) {
            return;
        }
        for (PhoneStatusBean bean : list) {
            states.put(bean.getUserPhoneId(), bean);
        }
    }

    /** The last known state of the phone, or null before the first status answer. */
    public synchronized PhoneStatusBean getDeviceState(Long userPhoneId) {
        return userPhoneId == null ? null : states.get(userPhoneId);
    }

    // ---- grade icons

    public synchronized void setGradeIcons(Map<Long, String> icons) {
        gradeIcons.clear();
        if (icons != null) {
            gradeIcons.putAll(icons);
        }
    }

    /** The icon url of a phone grade, or null when unknown. */
    public synchronized String getGradeIconUrlById(long gradeId) {
        return gradeIcons.get(gradeId);
    }

    // ---- screenshots

    public synchronized Bitmap getBitMapByPhoneNo(Long userPhoneId) {
        return userPhoneId == null ? null : bitmaps.get(userPhoneId);
    }

    /** Keeps the phone's last screenshot; null forgets it. */
    public synchronized void setBitMapData(Long userPhoneId, Bitmap bitmap) {
        if (userPhoneId == null) {
            return;
        }
        if (bitmap == null) {
            bitmaps.remove(userPhoneId);
        } else {
            bitmaps.put(userPhoneId, bitmap);
        }
    }

    public synchronized void clearBitMapData() {
        bitmaps.clear();
        screenStates.clear();
    }

    /** True once a screenshot fetch of the phone ended without a picture. */
    public synchronized boolean getScreenStatueData(Long userPhoneId) {
        Boolean state = userPhoneId == null ? null : screenStates.get(userPhoneId);
        return state != null && state;
    }

    public synchronized void setScreenStatueData(Long userPhoneId, boolean noPicture) {
        if (userPhoneId != null) {
            screenStates.put(userPhoneId, noPicture);
        }
    }

    /** Forgets everything of the account (another account logged in). */
    public synchronized void clear() {
        devices.clear();
        states.clear();
        bitmaps.clear();
        screenStates.clear();
        curGroupId = -1;
        allDeviceCount = 0;
    }
}
