package unnamed;

/**
 * A listener that a {@link Listener} registers.
 */
public interface StateListener {
}
