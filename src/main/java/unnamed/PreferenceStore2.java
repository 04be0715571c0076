/*
 * Reads and writes typed values in MMKV's default instance, fetched anew on every call. The
 * getters without a default fall back to 0, false or the empty string, so those values look the
 * same as a missing key.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * The app's persisted key-value settings, in MMKV's default store.
 */
public class PreferenceStore2 {
    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int defaultValue) {
        // MMKV must be initialized before any method here runs, or defaultMMKV fails.
        return MMKV.defaultMMKV().decodeInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return MMKV.defaultMMKV().decodeBool(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defaultValue) {
        return MMKV.defaultMMKV().decodeString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static long getLong(String key) {
        // There is no overload that takes a default here, so a stored 0 and a missing key read the
        // same; use contains to tell them apart.
        return MMKV.defaultMMKV().decodeLong(key, 0L);
    }

    public static void putLong(String key, long value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static boolean contains(String key) {
        return MMKV.defaultMMKV().containsKey(key);
    }
}
