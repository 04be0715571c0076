package unnamed;

import kotlinx.coroutines.InternalCoroutinesApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SuspendRegistrar<T> {
    @InternalCoroutinesApi
    @Nullable
    Object registerSelectClause(@NotNull CacheConfig<? super T> cacheConfig, @NotNull Continuation<? super Unit> continuation);
}
