/*
 * Thin wrapper over one private SharedPreferences file. Getters return a fixed fallback (an empty
 * string, the caller's boolean, or zero) when the key is missing or holds another type. Setters
 * write with apply.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named shared-preferences file: strings, flags and times kept under their keys. A value stored
 * under the key with another type reads as the default (the hidden names make files and keys meet).
 */
public class CdidStore {
    /**
     * Public, so callers can also read or edit the file directly and bypass the type guards.
     */
    public final SharedPreferences preferences;

    public CdidStore(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        try {
            // getString throws ClassCastException when the key holds a non-string value; that case
            // reads as empty, just like a missing key.
            return preferences.getString(key, "");
        } catch (ClassCastException e) {
            return "";
        }
    }

    public void putString(String key, String value) {
        // apply makes the value visible to the next read at once and writes it to disk in the
        // background.
        preferences.edit().putString(key, value).apply();
    }

    /** A key kept under another type (the hidden keys share one name) answers the default. */
    public boolean getBoolean(String key, boolean defaultValue) {
        try {
            return preferences.getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public long getLong(String key) {
        try {
            // A missing key and a non-long value both give 0, so a stored 0 can't be told apart
            // from an absent time.
            return preferences.getLong(key, 0L);
        } catch (ClassCastException e) {
            return 0L;
        }
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
