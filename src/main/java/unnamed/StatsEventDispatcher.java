/*
 * Forwards ad stats events to StatsEventHandler once the initialized flag is set and logs a notice
 * when it is not. Handler failures are caught and logged, and calls are serialized on the class
 * lock.
 */
package unnamed;

public class StatsEventDispatcher {
    public static volatile boolean initialized;

    public static synchronized void reportEvent(UroiAdStatsEvent event) {
        if (initialized) {
            try {
                StatsEventHandler.handleEvent(event);
            } catch (Throwable e) {
                DebugLog.logThrowable("UROIStatsSdk", "onAdEvent", "exception", e);
            }
        } else {
            DebugLog.logValue("UROIStatsSdk", "onAdEvent", "need init first");
        }

    }
}
