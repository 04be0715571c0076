/*
 * Uses a main-looper Handler made at class load, and posts are queued even when called from the
 * main thread, so nothing runs inline.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work later on the main thread.
 */
public class AsyncRunner {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static void execute(Runnable runnable) {
        handler.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }
}
