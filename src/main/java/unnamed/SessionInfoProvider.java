/*
 * Builds a fresh JSON object holding the current time in milliseconds under session_start.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The session's info: when it started.
 */
public class SessionInfoProvider {
    public JSONObject build() {
        JSONObject info = new JSONObject();
        try {
            info.put("session_start", System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return info;
    }
}
