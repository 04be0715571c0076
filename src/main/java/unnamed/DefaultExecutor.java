/*
 * Runs delayed tasks on the single daemon thread of a scheduled pool, which creates that thread
 * lazily.
 */
package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * The event loop that runs delayed tasks for loops that can't wait themselves, on a daemon thread of its
 * own.
 */
public final class DefaultExecutor extends ThreadContextBase {
    public static final DefaultExecutor INSTANCE = new DefaultExecutor();

    private Thread thread;

    private final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, runnable -> {
        Thread worker = new Thread(runnable, "kotlinx.coroutines.DefaultExecutor");
        worker.setDaemon(true);
        // The factory records the thread it makes, which is how getThread learns it.
        thread = worker;
        return worker;
    });

    public void enqueueDelayed(long delayMillis, @NotNull ResumeTask task) {
        executor.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }

    @Override
    @NotNull
    public Thread getThread() {
        // prestartCoreThread makes sure the thread exists before it is read. If the thread already
        // runs, the call does nothing and the stored thread is returned.
        executor.prestartCoreThread();
        return thread;
    }
}
