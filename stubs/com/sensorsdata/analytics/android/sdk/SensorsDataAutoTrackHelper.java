// Stand-in for SensorsData's analytics SDK (not served): the click-tracking hook, which records nothing.
package com.sensorsdata.analytics.android.sdk;

import android.view.View;

/**
 * trackViewOnClick records nothing, unlike the SDK's hook.
 */
public class SensorsDataAutoTrackHelper {
    public static void trackViewOnClick(View view) {
    }
}
