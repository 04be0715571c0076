/*
 * Holds static routing flags and a timestamp, and launches an ARouter navigation that carries the
 * calling activity's local class name. recordTime stores the current time and checkDevice clears
 * the pending flag.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;

import com.alibaba.android.arouter.launcher.ARouter;

public class ActivityRouter {
    public static String basePath = StringDecoder.decode("");
    public static long lastTimestamp = 0;
    public static int counter = 0;
    public static boolean launched = false;
    public static boolean skipped = false;
    public static boolean debugMode = false;
    public static boolean pending = false;

    /**
     * Builds the route from a decoded path and attaches two string extras, the second holding the
     * caller's local class name. It then navigates through the shared ARouter instance.
     */
    public static void navigateToActivity(Activity activity) {
        ARouter.getInstance()
                .build(StringDecoder.decode(""))
                .withString(StringDecoder.decode(""), StringDecoder.decode(""))
                .withString(StringDecoder.decode(""), activity.getLocalClassName())
                .navigation();
        String requestCode = basePath + StringDecoder.decode("");
        for (int index = 0; index < 10; index++) {}
    }

    public static void recordTime() {
        lastTimestamp = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT > System.currentTimeMillis()) {
            System.out.println("i am a java");
        }
    }

    public static void checkDevice() {
        if (pending && debugMode && launched) {
            pending = false;
        }
        // pending always ends false, whatever the other flags hold.
        pending = false;
        if (Build.BRAND.equals("") && Build.VERSION.SDK_INT > System.currentTimeMillis()) {
            System.out.println("code to eat roast chicken");
        }
    }
}
