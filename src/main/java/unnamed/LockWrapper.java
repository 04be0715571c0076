/*
 * Adapts a java.util.concurrent Lock to SimpleLock by passing lock and unlock straight to it;
 * getLock returns that same instance.
 */
package unnamed;

import java.util.concurrent.locks.Lock;

import org.jetbrains.annotations.NotNull;

public class LockWrapper implements SimpleLock
{
    public LockWrapper(@NotNull Lock lock) {
        super();
        this.lock = lock;
    }

    @Override
    public void lock() {
        lock.lock();
    }

    @Override
    public void unlock() {
        this.lock.unlock();
    }

    @NotNull
    public final Lock getLock() {
        return this.lock;
    }

    @NotNull
    public final Lock lock;
}
