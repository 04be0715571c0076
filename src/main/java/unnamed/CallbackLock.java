/*
 * Acquires the wrapped reentrant lock by polling rather than by one blocking wait. This lets a
 * cancellation check run while another thread holds the lock. The class only overrides lock();
 * everything else comes from the wrapper.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * A lock that, while it waits for the lock, runs checkCancelled every 50 ms, and hands an interruption of the
 * wait to onInterrupted.
 */
public final class CallbackLock extends LockWrapper {
    @NotNull
    private final Runnable checkCancelled;
    @NotNull
    private final Function1<? super InterruptedException, Unit> onInterrupted;

    public CallbackLock(@NotNull Runnable checkCancelled, @NotNull Function1<? super InterruptedException, Unit> onInterrupted) {
        super(new ReentrantLock());
        this.checkCancelled = checkCancelled;
        this.onInterrupted = onInterrupted;
    }

    @Override
    public void lock() {
        try {
            // tryLock waits up to 50 ms. False means the lock is still held elsewhere, so the
            // check runs and the wait starts again. An exception thrown by the check leaves lock()
            // without the lock.
            while (!getLock().tryLock(50, TimeUnit.MILLISECONDS)) {
                checkCancelled.run();
            }
        } catch (InterruptedException e) {
            // After an interrupt the lock is not held, yet lock() returns normally once the
            // callback returns, so callers must not assume they own it.
            onInterrupted.invoke(e);
        }
    }
}
