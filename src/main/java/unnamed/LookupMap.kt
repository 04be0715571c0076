/*
 * Map whose lookup returns V itself, not the nullable V? of get.
 */
package unnamed

interface LookupMap<K, V> : Map<K, V> {
    fun lookup(key: K): V
}
