/*
 * A singleton whose methods each read the current global config from AdSourceConfigLoader afresh,
 * so a config swapped in later is seen on the next call. Every method tolerates a missing config
 * or sub-object: switches read as off, lookups return null and prices read as zero.
 */
package unnamed;

import java.math.BigDecimal;

/**
 * The app's global ad settings, read from the global config the ad server sends: the loader cache, the
 * settings of each ad position type, the prices a bid is won or lost at and the positions whose bid misses
 * are reported.
 */
public class AdConfig2 {
    /**
     * Created eagerly; it holds no state, so every answer comes from the loader's current config.
     */
    private static final AdConfig2 INSTANCE = new AdConfig2();

    public static AdConfig2 getInstance() {
        return INSTANCE;
    }

    /** Loaded ads are cached while the global config gives them a cache time. */
    public boolean isCacheEnabled() {
        GlobalConfig config = AdSourceConfigLoader.getGlobalConfig();
        // A cache time of zero or below, or no config at all, turns caching off.
        return config != null && config.bidCacheTime > 0;
    }

    public GlobalConfig.PositionAdTypeConfig getPositionAdTypeConfig(int adType) {
        GlobalConfig config = AdSourceConfigLoader.getGlobalConfig();
        if (config == null || config.positionAdTypeConfigs == null) {
            return null;
        }
        // A linear scan that returns the first entry whose adType matches; later duplicates are
        // ignored, and no match gives null.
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
            // Only positions in the list reach AdReporter; a null list or an unlisted position
            // reports nothing.
            AdReporter.log(2, positionId);
        }
    }

    /** A won bid is not reported where the global config switches its report off. */
    public boolean isWinReportDisabled() {
        GlobalConfig config = AdSourceConfigLoader.getGlobalConfig();
        // Only the exact value 1 switches the report off; any other value leaves it on.
        return config != null && config.switchConfig != null && config.switchConfig.closeWinReport == 1;
    }

    /** How far a lost bid's price may go above the winner's. */
    public BigDecimal getLossPriceStep() {
        GlobalConfig config = AdSourceConfigLoader.getGlobalConfig();
        return toPrice(config != null ? config.faPrice : null);
    }

    /** What a won bid's price is adjusted by. */
    public BigDecimal getWinPriceAdjust() {
        GlobalConfig config = AdSourceConfigLoader.getGlobalConfig();
        return toPrice(config != null ? config.wiPrice : null);
    }

    /** Bids go to the custom bidding server where the global config switches it on. */
    public boolean isCustomBiddingEnabled() {
        GlobalConfig config = AdSourceConfigLoader.getGlobalConfig();
        return config != null && config.switchConfig != null && config.switchConfig.customBidding == 1;
    }

    /**
     * A null text makes the BigDecimal constructor throw NullPointerException, and bad text throws
     * NumberFormatException; both map to zero. So "0.5" gives 0.5, while "abc" or a missing config
     * gives 0.
     */
    private static BigDecimal toPrice(String price) {
        try {
            return new BigDecimal(price);
        } catch (NullPointerException | NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }
}
