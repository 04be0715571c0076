package unnamed;

/**
 * Marks the context a type check runs in.
 */
public interface TypeCheckerContextBase {
}
