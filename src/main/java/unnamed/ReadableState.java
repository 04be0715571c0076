package unnamed;

/**
 * A flow shared by its collectors.
 */
public interface ReadableState<T> extends SuspendRegistrar<T> {
}
