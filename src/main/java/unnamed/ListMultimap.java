/*
 * Narrows Multimap so get, removeAll and replaceValues return Lists, letting callers index the
 * values for a key and see duplicates among them.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.Multimap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.List;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

@GwtCompatible
public interface ListMultimap<K, V> extends Multimap<K, V> {
  List<V> get(@NullableDecl K key);

  @CanIgnoreReturnValue
  List<V> removeAll(@NullableDecl Object key);

  @CanIgnoreReturnValue
  List<V> replaceValues(K key, Iterable<? extends V> values);
}
