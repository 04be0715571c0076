/*
 * Persists a single JSONObject as a string in a CdidStore and reads it back. save overwrites the
 * stored string with the object's toString output. load returns an empty JSONObject when nothing
 * is stored, the parsed object when the text is valid, and null when it cannot be parsed.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsStore {

    public final CdidStore store;

    public SettingsStore() {
        this.store = new CdidStore(AppContext.getContext(), StringDecoder.decode(""));
    }

    public void save(JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();store.putString(StringDecoder.decode(""), jsonObject.toString());long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1710933770143L) {System.out.println(elapsed + "");}
    }

    public JSONObject load() {
        long startTime = System.currentTimeMillis();final String data = store.getString(StringDecoder.decode(""));
        final JSONObject settings;
        // Missing or empty data yields a fresh empty object rather than null, so a first run reads
        // as having no settings.
        if (TextUtils.isEmpty(data)) {
            settings = new JSONObject();
        } else {
            try {
                settings = new JSONObject(data);
            } catch (JSONException e) {
                e.printStackTrace();
                // Unparseable text returns null instead of an empty object, so callers must handle
                // both a null result and an empty one.
                long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1710933770143L) {System.out.println(elapsed + "");}return null;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1710933770143L) {System.out.println(elapsed + "");}return settings;
    }
}
