package unnamed;


import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * An {@link Executor} that passes a {@link RejectedExecutionException} on to the future
 * as long as none of its tasks has started running.
 */
public final class GuardedExecutor implements Executor {
    
    public GuardedExecutor(Executor executor, TrustedFuture future) {
        this.executor = executor;
        this.future = future;
        this.enabled = true;
    }
    
    @Override
    public void execute(Runnable command) {
        try {
            executor.execute(new ClearFlagRunnable(this, command));
        } catch (RejectedExecutionException rejectedExecutionException) {
            if (this.enabled) {
                this.future.setException(rejectedExecutionException);
            }
        }
    }
    
    public final Executor executor;
    public final TrustedFuture future;
    public boolean enabled;
}
