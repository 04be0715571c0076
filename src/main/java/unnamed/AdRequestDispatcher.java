/*
 * A lazily created single instance turns each RequestInfo into one POST and relays the typed reply
 * to that request's Callback2. The callback is read once, before sending, so the response handler
 * keeps it even if the RequestInfo is changed later. Nothing else is shared between dispatches.
 */
package unnamed;

import android.content.Context;

import com.blizzard.tool.network.response.IResponse;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

/**
 * Sends a position's server-to-server bid to the backend: the position with its placement and group, the
 * handler's ad format and floor price, and the best price each ad source holds. The position's config in the
 * reply's data, or the error the request ended with, goes to the request's callback.
 */
public class AdRequestDispatcher {
    /**
     * Volatile so that the double-checked lookup in getInstance never sees a half-built instance.
     */
    private static volatile AdRequestDispatcher instance;

    public static AdRequestDispatcher getInstance(Context context) {
        // The check runs once without the lock and once with it. Only the first callers
        // synchronize, and exactly one instance is made.
        if (instance == null) {
            synchronized (AdRequestDispatcher.class) {
                if (instance == null) {
                    instance = new AdRequestDispatcher();
                }
            }
        }
        return instance;
    }

    // The tree names no path for it: the request goes to the backend's address.
    public void dispatch(RequestInfo requestInfo) {
        Callback2 callback = requestInfo.getCallback();
        // The wire names differ from the getters that fill them: groupId comes from getUrl,
        // adFormat from getSourceType and prices from getExtras. Keep both sides in step when
        // renaming.
        ApiService.post(UrlBuilder.build(""))
                .param("positionId", requestInfo.getPlacementId())
                .param("placementName", requestInfo.getTitle())
                .param("groupId", requestInfo.getUrl())
                .param("adFormat", requestInfo.getSourceType())
                .param("floorPrice", requestInfo.getPrice())
                .param("requestType", requestInfo.getStatus())
                .param("prices", requestInfo.getExtras())
                .send(new IResponse<PositionConfigBean>() {
                    @Override
                    public void onSuccess(PositionConfigBean result) {
                        callback.onConfigLoaded(result);
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // The error code arrives as text and is parsed as a decimal int. A
                        // non-numeric code makes parseInt throw NumberFormatException before the
                        // callback is reached.
                        callback.handleError(Integer.parseInt(code), msg);
                    }
                });
    }
}
