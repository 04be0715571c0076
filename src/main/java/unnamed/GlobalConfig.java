/*
 * Holds the ad SDK's global config as plain public fields, with nested types for switches, the
 * settings of each ad type, pools, request frequency rules, impression limits and parallel loads.
 * No method here reads, checks or defaults a value, so until a converter sets them numbers read 0
 * and objects and lists read null. Readers must therefore check for null themselves.
 */
package unnamed;

import java.util.List;

/**
 * The ad SDK's global config, as the server's reply is converted (GlobalConfigConverter): the loader cache
 * time, the settings of each ad position type, the positions whose bid misses are reported and the ad pools
 * each position type may take ads from; the request frequency rules, the impression limits per platform and
 * the waterfall's parallel loads.
 */
public class GlobalConfig {
    public long bidCacheTime;
    public List<String> uploadMissPositionList;
    public List<PositionAdTypeConfig> positionAdTypeConfigs;
    public List<PoolConfig> poolConfigs;
    public SwitchConfig switchConfig;
    public String appSourceConfig;
    public int userMustang;
    public String projectId;
    public String wiPrice;
    public String faPrice;
    public int uploadRate;
    public List<String> closePositionList;
    public List<String> filterEventList;
    public List<ImpressionLimit> impressionLimits;
    public AdReqFreqConfig adReqFreqConfig;
    public List<PoolConfig> basePoolConfigs;
    public List<PoolConfig> highPoolConfigs;
    public String ip;
    public String ksMediaId;
    public int waterfallDropNum;
    public WaterfallParallel waterfallParallel;
    public int bidCacheLimit;

    /** Switches of the ad SDK (1 is on). */
    public static class SwitchConfig {
        public int foregroundMonitor;
        public int ignoreForegroundChange;
        public int closeWinReport;
        public int customBidding;
    }

    /** An ad type's settings: its expire and over times, where the server gives them. */
    public static class PositionAdTypeConfig {
        public int adType;
        public long expireTime;
        public long overTime;

        /**
         * Gives a config whose adType and both times are 0; the caller sets each field afterwards.
         */
        public static PositionAdTypeConfig create() {
            return new PositionAdTypeConfig();
        }
    }

    /**
     * An ad pool: by position type, the ad pools it may not take ads from; by ad type, the pool's id and the
     * positions that share it.
     */
    public static class PoolConfig {
        public int adPositionType;
        public List<String> excludedAdPoolIds;
        public int adType;
        public String poolId;
        public List<String> positionIdList;
    }

    /**
     * Kept as one nested object, so a reply without these rules leaves the field null rather than
     * holding zeroed rules.
     */
    public static class AdReqFreqConfig {
        public int fillSkipRate;
        public List<String> fillAudienceList;
        public long freqTime;
        public int freqAdIdCeil;
        public double shareEcpm;
        public int shareStatus;
        public int mergeStatus;
        public int firstUnshowRecycleStatus;
        /**
         * Each entry pairs a position type with an eCPM; nothing here merges entries that share a
         * type.
         */
        public List<HighPriceUnShowRecycle> highPriceUnShowRecycles;
        public long highPriceCacheTime;
        public int highPriceBackendNotify;
        public int highPriceUnshowRecycleStatus;
        public int bidCacheStatus;
        public List<String> unusedSharePoolPositionList;
        public int clientBid;
    }

    public static class HighPriceUnShowRecycle {
        public double ecpm;
        public int positionType;
    }

    /**
     * One parallel count for each platform named in the fields, and one count shared by every
     * other platform.
     */
    public static class WaterfallParallel {
        public int csjParallelNum;
        public int gdtParallelNum;
        public int baiduParallelNum;
        public int ksParallelNum;
        public int elsePlatformParallelNum;
    }

    /**
     * Holds the platform limits of one ad position type; several entries may name the same type,
     * since nothing here merges them.
     */
    public static class ImpressionLimit {
        public int adPositionType;
        public List<PlatformLimit> platformLimits;
    }

    /**
     * The platform is named by a plain string, so matching it against a platform is left to the
     * reader.
     */
    public static class PlatformLimit {
        public int limitedBidding;
        public String limitedPlatform;
        public long limitedTime;
    }
}
