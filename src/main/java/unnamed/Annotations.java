package unnamed;

/**
 * The annotations of a declaration or a type.
 */
public interface Annotations {
}
