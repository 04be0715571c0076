/*
 * A process-wide singleton whose counters and values are plain fields that the ad and stats code
 * changes in place.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's state as the ad and stats code sees it: how often it came to the foreground and the
 * status of the device-id request (3 got, 4 failed).
 */
public class AppState {
    public static final AppState INSTANCE = new AppState();

    /**
     * Starts at 0, so shouldSkip is true until onAppForeground has run once; the count is never
     * decreased.
     */
    public int foregroundCount;
    public int status;
    /**
     * This is a ConcurrentHashMap, so putValue with a null value throws NullPointerException, and
     * a repeated key replaces the older value.
     */
    public final Map<Integer, String> values = new ConcurrentHashMap<>();

    public static AppState getInstance() {
        return INSTANCE;
    }

    public void onAppForeground() {
        foregroundCount++;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /** Keeps the value an ad count policy reported under its key. */
    public void putValue(int key, String value) {
        values.put(key, value);
    }

    /** The ad sources wait until the user has agreed to the privacy policy. */
    public boolean isDisabled() {
        return !AppPreferences.getAccepted();
    }

    /** Nothing of the app has come to the front yet, so there is no page to show over. */
    public boolean shouldSkip() {
        return foregroundCount == 0;
    }
}
