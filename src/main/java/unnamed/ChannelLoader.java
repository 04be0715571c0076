/*
 * Looks up the app's own ApplicationInfo together with its meta-data and returns the string stored
 * under the CHANNEL key.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Reads the channel that the build wrote into the manifest's meta-data; null where it wrote none.
 */
public class ChannelLoader {
    public static String load(Context context) {
        try {
            // GET_META_DATA is required: without it metaData is null and the lookup always yields
            // null.
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A CHANNEL value stored as a number is not a string, so getString also returns null
            // for it.
            return info.metaData == null ? null : info.metaData.getString("CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            // A failed package lookup also yields null.
            return null;
        }
    }
}
