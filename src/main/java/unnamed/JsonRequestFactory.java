/*
 * Builds and sends a JSON request to a path under a base URL, and reports the request type. Both
 * methods time themselves and print the elapsed milliseconds only when it exceeds a fixed
 * threshold.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONObject;

public class JsonRequestFactory extends BaseRequest {


    public JsonRequestFactory(Context context) {
        super(context);
    }

    public void postRequest(String path, Response.Listener<JSONObject> listener, Response.ErrorListener erErrorListener) {
        long e = System.currentTimeMillis();
        // The decrypted prefix is joined to the path, and the result is passed through getUrl.
        String url = this.getUrl(Strings.decrypt("") + path);
        JSONObject jo = new JSONObject();
        // Sends an empty JSONObject body with method code 0, and delivers the response or error to
        // the given listeners.
        this.requestBuilder().url(url).body(jo).listener(listener).errorListener(erErrorListener).method(0).build().send();
        long cost = System.currentTimeMillis() - e;
        if (cost > 1710933769984L) {
            System.out.println(cost + "");
        }

    }

    @Override
    public String getType() {
        long start = System.currentTimeMillis();
        String result = Strings.decrypt("");
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933769984L) {
            System.out.println(cost + "");
        }

        return result;
    }
}
