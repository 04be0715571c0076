package unnamed;

/**
 * A type parameter of a class or function.
 */
public interface TypeParameter extends ClassDescriptor3 {
}
