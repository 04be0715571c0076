/*
 * Two lookups, by a class of the Java model or by a class id, each return a LookupResult holding
 * the package fragment, or null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Finds the package fragment a class of the Java model, or a class id, belongs to.
 */
public interface PackageFragmentProvider2 {
    @Nullable
    LookupResult findByJavaClass(@NotNull JavaClass javaClass);

    @Nullable
    LookupResult findByClassId(@NotNull ClassId classId);

    /**
     * What a lookup found.
     */
    interface LookupResult {
        @NotNull
        PackageFragment getPackageFragment();
    }
}
