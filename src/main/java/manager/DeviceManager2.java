package manager;

import com.smart.oem.client.bean.GroupListBean;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.enums.OverTimeFilterEnum;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The user's device groups with the phones in each, as the last group list gave them: the first
 * row (id -1) holds all phones, the others one group each. The group pickers (choose, move,
 * batch operations, activation codes, clone) read it and keep their selection marks on its phone
 * objects; the home tab reads it to know whether the user has any phone. CloudViewModule fills it.
 * The phones are kept in lists of its own, so a screen that gives a group bean another list (a
 * search or a filter) leaves them as they are.
 */
public class DeviceManager2 {

    /** Id of the row that holds all phones. */
    public static final int ALL_GROUP_ID = -1;

    private static volatile DeviceManager2 instance;

    private final ArrayList<GroupListBean.ListBean> groups = new ArrayList<>();

    /** The phones of each group by group id, as the group list gave them. */
    private final HashMap<Integer, ArrayList<InstancePhoneRes.InstancePhone>> phones = new HashMap<>();

    private DeviceManager2() {
    }

    public static DeviceManager2 getInstance() {
        if (instance == null) {
            synchronized (DeviceManager2.class) {
                if (instance == null) {
                    instance = new DeviceManager2();
                }
            }
        }
        return instance;
    }

    /** Replaces the groups held and copies their phone lists; null empties it. */
    public synchronized void setGroupList(ArrayList<GroupListBean.ListBean> list) {
        groups.clear();
        phones.clear();
        if (list != null) {
            groups.addAll(list);
            for (GroupListBean.ListBean group : list) {
                if (group.getInstancePhones() != null) {
                    phones.put(group.getId(), new ArrayList<>(group.getInstancePhones()));
                }
            }
        }
    }

    /** The groups, the all-phones row (id -1) first. */
    public synchronized ArrayList<GroupListBean.ListBean> getGroupList() {
        return groups;
    }

    private GroupListBean.ListBean group(int groupId) {
        for (GroupListBean.ListBean group : groups) {
            if (group.getId() == groupId) {
                return group;
            }
        }
        return null;
    }

    /** All the user's phones (an empty list before the first group list). */
    public synchronized ArrayList<InstancePhoneRes.InstancePhone> getGroupAllDevice() {
        ArrayList<InstancePhoneRes.InstancePhone> all = phones.get(ALL_GROUP_ID);
        if (all != null) {
            return all;
        }
        all = new ArrayList<>();
        for (ArrayList<InstancePhoneRes.InstancePhone> groupPhones : phones.values()) {
            all.addAll(groupPhones);
        }
        return all;
    }

    /** The phones of one group, or null when the group is unknown. */
    public synchronized ArrayList<InstancePhoneRes.InstancePhone> getGroupDevice(int groupId) {
        if (groupId == ALL_GROUP_ID) {
            return getGroupAllDevice();
        }
        return phones.get(groupId);
    }

    /** All the user's phones that pass the expiry filter (null: all), in a new list. */
    public synchronized ArrayList<InstancePhoneRes.InstancePhone> getGroupAllDevice(OverTimeFilterEnum filter) {
        return filter(getGroupAllDevice(), filter);
    }

    /** The phones of one group that pass the expiry filter (null: all), in a new list; null when the group is unknown. */
    public synchronized ArrayList<InstancePhoneRes.InstancePhone> getGroupDevice(int groupId, OverTimeFilterEnum filter) {
        ArrayList<InstancePhoneRes.InstancePhone> phones = getGroupDevice(groupId);
        return phones == null ? null : filter(phones, filter);
    }

    /** All the user's phones, soonest expiry first, in a new list. */
    public synchronized ArrayList<InstancePhoneRes.InstancePhone> getGroupSortAllDevice() {
        ArrayList<InstancePhoneRes.InstancePhone> phones = new ArrayList<>(getGroupAllDevice());
        phones.sort((a, b) -> Long.compare(a.getExpireTime(), b.getExpireTime()));
        return phones;
    }

    private static ArrayList<InstancePhoneRes.InstancePhone> filter(ArrayList<InstancePhoneRes.InstancePhone> phones,
                                                                    OverTimeFilterEnum filter) {
        ArrayList<InstancePhoneRes.InstancePhone> passed = new ArrayList<>();
        for (InstancePhoneRes.InstancePhone phone : phones) {
            if (filter == null || filter.matches(phone.getExpireTime())) {
                passed.add(phone);
            }
        }
        return passed;
    }

    public synchronized InstancePhoneRes.InstancePhone getDeviceByUserPhoneId(Long userPhoneId) {
        if (userPhoneId == null) {
            return null;
        }
        for (InstancePhoneRes.InstancePhone phone : getGroupAllDevice()) {
            if (phone.getUserPhoneId() == userPhoneId) {
                return phone;
            }
        }
        return null;
    }

    /** Removes the selection marks of all groups and phones. */
    public synchronized void clearChooseStatus() {
        for (GroupListBean.ListBean group : groups) {
            group.setGroupChoose(0);
            group.setSelectCount(0);
        }
        for (ArrayList<InstancePhoneRes.InstancePhone> groupPhones : phones.values()) {
            for (InstancePhoneRes.InstancePhone phone : groupPhones) {
                phone.setChoose(0);
            }
        }
    }

    /** Takes the phone out of a group (after it was moved to another one on the server). */
    public synchronized void clearDeviceByGroupId(int groupId, InstancePhoneRes.InstancePhone phone) {
        GroupListBean.ListBean group = group(groupId);
        ArrayList<InstancePhoneRes.InstancePhone> groupPhones = phones.get(groupId);
        if (group == null || phone == null || groupPhones == null) {
            return;
        }
        boolean removed = groupPhones.removeIf(each -> each.getUserPhoneId() == phone.getUserPhoneId());
        if (removed) {
            group.setPhoneCnt(Math.max(0, group.getPhoneCnt() - 1));
        }
    }

    /** Adds the phone to the group its groupId names. */
    public synchronized void addGroupDevice(InstancePhoneRes.InstancePhone phone) {
        if (phone == null) {
            return;
        }
        GroupListBean.ListBean group = group(phone.getGroupId());
        if (group == null) {
            return;
        }
        phones.computeIfAbsent(group.getId(), id -> new ArrayList<>()).add(phone);
        group.setPhoneCnt(group.getPhoneCnt() + 1);
    }

    /** Forgets the groups (another account logged in). */
    public synchronized void clear() {
        groups.clear();
        phones.clear();
    }
}
