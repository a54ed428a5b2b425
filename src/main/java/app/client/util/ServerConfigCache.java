/*
 * Process-wide, lazily created map of server config values keyed by config key; cacheConfigs adds
 * or overwrites entries and getConfig reads them, both under the instance lock, returning null for
 * keys never cached.
 */
package app.client.util;

import com.smart.oem.client.bean.ServerConfigBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ServerConfigCache {

    public static ServerConfigCache instance;

    public final Map<String, String> configs = new HashMap<>();

    public static synchronized ServerConfigCache getInstance() {
        if (instance == null) {
            instance = new ServerConfigCache();
        }
        return instance;
    }

    public synchronized void cacheConfigs(List<ServerConfigBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        for (ServerConfigBean bean : list) {
            // Beans with a null key are skipped; a null value is stored as is, so getConfig
            // returns null for it.
            if (bean != null && bean.getConfigKey() != null) {
                configs.put(bean.getConfigKey(), bean.getValue());
            }
        }
    }

    public synchronized String getConfig(String key) {
        return configs.get(key);
    }
}
