/*
 * A one-method callback that wakes the given parked thread.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Wakes a thread that an event loop parked.
 */
public interface ThreadParker {
    void unpark(@NotNull Thread thread);
}
