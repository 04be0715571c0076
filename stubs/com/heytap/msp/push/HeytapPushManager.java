// Stand-in for OPPO's push SDK (not served): no push service answers on this host.
package com.heytap.msp.push;

import android.content.Context;

public class HeytapPushManager {
    public static boolean isSupportPush(Context context) {
        return false;
    }

    /**
     * Does nothing here, unlike OPPO's SDK, which asks for notification permission.
     */
    public static void requestNotificationPermission() {
    }
}
