package unnamed;

/**
 * The callback that an {@link ActivityCallback2} delivers its result to.
 */
public interface DeliveryCallback<T> {
}
