package unnamed;

/**
 * Marks a simple type as the type checker sees it.
 */
public interface SubtypeResult extends MarkerBase {
}
