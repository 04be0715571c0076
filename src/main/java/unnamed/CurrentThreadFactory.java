/*
 * Wraps the calling thread in a new ThreadHolder dispatcher on each call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class CurrentThreadFactory {
    @NotNull
    public static final DispatcherBase create() {
        return new ThreadHolder(Thread.currentThread());
    }
}
