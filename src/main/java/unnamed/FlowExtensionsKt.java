package unnamed;

import java.util.Collection;

import kotlin.BuilderInference;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.ExperimentalCoroutinesApi;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt__ChannelsKt;
import kotlinx.coroutines.flow.FlowKt__CollectKt;
import kotlinx.coroutines.flow.FlowKt__CollectionKt;
import kotlinx.coroutines.flow.FlowKt__CountKt;
import kotlinx.coroutines.flow.FlowKt__DelayKt;
import kotlinx.coroutines.flow.FlowKt__DistinctKt;
import kotlinx.coroutines.flow.FlowKt__EmittersKt;
import kotlinx.coroutines.flow.FlowKt__ErrorsKt;
import kotlinx.coroutines.flow.FlowKt__LimitKt;
import kotlinx.coroutines.flow.FlowKt__MergeKt;
import kotlinx.coroutines.flow.FlowKt__ReduceKt;
import kotlinx.coroutines.flow.FlowKt__TransformKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Facade that forwards to the individual flow operator implementations.
 */
public final class FlowExtensionsKt {
    @NotNull
    public static final <T> Job launchIn(@NotNull SuspendRegistrar<? extends T> launchIn, @NotNull DisposableContainer scope) {
        return FlowKt__CollectKt.oOO0o0o(launchIn, scope);
    }

    public static ReceiveChannel fixedPeriodTicker$default(DisposableContainer $this$fixedPeriodTicker, long startDelayMillis, long periodMillis, int mask, Object handler) {
        return FlowKt__DelayKt.oo0OOoo($this$fixedPeriodTicker, startDelayMillis, periodMillis, mask, handler);
    }

    @Nullable
    public static final <T> Object countMatching(@NotNull SuspendRegistrar<? extends T> countMatching, @NotNull SuspendFunction2<? super T, ? super Continuation<? super Boolean>, ? extends Object> suspendFunction2, @NotNull Continuation<? super Integer> continuation) {
        Object result = FlowKt__CountKt.oo0OOoo(countMatching, suspendFunction2, continuation);
        return result;
    }

    @Nullable
    public static final <T> Object reduceValues(@NotNull SuspendRegistrar<? extends T> reduceValues, @NotNull Continuation<? super T> continuation) {
        Object result = FlowKt__ReduceKt.oO0OO00O(reduceValues, continuation);
        return result;
    }

    @Nullable
    public static final Object consume(@NotNull SuspendRegistrar<?> $this$consume, @NotNull Continuation<? super Unit> $completion) {
        return FlowKt__CollectKt.oO0OO00O($this$consume, $completion);
    }

    @Nullable
    public static final <S, T extends S> Object fold(@NotNull SuspendRegistrar<? extends T> fold, @NotNull SuspendFunction3<? super S, ? super T, ? super Continuation<? super S>, ? extends Object> suspendFunction3, @NotNull Continuation<? super S> continuation) {
        Object result = FlowKt__ReduceKt.oOO0OO0O(fold, suspendFunction3, continuation);
        return result;
    }

    @NotNull
    public static final <T> SuspendRegistrar<T> flowOf(T value) {
        return FlowBuildersKt.flowOf(value);
    }

    @NotNull
    public static final ReceiveChannel<Unit> fixedPeriodTicker(@NotNull DisposableContainer disposableContainer, long startDelayMillis, long periodMillis) {
        return FlowKt__DelayKt.oO0OO00O(disposableContainer, startDelayMillis, periodMillis);
    }

    @ExperimentalCoroutinesApi
    @NotNull
    public static final <T, R> SuspendRegistrar<R> transformBuilder(@NotNull SuspendRegistrar<? extends T> transformBuilder, @BuilderInference @NotNull SuspendFunction2<? super T, ? super Continuation<? super R>, ? extends Object> suspendFunction2) {
        SuspendRegistrar<R> transform = FlowKt__MergeKt.oO0OO00O(transformBuilder, suspendFunction2);
        return transform;
    }

