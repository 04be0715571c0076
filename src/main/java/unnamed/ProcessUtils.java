/*
 * Answers two questions through system services. The first is a package lookup in which the
 * missing-package exception becomes false. The second is a scan of the running processes for this
 * process's pid.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * What the device has: whether the app of a package is installed; the name of this process.
 */
public class ProcessUtils {
    public static boolean isAvailable(Context context, String packageName) {
        try {
            // Flags of 0 ask for no extra package data; only whether the lookup throws matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // The name of the process running this code, or null when the system does not list it.
    public static String getProcessName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null || manager.getRunningAppProcesses() == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            // Matching by pid tells apart several processes of the same app.
            if (info.pid == android.os.Process.myPid()) {
                return info.processName;
            }
        }
        return null;
    }
}
