package unnamed;

/**
 * The data that an {@link IndexedElement} carries.
 */
public class Element {
}
