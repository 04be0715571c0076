package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named store of shared preferences.
 */
public class CdidStore {
    public final SharedPreferences preferences;

    public CdidStore(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
