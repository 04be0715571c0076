/*
 * Names the fragment's package and narrows its containing declaration to the module it belongs to.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * The part of a package that one source of declarations contributes.
 */
public interface PackageFragmentDescriptor extends VisitableDescriptor {
    @NotNull
    FqName getFqName();

    @NotNull
    @Override
    ModuleDescriptor getContainingDeclaration();
}
