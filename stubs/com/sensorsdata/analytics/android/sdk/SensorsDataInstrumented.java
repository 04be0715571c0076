// Stand-in for SensorsData's analytics SDK (not served): the marker of instrumented methods.
package com.sensorsdata.analytics.android.sdk;

public @interface SensorsDataInstrumented {
}
