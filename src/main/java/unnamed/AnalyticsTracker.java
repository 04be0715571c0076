/*
 * A single shared instance forwards every call to AdEnvironment.log. Only logEvent also stores a
 * value, in a map keyed by name, type and sub-type joined with slashes, and queryStatus reads that
 * map back. track and log behave the same.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The ad caps' log: each line goes to the ad SDK's log under its tag. Logged events keep their last
 * value under their name, type and sub-type, for a status query.
 */
public class AnalyticsTracker {
    public static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    /**
     * Guarded by locking on the map itself, in both logEvent and queryStatus.
     */
    public final Map<String, Integer> values = new HashMap<>();

    public static AnalyticsTracker getInstance() {
        return INSTANCE;
    }

    public void track(String tag, String msg) {
        AdEnvironment.log(tag, msg);
    }

    public void log(String tag, String msg) {
        AdEnvironment.log(tag, msg);
    }

    public void logEvent(String eventName, String type, String subType, int value, String extra) {
        synchronized (values) {
            // A repeated key overwrites the old value. Logging 3 and then 5 for name show, type a
            // and sub-type b leaves 5 under "show/a/b".
            values.put(eventName + "/" + type + "/" + subType, value);
        }
        AdEnvironment.log(eventName, type + " " + subType + " " + value + " " + extra);
    }

    public void reportBatch(int taskType, int adType, int appId, List<String> adIds) {
        // The id list appears in List's toString form, such as "[x, y]", after the three numbers.
        AdEnvironment.log("batch", taskType + " " + adType + " " + appId + " " + adIds);
    }

    // The value last logged for the event, or -1 when none was.
    public int queryStatus(String eventName, String type, String subType, boolean sync, boolean whitelisted) {
        synchronized (values) {
            Integer value = values.get(eventName + "/" + type + "/" + subType);
            // The boxed value is unboxed here. The sentinel -1 cannot be told apart from a logged
            // -1.
            return value != null ? value : -1;
        }
    }

    public void recordEntry(String name, String appId, String extendInfo) {
        AdEnvironment.log(name, appId + " " + extendInfo);
    }
}
