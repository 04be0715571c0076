/*
 * Channel interface whose nested factory supplies the default buffer capacity for buffered
 * channels.
 */
package unnamed;

/**
 * A channel of the coroutines library, made by {@link ChannelBuilderKt}: values sent into it are received
 * from it, in order.
 */
public interface Channel<E> {
    final class Factory {
        /** The capacity of a buffered channel made with the default one: the system property, else 64. */
        public static int getDefaultCapacity() {
            // The allowed range passed to the reader is 1 to Integer.MAX_VALUE - 1.
            return ValueResolver.getIntOrDefault("kotlinx.coroutines.channels.defaultBuffer", 64, 1, Integer.MAX_VALUE - 1);
        }
    }
}
