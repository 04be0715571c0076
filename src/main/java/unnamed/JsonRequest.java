/*
 * Builds and sends a JSON request through the shared request queue. The builder gathers the URL,
 * body, listeners and method, and build turns them into a JsonRequest; send runs the base class's
 * execute. createRequest, given a body string and the JSON, makes the Volley request. The
 * builder's overrides return Builder so that chained calls keep the JSON-specific setters in
 * reach, and the short names only delegate to the set versions.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;

import org.json.JSONObject;

/**
 * A signed JSON request to the backend: its params are the body, its signed header goes with it, and
 * the data of the reply's envelope comes back.
 */
public class JsonRequest extends ApiRequest<JsonRequest, JSONObject> {
    /**
     * Read from the builder at construction, so later changes to the builder do not reach a built
     * request.
     */
    public final int method;

    public JsonRequest(Builder builder) {
        super(builder);
        method = builder.method;
    }

    public static Builder create(Context context) {
        return new Builder(context);
    }

    @Override
    public Request<?> createRequest(String body, JSONObject json) {
        ApiJsonRequest request = new ApiJsonRequest(method, url, json, body, listener, errorListener, 0);
        // An explicit retry policy wins. Otherwise Volley's default policy is built from timeout,
        // or from Volley's default timeout when timeout is 0 or negative, with retryCount retries
        // and the default backoff; timeout 0 with retryCount 2 gives the default timeout and two
        // retries.
        request.setRetryPolicy(retryPolicy != null ? retryPolicy
                : new DefaultRetryPolicy(timeout > 0 ? timeout : DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, retryCount,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        request.setShouldCache(shouldCache);
        return request;
    }

    public void send() {
        execute();
    }

    public static class Builder extends ApiRequest.Builder<JsonRequest, JSONObject> {
        /**
         * POST unless setMethod or method sets another of Volley's Request.Method constants.
         */
        public int method = Request.Method.POST;

        public Builder(Context context) {
            super(context, HttpExecutors.getRequestQueue(context));
        }

        @Override
        public Builder setUrl(String url) {
            super.setUrl(url);
            return this;
        }

        @Override
        public Builder setListener(Response.Listener<JSONObject> listener) {
            super.setListener(listener);
            return this;
        }

        @Override
        public Builder setErrorListener(Response.ErrorListener errorListener) {
            super.setErrorListener(errorListener);
            return this;
        }

        public Builder setBody(JSONObject body) {
            // The body is stored as the base builder's params.
            setParams(body);
            return this;
        }

        public Builder setMethod(int method) {
            this.method = method;
            return this;
        }

        public Builder url(String url) {
            return setUrl(url);
        }

        public Builder body(JSONObject body) {
            return setBody(body);
        }

        public Builder listener(Response.Listener<JSONObject> listener) {
            return setListener(listener);
        }

        public Builder errorListener(Response.ErrorListener errorListener) {
            return setErrorListener(errorListener);
        }

        public Builder method(int method) {
            return setMethod(method);
        }

        @Override
        public JsonRequest build() {
            return new JsonRequest(this);
        }
    }
}
