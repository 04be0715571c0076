/*
 * Small static helpers for the analytics logger; they keep no state.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

/**
 * The analytics logger's helpers: a handler on its own started thread, and its debug lines.
 */
public class AnalyticsUtils {
    public static Handler createHandler(String name) {
        HandlerThread thread = new HandlerThread(name);
        // The thread is started before getLooper is called, because Android's HandlerThread only
        // has a looper once it runs. Each call starts a new named thread for its handler.
        thread.start();
        return new Handler(thread.getLooper());
    }

    public static void logAnalytics(String message) {
        // Debug lines are written only while LogConfig.isEnabled() is true.
        if (LogConfig.isEnabled()) {
            Log.d(LogConfig.TAG, message);
        }
    }
}
