/*
 * Joins all arguments with single spaces and logs them at info level under the "Stats" tag; track
 * just calls record. For example, record("open", "1") logs "open 1".
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

/**
 * Records a stats event, its name then its properties, in the app's log.
 */
public class EventTracker2 {
    public static void record(String... params) {
        Log.i(EventTracker4.TAG, TextUtils.join(" ", params));
    }

    public static void track(String... params) {
        record(params);
    }
}
