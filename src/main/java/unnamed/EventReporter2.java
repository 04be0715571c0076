/*
 * Static wrappers that pass each call, with its arguments unchanged, to the AnalyticsTracker
 * singleton and time it with System.currentTimeMillis. Only queryStatus returns a value, which is
 * the tracker's result as is.
 */
package unnamed;

import java.util.List;

/**
 * 转发到 AnalyticsTracker 的静态入口，每次调用都会计时
 */
public class EventReporter2 {

    public static void logEvent(final String eventName, final String type, final String subType, final int value, final String extra) {
        // Timing covers only the delegated tracker call. The elapsed milliseconds are printed only
        // when they exceed the fixed threshold below.
        long startTime = System.currentTimeMillis();
        AnalyticsTracker.getInstance().logEvent(eventName, type, subType, value, extra);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933770011L) {
            System.out.println(elapsed + "ms)");
        }
    }


    public static void reportBatch(final int taskType, final int adType, final int appId, final List<String> adIds) {
        long startTime = System.currentTimeMillis();
        AnalyticsTracker.getInstance().reportBatch(taskType, adType, appId, adIds);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933770011L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static int queryStatus(final String eventName, final String type, final String subType, final boolean sync, final boolean whitelisted) {
        long startTime = System.currentTimeMillis();
        // The status is taken before the timing check, so printing can never change what the
        // caller receives.
        int result = AnalyticsTracker.getInstance().queryStatus(eventName, type, subType, sync, whitelisted);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933770011L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }


    /**
     * Same pattern as logEvent: forward to the tracker, then run the elapsed-time check with the
     * same threshold.
     */
    public static void recordEntry(final String name, final String appId, final String extendInfo) {
        long startTime = System.currentTimeMillis();
        AnalyticsTracker.getInstance().recordEntry(name, appId, extendInfo);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933770011L) {
            System.out.println(elapsed + "ms)");
        }
    }

}
