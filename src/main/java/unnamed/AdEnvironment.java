/*
 * Static access to the app context, config and device id; the three context getters all return the
 * application held by the utilcode Utils. isDebug and isEnabled are different checks: the first
 * asks NetworkStateChecker2, the second reads the installed app's debuggable flag.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.blankj.utilcode.util.Utils;

/**
 * The app's context, log and event reports as the ad and stats code reaches them.
 */
public class AdEnvironment {
    /**
     * Static and unset here, so getConfig returns null until something assigns it.
     */
    public static AppConfig2 config;
    public static String deviceId;
    /**
     * Created eagerly, so getPrivacyConfig returns an object unless the public field is
     * reassigned.
     */
    public static PrivacyConfig privacyConfig = new PrivacyConfig();

    public static AppConfig2 getConfig() {
        return config;
    }

    public static void saveId(String id) {
        deviceId = id;
    }

    public static boolean isDebug() {
        return NetworkStateChecker2.isEnabled();
    }

    public static PrivacyConfig getPrivacyConfig() {
        return privacyConfig;
    }

    public static String getAppId() {
        return getAppContext().getPackageName();
    }

    /** The app's product id, as the app's environment holds it. */
    public static String getProductId() {
        return AppEnvironment.getInstance().getProduct().getPrdId();
    }

    public static Context getContext() {
        return Utils.getApp();
    }

    public static Context getAppContext() {
        return Utils.getApp();
    }

    public static Application getApplication() {
        return Utils.getApp();
    }

    /** Whether the app is a debuggable build, where the ad code shows its checks. */
    public static boolean isEnabled() {
        // A bitwise test of FLAG_DEBUGGABLE; a build without the flag gives false.
        return (getAppContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void reportEvent(String event, String value) {
        EventTracker4.track(event, value);
    }

    /** Posts a message (JSON text) to the app's own receivers, as a broadcast kept inside the app. */
    public static void postMessage(Context context, String message) {
        // setPackage limits delivery to receivers in this app. The action is the package name plus
        // ".MESSAGE", for example "com.example.app.MESSAGE".
        context.sendBroadcast(new Intent(context.getPackageName() + ".MESSAGE")
                .setPackage(context.getPackageName())
                .putExtra("message", message));
    }
}
