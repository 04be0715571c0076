package unnamed;

/**
 * Finds the functional interfaces that a lambda may be converted to.
 */
public interface SamConversionResolver {
}
