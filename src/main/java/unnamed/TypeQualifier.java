package unnamed;

/**
 * A class a type refers to.
 */
public interface TypeQualifier extends ClassDescriptor2 {
}
