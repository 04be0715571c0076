/*
 * Holds one mutable register timeout, which starts at 10000 milliseconds.
 */
package unnamed;

/**
 * How long a stats task's request may take.
 */
public class TimeoutSettings {
    public long registerTimeoutMillis = 10000L;
}
