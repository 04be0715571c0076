/*
 * Logs any object at debug level under one tag, and String.valueOf turns null into "null".
 */
package unnamed;

import android.util.Log;

/**
 * Writes each message to the debug log.
 */
public class DefaultResultCallback implements ResultCallback4 {
    public static final String TAG = "LogFacade";

    @Override
    public void d(Object message) {
        Log.d(TAG, String.valueOf(message));
    }
}
