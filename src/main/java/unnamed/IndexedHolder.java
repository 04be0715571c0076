/*
 * Pairs a final int index with a final value; the one-argument constructor leaves the value null.
 */
package unnamed;

/**
 * An event for the bus: what happened, and its value where it has one.
 */
public class IndexedHolder<T> {
    public final int index;
    public final T value;

    public IndexedHolder(int index) {
        this(index, null);
    }

    public IndexedHolder(int index, T value) {
        this.index = index;
        this.value = value;
    }
}
