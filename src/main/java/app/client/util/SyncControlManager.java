/*
 * Keeps the group of device instances controlled together in one static map, groupControl, keyed
 * by instance number, with one member marked MAIN_CONTROL and the rest SUB_CONTROL. A
 * setSyncDevice overload builds a new group with the first device as main, addSyncDevices and the
 * remove methods change members, and changeSyncMainDevice moves the main role. The three list
 * getters return the group with the main device first, but only when asked by that device.
 * Removals drop the whole group once it loses its main or falls to one member.
 */
package app.client.util;

import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.bean.SyncInstanceBean;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import util.Logger;

/**
 * 同步操作设备管理工具类
 */
public class SyncControlManager {

    public static final int SUB_CONTROL = 0;//子控
    public static final int MAIN_CONTROL = 1;//主控


    /**
     * Null means no group is active, and every reader checks for it first; an empty map is also
     * possible after setSyncDevice gets empty input.
     */
    public static HashMap<String, SyncInstanceBean> groupControl = null;


    public static void changeSyncMainDevice(String instanceNo) {
        if (groupControl == null) {
            return;
        }
        // Exactly the entry whose key equals instanceNo becomes main and every other becomes sub;
        // if instanceNo is not in the group, all become sub. instanceNo must not be null.
        for (Map.Entry<String, SyncInstanceBean> entry : groupControl.entrySet()) {
            if (instanceNo.equals(entry.getKey())) {
                entry.getValue().setSyncType(MAIN_CONTROL);
            } else {
                entry.getValue().setSyncType(SUB_CONTROL);
            }
        }
    }

    public static Integer getSyncDeviceMode(String instanceNo) {
        if (groupControl == null) {
            return null;
        }
        SyncInstanceBean bean = groupControl.get(instanceNo);
        if (bean == null) {
            return null;
        }
        return bean.getSyncType();
    }

    public static Long[] getSyncSubDeviceListUserPhoneId(String instanceNo) {
        if (groupControl == null) {
            return null;
        }
        Integer master = getSyncDeviceMode(instanceNo);
        // Null unless instanceNo is a member whose sync type is not SUB_CONTROL, which in this
        // class means the main device.
        if (master == null || master == 0) {
            return null;
        }
        int size = groupControl.size();
        Long[] array = new Long[size];
        // Slot 0 is kept for the main device and subs fill slots from 1 in HashMap order; for
        // example main A with subs B and C gives [A, B, C] or [A, C, B].
        int index = 1;
        for (Map.Entry<String, SyncInstanceBean> entry : groupControl.entrySet()) {
            SyncInstanceBean bean = entry.getValue();
            if (bean.getSyncType() == MAIN_CONTROL) {
                array[0] = bean.getUserPhoneId();
            } else {
                array[index] = bean.getUserPhoneId();
                index++;
            }
        }
        Logger.e("ControlSyncUtil","getSyncSubDeviceListUserPhoneId:size= " + size + ":" + Arrays.toString(array));
        return array;
    }

    public static long[] getSyncSubDeviceListPhoneId(String instanceNo) {
        if (groupControl == null) {
            return null;
        }
        Integer master = getSyncDeviceMode(instanceNo);
        if (master == null || master == 0) {
            return null;
        }
        int size = groupControl.size();
        long[] array = new long[size];
        // Same layout as the user phone id list, but as a primitive long array.
        int index = 1;
        for (Map.Entry<String, SyncInstanceBean> entry : groupControl.entrySet()) {
            SyncInstanceBean bean = entry.getValue();
            if (bean.getSyncType() == MAIN_CONTROL) {
                array[0] = bean.getPhoneId();
            } else {
                array[index] = bean.getPhoneId();
                index++;
            }
        }
        Logger.e("ControlSyncUtil","getSyncSubDeviceListPhoneId:size= " + size + ":" + Arrays.toString(array));
        return array;
    }


    public static String[] getSyncSubDeviceList(String instanceNo) {
        if (groupControl == null) {
            return null;
        }
        Integer master = getSyncDeviceMode(instanceNo);
        if (master == null || master == 0) {
            return null;
        }

        int size = groupControl.size();
        String[] array = new String[size];
        // Same layout, holding instance numbers.
        int index = 1;
        for (Map.Entry<String, SyncInstanceBean> entry : groupControl.entrySet()) {
            SyncInstanceBean bean = entry.getValue();
            if (bean.getSyncType() == MAIN_CONTROL) {
                array[0] = bean.getInstanceNo();
            } else {
                array[index] = bean.getInstanceNo();
                index++;
            }
        }
        Logger.e("ControlSyncUtil","getSyncSubDeviceList:size= " + size + ":" + Arrays.toString(array));
        return array;
    }

