package unnamed;

/**
 * Gives the package fragments that a package's declarations are read from.
 */
public interface PackageFragmentSource {
}
