/*
 * Reports a property as write-only exactly when it has no getter; a null argument throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class PropertyAccessorsKt {
   public static final boolean isWriteOnly(@NotNull PropertyDeclaration property) {
      Intrinsics.checkNotNullParameter(property, "<this>");
      return property.getGetter() == null;
   }
}
