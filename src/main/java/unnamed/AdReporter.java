package unnamed;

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
}
