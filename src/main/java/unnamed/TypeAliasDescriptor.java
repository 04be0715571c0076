package unnamed;

/**
 * A type alias.
 */
public interface TypeAliasDescriptor {
}
