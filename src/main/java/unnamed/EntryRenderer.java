package unnamed;

/**
 * Draws the shape of a scatter data set's entries.
 */
public interface EntryRenderer {
}
