/*
 * Narrows the deferred base to one with no parent job, and lets a select clause register a block
 * that receives the value once it completes.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

/**
 * A value completed once, that a select can wait on.
 */
public abstract class AbstractFlowState<T> extends DeferredBase<T> {
    protected AbstractFlowState(boolean active) {
        super(null, active);
    }

    public <R> void collectTo(@NotNull SelectInstance<? super R> select, @NotNull SuspendFunction2<? super T, ? super Continuation<? super R>, ?> block) {
        // The raw cast drops the select's result type so that it fits registerSelect's parameter.
        registerSelect((SelectInstance) select, block);
    }
}
