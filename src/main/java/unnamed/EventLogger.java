/*
 * logEvent hands over a name with its JSON data; flush is a separate call that writes out the held
 * events.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Takes analytics events and writes out those it holds on flush.
 */
public interface EventLogger {
    void logEvent(String eventName, JSONObject data);

    void flush();
}
