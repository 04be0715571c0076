package unnamed

import java.util.AbstractMap
import kotlin.SinceKotlin
import kotlin.jvm.internal.markers.KMutableMap

/**
 * Provides a skeletal implementation of the [MutableMap] interface.
 *
 * @param K the type of map keys. The map is invariant on its key type.
 * @param V the type of map values. The map is invariant on its value type.
 */
@SinceKotlin("1.1")
public abstract class AbstractSizedMap<K, V> : AbstractMap<K, V>(), KMutableMap {

    abstract override val keys: MutableSet<K>

    override val values: MutableCollection<V>
        get() = super.values

    public abstract override val entries: MutableSet<MutableMap.MutableEntry<K, V>>

    abstract override val size: Int

}
