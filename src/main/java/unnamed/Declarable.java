package unnamed;

/**
 * A declaration that can be substituted into a copy of itself.
 */
public interface Declarable<T> {
}
