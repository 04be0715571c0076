/*
 * Writes the token from AppPreferences into the given JSON header under "token", replacing any
 * earlier value.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds what every request carries besides its signed part: the session token.
 */
public class ParamsHelper {
    public static void addDefaults(JSONObject header) throws JSONException {
        header.put("token", AppPreferences.getToken());
    }
}
