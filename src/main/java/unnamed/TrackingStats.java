/*
 * Static analytics helpers that record launch counts, page events, timed steps, page dwell times
 * and toggles as JSON events. Launch and page events go to the SensorsDataAPI instance; the
 * timing, page-view and toggle events go through EventTracker3. markStart sets the base time for
 * recordDuration and recordStep. lastEventTime is shared by trackPageView and trackToggle to
 * measure the gap since the previous such event.
 */
package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackingStats {
    /**
     * Read once in the static initializer, with true as the default, just before that initializer
     * writes false to the preference store.
     */
    public static boolean isEnabled;
    /**
     * 0 means no page view or toggle has been tracked yet, so the first one reports a duration of
     * 0.
     */
    public static long lastEventTime;
    /**
     * Stays 0 until markStart runs, so recordDuration or recordStep called earlier reports the
     * full time since the epoch.
     */
    public static long startTime;
    public static Map<String, Long> timers = new HashMap();

    static {
        isEnabled = PreferenceStore2.getBoolean(Strings.decrypt(""), true);
        PreferenceStore2.putBoolean(Strings.decrypt(""), false);
    }

    public static void trackAppLaunch() {
        // The stored counter is incremented and written back before tracking. The property value
        // is then read back from PreferenceStore2 rather than taken from launchCount.
        int launchCount = PreferenceStore2.getInt(Strings.decrypt(""), 0) + 1;
        PreferenceStore2.putInt(Strings.decrypt(""), launchCount);
        JSONObject properties = new JSONObject();
        // A JSONException is only printed. No event is sent in that case, but the counter has
        // already been incremented.
        try {
            properties.put(Strings.decrypt(""), PreferenceStore2.getInt(Strings.decrypt(""), 0));
            properties.put(Strings.decrypt(""), AppPreferences.getStoredFlag());
            SensorsDataAPI.sharedInstance().track(Strings.decrypt(""), properties);
            Strings.decrypt("");
            String message = Strings.decrypt("") + PreferenceStore2.getInt(Strings.decrypt(""), 0) + Strings.decrypt("") + AppPreferences.getStoredFlag();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The argument is sent as a property value, together with a fixed property and the page-view
     * counter incremented just above.
     */
    public static void trackPageEvent(String shouldTrackPage) {
        int pageViewCount = PreferenceStore2.getInt(Strings.decrypt(""), 0) + 1;
        PreferenceStore2.putInt(Strings.decrypt(""), pageViewCount);
        JSONObject properties = new JSONObject();
        try {
            properties.put(Strings.decrypt(""), Strings.decrypt(""));
            properties.put(Strings.decrypt(""), shouldTrackPage);
            properties.put(Strings.decrypt(""), PreferenceStore2.getInt(Strings.decrypt(""), 0));
            SensorsDataAPI.sharedInstance().track(Strings.decrypt(""), properties);
            Strings.decrypt("");
            String message = Strings.decrypt("") + shouldTrackPage + Strings.decrypt("") + PreferenceStore2.getInt(Strings.decrypt(""), 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void markStart() {
        startTime = System.currentTimeMillis();
    }

    public static void recordDuration(String type, String action) {
        // Types that contain a fixed marker are skipped before any event is built.
        if (type.contains(Strings.decrypt(""))) {
            Strings.decrypt("");
            return;
        }
        Strings.decrypt("");
        String message = type + Strings.decrypt("") + action + Strings.decrypt("") + (System.currentTimeMillis() - startTime) + Strings.decrypt("");
        JSONObject params = new JSONObject();
        try {
            params.put(Strings.decrypt(""), type);
            params.put(Strings.decrypt(""), action);
            // Elapsed milliseconds since markStart. For example, markStart at 10000 and this put
            // at 12500 sends 2500.
            params.put(Strings.decrypt(""), System.currentTimeMillis() - startTime);
            EventTracker3.getInstance().track(Strings.decrypt(""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as recordDuration but with an extra step property, and without the marker check.
     */
    public static void recordStep(String type, String action, String step) {
        Strings.decrypt("");
        String message = type + Strings.decrypt("") + action + Strings.decrypt("") + step + Strings.decrypt("") + (System.currentTimeMillis() - startTime) + Strings.decrypt("");
        JSONObject params = new JSONObject();
        try {
            params.put(Strings.decrypt(""), type);
            params.put(Strings.decrypt(""), action);
            params.put(Strings.decrypt(""), step);
            params.put(Strings.decrypt(""), System.currentTimeMillis() - startTime);
            EventTracker3.getInstance().track(Strings.decrypt(""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void trackPageView(String trackPageView) {
        JSONObject params = new JSONObject();
        try {
            long pageDuration = 0;
            // Whole seconds since the previous page view or toggle, truncated. For example, a gap
            // of 2999 ms gives 2.
            if (lastEventTime > 0) {
                pageDuration = (System.currentTimeMillis() - lastEventTime) / 1000;
            }
            // Updated before the puts, so the timer moves forward even if building the event
            // fails.
            lastEventTime = System.currentTimeMillis();
            params.put(Strings.decrypt(""), trackPageView);
            params.put(Strings.decrypt(""), pageDuration);
            EventTracker3.getInstance().track(Strings.decrypt(""), params);
            Strings.decrypt("");
            params.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares lastEventTime with trackPageView, so a toggle also restarts the page-view timer.
     */
    public static void trackToggle(String toggleName, boolean isOpen) {
        JSONObject params = new JSONObject();
        try {
            long pageDurations = 0;
            if (lastEventTime > 0) {
                pageDurations = (System.currentTimeMillis() - lastEventTime) / 1000;
            }
            lastEventTime = System.currentTimeMillis();
            params.put(Strings.decrypt(""), toggleName);
            params.put(Strings.decrypt(""), isOpen);
            params.put(Strings.decrypt(""), pageDurations);
            EventTracker3.getInstance().track(Strings.decrypt(""), params);
            Strings.decrypt("");
            params.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
