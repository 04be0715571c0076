package unnamed;

import android.content.Context;

/**
 * The base of the backend's services: a service's urls are under its type's path.
 */
public class BaseRequest {
    public final Context context;

    public BaseRequest(Context context) {
        this.context = context;
    }

    // Services at the backend's root have none.
    public String getType() {
        return "";
    }

    public String getUrl(String path) {
        return UrlBuilder.build(getType() + path);
    }

    public String getBaseUrl() {
        return UrlBuilder.build(getType());
    }

    public String signUrl(String path) {
        return getBaseUrl() + path;
    }

    public JsonRequest.Builder requestBuilder() {
        return JsonRequest.create(context);
    }

    // A value by its key; a service that keeps such values says where it reads them.
    public String resolveTimed(String key, String defaultValue) {
        return defaultValue;
    }

    public String defaultValue() {
        return "";
    }
}
