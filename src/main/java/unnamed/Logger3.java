/*
 * Thin wrappers: log writes at info level and debug at debug level, both under the caller's tag.
 */
package unnamed;

import android.util.Log;

public class Logger3 {
    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }
}
