/*
 * Builds an app identifier and caches it in a static field: a stored user id with the channel
 * appended, or, with no user id, the product id between two fixed strings.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public class AppIdentity {
    public static String cachedAppId;

    public static String getAppId(Context context) {
        // Once any non-empty id is cached, later changes to the user id or channel no longer
        // affect the result.
        if (!TextUtils.isEmpty(cachedAppId)) {
            return cachedAppId;
        }
        String storedUserId = AppEnvironment.getInstance().getSettings().getUserId();
        String appId = storedUserId;
        if (TextUtils.isEmpty(appId)) {
            appId = Strings.decrypt("") + AppEnvironment.getInstance().getProduct().getPrdId() + Strings.decrypt("");
        } else {
            appId = appId + ChannelInfo.getChannel(context);
        }
        cachedAppId = appId;
        return appId;
    }
}
