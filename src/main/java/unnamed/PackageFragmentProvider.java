/*
 * Looks up package fragments and classifiers by qualified name, and checks whether a name exists
 * in a package.
 */
package unnamed;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PackageFragmentProvider {
    @NotNull
    Collection<TypeQualifier> getPackageFragments(@NotNull FqName fqName);

    @Nullable
    TypeQualifier getClassifier(@NotNull ClassId classId);

    boolean hasPackage(@NotNull FqName fqName, @NotNull Name name);
}
