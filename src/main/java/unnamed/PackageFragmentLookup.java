/*
 * Extension-style static helpers that take a PackageFragmentProvider2 as their first argument, ask
 * it for a lookup result by Java class or by class id, and unwrap the package fragment from that
 * result.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PackageFragmentLookup {
  @Nullable
  public static final PackageFragment getPackageFragmentForClass(@NotNull PackageFragmentProvider2 $this$getPackageFragmentForClass, @NotNull JavaClass javaClass) {
    PackageFragmentProvider2.LookupResult lookupResult = $this$getPackageFragmentForClass.findByJavaClass(javaClass);
    // A null lookup result is returned as null rather than dereferenced; the ClassId variant below
    // handles it the same way.
    return lookupResult == null ? null : lookupResult.getPackageFragment();
  }
  
  @Nullable
  public static final PackageFragment getPackageFragmentForClassId(@NotNull PackageFragmentProvider2 $this$getPackageFragmentForClassId, @NotNull ClassId classId) {
    PackageFragmentProvider2.LookupResult lookupResult = $this$getPackageFragmentForClassId.findByClassId(classId);
    return lookupResult == null ? null : lookupResult.getPackageFragment();
  }
}
