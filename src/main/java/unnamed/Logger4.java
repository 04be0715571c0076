/*
 * Writes log lines under ImageLoader.TAG through android.util.Log. Two volatile flags gate output:
 * logEnabled silences everything, and debugEnabled also gates debug output. Each level method
 * routes to println, which formats the message and appends stack traces.
 */
package unnamed;

import android.util.Log;

public final class Logger4 {
    public static volatile boolean debugEnabled = false;
    public static volatile boolean logEnabled = true;

    public static void println(int priority, Throwable exception, String pattern, Object... values) {
        if (!logEnabled) {
            return;
        }
        // Formatting runs only when arguments are given, so a lone pattern like "100%" is logged
        // literally; logWarn("size %d", 3) logs "size 3".
        if (values.length > 0) {
            pattern = String.format(pattern, values);
        }
        if (exception != null) {
            // logException passes a null pattern, so the exception's own message is used, followed
            // by a newline and the full stack trace.
            String exsMessage = pattern == null ? exception.getMessage() : pattern;
            pattern = String.format("%1$s\n%2$s", exsMessage, Log.getStackTraceString(exception));
        }
        Log.println(priority, ImageLoader.TAG, pattern);
    }

    public static void setDebugEnabled(boolean enable) {
        debugEnabled = enable;
    }

    public static void logDebug(String pattern, Object... values) {
        if (!debugEnabled) {
            return;
        }
        println(Log.DEBUG, null, pattern, values);
    }

    public static void logWarn(String pattern, Object... values) {
        println(Log.WARN, null, pattern, values);
    }

    public static void logException(Throwable ex) {
        println(Log.ERROR, ex, null);
    }

    public static void logError(String pattern, Object... values) {
        println(Log.ERROR, null, pattern, values);
    }

    public static void logInfo(String pattern, Object... values) {
        println(Log.INFO, null, pattern, values);
    }

}
