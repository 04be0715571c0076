/*
 * Adapts a MutableSharedFlow to the ReadableState interface through an anonymous class that
 * forwards to the flow.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SharedFlowSupport {
    /** A read-only view of a mutable shared flow: collected as it is, with no way to emit into it. */
    @NotNull
    public static <T> ReadableState<T> asSharedFlow(@NotNull MutableSharedFlow<T> flow) {
        // Held as a plain Flow, so the anonymous class reaches only collect and none of the
        // mutable type's emit methods.
        Flow<T> source = flow;
        return new ReadableState<T>() {
            @Override
            @Nullable
            public Object registerSelectClause(@NotNull CacheConfig<? super T> cacheConfig, @NotNull Continuation<? super Unit> continuation) {
                // Collection suspends through the given continuation, and collect's result is
                // passed straight back.
                return source.collect(cacheConfig, continuation);
            }
        };
    }
}
