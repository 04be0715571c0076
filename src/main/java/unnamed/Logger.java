/*
 * Sends each message at debug level under one fixed tag, together with the throwable's stack
 * trace.
 */
package unnamed;

import android.util.Log;

/**
 * The web view helpers' log.
 */
public final class Logger {
    public static final String TAG = "WebViewJsUtil";

    public static void log(String message, Throwable throwable) {
        Log.d(TAG, message, throwable);
    }
}
