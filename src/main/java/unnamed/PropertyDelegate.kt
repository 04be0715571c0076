/*
 * Read-write delegate contract supplying the getValue and setValue operators used by the by
 * keyword.
 */
package unnamed

import kotlin.reflect.KProperty

public interface PropertyDelegate<in T, V> {
    public operator fun getValue(thisRef: T, property: KProperty<*>): V
    public operator fun setValue(thisRef: T, property: KProperty<*>, value: V)
}
