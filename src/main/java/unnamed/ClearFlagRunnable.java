/*
 * Wraps a task so that running it first clears the owning GuardedExecutor's enabled flag and then
 * runs the task on the same thread.
 */
package unnamed;

public class ClearFlagRunnable implements Runnable {
    public ClearFlagRunnable(GuardedExecutor outer, Runnable delegate) {
        this.outer = outer;
        this.delegate = delegate;
    }
    
    @Override
    public void run() {
        this.outer.enabled = false;
        this.delegate.run();
    }
    public final GuardedExecutor outer;
    public final Runnable delegate;
}
