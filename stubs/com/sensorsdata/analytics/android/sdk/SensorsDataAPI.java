// Stand-in for SensorsData's analytics SDK (not served): the tracking entry, which records nothing.
package com.sensorsdata.analytics.android.sdk;

import org.json.JSONObject;

/**
 * track records and sends nothing, unlike the SDK's.
 */
public class SensorsDataAPI {
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public void track(String eventName, JSONObject properties) {
    }
}
