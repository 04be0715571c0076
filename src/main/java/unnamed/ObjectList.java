/*
 * Static helpers for a value that holds nothing, one element or an ArrayList of elements, turning
 * a single element into a list on the second addition.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ObjectList<E> {
   @NotNull
   public static final Object plus(Object list, Object element) {
      if (Debug.areAssertionsEnabled() && element instanceof List) {
         throw new AssertionError();
      }

      Object result;
      if (list == null) {
         result = wrap(element);
      } else if (list instanceof ArrayList) {
         ((List)list).add(element);
         result = wrap(list);
      } else {
         ArrayList items = new ArrayList(4);
         items.add(list);
         items.add(element);
         result = wrap(items);
      }

      return result;
   }

   public static Object createDefault(Object list, int mask, DefaultConstructorMarker marker) {
      // When bit 1 of mask is set, the supplied list is ignored and null is returned.
      return wrap((mask & 1) != 0 ? null : list);
   }

   @NotNull
   public static Object wrap(@Nullable Object value) {
      return value;
   }
}
