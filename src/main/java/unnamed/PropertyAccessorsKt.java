package unnamed;

import org.jetbrains.annotations.NotNull;

public final class PropertyAccessorsKt {
   public static final boolean isWriteOnly(@NotNull PropertyDeclaration property) {
      Intrinsics.checkNotNullParameter(property, "<this>");
      return property.getGetter() == null;
   }
}
