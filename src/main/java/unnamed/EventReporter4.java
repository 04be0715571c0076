/*
 * Turns the flag into "true" or "false" and logs it after the event through EventTracker4.
 */
package unnamed;

import android.content.Context;

/**
 * Records a device-id event with its flag.
 */
public class EventReporter4 {
    public static void report(Context context, String event, boolean flag) {
        EventTracker4.track(event, String.valueOf(flag));
    }
}
