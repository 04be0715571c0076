/*
 * Wraps one SharedPreferences file together with one editor, which is made at construction. Reads
 * go straight to the file's current values. Every put only stages a change in the editor, and
 * apply() then writes the staged changes. The getters don't see a staged value before apply, and a
 * second Preferences on the same file has its own editor.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's default shared preferences, with the edits kept until apply().
 */
public class Preferences {
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public Preferences(SharedPreferences preferences) {
        this.preferences = preferences;
        this.editor = preferences.edit();
    }

    public static Preferences get(Context context) {
        // Uses the same file name and private mode as the platform's default preferences, so both
        // read and write the same values.
        return new Preferences(context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE));
    }

    public static Preferences getInstance(Context context, String name, int mode) {
        return new Preferences(context.getSharedPreferences(name, mode));
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        editor.putString(key, value);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
    }

    public void apply() {
        // apply updates memory at once, writes to disk in the background and reports no result.
        editor.apply();
    }
}
