package unnamed;

/**
 * The version requirements of serialized declarations, which they name by index.
 */
public interface VersionRequirementTable {
}
