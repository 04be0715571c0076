package unnamed;

/**
 * Records the names that are looked up while declarations are resolved.
 */
public interface LookupTracker {
}
