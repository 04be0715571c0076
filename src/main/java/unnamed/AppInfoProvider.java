/*
 * Joins Build.MANUFACTURER and Build.MODEL with a space; the context is never read.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public class AppInfoProvider {
    public static String getDeviceName(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
