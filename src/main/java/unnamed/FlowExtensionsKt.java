/*
 * Static facade over kotlinx.coroutines flow operators. Terminal operations forward straight to
 * FlowKt and return its result, which is either the value or the coroutine-suspended marker.
 * Several intermediate operators wrap the library flow in FlowAdapter so callers get a
 * SuspendRegistrar back. Blocks that receive a collector get it through CacheConfig.of. Behaviour
 * follows the FlowKt function each body calls, which is not always the one the method name
 * suggests.
 */
package unnamed;

import java.util.Collection;

import kotlin.BuilderInference;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.ExperimentalCoroutinesApi;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.channels.TickerChannelsKt;
import kotlinx.coroutines.channels.TickerMode;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Facade that forwards to the individual flow operator implementations.
 */
public final class FlowExtensionsKt {
    @NotNull
    public static final <T> Job launchIn(@NotNull SuspendRegistrar<? extends T> launchIn, @NotNull DisposableContainer scope) {
        // Starts collecting in the given scope and returns that Job; cancelling it stops
        // collection.
        return FlowKt.launchIn(launchIn, scope);
    }

    public static ReceiveChannel fixedPeriodTicker$default(DisposableContainer $this$fixedPeriodTicker, long startDelayMillis, long periodMillis, int mask, Object handler) {
        // Default-argument bridge: when bit 4 of the mask is set the period was omitted and the
        // start delay is reused, so mask 4 with a 500 ms start delay gives a 500 ms period.
        return fixedPeriodTicker($this$fixedPeriodTicker, startDelayMillis, (mask & 4) != 0 ? startDelayMillis : periodMillis);
    }

    @Nullable
    public static final <T> Object countMatching(@NotNull SuspendRegistrar<? extends T> countMatching, @NotNull SuspendFunction2<? super T, ? super Continuation<? super Boolean>, ? extends Object> suspendFunction2, @NotNull Continuation<? super Integer> continuation) {
        // Counts only the elements for which the predicate returns true.
        Object result = FlowKt.count(countMatching, suspendFunction2, continuation);
        return result;
    }

    @Nullable
    public static final <T> Object reduceValues(@NotNull SuspendRegistrar<? extends T> reduceValues, @NotNull Continuation<? super T> continuation) {
        // Returns the first element and stops collecting; FlowKt.first throws
        // NoSuchElementException on an empty flow.
        Object result = FlowKt.first(reduceValues, continuation);
        return result;
    }

    @Nullable
    public static final Object consume(@NotNull SuspendRegistrar<?> $this$consume, @NotNull Continuation<? super Unit> $completion) {
        // Collects every element without acting on it, so it only drains the flow to completion.
        return FlowKt.collect($this$consume, $completion);
    }

    @Nullable
    public static final <S, T extends S> Object fold(@NotNull SuspendRegistrar<? extends T> fold, @NotNull SuspendFunction3<? super S, ? super T, ? super Continuation<? super S>, ? extends Object> suspendFunction3, @NotNull Continuation<? super S> continuation) {
        // Uses FlowKt.reduce: the first element seeds the accumulator, so 1, 2, 3 with addition
        // gives (1 + 2) + 3 = 6, and an empty flow throws.
        Object result = FlowKt.reduce(fold, suspendFunction3, continuation);
        return result;
    }

    @NotNull
    public static final <T> SuspendRegistrar<T> flowOf(T value) {
        return FlowBuildersKt.flowOf(value);
    }

    @NotNull
    public static final ReceiveChannel<Unit> fixedPeriodTicker(@NotNull DisposableContainer disposableContainer, long startDelayMillis, long periodMillis) {
        // ticker takes the period first and the initial delay second, hence the swapped order;
        // ticks run in the scope's context.
        return TickerChannelsKt.ticker(periodMillis, startDelayMillis, disposableContainer.getCoroutineContext(), TickerMode.FIXED_PERIOD);
    }

    @ExperimentalCoroutinesApi
    @NotNull
    public static final <T, R> SuspendRegistrar<R> transformBuilder(@NotNull SuspendRegistrar<? extends T> transformBuilder, @BuilderInference @NotNull SuspendFunction2<? super T, ? super Continuation<? super R>, ? extends Object> suspendFunction2) {
        // mapLatest cancels the running transform for the previous value as soon as a new one
        // arrives.
        SuspendRegistrar<R> transform = new FlowAdapter<>(FlowKt.mapLatest(transformBuilder, suspendFunction2));
        return transform;
    }

