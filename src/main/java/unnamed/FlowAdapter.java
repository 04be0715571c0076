/*
 * Adapts a coroutines Flow: registerSelectClause just collects the flow into the given collector
 * with the caller's continuation. Its result is therefore collect's result, which may be the
 * suspension marker.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A flow of the coroutines library, collected as one of ours.
 */
public final class FlowAdapter<T> implements SuspendRegistrar<T> {
    private final Flow<T> flow;

    public FlowAdapter(@NotNull Flow<T> flow) {
        this.flow = flow;
    }

    @Override
    @Nullable
    public Object registerSelectClause(@NotNull CacheConfig<? super T> cacheConfig, @NotNull Continuation<? super Unit> continuation) {
        return flow.collect(cacheConfig, continuation);
    }
}
