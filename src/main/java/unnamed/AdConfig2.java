package unnamed;

import java.math.BigDecimal;

/**
 * The app's global ad settings, read from the global config the ad server sends: the loader cache, the
 * settings of each ad position type, the prices a bid is won or lost at and the positions whose bid misses
 * are reported.
 */
public class AdConfig2 {
    private static final AdConfig2 INSTANCE = new AdConfig2();

    public static AdConfig2 getInstance() {
        return INSTANCE;
    }

    /** Loaded ads are cached while the global config gives them a cache time. */
    public boolean isCacheEnabled() {
        GlobalConfig config = AdSourceConfigLoader.getGlobalConfig();
        return config != null && config.bidCacheTime > 0;
    }

    public GlobalConfig.PositionAdTypeConfig getPositionAdTypeConfig(int adType) {
        GlobalConfig config = AdSourceConfigLoader.getGlobalConfig();
        if (config == null || config.positionAdTypeConfigs == null) {
            return null;
        }
        for (GlobalConfig.PositionAdTypeConfig typeConfig : config.positionAdTypeConfigs) {
            if (typeConfig.adType == adType) {
                return typeConfig;
            }
        }
        return null;
    }

    /** Reports a position whose bid found no price, where the global config asks for it. */
    public void reportBidMiss(String positionId) {
        GlobalConfig config = AdSourceConfigLoader.getGlobalConfig();
        if (config != null && config.uploadMissPositionList != null && config.uploadMissPositionList.contains(positionId)) {
            AdReporter.log(2, positionId);
        }
    }
}
