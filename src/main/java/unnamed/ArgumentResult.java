package unnamed;

/**
 * Marks a type argument as the type checker sees it.
 */
public interface ArgumentResult {
}
