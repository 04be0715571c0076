/*
 * Static checks around the step-counting permission, plus a pending flag kept in preferences
 * across restarts.
 */
package unnamed;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

/**
 * The state of the permission to count steps: granted or not, held back in the background, or due to be
 * asked for again.
 */
public class StepPermissionHelper {
    public static final String KEY_PENDING = "step_permission_pending";

    public static boolean isStepPermissionMissing(Context context) {
        // ACTIVITY_RECOGNITION became a runtime permission in Android 10 (Q), so on older versions
        // it is never reported missing.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isPermissionDenied(Context context) {
        // Gives the same answer as isStepPermissionMissing.
        return isStepPermissionMissing(context);
    }

    public static boolean isRestricted(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // The version check runs first, so isBackgroundRestricted, added in Android 9 (P), is
        // never called on older devices, which always answer false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && manager.isBackgroundRestricted();
    }

    public static boolean isPending(Context context) {
        return PreferenceStore2.getBoolean(KEY_PENDING);
    }

    public static void setPending(Context context, boolean pending) {
        PreferenceStore2.putBoolean(KEY_PENDING, pending);
    }
}
