/*
 * Shares one background pool. Its core size is 0, so a single worker drains the 2048-slot queue.
 * Threads up to three start only once the queue is full, and tasks beyond that are dropped
 * silently.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class BackgroundExecutors {
    public static final ThreadPoolExecutor backgroundExecutor = new ThreadPoolExecutor(0, 3, 60, TimeUnit.SECONDS, new LinkedBlockingQueue(2048), new ThreadPoolExecutor.DiscardPolicy());
}
