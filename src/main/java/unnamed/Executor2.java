/*
 * Wraps one ExecutorService and forwards execute to it. The static factories size each pool from
 * the core count seen when they are called.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The image loader's thread pools: source fetches, disk cache work, animation frames, and an
 * unbounded pool for sources that must not wait.
 */
public final class Executor2 implements Executor {

    public final ExecutorService delegate;

    public Executor2(ExecutorService delegate) {
        this.delegate = delegate;
    }

    /** As many threads as cores, at most four. */
    public static Executor2 newSourceExecutor() {
        // Eight cores give four threads; two cores give two.
        return new Executor2(Executors.newFixedThreadPool(Math.min(4, Runtime.getRuntime().availableProcessors())));
    }

    public static Executor2 newDiskExecutor() {
        // A single thread, so disk work runs one task at a time in submission order.
        return new Executor2(Executors.newSingleThreadExecutor());
    }

    /** One thread, two with more than four cores. */
    public static Executor2 newAnimationExecutor() {
        // Eight cores give two threads; four cores give one.
        return new Executor2(Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() > 4 ? 2 : 1));
    }

    public static Executor2 newUnlimitedSourceExecutor() {
        // A cached pool creates threads as needed, reuses idle ones and has no upper bound.
        return new Executor2(Executors.newCachedThreadPool());
    }

    @Override
    public void execute(@NonNull Runnable command) {
        delegate.execute(command);
    }
}
