// Stand-in for SensorsData's analytics SDK (not served): the push-tracking hook, which records nothing.
package com.sensorsdata.analytics.android.sdk.aop.push;

import android.app.Activity;
import android.content.Intent;

public class PushAutoTrackHelper {
    public static void onNewIntent(Activity activity, Intent intent) {
    }
}
