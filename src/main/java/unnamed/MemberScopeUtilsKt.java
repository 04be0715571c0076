package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.HashSet;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MemberScopeUtilsKt {
   /**
    * Collects the names of all scopes, or returns null as soon as one scope cannot list them.
    */
   @Nullable
   public static final Set<Name> flatMapClassifierNamesOrNull(@NotNull Iterable<? extends MemberScope> iterable) {
      Intrinsics.checkNotNullParameter(iterable, "<this>");
      HashSet set = new HashSet<>();
      for (MemberScope scope : iterable) {
         Set names = scope.getClassifierNames();
         if (names == null) {
            set = null;
            break;
         }
         CollectionsKt.addAll(set, names);
      }
      return set;
   }
}
