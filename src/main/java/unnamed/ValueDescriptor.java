package unnamed;

/**
 * A declaration that holds a value.
 */
public interface ValueDescriptor {
}
