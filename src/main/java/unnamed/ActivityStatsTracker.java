/*
 * Three hooks for activity lifecycle events, each writing one line under the stats key through
 * Logger3. The caller passes the running started count; this class never keeps it.
 */
package unnamed;

import android.app.Activity;

/**
 * Logs the pages the user opens under the stats key, with how many are started.
 */
public class ActivityStatsTracker {
    public final String statsKey;

    public ActivityStatsTracker(String statsKey) {
        this.statsKey = statsKey;
    }

    public void trackCreated(Activity activity) {
        Logger3.log(statsKey, activity.getLocalClassName() + " created");
    }

    public void trackStarted(Activity activity, int startedCount) {
        // For example, MainActivity started with a count of 2 logs "MainActivity started, 2
        // started".
        Logger3.log(statsKey, activity.getLocalClassName() + " started, " + startedCount + " started");
    }

    public void trackStopped(Activity activity, int startedCount) {
        Logger3.log(statsKey, activity.getLocalClassName() + " stopped, " + startedCount + " started");
    }
}
