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
        return new Preferences(context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE));
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
    }

    public void apply() {
        editor.apply();
    }
}
