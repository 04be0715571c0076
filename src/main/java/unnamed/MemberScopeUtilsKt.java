package unnamed;

import java.util.HashSet;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MemberScopeUtilsKt {
   /**
    * Collects the names of all scopes, or returns null as soon as one scope cannot list them.
    */
   @Nullable
   public static final Set<q02> unionFunctionNames(@NotNull Iterable<? extends MemberScope> iterable) {
      rl1.OooOoo(iterable, "<this>");
      HashSet set = new HashSet<>();
      for (MemberScope scope : iterable) {
         Set names = scope.OooOoo();
         if (names == null) {
            set = null;
            break;
         }
         bi1.ooOoo0oO(set, names);
      }
      return set;
   }
}
