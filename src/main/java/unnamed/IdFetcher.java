/*
 * Issues one GET through the app's shared Volley request queue and reports the outcome to the
 * callback exactly once. A non-empty body, trimmed, counts as success; anything else is a failure
 * code.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

/**
 * Gets the device id from the configured url: the reply's text is the id; a failed request answers its
 * HTTP status, or 500 without one.
 */
public class IdFetcher {
    public final FetchCallback callback;

    public IdFetcher(FetchCallback callback) {
        this.callback = callback;
    }

    public void fetch(Context context, String url) {
        StringRequest request = new StringRequest(Request.Method.GET, url, response -> {
            if (TextUtils.isEmpty(response)) {
                // An empty or null body fails with the same 500 used for an error that carries no
                // status.
                callback.onFailure(500);
            } else {
                // trim drops surrounding whitespace, so a body of abc followed by a newline gives
                // abc.
                callback.onSuccess(response.trim());
            }
        }, error -> callback.onFailure(error.networkResponse != null ? error.networkResponse.statusCode : 500));
        // Caching is off, so each call asks the server again instead of reusing a stored reply.
        request.setShouldCache(false);
        HttpExecutors.getRequestQueue(context).add(request);
    }

    public interface FetchCallback {
        void onFailure(int errCode);

        void onSuccess(@NonNull String id);
    }
}
