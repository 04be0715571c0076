package unnamed;

/**
 * The key a class is looked up by.
 */
public interface ClassKey {
}
