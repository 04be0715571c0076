package unnamed;

/**
 * A package fragment that a lookup found.
 */
public interface PackageFragment {
}
