/*
 * Small logging helpers that feed into two sinks. logValue, logValues4 and logValues5 each pad the
 * missing arguments with empty strings and pass them down to logCall, while logThrowable stands
 * apart. Both sinks act only when LogConfig.isEnabled() returns true.
 */
package unnamed;

public class DebugLog {
    /**
     * For example, logValue("T", "m", 5) reaches logCall as ("T", "m", 5, "", "", ""), which gives
     * the message "T# m(), 5" followed by three spaces.
     */
    public static void logValue(String TAG, String methodName, Object value) {
        DebugLog.logValues4(TAG, methodName, value, "");
    }

    public static void logCall(String TAG, String methodName, Object arg1, Object arg2, Object arg3, Object arg4) {
        if (LogConfig.isEnabled()) {
            // The message is built but not written anywhere.
            String message = TAG + "# " + methodName + "(), " + arg1 + " " + arg2 + " " + arg3 + " " + arg4;
        }
    }

    public static void logValues4(String TAG, String methodName, Object value, Object exception) {
        DebugLog.logValues5(TAG, methodName, value, exception, "");
    }

    public static void logThrowable(String TAG, String methodName, Object value, Throwable exception) {
        if (LogConfig.isEnabled()) {
            // The message is built but not written anywhere.
            String message = TAG + " " + methodName + " " + value;
        }
    }

    public static void logValues5(String TAG, String methodName, Object arg1, Object arg2, Object arg3) {
        DebugLog.logCall(TAG, methodName, arg1, arg2, arg3, "");
    }
}
