/*
 * A collector interface over the kotlinx FlowCollector. Its default emit discards each value and
 * returns Unit without suspending. of adapts any FlowCollector, reusing one that already
 * implements this interface.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Receives the values of a flow ({@link SuspendRegistrar}); by default it drops them.
 */
public interface CacheConfig<T> extends FlowCollector<T> {
    @Nullable
    @Override
    default Object emit(T value, @NotNull Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    /** The collector itself where it is one of ours, else one that passes each value on to it. */
    @NotNull
    static <T> CacheConfig<T> of(@NotNull FlowCollector<T> collector) {
        return collector instanceof CacheConfig ? (CacheConfig<T>) collector : new CacheConfig<T>() {
            @Override
            public Object emit(T value, @NotNull Continuation<? super Unit> continuation) {
                // The adapter forwards emit, including any suspension marker it returns, to the
                // wrapped collector unchanged.
                return collector.emit(value, continuation);
            }
        };
    }
}
