package unnamed;

/**
 * The value that a {@link ValueHolder} holds.
 */
public class HeldValue {
}
