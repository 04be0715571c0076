/*
 * Factory methods for SuspendRegistrar instances: flowOf emits one fixed element to the collector,
 * and flow wraps a suspending block in BlockFlow.
 */
package unnamed;

import kotlin.BuilderInference;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FlowBuildersKt {
    @NotNull
    public static final <T> SuspendRegistrar<T> flowOf(T element) {
        return new SuspendRegistrar<T>() {
            @Override
            @Nullable
            public Object registerSelectClause(@NotNull CacheConfig collector, @NotNull Continuation continuation) {
                Object result = collector.emit(element, continuation);
                // If emit returns the suspended marker, that marker is passed up so the caller
                // suspends too; any other result collapses to Unit.
                return result == Coroutines.getSuspendedMarker() ? result : Unit.INSTANCE;
            }
        };
    }

    @NotNull
    public static final <T> SuspendRegistrar<T> flow(@BuilderInference @NotNull SuspendFunction2<? super CacheConfig<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        return new BlockFlow<>(block);
    }
}
