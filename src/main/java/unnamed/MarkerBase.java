package unnamed;

/**
 * Marks a type-checker type.
 */
public interface MarkerBase {
}
