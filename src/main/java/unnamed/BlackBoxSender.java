/*
 * Posts a blackBox string as a JSON body to the service's root url through the shared request
 * builder, passing replies and errors to the caller's listeners.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the device's risk black box to the backend.
 */
public class BlackBoxSender extends BaseRequest {
    public BlackBoxSender(Context context) {
        super(context);
    }

    public void send(String blackBox, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        try {
            requestBuilder()
                    .url(getUrl(""))
                    .body(new JSONObject().put("blackBox", blackBox))
                    .listener(listener)
                    .errorListener(errorListener)
                    .build()
                    .send();
        } catch (JSONException e) {
            // Only put can throw here; when it does, nothing is sent and neither listener is
            // called.
            e.printStackTrace();
        }
    }
}
