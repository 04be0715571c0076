package unnamed;

/**
 * The part of a package that one source of declarations contributes.
 */
public interface PackageFragmentDescriptor {
}
