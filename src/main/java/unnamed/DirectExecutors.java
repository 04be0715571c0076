package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.DirectExecutor;

import java.util.concurrent.Executor;

@GwtCompatible(emulated = true)
public final class DirectExecutors {
    
    public static Executor directExecutor() {
        return DirectExecutor.INSTANCE;
    }
    
    
    public static Executor guard(Executor executor, AbstractFuture<?> future) {
        Checks.checkNotNull(executor);
        Checks.checkNotNull(future);
        
        return (executor == directExecutor()) ? executor : new GuardedExecutor(executor, future);
    }
}
