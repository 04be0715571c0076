/*
 * Wraps a provider so its value is computed once, on first get, and reused.
 */
package unnamed;

public final class Lazies {
    public static <T> ValueProvider<T> memoize(final ValueProvider<T> delegate) {
        return new ValueProvider<T>() {
            public volatile T value;

            @Override public T get() {
                // Double-checked locking: the volatile field lets later reads skip the lock.
                if (value == null) {
                    synchronized (this) {
                        if (value == null) {
                            // A null result is rejected, since null marks the value as not yet
                            // computed.
                            value = Preconditions.checkNotNull(delegate.get());
                        }
                    }
                }
                return value;
            }
        };
    }

    /**
     * Supplies a value.
     */
    public interface ValueProvider<T> {
        T get();
    }
}
