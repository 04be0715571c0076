package unnamed;

/**
 * A shared flow that values are emitted into.
 */
public interface MessageChannel<T> extends ReadableState<T> {
}
