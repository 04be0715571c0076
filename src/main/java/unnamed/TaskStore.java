/*
 * Wraps the private preferences file stats_tasks. The getters return an empty string or 0 when a
 * key is missing, and the setters write with apply. takeEvents parses the JSON array stored under
 * events, returns its objects and then removes the key.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The stats tasks' state in the app's preferences, with the events kept for the sender.
 */
public class TaskStore {
    public final SharedPreferences preferences;

    public TaskStore(Context context) {
        preferences = context.getSharedPreferences("stats_tasks", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        // apply makes the new value visible to later reads at once and writes it to disk in the
        // background.
        preferences.edit().putString(key, value).apply();
    }

    public long getLong(String key) {
        return preferences.getLong(key, 0L);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }


    // The kept events, removed from the store.
    public synchronized List<JSONObject> takeEvents() {
        List<JSONObject> result = new ArrayList<>();
        try {
            // A missing entry parses as an empty array, which gives an empty list.
            JSONArray events = new JSONArray(preferences.getString("events", "[]"));
            for (int i = 0; i < events.length(); i++) {
                result.add(events.getJSONObject(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The key is removed even when parsing threw. In that case the caller gets only the
        // objects read before the error.
        preferences.edit().remove("events").apply();
        return result;
    }
}
