/*
 * Builds one JSON object per stats event and hands it, with an event name, to the EventSender that
 * the single instance creates from the application context. Request, load and ad events share
 * params, which writes the time stamp and sdk ad id first, then merges the custom and then the
 * structured parameters. A later map therefore overwrites a same-named key from an earlier one,
 * the two fixed fields included. Placement events build their own object.
 */
package unnamed;

import android.content.Context;

import com.xiang.yun.common.base.common.ad.XYAdRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * The ad stats: a position's request and load, an ad's event, and the match of a placement, each
 * sent as a stats event with its custom and structured parameters.
 */
public class AdEventReporter {
    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully built reporter to
     * other threads.
     */
    public static volatile AdEventReporter instance;
    public final EventSender eventSender;

    public AdEventReporter(Context context) {
        eventSender = new EventSender(context);
    }

    public static AdEventReporter getInstance(Context context) {
        if (instance == null) {
            synchronized (AdEventReporter.class) {
                if (instance == null) {
                    // Stores the application context rather than the caller's, so an activity
                    // passed in is not held; later calls ignore their context argument.
                    instance = new AdEventReporter(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public void sendAdRequest(XYAdRequest request, String timeStamp, String sdkAdId, int adType,
                              Map<String, Object> customParams, Map<String, Object> structStatsParams) {
        JSONObject json = params(timeStamp, sdkAdId, customParams, structStatsParams);
        // A null request passes a null "ad_id"; JSONObject.put with a null value removes the key,
        // so the field is simply absent.
        put(json, "ad_id", request != null ? request.getAdId() : null);
        // Written after the merged maps, so any "ad_type" coming from those maps is replaced by
        // the adType argument.
        put(json, "ad_type", adType);
        eventSender.send("ad_request", json);
    }

    public void sendAdEvent(String adEventName, String timeStamp, String sdkAdId, int adType,
                            Map<String, Object> customParams) {
        JSONObject json = params(timeStamp, sdkAdId, customParams, null);
        put(json, "ad_type", adType);
        eventSender.send(adEventName, json);
    }

    public void sendAdPlacement(int status, String requireAdId, String matchAdId, String platformId, String errMsg) {
        JSONObject json = new JSONObject();
        put(json, "status", status);
        put(json, "require_ad_id", requireAdId);
        put(json, "match_ad_id", matchAdId);
        put(json, "platform_id", platformId);
        put(json, "err_msg", errMsg);
        eventSender.send("ad_placement", json);
    }

    public void sendAdLoad(XYAdRequest request, String timeStamp, String sdkAdId, int status,
                           Map<String, Object> customParams, Map<String, Object> structStatsParams) {
        JSONObject json = params(timeStamp, sdkAdId, customParams, structStatsParams);
        put(json, "ad_id", request != null ? request.getAdId() : null);
        put(json, "status", status);
        eventSender.send("ad_load", json);
    }

    public final JSONObject params(String timeStamp, String sdkAdId, Map<String, Object> customParams,
                                   Map<String, Object> structStatsParams) {
        JSONObject json = new JSONObject();
        put(json, "time_stamp", timeStamp);
        put(json, "sdk_ad_id", sdkAdId);
        if (customParams != null) {
            for (Map.Entry<String, Object> entry : customParams.entrySet()) {
                put(json, entry.getKey(), entry.getValue());
            }
        }
        if (structStatsParams != null) {
            for (Map.Entry<String, Object> entry : structStatsParams.entrySet()) {
                put(json, entry.getKey(), entry.getValue());
            }
        }
        return json;
    }

    /**
     * JSONObject.put throws for a null key or a non-finite number; the error is only printed, and
     * the event still goes out without that field.
     */
    public static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
