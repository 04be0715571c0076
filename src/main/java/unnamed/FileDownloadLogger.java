/*
 * Thin logging facade. Each level method forwards to logWithThrowable with an android.util.Log
 * priority, which prints through Log.println with a per-class tag and a message built by
 * HashUtils.format from the format string and arguments.
 */
package unnamed;

import android.util.Log;

public class FileDownloadLogger {

    public static boolean debug = false;

    public static void warn(Object param, String str, Object... the) {
        FileDownloadLogger.log(Log.WARN, param, str, the);
    }

    public static void info(Object param, String str, Object... the) {
        FileDownloadLogger.log(Log.INFO, param, str, the);
    }

    public static void logWithThrowable(int priority, Object param, Throwable throwable, String str, Object... the) {
        // WARN (5) and ERROR (6) are always printed; DEBUG, INFO and VERBOSE appear only when
        // debug is true.
        boolean b = priority >= Log.WARN;
        if (b || debug) {
            Log.println(priority, buildTag(param), HashUtils.format(str, the));
            // The throwable goes to printStackTrace, not into the Log message.
            if (throwable != null) {
                throwable.printStackTrace();
            }
        }
    }

    public static void debug(Object param, String str, Object... the) {
        FileDownloadLogger.log(Log.DEBUG, param, str, the);
    }

    public static void log(int priority, Object param, String str, Object... the) {
        FileDownloadLogger.logWithThrowable(priority, param, null, str, the);
    }

    public static void errorWithThrowable(Object param, Throwable throwable, String str, Object... the) {
        FileDownloadLogger.logWithThrowable(Log.ERROR, param, throwable, str, the);
    }

    public static void verbose(Object param, String str, Object... the) {
        FileDownloadLogger.log(Log.VERBOSE, param, str, the);
    }

    public static void error(Object param, String str, Object... the) {
        FileDownloadLogger.log(Log.ERROR, param, str, the);
    }

    /**
     * Accepts a Class or any instance: both Foo.class and new Foo() give "FileDownloader.Foo". A
     * null argument throws NullPointerException.
     */
    public static String buildTag(Object object) {
        Class callee = (object instanceof Class) ? (Class) object : object.getClass();
        return "FileDownloader." + callee.getSimpleName();
    }

}
