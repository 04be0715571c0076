/*
 * ChannelFlowOperator that collects its upstream flow unchanged, while the base class applies the
 * context, buffer capacity and overflow behaviour. create returns a new instance over the same
 * upstream with the new settings, and flowCollect forwards collection straight to the upstream
 * flow. The second constructor follows Kotlin's default-argument convention, with each set mask
 * bit replacing one argument by its default.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShiftedChannelFlow<T> extends ChannelFlowOperator<T, T> {
  public ShiftedChannelFlow(
    @NotNull Flow<? extends T> flow,
    @NotNull CoroutineContext context2,
    int capacity,
    @NotNull BufferOverflow onBufferOverflow
  ) {
    super(flow, context2, capacity, onBufferOverflow);
  }

  /** Fills in defaults for the arguments whose bits are set in {@code mask}. */
  public ShiftedChannelFlow(Flow flow, CoroutineContext context2, int capacity, BufferOverflow onBufferOverflow, int mask, DefaultConstructorMarker marker) {
    // Example: mask 6 sets bits 2 and 4, giving EmptyCoroutineContext and a capacity of -3 while
    // keeping the passed onBufferOverflow. Bit 1 is not checked, so flow is always taken as given.
    this(flow,
      (mask & 2) != 0 ? EmptyCoroutineContext.INSTANCE : context2,
      (mask & 4) != 0 ? -3 : capacity,
      (mask & 8) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow
    );
  }

  @NotNull @Override public ChannelFlow<T> create(
    @NotNull CoroutineContext context2, int capacity, @NotNull BufferOverflow onBufferOverflow
  ) {
    // Keeps the same upstream flow and changes only the channel settings, which lets the base
    // class build a re-configured copy.
    return new ShiftedChannelFlow<T>(flow, context2, capacity, onBufferOverflow);
  }

  @Nullable @Override public Object flowCollect(
    @NotNull FlowCollector<? super T> collector, @NotNull Continuation<? super Unit> continuation
  ) {
    Object result = flow.collect(collector, continuation);
    // If upstream collect suspends, the COROUTINE_SUSPENDED marker must be returned so the caller
    // suspends too. Any other result means collection finished without suspending and is
    // normalised to Unit.
    return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
  }
}
