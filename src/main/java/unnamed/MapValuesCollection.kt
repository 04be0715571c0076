package unnamed

/**
 * Mutable view of the values of a [BackingMap].
 */
class MapValuesCollection<V>(
    val backingMap: BackingMap<*, V>,
) : AbstractMutableCollection<V>() {

    override fun iterator(): MutableIterator<V> {
        return backingMap.valuesIterator()
    }

    override fun add(element: V): Boolean {
        throw UnsupportedOperationException()
    }

    override fun addAll(elements: Collection<V>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun clear() {
        backingMap.clear()
    }

    override val size: Int get() = backingMap.size
    override fun isEmpty(): Boolean = backingMap.isEmpty()

    override operator fun contains(element: V) = backingMap.containsValue(element)

    override fun remove(element: V) = backingMap.removeValue(element)

    /**
     * Checks that [backingMap] is mutable before removing the elements.
     */
    override fun removeAll(elements: Collection<V>): Boolean {
        backingMap.ensureMutable()
        return super.removeAll(elements)
    }

    /**
     * Checks that [backingMap] is mutable before retaining the elements.
     */
    override fun retainAll(elements: Collection<V>): Boolean {
        backingMap.ensureMutable()
        return super.retainAll(elements)
    }
}
