package unnamed;

/**
 * The types of a serialized class or package, which its declarations name by index.
 */
public interface TypeTable {
}