    @Nullable
    public static final <T> Object sendAll(@NotNull CacheConfig<? super T> sendAll, @NotNull ReceiveChannel<? extends T> channel, @NotNull Continuation<? super Unit> continuation) {
        Object result = FlowKt__ChannelsKt.oO0OO00O(sendAll, channel, continuation);
        return result;
    }

    @Nullable
    public static final <T, C extends Collection<? super T>> Object collectTo(@NotNull SuspendRegistrar<? extends T> collectTo, @NotNull C destination, @NotNull Continuation<? super C> continuation) {
        Object result = FlowKt__CollectionKt.oO0OO00O(collectTo, destination, continuation);
        return result;
    }

    @NotNull
    public static final <T> SuspendRegistrar<T> transformValues(@NotNull SuspendRegistrar<? extends T> transformValues, @NotNull SuspendFunction2<? super T, ? super Continuation<? super Unit>, ? extends Object> suspendFunction2) {
        return FlowKt__TransformKt.oO0OO00O(transformValues, suspendFunction2);
    }

    @Nullable
    public static final <T> Object takeWhileMatch(@NotNull SuspendRegistrar<? extends T> takeWhileMatch, @NotNull SuspendFunction2<? super T, ? super Continuation<? super Boolean>, ? extends Object> suspendFunction2, @NotNull Continuation<? super Unit> continuation) {
        Object result = FlowKt__LimitKt.oO0OO00O(takeWhileMatch, suspendFunction2, continuation);
        return result;
    }

    @NotNull
    public static final <T> SuspendRegistrar<T> flowBuilder(@BuilderInference @NotNull SuspendFunction2<? super CacheConfig<? super T>, ? super Continuation<? super Unit>, ? extends Object> suspendFunction2) {
        return FlowBuildersKt.flow(suspendFunction2);
    }

    @Nullable
    public static final <T> Object lastValue(@NotNull SuspendRegistrar<? extends T> lastValue, @NotNull Continuation<? super T> continuation) {
        Object result = FlowKt__ReduceKt.oo00O000(lastValue, continuation);
        return result;
    }

    @NotNull
    public static final <T> SuspendRegistrar<T> flowTransform(@NotNull SuspendRegistrar<? extends T> flowTransform, @NotNull SuspendFunction2<? super CacheConfig<? super T>, ? super Continuation<? super Unit>, ? extends Object> suspendFunction2) {
        SuspendRegistrar<T> result = FlowKt__EmittersKt.oOO0o0o(flowTransform, suspendFunction2);
        return result;
    }

    @Nullable
    public static final <T> Object findFirst(@NotNull SuspendRegistrar<? extends T> findFirst, @NotNull SuspendFunction2<? super T, ? super Continuation<? super Boolean>, ? extends Object> suspendFunction2, @NotNull Continuation<? super T> continuation) {
        Object result = FlowKt__ReduceKt.oo0Oo0oo(findFirst, suspendFunction2, continuation);
        return result;
    }

    @ExperimentalCoroutinesApi
    @NotNull
    public static final <T, R> SuspendRegistrar<R> flatMapLatest(@NotNull SuspendRegistrar<? extends T> flatMapLatest, @BuilderInference @NotNull SuspendFunction3<? super CacheConfig<? super R>, ? super T, ? super Continuation<? super Unit>, ? extends Object> suspendFunction3) {
        return FlowKt__MergeKt.oo0OOoo(flatMapLatest, suspendFunction3);
    }

    @NotNull
    public static final <T> ReadableState<T> asSharedFlow(@NotNull MutableSharedFlow<T> asSharedFlow) {
        return SharedFlowSupport.asSharedFlow(asSharedFlow);
    }

