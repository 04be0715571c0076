/*
 * Wraps a given thread so that getThread returns that same thread through the ThreadContextBase
 * contract.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ThreadHolder extends ThreadContextBase {
    @NotNull
    public final Thread thread;

    public ThreadHolder(@NotNull Thread thread) {
        super();
        this.thread = thread;
    }

    @Override
    @NotNull
    public Thread getThread() {
        return this.thread;
    }
}