    @Nullable
    public static final <T> Object sendAll(@NotNull CacheConfig<? super T> sendAll, @NotNull ReceiveChannel<? extends T> channel, @NotNull Continuation<? super Unit> continuation) {
        // Emits each element received from the channel to the collector and consumes the channel.
        Object result = FlowKt.emitAll(sendAll, channel, continuation);
        return result;
    }

    @Nullable
    public static final <T, C extends Collection<? super T>> Object collectTo(@NotNull SuspendRegistrar<? extends T> collectTo, @NotNull C destination, @NotNull Continuation<? super C> continuation) {
        // Adds each element to the given collection and returns that same collection.
        Object result = FlowKt.toCollection(collectTo, destination, continuation);
        return result;
    }

    @NotNull
    public static final <T> SuspendRegistrar<T> transformValues(@NotNull SuspendRegistrar<? extends T> transformValues, @NotNull SuspendFunction2<? super T, ? super Continuation<? super Unit>, ? extends Object> suspendFunction2) {
        // Runs the action on each element, then passes the element on unchanged.
        return new FlowAdapter<>(FlowKt.onEach(transformValues, suspendFunction2));
    }

    @Nullable
    public static final <T> Object takeWhileMatch(@NotNull SuspendRegistrar<? extends T> takeWhileMatch, @NotNull SuspendFunction2<? super T, ? super Continuation<? super Boolean>, ? extends Object> suspendFunction2, @NotNull Continuation<? super Unit> continuation) {
        // Stops collecting as soon as the predicate returns false.
        Object result = FlowKt.collectWhile(takeWhileMatch, suspendFunction2, continuation);
        return result;
    }

    @NotNull
    public static final <T> SuspendRegistrar<T> flowBuilder(@BuilderInference @NotNull SuspendFunction2<? super CacheConfig<? super T>, ? super Continuation<? super Unit>, ? extends Object> suspendFunction2) {
        return FlowBuildersKt.flow(suspendFunction2);
    }

    @Nullable
    public static final <T> Object lastValue(@NotNull SuspendRegistrar<? extends T> lastValue, @NotNull Continuation<? super T> continuation) {
        // Waits for completion and returns the final element; throws NoSuchElementException if
        // none was emitted.
        Object result = FlowKt.last(lastValue, continuation);
        return result;
    }

    @NotNull
    public static final <T> SuspendRegistrar<T> flowTransform(@NotNull SuspendRegistrar<? extends T> flowTransform, @NotNull SuspendFunction2<? super CacheConfig<? super T>, ? super Continuation<? super Unit>, ? extends Object> suspendFunction2) {
        // onStart runs the block before upstream collection begins, so anything it emits comes
        // before the first upstream element.
        SuspendRegistrar<T> result = new FlowAdapter<>(FlowKt.onStart(flowTransform, (collector, continuation) -> ((Function2) suspendFunction2).invoke(CacheConfig.of(collector), continuation)));
        return result;
    }

    @Nullable
    public static final <T> Object findFirst(@NotNull SuspendRegistrar<? extends T> findFirst, @NotNull SuspendFunction2<? super T, ? super Continuation<? super Boolean>, ? extends Object> suspendFunction2, @NotNull Continuation<? super T> continuation) {
        // Returns the first element matching the predicate, throwing NoSuchElementException if
        // none does.
        Object result = FlowKt.first(findFirst, suspendFunction2, continuation);
        return result;
    }

    @ExperimentalCoroutinesApi
    @NotNull
    public static final <T, R> SuspendRegistrar<R> flatMapLatest(@NotNull SuspendRegistrar<? extends T> flatMapLatest, @BuilderInference @NotNull SuspendFunction3<? super CacheConfig<? super R>, ? super T, ? super Continuation<? super Unit>, ? extends Object> suspendFunction3) {
        // transformLatest cancels the block for the previous value when a new one arrives; each
        // block may emit zero or more values through the wrapped collector.
        return new FlowAdapter<>(FlowKt.transformLatest(flatMapLatest, (collector, value, continuation) -> ((Function3) suspendFunction3).invoke(CacheConfig.of(collector), value, continuation)));
    }

    @NotNull
    public static final <T> ReadableState<T> asSharedFlow(@NotNull MutableSharedFlow<T> asSharedFlow) {
        return SharedFlowSupport.asSharedFlow(asSharedFlow);
    }

    @Nullable
    public static final <T> Object collectLatest(@NotNull SuspendRegistrar<? extends T> collectLatest, @NotNull SuspendFunction2<? super T, ? super Continuation<? super Unit>, ? extends Object> suspendFunction2, @NotNull Continuation<? super Unit> continuation) {
        // The action for an older element is cancelled when a newer element arrives.
        Object result = FlowKt.collectLatest(collectLatest, suspendFunction2, continuation);
        return result;
    }

