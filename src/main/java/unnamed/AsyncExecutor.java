/*
 * Hands the runnable to HttpExecutors' pool and returns without waiting for it.
 */
package unnamed;

/**
 * Runs work on the app's shared thread pool.
 */
public class AsyncExecutor {
    public static void execute(Runnable runnable) {
        HttpExecutors.getThreadPoolExecutor().execute(runnable);
    }
}
