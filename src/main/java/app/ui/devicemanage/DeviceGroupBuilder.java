/*
 * Builds named groups of selected devices as ResetDeviceGroupBean entries, each holding a group
 * name and a list of device names. createSelectedDeviceMap first turns the chosen phones into a
 * map keyed by instance number. createGroupBeans then walks the known groups and keeps only
 * members found in that map. Finally it gathers the selected devices that matched no group under a
 * name supplied by the caller.
 */
package app.ui.devicemanage;

import android.text.TextUtils;

import com.smart.oem.client.bean.GroupListBean;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.bean.ResetDeviceGroupBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DeviceGroupBuilder {

    /**
     * Groups with a negative id or no phone list are skipped, and a group with no selected members
     * produces no entry. A device listed in two groups appears under both.
     */
    public static ArrayList<ResetDeviceGroupBean> createGroupBeans(List<GroupListBean.ListBean> groups, Map<String,
            InstancePhoneRes.InstancePhone> selectedDeviceMap, String ungroupedGroupName) {
        ArrayList<ResetDeviceGroupBean> groupBeans = new ArrayList<>();
        // Records the instance numbers already placed in a group, so the leftover pass can find
        // the devices that were not placed.
        Set<String> groupedInstanceNos = new HashSet<>();
        if (groups != null) {
            for (GroupListBean.ListBean group : groups) {
                if (group == null || group.getId() < 0 || group.getInstancePhones() == null) {
                    continue;
                }
                ArrayList<String> deviceNames = new ArrayList<>();
                for (InstancePhoneRes.InstancePhone phone : group.getInstancePhones()) {
                    // Phones are matched by instance number, so a group's phone object counts as
                    // selected even if it is a different object from the one in the map.
                    if (phone == null || TextUtils.isEmpty(phone.getInstanceNo()) || !selectedDeviceMap.containsKey(phone.getInstanceNo())) {
                        continue;
                    }
                    deviceNames.add(phone.getPhoneName());
                    groupedInstanceNos.add(phone.getInstanceNo());
                }
                if (!deviceNames.isEmpty()) {
                    groupBeans.add(new ResetDeviceGroupBean(group.getGroupName(), deviceNames));
                }
            }
        }
        // Selected devices not found in any group are collected under a separate group
        ArrayList<String> ungroupedDevices = new ArrayList<>();
        // Iteration follows the map's own order, so a map from createSelectedDeviceMap keeps
        // ungrouped devices in their selection order.
        for (Map.Entry<String, InstancePhoneRes.InstancePhone> entry : selectedDeviceMap.entrySet()) {
            if (!groupedInstanceNos.contains(entry.getKey()) && entry.getValue() != null) {
                ungroupedDevices.add(entry.getValue().getPhoneName());
            }
        }
        if (!ungroupedDevices.isEmpty()) {
            groupBeans.add(new ResetDeviceGroupBean(ungroupedGroupName, ungroupedDevices));
        }
        return groupBeans;
    }

    /**
     * Null phones and empty instance numbers are dropped. For a duplicate instance number, the
     * last phone is kept at the first one's position, because re-inserting a key into a
     * LinkedHashMap does not move it.
     */
    public static LinkedHashMap<String, InstancePhoneRes.InstancePhone> createSelectedDeviceMap(List<InstancePhoneRes.InstancePhone> phones) {
        LinkedHashMap<String, InstancePhoneRes.InstancePhone> selectedDeviceMap = new LinkedHashMap<>();
        if (phones == null) {
            return selectedDeviceMap;
        }
        for (InstancePhoneRes.InstancePhone phone : phones) {
            if (phone == null || TextUtils.isEmpty(phone.getInstanceNo())) {
                continue;
            }
            selectedDeviceMap.put(phone.getInstanceNo(), phone);
        }
        return selectedDeviceMap;
    }
}
