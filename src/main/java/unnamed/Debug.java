/*
 * Forwards to the coroutine library's own debug flags, so it reports whatever that library has set
 * for this process.
 */
package unnamed;

import kotlinx.coroutines.DebugKt;

/**
 * The coroutines library's debug switches: assertions and stack-trace recovery.
 */
public final class Debug {
    public static boolean areAssertionsEnabled() {
        return DebugKt.getASSERTIONS_ENABLED();
    }

    public static boolean isStackTraceRecoveryEnabled() {
        return DebugKt.getRECOVER_STACK_TRACES();
    }
}
