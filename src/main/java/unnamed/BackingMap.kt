/*
 * Each operation works on the map's values only, so keys are never exposed, and removeValue
 * reports whether anything was removed.
 */
package unnamed

/**
 * The map behind a [MapValuesCollection]: what the values view reads and removes through.
 */
interface BackingMap<K, V> {
    val size: Int

    fun isEmpty(): Boolean

    fun containsValue(value: V): Boolean

    fun valuesIterator(): MutableIterator<V>

    fun removeValue(element: V): Boolean

    fun clear()

    /**
     * Throws [UnsupportedOperationException] when the map is read-only.
     */
    fun ensureMutable()
}
