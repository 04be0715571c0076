/*
 * Static holders, filled from outside and read through plain getters. The global config and the
 * high-eCPM config are single replaceable references. Position configs are looked up by ad type.
 * The auto-strategy model keeps two lists that are only changed through one synchronized replace,
 * so each strategy id appears at most once per list.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.data.HighEcpmPositionConfigBean;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The ad configs the ad server has sent: the global config, each ad type's position config, the high-eCPM
 * position config with its bottom ad pools and the ad auto-strategies whose tables are known.
 */
public class AdSourceConfigLoader {
    /**
     * Static and not volatile. It is null until something assigns it, and getGlobalConfig passes
     * that null on.
     */
    public static GlobalConfig globalConfig;
    public static HighEcpmPositionConfigBean highEcpmPositionConfig;
    /**
     * A plain HashMap without locking. getPositionConfig returns null for an ad type that was
     * never put.
     */
    public static final Map<String, PositionConfigBean> positionConfigs = new HashMap<>();
    public static final AdAutoStrategyModel strategyConfig = new AdAutoStrategyModel();

    static {
        // Both lists are created before any getter can run, so replace has a list to work on from
        // its first call.
        strategyConfig.setFlashList(new ArrayList<>());
        strategyConfig.setAddressList(new ArrayList<>());
    }

    public static GlobalConfig getGlobalConfig() {
        return globalConfig;
    }

    public static HighEcpmPositionConfigBean getHighEcpmPositionConfig() {
        return highEcpmPositionConfig;
    }

    public static PositionConfigBean getPositionConfig(String adType) {
        return positionConfigs.get(adType);
    }

    public static AdAutoStrategyModel getConfig() {
        return strategyConfig;
    }

    // A strategy sent with its tables, in place of the one kept under its id.
    public static void updateEntry(AdAutoStrategyModel.StrategyEntry entry) {
        replace(strategyConfig.getFlashList(), entry);
    }

    // A strategy read from its downloaded file, in place of the one kept under its id.
    public static void putEntry(AdAutoStrategyModel.StrategyEntry entry) {
        replace(strategyConfig.getAddressList(), entry);
    }

    /**
     * Synchronized on the class, so the remove and the add happen together and concurrent updates
     * of one id leave a single entry. Example: a list holding ids 1 and 2, given a new entry for
     * 2, ends as 1 then the new 2, which moves that id to the end.
     */
    public static synchronized void replace(ArrayList<AdAutoStrategyModel.StrategyEntry> list,
                                            AdAutoStrategyModel.StrategyEntry entry) {
        list.removeIf(kept -> kept.getAutoStrategyId().equals(entry.getAutoStrategyId()));
        list.add(entry);
    }
}
