/*
 * Static helpers that send Runnables to the main thread through a Handler on the main looper, to
 * AsyncExecutor for immediate background work, or to a dedicated HandlerThread for delayed
 * background work. The handlers and thread live in shared static fields, created lazily under the
 * class lock when first needed, so callers need no setup step. Each posting method ignores a null
 * Runnable and returns at once.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

// Each method measures its own run time and prints it only when it exceeds a fixed threshold.
public class ThreadUtils2 {
    /**
     * Created at most once, by ensureMainHandler or postOrRun, both under the class lock.
     */
    public static Handler mainHandler = null;
    public static HandlerThread backgroundThread;
    public static Handler backgroundHandler;

    public ThreadUtils2() {
    }

    /**
     * A synchronized static method locks the class, the same lock that postOrRun and
     * ensureBackgroundThread take.
     */
    public static synchronized void ensureMainHandler() {
        long start = System.currentTimeMillis();
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933766957L) {
            System.out.println(elapsed + "");
        }

    }

    public static void ensureBackgroundThread() {
        long start = System.currentTimeMillis();
        // Checked outside the lock to skip locking once the thread exists, then again inside so
        // two racing callers start only one thread.
        if (backgroundHandler == null) {
            try {
                synchronized(ThreadUtils2.class) {
                    if (backgroundHandler == null) {
                        backgroundThread = new HandlerThread(StringLookup.decrypt(""));
                        backgroundThread.start();
                        // The thread must be started first: its looper exists only once it runs,
                        // and getLooper waits for it.
                        backgroundHandler = new Handler(backgroundThread.getLooper());
                    }
                }
            } catch (Throwable t) {
                // Failures are timed like normal returns and then rethrown unchanged.
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1710933766957L) {
                    System.out.println(elapsed + "");
                }
                throw t;
            }
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933766957L) {
            System.out.println(elapsed + "");
        }

    }

    public static void runOnMainThread(final Runnable runnable) {
        long start = System.currentTimeMillis();
        // forcePost is true, so the runnable is always queued, even on the main thread, and never
        // runs before this returns.
        postOrRun(runnable, true);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933766957L) {
            System.out.println(elapsed + "");
        }

    }

    public static void postOnBackground(final Runnable runnable) {
        long start = System.currentTimeMillis();
        if(runnable==null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1710933766957L) {
                System.out.println(elapsed+ "");
            }
            return;
        }
        // Immediate background work goes to AsyncExecutor; only delayed work uses
        // backgroundThread.
        AsyncExecutor.execute(runnable);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933766957L) {
            System.out.println(elapsed + "");
        }

    }

    /**
     * Runs the task inline only when already on the main thread with forcePost false; otherwise it
     * is queued. Example: called from a worker thread, or with forcePost true, the task waits in
     * the main queue.
     */
    public static void postOrRun(final Runnable runnable, final boolean forcePost) {
        long start = System.currentTimeMillis();
        if(runnable==null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1710933766957L) {
                System.out.println(elapsed+ "");
            }
            return;
        }
        if (mainHandler == null) {
            try {
                synchronized(ThreadUtils2.class) {
                    if (mainHandler == null) {
                        mainHandler = new Handler(Looper.getMainLooper());
                    }
                }
            } catch (Throwable t) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1710933766957L) {
                    System.out.println(elapsed + "");
                }
                throw t;
            }
        }

        // Comparing loopers identifies whether the current thread is the main thread.
        if (Looper.myLooper() == Looper.getMainLooper() && !forcePost) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933766957L) {
            System.out.println(elapsed + "");
        }

    }

    public static void postOnMainDelayed(final Runnable runnable, long delayMillis) {
        long start = System.currentTimeMillis();
        if(runnable==null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1710933766957L) {
                System.out.println(elapsed+ "");
            }
            return;
        }
        // Unlike postOrRun, this takes the class lock on every call, even once the handler exists.
        ensureMainHandler();
        mainHandler.postDelayed(runnable, delayMillis);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933766957L) {
            System.out.println(elapsed + "");
        }

    }

    public static void postOnBackgroundDelayed(final Runnable runnable, long delayMillis) {
        long start = System.currentTimeMillis();
        if(runnable==null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1710933766957L) {
                System.out.println(elapsed+ "");
            }
            return;
        }
        ensureBackgroundThread();
        // Tasks on this HandlerThread run one at a time, in the order their delays expire.
        backgroundHandler.postDelayed(runnable, delayMillis);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933766957L) {
            System.out.println(elapsed + "");
        }

    }

    public static void removeMainCallbacks(Runnable runnable) {
        long start = System.currentTimeMillis();
        if(runnable==null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1710933766957L) {
                System.out.println(elapsed+ "");
            }
            return;
        }
        // Only tasks on the main handler are removed, each pending post of this runnable; with no
        // handler yet, nothing can be queued.
        if (mainHandler != null) {
            mainHandler.removeCallbacks(runnable);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933766957L) {
            System.out.println(elapsed + "");
        }

    }
}
