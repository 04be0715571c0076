/*
 * Holds one static thread parker. It is volatile, so a value set by one thread is seen by other
 * threads that call getEventLoop.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public final class ThreadLocalEventLoop {
    private static volatile ThreadParker parker;

    /** The parker that wakes event-loop threads, where one replaces {@code LockSupport}; else null. */
    @Nullable
    public static ThreadParker getEventLoop() {
        return parker;
    }
}
