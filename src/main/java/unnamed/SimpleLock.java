/*
 * Abstracts a lock as lock and unlock, with a factory that builds either a callback-backed lock or
 * a plain ReentrantLock wrapper.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SimpleLock {
    void lock();

    void unlock();

    @NotNull
    public static final LockFactory DEFAULT = LockFactory.INSTANCE;

    final class LockFactory {
        public static final LockFactory INSTANCE = new LockFactory();

        @NotNull
        public final LockWrapper create(@Nullable Runnable runnable, @Nullable Function1<? super InterruptedException, Unit> onInterrupted) {
            // A CallbackLock is built only when both arguments are non-null. If either is null, a
            // new ReentrantLock wrapped in LockWrapper is returned.
            return runnable != null && onInterrupted != null ? new CallbackLock(runnable, onInterrupted) : new LockWrapper(new ReentrantLock());
        }
    }
}
