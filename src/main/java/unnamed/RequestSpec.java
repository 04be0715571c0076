/*
 * Pairs a request URL with its header map; the map is stored as passed, so later changes to it
 * show through headers.
 */
package unnamed;

import java.util.Map;

public class RequestSpec {
    public final String url;
    public final Map<String, String> headers;

    public RequestSpec(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public String getUrl() {
        return url;
    }
}
