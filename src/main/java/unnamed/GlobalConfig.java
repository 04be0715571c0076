package unnamed;

import java.util.List;

/**
 * The ad SDK's global config, as the server's reply is converted (GlobalConfigConverter): the loader cache
 * time, the settings of each ad position type, the positions whose bid misses are reported and the ad pools
 * each position type may take ads from.
 */
public class GlobalConfig {
    public long bidCacheTime;
    public List<String> uploadMissPositionList;
    public List<PositionAdTypeConfig> positionAdTypeConfigs;
    public List<PoolConfig> poolConfigs;
    public SwitchConfig switchConfig;

    /** Switches of the ad SDK (1 is on). */
    public static class SwitchConfig {
        public int foregroundMonitor;
        public int ignoreForegroundChange;
    }

    public static class PositionAdTypeConfig {
        public int adType;
    }

    public static class PoolConfig {
        public int adPositionType;
        public List<String> excludedAdPoolIds;
    }
}
