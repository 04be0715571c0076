package unnamed;

/**
 * A package fragment that holds built-in declarations.
 */
public interface BuiltInsPackageFragment extends PackageFragmentDescriptor {
}
