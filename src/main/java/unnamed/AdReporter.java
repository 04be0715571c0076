/*
 * Static helpers pass facts from the ad code to three trackers and keep no state between calls.
 * Plain log lines and bid results go to EventTracker4. Named events with JSON properties go to
 * EventTracker3's shared instance. Ads handed out of the cache go to StatsReporter2.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * Reports of the ad code: a log line of the given kind goes to the stats log, an event with its
 * properties to the stats.
 */
public class AdReporter {

    public static void log(int type, String message) {
        // The numeric type becomes the event key as its decimal string, so type 3 is tracked under
        // "3".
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

    /** Reports a step of an ad request to the stats under its event name. */
    public static void report(AdSource source) {
        try {
            // The source's public fields are serialized with fastjson, then reparsed into an
            // org.json object that becomes the event's properties. If the reparse fails, the error
            // is only printed and nothing is reported.
            report(source.eventName, new JSONObject(JSON.toJSONString(source)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** A new id for a request the ad code reports. */
    public static String newRequestId() {
        return UUID.randomUUID().toString();
    }

    /** Reports the price, in cents, that a loader's bid was lost or won at. */
    public static void reportBidPrice(AdLoader.StatisticsAdBean adInfo, boolean lost, int priceCents) {
        // The detail is one space-separated string. For example, ad a1 on slot s2 at 150 cents
        // gives "a1 s2 150 " followed by the bid time.
        EventTracker4.track(lost ? "bid_loss" : "bid_win", adInfo.getAdId() + " " + adInfo.getSlotId() + " "
                + priceCents + " " + adInfo.getBidTime());
    }
}
