/*
 * Sends asynchronous requests for on/off switch flags and for a pop-up A/B test configuration.
 * Each method builds a URL from a decoded path and passes the caller's IResponse to enqueue, so
 * results come back only through that callback.
 */
package unnamed;

import com.renrilin.stepaward.business.net.bean.abtest.ABTestMyViewPopUpsInfo;
import com.blizzard.tool.network.response.IResponse;

public class AppConfigApi {

    public static void requestSwitch(IResponse<Boolean> params) {

        String url = UrlBuilder.buildUrl(StringDecoder.decode(""));
        ApiService.get(url)
                .enqueue(params);
    }

    /**
     * Unlike requestSwitch, this one sends a POST rather than a GET.
     */
    public static void requestSwitchByKey(IResponse<Boolean> params) {
        String url = UrlBuilder.buildUrl(StringDecoder.decode(""));
        ApiService.post(url)
                .enqueue(params);
    }

    public static void requestPopUpsAbTest(IResponse<ABTestMyViewPopUpsInfo> params) {
        String url = UrlBuilder.buildUrl(StringDecoder.decode(""));
        ApiService.get(url)
                .enqueue(params);
    }

    public static void requestSwitchWithSuffix(IResponse<Boolean> params) {
        // The base URL depends on the current NetworkStateChecker2.isEnabled() result, and the
        // decoded suffix is appended after it rather than passed into the builder.
        ApiService.get(UrlBuilder.buildUrlWithState(NetworkStateChecker2.isEnabled()) + StringDecoder.decode(""))
                .enqueue(params);
    }


}
