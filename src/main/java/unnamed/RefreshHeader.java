package unnamed;

/**
 * The header of a refresh layout, above its content.
 */
public interface RefreshHeader extends RefreshInternal {
}
