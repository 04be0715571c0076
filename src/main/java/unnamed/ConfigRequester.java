/*
 * Two POST requests built with the base request builder. requestConfig saves the whole JSON reply
 * under its rule id through RemoteConfigParser and passes only the rule id on. requestDetails
 * sends a selected id with an optional id list and hands the JSON reply to the listener.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the backend for the remote config's id lists, and for the details of the selected id.
 */
public class ConfigRequester extends BaseRequest {

    public ConfigRequester(Context context) {
        super(context);
    }

    // The lists are kept under the reply's rule id, which the listener gets.
    public void requestConfig(Response.Listener<String> listener, Response.ErrorListener errorListener) {
        requestBuilder()
                .url(getUrl(""))
                .body(new JSONObject())
                .listener(response -> {
                    // optString yields an empty string when the reply has no ruleId, and the reply
                    // is still saved under it.
                    String ruleId = response.optString("ruleId");
                    // Saving comes before the listener runs, so the listener can read the stored
                    // lists for the id.
                    RemoteConfigParser.save(ruleId, response.toString());
                    listener.onResponse(ruleId);
                })
                .errorListener(errorListener)
                .method(Request.Method.POST)
                .build()
                .send();
    }

    public void requestDetails(String selectedId, List<String> ids, Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener) {
        JSONObject body = new JSONObject();
        try {
            // A null selectedId leaves the key out rather than sending JSON null.
            body.put("selectedId", selectedId);
            // Null ids also leave the field out of the body.
            if (ids != null) {
                body.put("ids", new JSONArray(ids));
            }
        } catch (JSONException e) {
            // The request is still sent after a failure here, with whatever fields were already
            // added.
            e.printStackTrace();
        }
        requestBuilder()
                .url(getUrl(""))
                .body(body)
                .listener(listener)
                .errorListener(errorListener)
                .method(Request.Method.POST)
                .build()
                .send();
    }
}
