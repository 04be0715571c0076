package unnamed;

/**
 * Marks a declaration that can carry annotations.
 */
public interface Annotated {
}
