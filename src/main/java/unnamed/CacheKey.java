/*
 * Contract for cache keys: equality, hashing, and writing their identifying bytes into a
 * MessageDigest, with UTF-8 as the shared charset.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface CacheKey {
  Charset CHARSET = Charset.forName("UTF-8");

  @Override
  boolean equals(Object o);

  @Override
  int hashCode();

  void updateDigest(@NonNull MessageDigest messageDigest);
}
