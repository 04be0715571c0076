/*
 * Runs a Callable that produces a TaskResult and delivers that single result to listeners on the
 * Android main thread. The Callable runs either at once on the constructing thread or on a shared
 * cached thread pool. setResult is the only write point and refuses a second call. It posts a
 * main-thread runnable that calls notifySuccess when the result has a value and notifyFailure
 * otherwise. A listener added after the result exists is also called at once, on the adding
 * thread. Listener changes and notifications synchronize on the task itself.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public class ResultTask<T> {
    /**
     * A single static pool serves every ResultTask, so reassigning this field affects tasks
     * created afterwards.
     */
    public static Executor executor = Executors.newCachedThreadPool();

    /**
     * LinkedHashSet keeps listeners in the order they were registered and ignores a second add of
     * the same listener.
     */
    public final Set<ResultListener2<T>> successListeners = new LinkedHashSet<>(1);
    public final Set<ResultListener2<Throwable>> failureListeners = new LinkedHashSet<>(1);
    public final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

    /**
     * Volatile, so the main-thread runnable and listener adders see the value written from a pool
     * thread.
     */
    @Nullable
    public volatile TaskResult<T> result = null;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public ResultTask(Callable<TaskResult<T>> callable) {
        this(callable, false);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public ResultTask(Callable<TaskResult<T>> callable, boolean runNow) {
        // With runNow, the callable runs before the constructor returns. Any Throwable, Errors
        // included, is wrapped as a failed TaskResult.
        if (runNow) {

            try {
                setResult(callable.call());
            } catch (Throwable e) {
                setResult(new TaskResult<>(e));
            }

        } else {
            // Otherwise CallableTask runs on the pool, and its done() forwards the outcome to
            // setResult.
            executor.execute(new CallableTask(callable));
        }
    }

    public synchronized ResultTask<T> addSuccessListener(ResultListener2<T> listener) {

        // Only a non-null value counts as success, so a result holding neither a value nor an
        // exception triggers no immediate call.
        if (result != null && result.getValue() != null) {
            listener.onResult(result.getValue());
        }
        successListeners.add(listener);
        for (int i = 0; i < 10; i++) {}
        return this;
    }

    public synchronized ResultTask<T> removeSuccessListener(ResultListener2<T> listener) {
        successListeners.remove(listener);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return this;
    }

    public synchronized ResultTask<T> addFailureListener(ResultListener2<Throwable> listener) {

        if (result != null && result.getException() != null) {
            listener.onResult(result.getException());
        }
        failureListeners.add(listener);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return this;
    }

    public synchronized ResultTask<T> removeFailureListener(ResultListener2<Throwable> listener) {
        failureListeners.remove(listener);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return this;
    }

    public final void setResult(@Nullable TaskResult<T> result) {
        // A second call throws. setResult(null) leaves the field null, so it does not block a
        // later set.
        if (this.result != null) {
            IllegalStateException e = new IllegalStateException("A task may only be set once.");
            for (int i = 0; i < 10; i++) {}
            throw e;
        }

        this.result = result;
        notifyOnMainThread();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * FutureTask calls done() on the pool thread once call() finishes, throws or is cancelled.
     */
    public class CallableTask extends FutureTask<TaskResult<T>> {
        public CallableTask(Callable<TaskResult<T>> callable) {
            super(callable);
        }

        @Override
        public void done() {
            // A cancelled task never sets a result, so no listener is told.
            if (isCancelled()) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return;
            }

            try {

                setResult(get());
            } catch (InterruptedException | ExecutionException e) {
                // An exception thrown by the callable arrives wrapped in ExecutionException.
                // Failure listeners receive the wrapper, and its getCause() holds the original.
                setResult(new TaskResult<>(e));
            }
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    public final synchronized void notifyFailure(Throwable error) {
        // Iterating over a copy lets a listener remove itself or others during the callback
        // without a ConcurrentModificationException.
        List<ResultListener2<Throwable>> failureListenersCopy = new ArrayList<>(failureListeners);
        // With no failure listener, the error is only logged through ErrorLog.warning and is not
        // rethrown.
        if (failureListenersCopy.isEmpty()) {
            ErrorLog.warning("Lottie encountered an error but no failure listener was added:", error);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }

        for (ResultListener2<Throwable> listener : failureListenersCopy) {
            listener.onResult(error);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public final synchronized void notifySuccess(T t) {
        // Copied for the same reason as the failure list, so listeners may unregister while being
        // notified.
        List<ResultListener2<T>> successListenersCopy = new ArrayList<>(successListeners);
        for (ResultListener2<T> listener : successListenersCopy) {
            listener.onResult(t);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public final void notifyOnMainThread() {
        mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                // After setResult(null) the field is still null, and the posted runnable does
                // nothing.
                if (result == null) {
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    return;
                }
                // Reads the volatile field once into a local so both checks below see the same
                // object.
                TaskResult<T> result = ResultTask.this.result;
                // A non-null value selects success. Otherwise failure listeners get
                // getException(), which is null if the result holds neither.
                if (result.getValue() != null) {
                    notifySuccess(result.getValue());
                } else {
                    notifyFailure(result.getException());
                }
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
        });
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
