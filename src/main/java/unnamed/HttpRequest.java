/*
 * Carries one request's parts to whatever sends it: type, url, headers, params and Volley retry
 * policy. The fields are final, but the maps are kept by reference, not copied, so later changes
 * the caller makes to them show here.
 */
package unnamed;

import com.android.volley.RetryPolicy;

import java.util.HashMap;

/**
 * One request as built: 1 is a GET, 2 a POST of the params as JSON.
 */
public class HttpRequest {
    public final int requestType;
    public final String url;
    public final HashMap<String, String> headers;
    public final HashMap<String, Object> params;
    public final RetryPolicy retryPolicy;

    public HttpRequest(int requestType, String url, HashMap<String, String> headers, HashMap<String, Object> params,
            RetryPolicy retryPolicy) {
        this.requestType = requestType;
        this.url = url;
        this.headers = headers;
        this.params = params;
        this.retryPolicy = retryPolicy;
    }
}
