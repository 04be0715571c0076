/*
 * Builds a channel whose type is chosen from a capacity code and an overflow policy. There are two
 * entry points: a hidden legacy one that takes only a capacity, and a defaults helper that fills
 * in omitted arguments from a bitmask before delegating to createBufferedChannel.
 */
package unnamed;

import kotlin.DeprecationLevel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.BufferOverflow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChannelBuilderKt {
    @kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.4.0, binary compatibility with earlier versions")
    @NotNull
    public static final <E> Channel<E> createChannel(int i) {
        // Mask 6 sets bits 2 and 4, so the overflow policy becomes SUSPEND and the element
        // callback null, while the given capacity i is kept.
        return createBufferedChannelDefaults$default(i, null, null, 6, null);
    }

    /**
     * Each set bit in i2 replaces its argument with a default: bit 1 sets capacity 0, bit 2 sets
     * SUSPEND and bit 4 sets a null callback.
     */
    public static Channel createBufferedChannelDefaults$default(int i, BufferOverflow bufferOverflow, Function1 function1, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            i = 0;
        }
        if ((i2 & 2) != 0) {
            bufferOverflow = BufferOverflow.SUSPEND;
        }
        if ((i2 & 4) != 0) {
            function1 = null;
        }
        return createBufferedChannel(i, bufferOverflow, function1);
    }

    @NotNull
    public static final <E> Channel<E> createBufferedChannel(int i, @NotNull BufferOverflow bufferOverflow, @Nullable Function1<? super E, Unit> function1) {
        if (i != -2) {
            if (i != -1) {
                // 0 gives a RendezvousChannel under SUSPEND, otherwise a buffer of 1. MAX_VALUE
                // gives an UnlimitedChannel, and 1 with DROP_OLDEST gives a ConflatedChannel. Any
                // other value gives a BufferedChannel, so for example 1 with DROP_LATEST gives
                // BufferedChannel(1, DROP_LATEST).
                return i != 0 ? i != Integer.MAX_VALUE ? (i != 1 || bufferOverflow != BufferOverflow.DROP_OLDEST) ? new BufferedChannel(i, bufferOverflow, function1) : new ConflatedChannel(function1) : new UnlimitedChannel(function1) : bufferOverflow == BufferOverflow.SUSPEND ? new RendezvousChannel(function1) : new BufferedChannel(1, bufferOverflow, function1);
            }
            // Capacity -1 (conflated) is accepted only with SUSPEND and throws for any other
            // policy.
            if (bufferOverflow == BufferOverflow.SUSPEND) {
                return new ConflatedChannel(function1);
            }
            throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow".toString());
        }
        // Capacity -2 uses the factory default size only when suspending; any other policy gets a
        // buffer of 1.
        return new BufferedChannel(bufferOverflow == BufferOverflow.SUSPEND ? Channel.Factory.getDefaultCapacity() : 1, bufferOverflow, function1);
    }
}