    @Nullable
    public static final <T> Object collectLatest(@NotNull SuspendRegistrar<? extends T> collectLatest, @NotNull SuspendFunction2<? super T, ? super Continuation<? super Unit>, ? extends Object> suspendFunction2, @NotNull Continuation<? super Unit> continuation) {
        Object result = FlowKt__CollectKt.oo0OOoo(collectLatest, suspendFunction2, continuation);
        return result;
    }

    public static SuspendRegistrar buffered$default(SuspendRegistrar suspendRegistrar, int capacity, BufferOverflow onBufferOverflow, int mask, Object handler) {
        return ChannelFlowOperators.buffer$default(suspendRegistrar, capacity, onBufferOverflow, mask, handler);
    }

    @Nullable
    public static final <T> Object singleValue(@NotNull SuspendRegistrar<? extends T> singleValue, @NotNull Continuation<? super T> continuation) {
        Object result = FlowKt__ReduceKt.o0O0o00o(singleValue, continuation);
        return result;
    }

    @Nullable
    public static final <T> Object findLast(@NotNull SuspendRegistrar<? extends T> findLast, @NotNull SuspendFunction2<? super T, ? super Continuation<? super Boolean>, ? extends Object> suspendFunction2, @NotNull Continuation<? super T> continuation) {
        Object result = FlowKt__ReduceKt.oo0OOoo(findLast, suspendFunction2, continuation);
        return result;
    }

    @NotNull
    public static final <T> SuspendRegistrar<T> catchErrors(@NotNull SuspendRegistrar<? extends T> catchErrors, @NotNull SuspendFunction3<? super CacheConfig<? super T>, ? super Throwable, ? super Continuation<? super Unit>, ? extends Object> suspendFunction3) {
        return FlowKt__EmittersKt.oo0OOoo(catchErrors, suspendFunction3);
    }

    @Nullable
    public static final <T> Object countAll(@NotNull SuspendRegistrar<? extends T> countAll, @NotNull Continuation<? super Integer> continuation) {
        Object result = FlowKt__CountKt.oO0OO00O(countAll, continuation);
        return result;
    }

    @NotNull
    public static final <T> SuspendRegistrar<T> buffered(@NotNull SuspendRegistrar<? extends T> buffered, int capacity, @NotNull BufferOverflow onBufferOverflow) {
        return ChannelFlowOperators.buffer(buffered, capacity, onBufferOverflow);
    }

    @Nullable
    public static final <T> Object catchAndEmit(@NotNull SuspendRegistrar<? extends T> catchAndEmit, @NotNull CacheConfig<? super T> downstream, @NotNull Continuation<? super Throwable> continuation) {
        return FlowKt__ErrorsKt.oO0OO00O(catchAndEmit, downstream, continuation);
    }

    @NotNull
    public static final <T> SuspendRegistrar<T> distinctUntilChanged(@NotNull SuspendRegistrar<? extends T> distinctUntilChanged) {
        return FlowKt__DistinctKt.oO0OO00O(distinctUntilChanged);
    }

    @Nullable
    public static final <T> Object reduceAll(@NotNull SuspendRegistrar<? extends T> reduceAll, @NotNull Continuation<? super T> continuation) {
        Object result = FlowKt__ReduceKt.oOO0o0o(reduceAll, continuation);
        return result;
    }

    @NotNull
    public static final <T> SuspendRegistrar<T> flowOn(@NotNull SuspendRegistrar<? extends T> flowOn, @NotNull CoroutineContext context) {
        return ChannelFlowOperators.flowOn(flowOn, context);
    }

    @Nullable
    public static final <T, R> Object foldInitial(@NotNull SuspendRegistrar<? extends T> foldInitial, R initialValue, @NotNull SuspendFunction3<? super R, ? super T, ? super Continuation<? super R>, ? extends Object> suspendFunction3, @NotNull Continuation<? super R> continuation) {
        Object result;
        result = FlowKt__ReduceKt.OooOoo(foldInitial, initialValue, suspendFunction3, continuation);
        return result;
    }
}