    public static SuspendRegistrar buffered$default(SuspendRegistrar suspendRegistrar, int capacity, BufferOverflow onBufferOverflow, int mask, Object handler) {
        // Mask and handler are forwarded unchanged, so ChannelFlowOperators resolves the defaults.
        return ChannelFlowOperators.buffer$default(suspendRegistrar, capacity, onBufferOverflow, mask, handler);
    }

    @Nullable
    public static final <T> Object singleValue(@NotNull SuspendRegistrar<? extends T> singleValue, @NotNull Continuation<? super T> continuation) {
        // Requires exactly one element: throws NoSuchElementException on an empty flow and
        // IllegalArgumentException on more than one.
        Object result = FlowKt.single(singleValue, continuation);
        return result;
    }

    @Nullable
    public static final <T> Object findLast(@NotNull SuspendRegistrar<? extends T> findLast, @NotNull SuspendFunction2<? super T, ? super Continuation<? super Boolean>, ? extends Object> suspendFunction2, @NotNull Continuation<? super T> continuation) {
        // Returns the first matching element, or null when none matches.
        Object result = FlowKt.firstOrNull(findLast, suspendFunction2, continuation);
        return result;
    }

    @NotNull
    public static final <T> SuspendRegistrar<T> catchErrors(@NotNull SuspendRegistrar<? extends T> catchErrors, @NotNull SuspendFunction3<? super CacheConfig<? super T>, ? super Throwable, ? super Continuation<? super Unit>, ? extends Object> suspendFunction3) {
        // onCompletion runs the block after upstream ends; the cause is null on normal completion
        // and holds the exception or cancellation otherwise.
        return new FlowAdapter<>(FlowKt.onCompletion(catchErrors, (collector, cause, continuation) -> ((Function3) suspendFunction3).invoke(CacheConfig.of(collector), cause, continuation)));
    }

    @Nullable
    public static final <T> Object countAll(@NotNull SuspendRegistrar<? extends T> countAll, @NotNull Continuation<? super Integer> continuation) {
        Object result = FlowKt.count(countAll, continuation);
        return result;
    }

    @NotNull
    public static final <T> SuspendRegistrar<T> buffered(@NotNull SuspendRegistrar<? extends T> buffered, int capacity, @NotNull BufferOverflow onBufferOverflow) {
        return ChannelFlowOperators.buffer(buffered, capacity, onBufferOverflow);
    }

    @Nullable
    public static final <T> Object catchAndEmit(@NotNull SuspendRegistrar<? extends T> catchAndEmit, @NotNull CacheConfig<? super T> downstream, @NotNull Continuation<? super Throwable> continuation) {
        // Collects upstream into downstream and returns the exception the upstream threw, or null
        // if it completed normally.
        return FlowKt.catchImpl(catchAndEmit, downstream, continuation);
    }

    @NotNull
    public static final <T> SuspendRegistrar<T> distinctUntilChanged(@NotNull SuspendRegistrar<? extends T> distinctUntilChanged) {
        // Drops an element equal to the one just before it, so 1, 1, 2, 1 becomes 1, 2, 1.
        return new FlowAdapter<>(FlowKt.distinctUntilChanged(distinctUntilChanged));
    }

    @Nullable
    public static final <T> Object reduceAll(@NotNull SuspendRegistrar<? extends T> reduceAll, @NotNull Continuation<? super T> continuation) {
        // Returns the only element, or null when the flow is empty or has more than one.
        Object result = FlowKt.singleOrNull(reduceAll, continuation);
        return result;
    }

    @NotNull
    public static final <T> SuspendRegistrar<T> flowOn(@NotNull SuspendRegistrar<? extends T> flowOn, @NotNull CoroutineContext context) {
        // Changes the context only for the operators upstream of this call.
        return ChannelFlowOperators.flowOn(flowOn, context);
    }

    @Nullable
    public static final <T, R> Object foldInitial(@NotNull SuspendRegistrar<? extends T> foldInitial, R initialValue, @NotNull SuspendFunction3<? super R, ? super T, ? super Continuation<? super R>, ? extends Object> suspendFunction3, @NotNull Continuation<? super R> continuation) {
        Object result;
        // Starts from initialValue, so 1, 2, 3 with addition from 10 gives 16.
        result = FlowKt.fold(foldInitial, initialValue, suspendFunction3, continuation);
        return result;
    }
}
