/*
 * Builds backend urls from a type prefix and a path through UrlBuilder, and sends POST requests
 * whose JSON replies fastjson parses into the caller's type. Subclasses override getType to move
 * their urls under a path, and resolveTimed to supply stored values. The shared context is handed
 * to every JsonRequest builder.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;

import org.json.JSONObject;

/**
 * The base of the backend's services: a service's urls are under its type's path.
 */
public class BaseRequest {
    /**
     * Passed to every request builder; it is final, so a service stays tied to the context it was
     * made with.
     */
    public final Context context;

    public BaseRequest(Context context) {
        this.context = context;
    }

    // Services at the backend's root have none.
    public String getType() {
        return "";
    }

    /**
     * The path is appended to getType before UrlBuilder runs, so a type of "user/" and a path of
     * "info" build from "user/info".
     */
    public String getUrl(String path) {
        return UrlBuilder.build(getType() + path);
    }

    public String getBaseUrl() {
        return UrlBuilder.build(getType());
    }

    /**
     * The path is appended to the already built base url as it is, without going through
     * UrlBuilder.
     */
    public String signUrl(String path) {
        return getBaseUrl() + path;
    }

    public JsonRequest.Builder requestBuilder() {
        return JsonRequest.create(context);
    }

    // A request of path under baseUrl whose reply's data is read as the given type.
    public <T> void request(String baseUrl, String path, Class<T> type, JSONObject params, Callback<Response<T>> callback) {
        // onStart is called before anything is built or sent; onSuccess or onFailed follows later
        // from the listeners.
        callback.onStart();
        // A null data yields a Response holding null without parsing, and every error maps to
        // onFailed with no detail.
        requestBuilder()
                .url(baseUrl + path)
                .body(params)
                .listener(data -> callback.onSuccess(new Response<>(data == null ? null : JSON.parseObject(data.toString(), type))))
                .errorListener(error -> callback.onFailed())
                .method(Request.Method.POST)
                .build()
                .send();
    }

    // A value by its key; a service that keeps such values says where it reads them.
    public String resolveTimed(String key, String defaultValue) {
        // The base ignores the key and always answers the given default.
        return defaultValue;
    }

    public String defaultValue() {
        return "";
    }
}
