/*
 * Forwards each warning with its exception to Android's log at warning level, tagged "LOTTIE".
 */
package unnamed;

import android.util.Log;

/**
 * Logs the animation code's warnings.
 */
public final class ErrorLog {

    public static void warning(String message, Throwable exception) {
        Log.w("LOTTIE", message, exception);
    }
}
