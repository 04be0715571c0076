package unnamed;

/**
 * Where a lookup in a scope is made from.
 */
public interface LookupLocation {
}
