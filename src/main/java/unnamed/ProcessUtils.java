package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * What the device has: whether the app of a package is installed.
 */
public class ProcessUtils {
    public static boolean isAvailable(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