    public static void removeSyncDevice(String instanceNo) {
        if (groupControl != null) {
            SyncInstanceBean bean = groupControl.remove(instanceNo);
            // Losing the main device ends the group, and so does dropping to one member or fewer,
            // for example removing B from {A main, B sub}. An instanceNo not in the group removes
            // nothing but still clears a group of one.
            if (bean != null && bean.getSyncType() == MAIN_CONTROL) {
                clearSyncOperationInstances();
            } else if (groupControl.size() <= 1) {
                clearSyncOperationInstances();
            }
        }
    }

    public static void removeSyncDevices(List<String> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        for (String instanceNo : list) {
            removeSyncDevice(instanceNo);
            // Stop as soon as a removal has ended the group, since nothing is left to remove from.
            if (groupControl == null) {
                return;
            }
        }
    }

    public static void addSyncDevices(List<SyncInstanceBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        if (groupControl == null) {
            groupControl = new HashMap<>();
        }
        for (SyncInstanceBean bean : list) {
            if (bean == null) {
                continue;
            }
            // Members are keyed by instance number, so a bean with an existing key replaces the
            // old one; sync types are taken from the beans as given and no main is chosen here.
            groupControl.put(bean.getInstanceNo(), bean);
        }
    }

    public static InstancePhoneRes.InstancePhone setSyncDevice(LinkedHashMap<String, InstancePhoneRes.InstancePhone> groupSync) {
        HashMap<String, SyncInstanceBean> tmpMap = new HashMap<>();
        InstancePhoneRes.InstancePhone mainPhone = null;
        // The first entry in insertion order becomes main and the rest sub, and the new map
        // replaces groupControl whole rather than merging. An empty map returns null and leaves an
        // empty group.
        for (Map.Entry<String, InstancePhoneRes.InstancePhone> entry : groupSync.entrySet()) {
            if (mainPhone == null) {//主设备
                mainPhone = entry.getValue();
                SyncInstanceBean bean = new SyncInstanceBean(mainPhone.getInstanceNo(),
                        mainPhone.getUserPhoneId(), mainPhone.getPhoneId(), mainPhone.getPhoneNo(), MAIN_CONTROL);
                tmpMap.put(mainPhone.getInstanceNo(), bean);
            } else {//从设备
                InstancePhoneRes.InstancePhone subPhone = entry.getValue();
                SyncInstanceBean bean = new SyncInstanceBean(subPhone.getInstanceNo(),
                        subPhone.getUserPhoneId(), subPhone.getPhoneId(), subPhone.getPhoneNo(), SUB_CONTROL);
                tmpMap.put(subPhone.getInstanceNo(), bean);
            }
        }
        groupControl = tmpMap;
        return mainPhone;
    }

    public static InstancePhoneRes.InstancePhone setSyncDevice(List<InstancePhoneRes.InstancePhone> syncDevices) {
        HashMap<String, SyncInstanceBean> tmpMap = new HashMap<>();
        InstancePhoneRes.InstancePhone mainPhone = null;
        // Same as the map overload, with list order deciding: index 0 becomes main.
        for (int i = 0; i < syncDevices.size(); i++) {
            if (mainPhone == null) {//主设备
                mainPhone = syncDevices.get(i);
                SyncInstanceBean bean = new SyncInstanceBean(mainPhone.getInstanceNo(),
                        mainPhone.getUserPhoneId(), mainPhone.getPhoneId(), mainPhone.getPhoneNo(), MAIN_CONTROL);
                tmpMap.put(mainPhone.getInstanceNo(), bean);
            } else {//从设备
                InstancePhoneRes.InstancePhone subPhone = syncDevices.get(i);
                SyncInstanceBean bean = new SyncInstanceBean(subPhone.getInstanceNo(),
                        subPhone.getUserPhoneId(), subPhone.getPhoneId(), subPhone.getPhoneNo(), SUB_CONTROL);
                tmpMap.put(subPhone.getInstanceNo(), bean);
            }
        }
        groupControl = tmpMap;
        return mainPhone;
    }

    public static void clearSyncOperationInstances() {
        groupControl = null;
    }
}
