/*
 * Combines readable state and a message channel with compare-and-set access to one value.
 */
package unnamed;

public interface AtomicRef<T> extends ReadableState<T>, MessageChannel<T> {
    boolean compareAndSet(T expected, T newValue);

    T getValue();

    void setValue(T value);
}
