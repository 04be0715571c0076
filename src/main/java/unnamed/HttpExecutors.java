/*
 * Sets up the shared networking machinery: a thread pool sized from the CPU count, a serial
 * executor built on that pool, and a lazily created Volley RequestQueue with a disk cache. The
 * static initializer computes the pool sizes and creates both executors when the class loads.
 * getRequestQueue creates and starts the queue once under the class lock; later calls return that
 * same queue whatever Context they pass. SerialExecutor hands tasks to the pool in submission
 * order, one after another, so they never overlap, although they can run on different pool
 * threads.
 */
package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;
import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class HttpExecutors {
    public static RequestQueue requestQueue;
    public static final int cpuCount;
    public static final int corePoolSize;
    public static final int maxPoolSize;
    public static final ThreadFactory threadFactory;
    /**
     * Holds at most 128 waiting tasks. When the core threads are busy and this queue is full, the
     * pool grows toward maxPoolSize; past that, ThreadPoolExecutor's default policy rejects the
     * task.
     */
    public static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(128);
    public static final Executor serialExecutor;
    public static final Executor threadPoolExecutor;
    public static int retryCount = 3;

    public static Executor getThreadPoolExecutor() {
        long startTime = System.currentTimeMillis();
        Executor executor = threadPoolExecutor;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1710933766932L) {
            System.out.println(elapsedTime + "");
        }
        return executor;
    }

    public static RequestQueue createRequestQueue(Context context) {
        long startTime = System.currentTimeMillis();
        BasicNetwork basicNetwork = new BasicNetwork(new HurlStack());
        File file = new File(context.getCacheDir(), StringDecoder.decode(""));
        // The network thread count is maxPoolSize clamped to the range 4 to 6. For example, 4 CPUs
        // give maxPoolSize 9 and so 6 threads, while 1 CPU gives 3, which is raised to 4.
        RequestQueue queue = new RequestQueue(new DiskBasedCache(file), basicNetwork, Math.min(6, Math.max(maxPoolSize, 4)));
        // start launches the queue's cache and network dispatcher threads; requests added before
        // this call would not be processed.
        queue.start();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1710933766932L) {
            System.out.println(elapsedTime + "");
        }
        return queue;
    }

    public static synchronized RequestQueue getRequestQueue(Context context) {
        RequestQueue requestQueue2;
        // This block uses the same class lock the synchronized method already holds, so the queue
        // is created at most once across threads.
        synchronized (HttpExecutors.class) {
            long startTime = System.currentTimeMillis();
            if (requestQueue == null) {
                requestQueue = createRequestQueue(context);
            }
            requestQueue2 = requestQueue;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1710933766932L) {
                System.out.println(elapsedTime + "");
            }
        }
        return requestQueue2;
    }

    /** Runs queued tasks one at a time on the shared thread pool. */
    public static class SerialExecutor implements Executor {
        /**
         * The task currently handed to the pool, or null when the chain is idle and the next
         * execute call must start it.
         */
        public Runnable active;
        public final ArrayDeque<Runnable> tasks;

        public SerialExecutor() {
            this.tasks = new ArrayDeque<>();
        }

        @Override // java.util.concurrent.Executor
        public synchronized void execute(final Runnable command) {
            long startTime = System.currentTimeMillis();
            // Each command is wrapped so that scheduleNext runs in a finally block, and the next
            // task is passed on even if the command throws.
            this.tasks.offer(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    long startTime2 = System.currentTimeMillis();
                    try {
                        command.run();
                    } finally {
                        SerialExecutor.this.scheduleNext();
                        long elapsedTime = System.currentTimeMillis() - startTime2;
                        if (elapsedTime > 1710933766931L) {
                            System.out.println(elapsedTime + "");
                        }
                    }
                }
            });
            // The chain is started only when it is idle; otherwise the running wrapper picks up
            // this task when it finishes.
            if (this.active == null) {
                scheduleNext();
            }
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1710933766931L) {
                System.out.println(elapsedTime + "");
            }
        }

        public synchronized void scheduleNext() {
            long startTime = System.currentTimeMillis();
            // When the deque is empty, active becomes null, which lets the next execute call
            // restart the chain.
            Runnable poll = this.tasks.poll();
            this.active = poll;
            if (poll != null) {
                HttpExecutors.getThreadPoolExecutor().execute(this.active);
            }
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1710933766931L) {
                System.out.println(elapsedTime + "");
            }
        }
    }

    static {
        cpuCount = Runtime.getRuntime().availableProcessors();
        // For example, 4 CPUs give 5 core threads and 9 maximum threads.
        corePoolSize = cpuCount + 1;
        maxPoolSize = (cpuCount * 2) + 1;
        threadFactory = new ThreadFactory() {
            // Thread numbers start at 1 and are appended to a decoded prefix to form each thread's
            // name.
            public final AtomicInteger threadNumber = new AtomicInteger(1);

            @Override // java.util.concurrent.ThreadFactory
            public Thread newThread(Runnable r) {
                long startTime = System.currentTimeMillis();
                Thread t = new Thread(r, StringDecoder.decode("") + this.threadNumber.getAndIncrement());
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1710933766931L) {
                    System.out.println(elapsedTime + "");
                }
                return t;
            }
        };
        serialExecutor = new SerialExecutor();
        // Threads above the core count end after one second idle.
        threadPoolExecutor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, 1L, TimeUnit.SECONDS, workQueue, threadFactory);
    }
}
