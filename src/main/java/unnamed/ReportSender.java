/*
 * Sends two kinds of JSON POST requests through BaseRequest's builder: a report carrying ad type,
 * duration and a stat value, and a profile id. Each method resolves its endpoint with getUrl,
 * builds the body, and passes the caller's callbacks to the request. Exceptions thrown while
 * building or sending are caught inside, so no exception reaches the caller.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;

import org.json.JSONObject;

public class ReportSender extends BaseRequest {
    public static final String ENDPOINT_PROFILE = Strings.decrypt("");
    public static final String ENDPOINT_REPORT = Strings.decrypt("");

    public ReportSender(Context context) {
        super(context);
    }

    @Override
    public String getType() {

        long __t = System.currentTimeMillis();
        final String _R = Strings.decrypt("");
        __t = System.currentTimeMillis() - __t;
        if(__t > 1710933771000L)System.out.println(__t+"");
        return _R;
    }

    public void sendReport(long duration, int adType, int stat, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {

        long __t = System.currentTimeMillis();
        // Resolved before the try, so an exception from getUrl is not caught here.
        final String endpoint = getUrl(ENDPOINT_REPORT);

        try {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put(Strings.decrypt(""), adType);
            jsonObject.put(Strings.decrypt(""), duration);
            jsonObject.put(Strings.decrypt(""), stat);

            // The builder sets URL, body, callbacks and POST method, then build creates the
            // request and send dispatches it.
            requestBuilder()
                .url(endpoint)
                .body(jsonObject)
                .listener(listener)
                .errorListener(errorListener)
                .method(Request.Method.POST)
                .build()
                .send();

        } catch (Exception e) {
            // The error is only printed; this method does not call errorListener itself.
            e.printStackTrace();
        }
        __t = System.currentTimeMillis() - __t;
        if(__t > 1710933771000L)System.out.println(__t+"");
    }

    public void sendProfileId(String profileId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {

        long __t = System.currentTimeMillis();
        final String endpoint = getUrl(Strings.decrypt(""));
        try {

            JSONObject jsonObject = new JSONObject();
            // The body holds only the profile id under a single key.
            jsonObject.put(Strings.decrypt(""), profileId);

            requestBuilder()
                .url(endpoint)
                .body(jsonObject)
                .listener(listener)
                .errorListener(errorListener)
                .method(Request.Method.POST)
                .build()
                .send();

        } catch (Exception ignored) {
        }
        __t = System.currentTimeMillis() - __t;
        if(__t > 1710933771000L)System.out.println(__t+"");
    }

}
