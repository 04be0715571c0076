/*
 * Level-gated logging helpers: each entry point checks the shared LogSettings for its priority
 * and, if allowed, composes a message prefixed with the source's class and the name of the method
 * that called the helper.
 */
package unnamed;

import android.util.Log;

public final class AppLogger {
    public static final String tag = StringDecoder.decode("");
    /**
     * Shared gate used by every level check below; the numbers passed to it match the
     * android.util.Log priorities DEBUG 3, INFO 4 and ERROR 6.
     */
    public static LogSettings logConfig = new LogSettings();

    public static final String stackTraceOf(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }

    /**
     * Prefixes the message with the source's class name and the calling method's name.
     */
    public static final String buildLogMessage(String message, Object source) {
        String classDetails = StringDecoder.decode("");
        // Any exception is swallowed and whatever string was built so far is returned.
        try {
            if (source != null) {
                classDetails = (classDetails + source.getClass().getName()) + StringDecoder.decode("");
                // Frame 0 is buildLogMessage and frame 1 the info or error helper, so frame 2
                // names the method that called that helper.
                classDetails = classDetails + new Exception().getStackTrace()[2].getMethodName();
                classDetails = classDetails + StringDecoder.decode("");
            }
            classDetails = classDetails + message;
        } catch (Exception e) {
        }
        return classDetails;
    }

    public static final void info(String msg, String tag, Object source) {
        if (logConfig.isLoggable(4)) {
            buildLogMessage(msg, source);
        }
    }

    public static final void error(String msg, String tag, Object source) {
        if (logConfig.isLoggable(6)) {
            buildLogMessage(msg, source);
        }
    }

    public static final void error(String msg, String tag, Throwable throwable) {
        if (logConfig.isLoggable(6)) {
            buildLogMessage(msg, null);
        }
    }

    public static final void debug(String msg, String tag) {
        if (logConfig.isLoggable(3)) {
            buildLogMessage(msg, null);
        }
    }
}
