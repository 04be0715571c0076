/*
 * Hands out a shared direct executor and wraps any other executor so that rejected tasks fail the
 * given future.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.annotations.GwtCompatible;

import java.util.concurrent.Executor;

@GwtCompatible(emulated = true)
public final class DirectExecutors {
    
    public static Executor directExecutor() {
        return DirectExecutor.INSTANCE;
    }
    
    
    public static Executor guard(Executor executor, TrustedFuture<?> future) {
        Preconditions.checkNotNull(executor);
        Preconditions.checkNotNull(future);
        
        // The check is by identity, so only the shared instance comes back unwrapped; any other
        // executor gets a new GuardedExecutor.
        return (executor == directExecutor()) ? executor : new GuardedExecutor(executor, future);
    }
}
