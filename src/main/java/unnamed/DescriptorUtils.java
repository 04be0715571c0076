/*
 * Works out names and built-ins by climbing the chain of containing declarations. Both methods
 * need every chain to end at a module.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Questions about descriptors.
 */
public final class DescriptorUtils {
    private DescriptorUtils() {
    }

    /**
     * The fully qualified name of a declaration: a module is the root, a package fragment its own name, any other
     * declaration its container's name and then its own.
     */
    @NotNull
    public static FqNameUnsafe getFqName(@NotNull VisitableDescriptor descriptor) {
        // Recursion stops at the module, which contributes the empty root name.
        if (descriptor instanceof ModuleDescriptor) {
            return FqName.ROOT.toUnsafe();
        }
        // A package fragment already knows its full name, so the recursion stops here without
        // climbing further.
        if (descriptor instanceof PackageFragmentDescriptor) {
            return ((PackageFragmentDescriptor) descriptor).getFqName().toUnsafe();
        }
        VisitableDescriptor container = descriptor.getContainingDeclaration();
        if (container == null) {
            throw new IllegalStateException("Not package-level descriptor has no containing declaration: " + descriptor);
        }
        // For class C in package fragment a.b, the recursion returns a.b and child appends C,
        // giving a.b.C.
        return getFqName(container).child(descriptor.getName());
    }

    /** The built-ins of the module the declaration lies in. */
    @NotNull
    public static BuiltIns getBuiltIns(@NotNull VisitableDescriptor descriptor) {
        VisitableDescriptor d = descriptor;
        // Climbs container by container until a module is found. The declaration must therefore
        // lie under a module.
        while (!(d instanceof ModuleDescriptor)) {
            d = d.getContainingDeclaration();
        }
        return ((ModuleDescriptor) d).getBuiltIns();
    }
}
