/*
 * Stores the last resumed activity in a static weak reference, so the activity itself can still be
 * collected.
 */
package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Keeps the activity that was resumed last.
 */
public class ResumedActivityHandler {
    public static WeakReference<Activity> resumedActivity;

    public static void onResumed(Activity activity) {
        resumedActivity = new WeakReference<>(activity);
    }
}
