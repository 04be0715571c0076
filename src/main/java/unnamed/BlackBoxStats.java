/*
 * Sends two tracking events, each with a space-joined text of the ready flag, the priority and the
 * elapsed time.
 */
package unnamed;

/**
 * Records how getting the device's risk black box went: whether it was there, from which source
 * (0 the SDK's callback, 1 its direct answer, -1 the waiting callers) and after how long.
 */
public class BlackBoxStats {
    public static void reportResult(boolean ready, int priority, long elapsed) {
        EventTracker4.track("blackbox_result", ready + " " + priority + " " + elapsed);
    }

    public static void reportFallback(boolean ready, long elapsed, int priority) {
        // The parameters come in a different order than in reportResult, but the event text keeps
        // the same order: ready, priority, elapsed.
        EventTracker4.track("blackbox_fallback", ready + " " + priority + " " + elapsed);
    }
}
