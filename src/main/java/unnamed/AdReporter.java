package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import org.json.JSONObject;

/**
 * Reports of the ad code: a log line of the given kind goes to the stats log, an event with its
 * properties to the stats.
 */
public class AdReporter {

    public static void log(int type, String message) {
        EventTracker4.track(String.valueOf(type), message);
    }

    public static void report(String event, JSONObject properties) {
        EventTracker3.getInstance().track(event, properties);
    }

    /** Reports an ad handed out of the cache to the ad stats. */
    public static void report(AdLoader.StatisticsAdBean bean) {
        StatsReporter2.getInstance().report(true, bean.getAdId(), null, bean.getSlotId(), null, null,
                bean.getPrice(), bean.getBidTime(), true, System.currentTimeMillis());
    }
}
