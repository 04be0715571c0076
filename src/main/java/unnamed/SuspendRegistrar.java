/*
 * Flow whose collect routes every collector through registerSelectClause, wrapped in a
 * CacheConfig. Implementations supply the real emission by overriding that method.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.InternalCoroutinesApi;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SuspendRegistrar<T> extends Flow<T> {
    @InternalCoroutinesApi
    @Nullable
    default Object registerSelectClause(@NotNull CacheConfig<? super T> cacheConfig, @NotNull Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    /** Collects this flow into any collector, through {@link #registerSelectClause}. */
    @Nullable
    @Override
    default Object collect(@NotNull FlowCollector<? super T> collector, @NotNull Continuation<? super Unit> continuation) {
        // Unchecked cast of the collector before wrapping it with CacheConfig.of.
        return registerSelectClause(CacheConfig.of((FlowCollector<T>) collector), continuation);
    }
}
