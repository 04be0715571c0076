/*
 * Null-tolerant equality and hashing: two nulls are equal and null hashes to 0, while
 * requireNonNullValue returns its argument or throws NullPointerException.
 */
package unnamed;

import java.util.Objects;

public final class ObjectUtils {
   public static boolean equalsSafe(Object first, Object second) {
      return first == second || first != null && first.equals(second);
   }

   public static <T> T requireNonNullValue(T value) {
      Objects.requireNonNull(value);
      return value;
   }

   public static int hashCodeSafe(Object value) {
      return value != null ? value.hashCode() : 0;
   }
}
