/*
 * Treats a version as supported only when its major number is 1 and its minor number is at least
 * 4.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class VersionUtilsKt {
   public static final boolean isVersionOneAtLeast4(@NotNull AppVersion version) {
      boolean supported;
      // Example: 1.4 and 1.12 pass, 1.3 fails, and 2.0 fails because any major number other than 1
      // is rejected.
      if (version.getMajor() == 1) {
         supported = version.getMinor() >= 4;
      } else {
         supported = false;
      }

      return supported;
   }

   public static final boolean isSupportedVersion(@NotNull AppVersion version) {
      return isVersionOneAtLeast4(version);
   }
}
