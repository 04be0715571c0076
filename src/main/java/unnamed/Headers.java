/*
 * Supplies a url's request headers; DEFAULT returns an immutable empty map that callers may share.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The headers a url is requested with; the default has none.
 */
public interface Headers {

    Headers DEFAULT = new Headers() {
        @Override
        public Map<String, String> getHeaders() {
            return Collections.emptyMap();
        }
    };

    Map<String, String> getHeaders();
}
