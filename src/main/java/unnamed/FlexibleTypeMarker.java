package unnamed;

/**
 * Marks a flexible type as the type checker sees it.
 */
public interface FlexibleTypeMarker extends MarkerBase {
}
