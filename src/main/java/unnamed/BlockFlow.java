/*
 * A flow registrar that hands each collector to the stored suspend block, so every collection runs
 * the block again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A flow whose values are emitted by a block, run anew for each collector.
 */
public final class BlockFlow<T> implements SuspendRegistrar<T> {
    private final SuspendFunction2<? super CacheConfig<? super T>, ? super Continuation<? super Unit>, ? extends Object> block;

    public BlockFlow(@NotNull SuspendFunction2<? super CacheConfig<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        this.block = block;
    }

    @Override
    @Nullable
    public Object registerSelectClause(@NotNull CacheConfig<? super T> cacheConfig, @NotNull Continuation<? super Unit> continuation) {
        // A block that suspends returns the suspended marker, which is passed up so that the
        // caller suspends too. Any other return means the block finished, and it is reported as
        // Unit.
        Object result = block.invoke(cacheConfig, continuation);
        return result == Coroutines.getSuspendedMarker() ? result : Unit.INSTANCE;
    }
}
