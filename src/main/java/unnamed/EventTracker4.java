/*
 * Joins the event and value with one space: track("open", "1") logs "open 1" at info level.
 */
package unnamed;

import android.util.Log;

/**
 * Records a stats event with its value in the app's log.
 */
public class EventTracker4 {
    public static final String TAG = "Stats";

    public static void track(String event, String value) {
        Log.i(TAG, event + " " + value);
    }
}
