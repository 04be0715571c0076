/*
 * A shared static map of ad source id configs keyed by network; loadAdSourceConfigs returns a
 * shallow copy, so callers can change the copy without touching the shared map.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * The ad networks' ids last configured, by network.
 */
public class AdConfigHolder {
    public static final Map<String, AdSourceIDConfig> adSourceConfigs = new HashMap<>();

    public static Map<String, AdSourceIDConfig> loadAdSourceConfigs() {
        return new HashMap<>(adSourceConfigs);
    }
}
