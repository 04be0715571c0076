/*
 * Base descriptor for a package fragment inside a module, identified by its fully qualified name
 * and always reporting no source element.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public abstract class PackageFragmentImpl extends DeclarationDescriptorNonRootImpl implements PackageFragmentDescriptor {
    @NotNull
    public final FqName fqName;

    @Override
    @NotNull
    public final FqName getFqName() {
        return this.fqName;
    }

    @Override
    @NotNull
    public SourceElement getSource() {
        SourceElement NO_SOURCE = SourceElement.NO_SOURCE;
        // Fails fast if the shared NO_SOURCE constant is null.
        Intrinsics.checkNotNullExpressionValue(NO_SOURCE, "NO_SOURCE");
        return NO_SOURCE;
    }

    @Override
    public <R, D> R accept(@NotNull NodeVisitor<R, D> visitor, D data) {
        Intrinsics.checkNotNullParameter(visitor, "visitor");
        return visitor.visitPackageFragmentDescriptor(this, data);
    }

    @Override
    @NotNull
    public String toString() {
        // For an fqName of a.b, this gives "package a.b".
        return Intrinsics.stringPlus("package ", this.getFqName());
    }

    public PackageFragmentImpl(@NotNull ModuleDescriptor module, @NotNull FqName fqName) {
        // The descriptor's own name is the last segment of fqName, so a.b.c is named c; the module
        // becomes the containing declaration.
        super(module, Annotations.Companion.getEmpty(), fqName.shortName(), SourceElement.NO_SOURCE);
        this.fqName = fqName;
    }

    @Override
    @NotNull
    public ModuleDescriptor getContainingDeclaration() {
        // This cast holds because the constructor always passes a ModuleDescriptor as the
        // container.
        return (ModuleDescriptor) super.getContainingDeclaration();
    }
}
