/*
 * Two shared executors: one posts tasks through MainThread2.postOnMainThread, and the other runs
 * each task at once on the calling thread.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class ThreadExecutors {
    public static final Executor mainThreadExecutor = new Executor() {
        @Override
        public void execute(@NonNull Runnable runnable) {
            MainThread2.postOnMainThread(runnable);
        }
    };

    public static final Executor directExecutor = new Executor() {
        @Override
        public void execute(@NonNull Runnable runnable) {
            // The task runs synchronously before execute returns, so its exceptions reach the
            // caller.
            runnable.run();
        }
    };

    public static Executor getDirectExecutor() {
        return directExecutor;
    }

    public static Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }
}
