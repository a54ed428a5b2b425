package app.data.account;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.smart.oem.client.Constant;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import util.PreferenceHelper;

/**
 * Which phone permissions the logged-in user lets the cloud phones use, kept on this device per
 * user (the app settings, key {@value #KEY_PREFIX} + userNo): for each permission ("camera",
 * "mic", "sensors_gyroscope") a master status and a status per phone instance, "open" or "close".
 * A new permission starts closed, a new instance open; an instance's status is kept while it is
 * out of the list, so it comes back as it was.
 */
public class PermissionRepository {

    public static final String KEY_PREFIX = "phone_permission_";
    public static final String OPEN = "open";
    public static final String CLOSE = "close";

    private static PermissionRepository instance;

    /** One permission of the user: its status, the instances listed and every instance's status. */
    public static class Entry {
        public String status = CLOSE;
        public List<String> instances = new ArrayList<>();
        public Map<String, String> instanceStatus = new LinkedHashMap<>();
    }

    private final Gson gson = new Gson();
    private String userNo;
    private Map<String, Entry> entries = new LinkedHashMap<>();

    public static synchronized PermissionRepository getInstance() {
        if (instance == null) {
            instance = new PermissionRepository();
        }
        return instance;
    }

    /** Reads the stored permissions of the logged-in user (Constant.userNo) again. */
    public synchronized void update(Context context) {
        load(context, Constant.userNo);
    }

    private void load(Context context, String user) {
        userNo = user == null ? "" : user;
        String json = PreferenceHelper.getInstance(context).getString(KEY_PREFIX + userNo, "");
        Map<String, Entry> stored = TextUtils.isEmpty(json) ? null
                : gson.fromJson(json, new TypeToken<LinkedHashMap<String, Entry>>() { }.getType());
        entries = stored == null ? new LinkedHashMap<>() : stored;
    }

    private void ensureUser(Context context, String user) {
        if (userNo == null || !userNo.equals(user == null ? "" : user)) {
            load(context, user);
        }
    }

    private void save(Context context) {
        PreferenceHelper.getInstance(context).saveString(KEY_PREFIX + userNo, gson.toJson(entries));
    }

    /** The user's entry of this permission, made (closed) when missing. */
    private Entry entry(String permission) {
        Entry entry = entries.get(permission);
        if (entry == null) {
            entry = new Entry();
            entries.put(permission, entry);
        }
        return entry;
    }

    /** Makes sure these permissions exist for the user (closed when new). */
    public synchronized void addPermissions(Context context, List<String> permissions, String user) {
        ensureUser(context, user);
        for (String permission : permissions) {
            entry(permission);
        }
        save(context);
    }

    /** The permissions of the user, in the order they were added. */
    public synchronized List<String> getPermissions(Context context, String user) {
        ensureUser(context, user);
        return new ArrayList<>(entries.keySet());
    }

    public synchronized String getPermissionStatus(Context context, String permission, String user) {
        ensureUser(context, user);
        return entry(permission).status;
    }

    public synchronized void setPermissionStatus(Context context, String permission, String status, String user) {
        ensureUser(context, user);
        entry(permission).status = status;
        save(context);
    }

    /** Empties the instance lists of the user's permissions; their statuses are kept. */
    public synchronized void clearPermissionInstances(Context context, String user) {
        ensureUser(context, user);
        for (Entry entry : entries.values()) {
            entry.instances.clear();
        }
        save(context);
    }

    /** Lists these instances under the permission (an instance never seen before is open). */
    public synchronized void addPermissionInstance(Context context, String permission, ArrayList<String> instanceNos, String user) {
        ensureUser(context, user);
        Entry entry = entry(permission);
        for (String instanceNo : instanceNos) {
            if (TextUtils.isEmpty(instanceNo)) {
                continue;
            }
            if (!entry.instances.contains(instanceNo)) {
                entry.instances.add(instanceNo);
            }
            if (!entry.instanceStatus.containsKey(instanceNo)) {
                entry.instanceStatus.put(instanceNo, OPEN);
            }
        }
        save(context);
    }

    /** The instances listed under the permission. */
    public synchronized List<String> getPermissionInstances(Context context, String permission, String user) {
        ensureUser(context, user);
        return new ArrayList<>(entry(permission).instances);
    }

    /** An instance's status under the permission ("open" when it was never set). */
    public synchronized String getInstanceStatus(Context context, String permission, String instanceNo, String user) {
        ensureUser(context, user);
        String status = entry(permission).instanceStatus.get(instanceNo);
        return status == null ? OPEN : status;
    }

    public synchronized void setInstanceStatus(Context context, String permission, String instanceNo, String status, String user) {
        ensureUser(context, user);
        entry(permission).instanceStatus.put(instanceNo, status);
        save(context);
    }
}
