/*
 * Each of the six level methods passes its tag and message unchanged to Android's Log method of
 * the same name, so the platform's own level filtering applies.
 */
package unnamed;

import android.util.Log;

/**
 * The log adapter used when none is set: each level goes to the platform log.
 */
public class DefaultLogAdapter implements Logger5 {

    @Override
    public void i(String tag, String message) {
        Log.i(tag, message);
    }

    @Override
    public void wtf(String tag, String message) {
        Log.wtf(tag, message);
    }

    @Override
    public void d(String tag, String message) {
        Log.d(tag, message);
    }

    @Override
    public void e(String tag, String message) {
        Log.e(tag, message);
    }

    @Override
    public void v(String tag, String message) {
        Log.v(tag, message);
    }

    @Override
    public void w(String tag, String message) {
        Log.w(tag, message);
    }
}
