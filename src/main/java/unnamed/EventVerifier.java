/*
 * Rejects an event whose name is null or empty, or whose properties hold any JSON null value; a
 * null properties object passes. Every rejection is logged before false is returned.
 */
package unnamed;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * Checks a tracked event before it is sent: it needs a name, and each of its properties a value;
 * without properties only the name is checked. A failed check is logged.
 */
public class EventVerifier {
    public static boolean verify(JSONObject properties, String eventName) {
        boolean valid = eventName != null && !eventName.isEmpty();
        if (valid && properties != null) {
            for (Iterator<String> keys = properties.keys(); keys.hasNext(); ) {
                // A key whose value is JSONObject.NULL fails the check, and later keys cannot
                // restore validity.
                if (properties.isNull(keys.next())) {
                    valid = false;
                }
            }
        }
        if (!valid) {
            DebugLog.logValue("RangersEventVerify", "verify", "invalid event " + eventName);
        }
        return valid;
    }
}
