/*
 * Builds the url from an empty path with UrlBuilder, sends it as a GET through ApiService, and
 * hands the reply to the given callback.
 */
package unnamed;

import com.blizzard.tool.network.response.IResponse;
import com.renrilin.stepaward.business.ab.floatwindow.FloatWindowABBean;

/**
 * Asks the backend which float-window A/B group this user is in.
 */
public class FloatWindowRequest {

    // The tree names no path for it: the request goes to the backend's address.
    public static void fetchConfig(IResponse<FloatWindowABBean> response) {
        ApiService.get(UrlBuilder.build("")).enqueue(response);
    }
}
