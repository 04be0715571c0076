package unnamed;

/**
 * What a class lookup finds.
 */
public interface ClassEntry {
}
