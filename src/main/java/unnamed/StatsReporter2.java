/*
 * A single shared reporter that writes loader results to the event tracker as space-joined lines.
 */
package unnamed;

import com.xiang.yun.major.adcore.global.AdSourceType;

/**
 * Reports a loader's request to the stats log: the ad, the request, the source and its price.
 */
public class StatsReporter2 {
    private static final StatsReporter2 INSTANCE = new StatsReporter2();

    public static StatsReporter2 getInstance() {
        return INSTANCE;
    }

    public void report(boolean filled, String adId, String requestId, String slotId, String sourceName, AdSourceType type,
                       double price, long bidTime, boolean cached, long time) {
        // The source name is the event key, and ten values follow in fixed order: ad, request,
        // slot, type, price, bid time, filled, cached, time.
        EventTracker4.track(sourceName, adId + " " + requestId + " " + slotId + " " + type + " " + price + " "
                + bidTime + " " + filled + " " + cached + " " + time);
    }

    /** Reports how many ads a position's list holds once their loaders are built. */
    public void reportItemCount(String positionKey, int count) {
        // The count goes out as its decimal string under the position key.
        EventTracker4.track(positionKey, String.valueOf(count));
    }
}
