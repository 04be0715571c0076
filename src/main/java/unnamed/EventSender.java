/*
 * Passes each event name and its JSON properties unchanged to the single EventTracker3 instance,
 * which is fetched on every send.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * Sends a stats event through the stats tracker, which adds the common properties.
 */
public class EventSender {
    public final Context context;

    public EventSender(Context context) {
        this.context = context;
    }

    public void send(String eventName, JSONObject properties) {
        EventTracker3.getInstance().track(eventName, properties);
    }
}
