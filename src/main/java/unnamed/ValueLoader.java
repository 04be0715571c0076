/*
 * Declares a lookup that returns a non-null V for key k, given a Kotlin supplier function0 that
 * yields a V.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

// 存在泛型作为返回值
public interface ValueLoader<K, V> {

    @NotNull
    V getOrCompute(K k, @NotNull Function0<? extends V> function0);
}
