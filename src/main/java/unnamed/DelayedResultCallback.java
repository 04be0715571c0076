/*
 * Wraps a result callback so that, if no result arrives within the given milliseconds, a default
 * result is delivered on the main thread instead. The constructor posts the timed task
 * immediately. An earlier onResult cancels that task and forwards its own value. The completion
 * runnable runs only on the timed path.
 */
package unnamed;

/**
 * Function: 延迟的结果回调
 */
public class DelayedResultCallback<T> implements ResultCallback3<T> {
    public final ResultCallback3<T> delegate;
    public final Runnable resultTask;
    public Runnable completion;

    public DelayedResultCallback(ResultCallback3<T> delegate, final int millis, final T result) {
        this.delegate = delegate;
        resultTask = () -> notifyResult(result);
        ThreadUtils2.postOnMainDelayed(resultTask, millis);
    }

    public void setCompletion(Runnable completion) {
        long startTime = System.currentTimeMillis();
        this.completion = completion;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933770095L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Runs on the main thread when the delay expires. It routes through onResult so the default
     * reaches the delegate in the same way, then runs completion if one was set before the timer
     * fired.
     */
    private void notifyResult(final T result) {
        long startTime = System.currentTimeMillis();
        onResult(result);
        Runnable completion = this.completion;
        if (completion != null) {
            completion.run();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933770095L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onResult(T result) {
        long startTime = System.currentTimeMillis();
        ThreadUtils2.removeMainCallbacks(resultTask);
        ResultCallback3<T> delegate = this.delegate;
        if (delegate != null) {
            delegate.onResult(result);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933770095L) {
            System.out.println(elapsed + "ms)");
        }
    }
}
