/*
 * Both operators wrap the upstream flow in a ShiftedChannelFlow and expose it through a
 * FlowAdapter; they differ only in the context, capacity and overflow policy passed. buffer keeps
 * an empty context and takes the caller's capacity and overflow policy. flowOn takes the caller's
 * context with capacity -3 and suspending overflow.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;

import org.jetbrains.annotations.NotNull;

/**
 * Flow operators that run the upstream flow in a coroutine of its own and pass its values through a
 * channel: {@code buffer} and {@code flowOn}.
 */
public final class ChannelFlowOperators {
    @NotNull
    public static <T> SuspendRegistrar<T> buffer(@NotNull SuspendRegistrar<? extends T> flow, int capacity, @NotNull BufferOverflow onBufferOverflow) {
        return new FlowAdapter<>(new ShiftedChannelFlow<T>(flow, EmptyCoroutineContext.INSTANCE, capacity, onBufferOverflow));
    }

    // default-argument variant: bit 0 of mask gives the default capacity, bit 1 suspends on overflow
    public static SuspendRegistrar buffer$default(SuspendRegistrar flow, int capacity, BufferOverflow onBufferOverflow, int mask, Object unused) {
        // Example: mask 3 ignores both arguments and uses capacity -2 with SUSPEND; mask 0 passes
        // both arguments through unchanged.
        return buffer(flow, (mask & 1) != 0 ? -2 : capacity, (mask & 2) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
    }

    @NotNull
    public static <T> SuspendRegistrar<T> flowOn(@NotNull SuspendRegistrar<? extends T> flow, @NotNull CoroutineContext context) {
        // Overflow is always SUSPEND here; only the context comes from the caller.
        return new FlowAdapter<>(new ShiftedChannelFlow<T>(flow, context, -3, BufferOverflow.SUSPEND));
    }
}
