/*
 * Process-wide holder of three policy values. updatePolicy replaces all three together, and other
 * code reads the public fields, which stay false, false and 0 until the first update.
 */
package unnamed;

import android.content.Context;

/**
 * The logout-intercept policy the ad SDK was last given.
 */
public class ConfigManager {
    /**
     * Created lazily by getInstance, but public, so it can also be read or replaced directly.
     */
    public static ConfigManager instance;
    public final Context context;
    public boolean useInterceptedAd;
    public boolean deferCallback;
    public long delayMs;

    public ConfigManager(Context context) {
        this.context = context;
    }

    public static synchronized ConfigManager getInstance(Context context) {
        // Synchronized, so two racing first calls share one instance.
        if (instance == null) {
            // Keeps the application context, not the caller's, so an activity passed in is not
            // held by the singleton.
            instance = new ConfigManager(context.getApplicationContext());
        }
        return instance;
    }

    public void updatePolicy(boolean useInterceptedAd, boolean deferCallback, long delayMs) {
        this.useInterceptedAd = useInterceptedAd;
        this.deferCallback = deferCallback;
        this.delayMs = delayMs;
    }
}
